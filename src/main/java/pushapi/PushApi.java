package pushapi;

/**
 * The push back end's addresses: device activation, click report and call end.
 */
public class PushApi {

    public static String activeHostUrl;
    public static String clickTargetUrl;
    public static String endCallUrl;

    private PushApi() {
    }
}
