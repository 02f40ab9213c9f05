/*
 * A single test on an IMsg that says whether the message passes the condition.
 */
package app.msgfilter;

import com.quarinex.component.remindmsg.local.IMsg;

/**
 * 消息过滤条件
 *
 */
public interface MsgPredicate {

    boolean test(IMsg msg);
}
