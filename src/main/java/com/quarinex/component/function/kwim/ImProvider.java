package com.quarinex.component.function.kwim;

import android.content.Context;

/**
 * Stand-in for the IM library's share entry: sends a share to a chat the user picks.
 */
public interface ImProvider {

    void share(Context context, ImShareInfo shareInfo);
}
