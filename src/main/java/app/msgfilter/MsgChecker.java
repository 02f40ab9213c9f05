package app.msgfilter;

import com.quarinex.component.remindmsg.local.IMsg;

/**
 * 消息检查器
 *
 */
public interface MsgChecker {

    /**
     * 检查消息是否合法
     */
    boolean check(IMsg msg);
}
