/*
 * Reuses the whole poster share flow from PosterShareChannel, changing only the no-background
 * content fragment to a KwShareQrCodeFragment.
 */
package app.share2;

import android.support.v4.app.Fragment;

import com.quarinex.kwmoduleshare.fragment.KwShareQrCodeFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import share.ShareContract;

public class QrCodeShareChannel extends PosterShareChannel {
    public QrCodeShareChannel(String appId, int placeholderResId, ShareContract.ShareTypeResolver shareConfig, Fragment fragment) {
        super(appId, placeholderResId, shareConfig, fragment);
    }

    @Override
    protected Fragment createFragment(ShareEntity shareEntity) {
        return KwShareQrCodeFragment.newInstance(shareEntity);
    }
}
