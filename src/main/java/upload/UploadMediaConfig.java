package upload;

import android.content.Context;

/**
 * Settings of the IM media upload: the app id sent with uploaded media.
 */
public class UploadMediaConfig {

    public static final String DEFAULT_APP_ID = "velbero";

    private static Context context;
    private static String appId = DEFAULT_APP_ID;

    private UploadMediaConfig() {
    }

    public static void init(Context context, String appId) {
        UploadMediaConfig.context = context;
        UploadMediaConfig.appId = appId;
    }
}
