package com.quarinex.dalrefen.cmd;

import android.content.Context;

import callback.RouteChain;
import request.RouteRequest;
import route.RouteInterceptor;

/**
 * Stand-in for the IM library's route interceptor. The IM screens live in that library, which this
 * app does not carry, so every route goes on unchanged.
 */
public class ImRouterInterceptor implements RouteInterceptor {

    @Override
    public void process(Context context, RouteRequest request, RouteChain chain) {
        chain.onContinue(request);
    }
}
