// Stand-in for Walle's channel reader (com.meituan.android.walle, not served): this build's package carries no channel block.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    private WalleChannelReader() {
    }

    /**
     * The channel written into the installed APK's signing block; null when there is none.
     */
    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
