/*
 * Share channel that builds a KwShareBitmapFragment from the entity and wraps it in a
 * KwShareLongBitmapFragment dialog offering the same three channels as LongImageShareOption.
 * Unlike that option, the wrapped fragment is made from the entity on each call instead of being
 * supplied up front. Title and icon resolve under key "2" with module fallbacks.
 */
package app.share2;

import android.content.Context;
import android.support.v4.app.Fragment;

import app.share.ShareConfig;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.fragment.KwShareBitmapFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareLongBitmapFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报分享
 */
public class PosterShareOption implements ShareChannel {

    /**
     * Kept only to construct WeChatShareHandler and WeChatCircleShareChannel on each share.
     */
    private String appId;
    private int placeholderResId;
    private ShareConfig.ShareTypeResolver config;

    public PosterShareOption(String appId, int placeholderResId, ShareConfig.ShareTypeResolver config) {
        this.appId = appId;
        this.placeholderResId = placeholderResId;
        this.config = config;
    }

    @Override
    public void share(Fragment activity, ShareEntity shareEntity, String shareKey, ShareCallback callback) {
        // 弹出二级分享框
        List<ShareChannel> channels = new ArrayList<>();
        channels.add(new WeChatShareHandler(appId, placeholderResId, config));
        channels.add(new WeChatCircleShareChannel(appId, placeholderResId, config));
        channels.add(new SaveImageChannel(config));

        // A new bitmap fragment is created on every call and passed as the first argument of the
        // dialog factory.
        KwShareBitmapFragment bitmapFragment = KwShareBitmapFragment.newInstance(shareEntity);
        KwShareLongBitmapFragment longBitmapFragment = KwShareLongBitmapFragment.newInstance(bitmapFragment, channels, shareEntity);
        longBitmapFragment.show(activity.getFragmentManager(), null);
        // onFinish fires as soon as the dialog is requested, not when a channel inside it
        // completes.
        callback.onFinish();
    }

    @Override
    public int getTitle() {
        int res = 0;
        if (config != null) {
            res = config.getTitleRes("2");
        }
        // Ids of 0 or below fall back to the poster string.
        if (res <= 0) {
            res = R.string.share_share_poster;
        }
        return res;
    }

    @Override
    public int getIcon() {
        int res = 0;
        if (config != null) {
            res = config.getIconRes("2");
        }
        if (res <= 0) {
            res = R.drawable.share_icon_poster;
        }
        return res;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}
