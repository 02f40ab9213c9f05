package cmd;

/**
 * A command map: gives the class opened for a cmd string, or null when it does not know the
 * command.
 */
public interface ICmdValue {

    Class<?> kwFindValueByCmd(String cmd);
}
