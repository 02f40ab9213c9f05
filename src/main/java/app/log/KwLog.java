package app.log;

import app.util.LogUtil;

/**
 * IM module log: a message, with the failure when there is one.
 */
public class KwLog {

    public static void log(String msg, Throwable t) {
        if (t == null) {
            LogUtil.info(msg);
        } else {
            LogUtil.error(msg, t);
        }
    }
}
