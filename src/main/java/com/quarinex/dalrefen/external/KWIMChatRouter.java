package com.quarinex.dalrefen.external;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the IM library's hook that opens a chat target in the app.
 */
public interface KWIMChatRouter {

    void onChatRouter(Context context, String fsChannelId, String fromId, Map<String, String> params);
}
