/*
 * Shares to the Weibo client with a plain-text ACTION_SEND intent aimed at its package, not
 * through any SDK call. isAvailable offers the channel only when an app key is set and the client
 * is installed.
 */
package app.share2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.share.ShareConfig;

/**
 * 分享到微博: hands the title and link to the Weibo client as plain text. Offered only with an app
 * key and the Weibo client installed.
 */
public class WeiboShareChannel implements ShareChannel {

    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    private String appKey;
    private ShareConfig.ShareTypeResolver resourceProvider;

    public WeiboShareChannel(String appKey, String redirectUrl, String scope, int placeholderResId, ShareConfig.ShareTypeResolver resourceProvider) {
        this.appKey = appKey;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void share(Fragment fragment, ShareEntity entity, String category, ShareCallback callback) {
        // With no link the text is the title alone; the title "Sale" with the link "L" gives "Sale
        // L".
        String text = TextUtils.isEmpty(entity.getLink()) ? entity.getTitle() : entity.getTitle() + " " + entity.getLink();
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Naming the package sends the intent straight to Weibo with no chooser. If the client is
        // absent, startActivity throws ActivityNotFoundException.
        intent.setPackage(WEIBO_PACKAGE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        fragment.startActivity(intent);
        // onFinish runs as soon as the activity is started, not when Weibo reports a result.
        callback.onFinish();
    }

    @Override
    public int getTitle() {
        // "7" is this channel's key in the resolver.
        int resId = resourceProvider != null ? resourceProvider.getTitleRes("7") : 0;
        return resId > 0 ? resId : R.string.share_share_weibo;
    }

    @Override
    public int getIcon() {
        int resId = resourceProvider != null ? resourceProvider.getIconRes("7") : 0;
        return resId > 0 ? resId : R.drawable.share_icon_weibo;
    }

    @Override
    public boolean isAvailable(Context context) {
        if (TextUtils.isEmpty(appKey)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the client is not installed, and
            // that is caught as unavailable.
            context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
