/*
 * Invitation share channel that hands the whole share to a freshly built QrCodeShareChannel, along
 * with this option's app id, placeholder resource and resolver. Only its title and icon are its
 * own, resolved under key "11" with module fallbacks.
 */
package app.share2;

import android.content.Context;
import android.support.v4.app.Fragment;

import app.share.ShareConfig;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;

/**
 * 邀请分享
 */
public class InvitationShareOption implements ShareChannel {

    /**
     * appId and placeholderResId are kept only to be passed to the QR code channel on each share.
     */
    private String appId;
    private int placeholderResId;
    private ShareConfig.ShareTypeResolver config;

    public InvitationShareOption(String appId, int placeholderResId, ShareConfig.ShareTypeResolver config) {
        this.appId = appId;
        this.placeholderResId = placeholderResId;
        this.config = config;
    }

    @Override
    public void share(Fragment activity, ShareEntity shareEntity, String shareKey, ShareCallback callback) {
        // 邀请分享(同二维码分享)
        QrCodeShareChannel qrCodeShareChannel = new QrCodeShareChannel(appId, placeholderResId, config, null);
        // A new channel is built on each call with null as its fourth argument; the callback is
        // passed through unchanged, so completion reporting is left to that channel.
        qrCodeShareChannel.share(activity, shareEntity, shareKey, callback);
    }

    @Override
    public int getTitle() {
        int res = 0;
        if (config != null) {
            res = config.getTitleRes("11");
        }
        // A resolver id of 0 or less falls back to the invitation string.
        if (res <= 0) {
            res = R.string.share_share_invitation;
        }
        return res;
    }

    @Override
    public int getIcon() {
        int res = 0;
        if (config != null) {
            res = config.getIconRes("11");
        }
        if (res <= 0) {
            res = R.drawable.share_icon_invitation;
        }
        return res;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}
