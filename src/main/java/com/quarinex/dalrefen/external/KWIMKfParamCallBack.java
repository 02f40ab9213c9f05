package com.quarinex.dalrefen.external;

/**
 * Stand-in for the IM library's customer-service parameter callback; this app supplies none.
 */
public interface KWIMKfParamCallBack {
}
