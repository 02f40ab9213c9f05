package com.quarinex.component.remindmsg.local;

/**
 * A local remind message, as the message filters (app.msgfilter) check it.
 */
public interface IMsg {
}
