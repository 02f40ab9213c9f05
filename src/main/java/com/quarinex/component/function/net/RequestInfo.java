package com.quarinex.component.function.net;

/**
 * Extra options of one request, passed through BaseApiClient's get/post. The app sets none.
 */
public class RequestInfo {
}
