/*
 * Shows a share poster with the share_fragment_qrcode layout and takes everything else from
 * KwSharePosterFragment, including setShareEntity and the getImageBytes that ShareImageSource
 * requires.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.share.ShareConfig;

public class KwShareQrCodeFragment extends KwSharePosterFragment implements ShareConfig.ShareImageSource {

    /**
     * The entity is set through the inherited setter before the fragment is attached.
     */
    public static KwShareQrCodeFragment newInstance(ShareEntity entity) {
        KwShareQrCodeFragment fragment = new KwShareQrCodeFragment();
        fragment.setShareEntity(entity);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.share_fragment_qrcode, null, false);
    }
}
