/*
 * Holds one shared string constant, the bus type key.
 */
package socket.client;

/**
 * 消息主题配置
 */

public class BusConfig {
    public static String busTypeKey = "busType";
}
