/*
 * Fragment that shows a share entity's image bytes in an ImageView through Glide and offers the
 * same bytes as the image to share. The entity is passed through newInstance into a field before
 * the view is created, and loadImage runs once the view exists.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.share.ShareConfig;

import io.reactivex.Observable;

public class KwShareBitmapFragment extends KidBaseFragment implements ShareConfig.ShareImageSource {

    /**
     * Held in a field, not in fragment arguments, so after the system recreates the fragment it is
     * null and no image is loaded.
     */
    private ShareEntity shareEntity;
    private ImageView imageView;

    public static KwShareBitmapFragment newInstance(ShareEntity shareEntity) {
        KwShareBitmapFragment fragment = new KwShareBitmapFragment();
        fragment.setShareEntity(shareEntity);
        return fragment;
    }

    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment_bitmap, null, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = (ImageView) view.findViewById(R.id.share_iv_image);
        loadImage();
    }

    private void loadImage() {
        if (shareEntity == null) {
            return;
        }

        byte[] bytes = shareEntity.getImageBytes();
        Glide.with(this).load(bytes).asBitmap().into(imageView);
    }

    @Override
    public Observable<byte[]> getImageBytes() {
        // Needs shareEntity set and its bytes non-null, because RxJava 2's Observable.just rejects
        // null.
        return Observable.just(shareEntity.getImageBytes());
    }
}
