package app.refresh;

import android.content.Context;

/**
 * Tells the IM module that a new kwimconfig was stored. The IM library that would reload it is
 * outside this app, so there is nobody to tell.
 */
public class ImRefresher {

    public static void refresh(Context context) {
    }
}
