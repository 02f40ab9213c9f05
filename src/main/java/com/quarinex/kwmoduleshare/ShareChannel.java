/*
 * Contract for one share target: int icon and title values, an availability check given a Context,
 * and the share action that reports to a ShareCallback.
 */
package com.quarinex.kwmoduleshare;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.quarinex.kwmoduleshare.model.ShareEntity;

public interface ShareChannel {

    int getIcon();
    int getTitle();
    boolean isAvailable(Context context);
    void share(Fragment fragment, ShareEntity shareEntity, String category, ShareCallback callback);
}
