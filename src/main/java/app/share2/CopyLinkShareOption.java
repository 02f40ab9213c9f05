/*
 * Share channel that puts the entity's link on the system clipboard as plain text, shows a
 * copy-success toast and reports completion. Title and icon resolve through the optional resolver
 * under key "8", with module resources as the fallback.
 */
package app.share2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import app.share.ShareConfig;
import app.util.CommonUtils;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;

/**
 * 复制链接
 */
public class CopyLinkShareOption implements ShareChannel {

    private ShareConfig.ShareTypeResolver config;

    public CopyLinkShareOption(ShareConfig.ShareTypeResolver config) {
        this.config = config;
    }

    @Override
    public void share(Fragment activity, ShareEntity shareEntity, String shareKey, ShareCallback callback) {

        Context context = activity.getContext();
        // A detached fragment or a missing context ends the call early, and callback.onFinish is
        // not called on that path.
        if (!activity.isAdded() || context == null) {
            return;
        }

        String shareText = shareEntity.getLink();
        // An empty or null link also returns without a toast and without onFinish.
        if (TextUtils.isEmpty(shareText)) {
            return;
        }

        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            // The link serves as both the clip label and the clip text.
            cmb.setPrimaryClip(ClipData.newPlainText(shareText, shareText));
        }

        CommonUtils.showToast(context, R.string.share_copy_success);
        callback.onFinish();
    }

    @Override
    public int getTitle() {
        int res = 0;
        if (config != null) {
            res = config.getTitleRes("8");
        }
        // Ids of zero or below, including the null-config case, fall back to the default copy-link
        // string.
        if (res <= 0) {
            res = R.string.share_share_copy_url;
        }
        return res;
    }

    @Override
    public int getIcon() {
        int res = 0;
        if (config != null) {
            res = config.getIconRes("8");
        }
        if (res <= 0) {
            res = R.drawable.share_icon_copyurl;
        }
        return res;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}
