/*
 * Share channel that opens a community posting page through the app router, passing the entity's
 * icon, title, link, object id and object type as bundle extras, then reports completion. Title
 * and icon come from the optional resolver under key "1", with module resources as the fallback
 * when it gives no positive id.
 */
package app.share2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.share.ShareConfig;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.AppHolder;

/**
 * 短链接分享（分享到社区）
 */
public class BbsShareOption implements ShareChannel {

    /**
     * May be null; both lookups below check it before use.
     */
    private ShareConfig.ShareTypeResolver config;

    public BbsShareOption(ShareConfig.ShareTypeResolver config) {
        this.config = config;
    }

    @Override
    public void share(Fragment activity, ShareEntity bbsShareEntity, String shareKey, ShareCallback callback) {
        // 跳转到分享到社区页面
        Bundle bundle = new Bundle();
        bundle.putString("icon", bbsShareEntity.getIcon());
        bundle.putString("title", bbsShareEntity.getTitle());
        bundle.putString("link", bbsShareEntity.getLink());
        bundle.putString("objectId", bbsShareEntity.getObjectId());
        // Converted with String.valueOf so every extra in the bundle is a string; a value 3
        // becomes "3".
        bundle.putString("objectType", String.valueOf(bbsShareEntity.getObjectType()));
        AppHolder.getInstance().getRouter().navigate(activity.getContext(), "sqtopiclinkshare", bundle);
        // onFinish fires as soon as navigation is requested, not after anything is posted.
        callback.onFinish();

    }

    @Override
    public int getTitle() {
        int res = 0;
        if (config != null) {
            res = config.getTitleRes("1");
        }
        // A resolver result of 0 or below, or a null config, selects the built-in string.
        if (res <= 0) {
            res = R.string.share_share_bbs;
        }
        return res;
    }

    @Override
    public int getIcon() {
        int res = 0;
        if (config != null) {
            res = config.getIconRes("1");
        }
        if (res <= 0) {
            res = R.drawable.share_icon_bbs;
        }
        return res;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}
