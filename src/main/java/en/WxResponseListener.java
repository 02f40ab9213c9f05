package en;

/**
 * Marks a class whose members are kept for reflective use: JS bridge targets (HZWJsHandler,
 * FLH5Method) and beans parsed from JSON.
 */
public interface WxResponseListener {
}
