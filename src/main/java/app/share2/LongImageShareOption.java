/*
 * Share channel that opens a KwShareLongBitmapFragment dialog offering WeChatShareHandler,
 * WeChatCircleShareChannel and SaveImageChannel, each built with this option's app id, placeholder
 * and resolver. The fragment given at construction, not the one passed to share, goes to the
 * dialog factory; the calling fragment only supplies the fragment manager. Title and icon resolve
 * under key "10".
 */
package app.share2;

import android.content.Context;
import android.support.v4.app.Fragment;

import app.share.ShareConfig;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.fragment.KwShareLongBitmapFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 长图分享
 */
public class LongImageShareOption implements ShareChannel {
    private String appId;
    private int placeholderResId;
    private ShareConfig.ShareTypeResolver config;
    /**
     * Held for the life of this option and passed to the dialog on every share.
     */
    private Fragment fragment;

    public LongImageShareOption(String appId, int placeholderResId, Fragment fragment, ShareConfig.ShareTypeResolver config) {
        this.appId = appId;
        this.placeholderResId = placeholderResId;
        this.fragment = fragment;
        this.config = config;
    }

    @Override
    public void share(Fragment activity, ShareEntity shareEntity, String shareKey, ShareCallback callback) {
        // 弹出长图分享框
        List<ShareChannel> channels = new ArrayList<>();
        // The dialog receives the channels in this list order.
        channels.add(new WeChatShareHandler(appId, placeholderResId, config));
        channels.add(new WeChatCircleShareChannel(appId, placeholderResId, config));
        channels.add(new SaveImageChannel(config));

        KwShareLongBitmapFragment longBitmapFragment = KwShareLongBitmapFragment.newInstance(fragment, channels, shareEntity);
        // The dialog is shown on the fragment manager the calling fragment belongs to, with no
        // tag.
        longBitmapFragment.show(activity.getFragmentManager(), null);
        // Completion is reported right after show is called, before the user picks a channel in
        // the dialog.
        callback.onFinish();
    }

    @Override
    public int getTitle() {
        int res = 0;
        if (config != null) {
            res = config.getTitleRes("10");
        }
        if (res <= 0) {
            res = R.string.share_share_longimage;
        }
        return res;
    }

    @Override
    public int getIcon() {
        int res = 0;
        if (config != null) {
            res = config.getIconRes("10");
        }
        if (res <= 0) {
            res = R.drawable.share_icon_longimage;
        }
        return res;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}
