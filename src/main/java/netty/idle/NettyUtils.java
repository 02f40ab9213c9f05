/*
 * Holds tag and log-fragment constants for a Netty client, a blank-string check, and a helper that
 * formats the timeouts of the pipeline's IdleStateHandler for log lines.
 */
package netty.idle;

import app.util.LogUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * 读空闲检测器工具
 *
 */
public class NettyUtils {


    /**
     *在闲置一段时间后发送心跳包
     */
    public static String WRITE_PING_TAG = "o_write_ping";

    /**
     * 连接服务器初始化
     */
    public static String WRITE_INIT_TAG = "o_write_init";

    public static String WRITE_B_TAG = "o_write_b";

    public static String LOG_START = " start->";
    public static String LOG_SUCCESS = " success!!!";
    public static String LOG_FAIL = " fail!!!";

    /**
     * channelRead方法执行
     */
    public static String CHANNEL_READ_TAG = "channel_execute_read";

    public static boolean isBlank(String value) {
        // Whitespace-only counts as blank: "  " trims to "" and gives true.
        return value == null || value.trim().equals("");
    }

    /**
     * 获取空闲处理器的读/写空闲时间（秒），失败时返回空串
     */
    public static String getIdleTimeInfo(ChannelHandlerContext ctx) {
        try {
            // The handler is found by its pipeline name; if nothing is registered under it, the
            // null fails on the next line and the catch turns that into an empty string.
            IdleStateHandler idleHandler = (IdleStateHandler) ctx.channel().pipeline().get("kw_indle_handler_name");
            long readerIdleTimeInMillis = idleHandler.getReaderIdleTimeInMillis();
            long writerIdleTimeInMillis = idleHandler.getWriterIdleTimeInMillis();
            // Milliseconds are divided by 1000 with truncation, so 60000 and 1500 give
            // "[idle:60:1]".
            return "[idle:" + (readerIdleTimeInMillis / 1000) + ":" + (writerIdleTimeInMillis / 1000) + "]";
        } catch (Throwable e) {
            LogUtil.error("kwGetIdleTimeInfo error", e);
        }
        return "";
    }
}
