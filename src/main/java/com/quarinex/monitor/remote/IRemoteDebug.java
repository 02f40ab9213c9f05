package com.quarinex.monitor.remote;

/**
 * The parameters of a remote debugging session, set through KWMonitorConfig.Builder.setRemoteDebug.
 */
public interface IRemoteDebug {
}
