/*
 * Share channel that forwards the entity's title, content, link and icon, the share key, and an
 * optional IM payload from the entity's extras to the app-wide IM provider as an ImShareInfo. If
 * no provider is registered nothing is sent, but completion is still reported. Title and icon
 * resolve under key "12" with module fallbacks.
 */
package app.share2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.share.ShareConfig;
import com.quarinex.component.function.kwim.ImProvider;
import com.quarinex.component.function.kwim.ImShareInfo;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.AppHolder;

/**
 * 私信发送
 */
public class ImShareOption implements ShareChannel {

    private ShareConfig.ShareTypeResolver config;

    public ImShareOption(ShareConfig.ShareTypeResolver config) {
        this.config = config;
    }

    @Override
    public void share(Fragment activity, ShareEntity shareEntity, String shareKey, ShareCallback callback) {
        // 私信发送
        Bundle bundle = shareEntity.getExtras();
        // Stays null when the entity carries no extras bundle, and the builder then receives null
        // for it.
        String imInfo = null;
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, so a bundle without this entry
            // behaves like no bundle.
            imInfo = bundle.getString("share_key_im_info");
        }
        String url = shareEntity.getLink();
        String title = shareEntity.getTitle();
        String content = shareEntity.getContent();
        String iconUrl = shareEntity.getIcon();

        ImProvider globalFunction = AppHolder.getInstance().getImProvider();
        if (globalFunction != null) {
            globalFunction.share(activity.getContext(), new ImShareInfo.Builder()
                    .setContent(content)
                    .setIcon(iconUrl)
                    .setLink(url)
                    .setImInfo(imInfo)
                    .setShareKey(shareKey)
                    .setTitle(title)
                    .build());
        }
        // Runs on both branches of the provider check.
        callback.onFinish();
    }

    @Override
    public int getTitle() {
        int res = 0;
        if (config != null) {
            res = config.getTitleRes("12");
        }
        // An id of 0 or below from the resolver, or a null config, picks the default IM label.
        if (res <= 0) {
            res = R.string.share_send_by_im;
        }
        return res;
    }

    @Override
    public int getIcon() {
        int res = 0;
        if (config != null) {
            res = config.getIconRes("12");
        }
        if (res <= 0) {
            res = R.drawable.share_icon_im;
        }
        return res;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}
