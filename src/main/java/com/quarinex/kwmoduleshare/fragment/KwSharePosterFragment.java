/*
 * Fills the poster layout from a ShareEntity once its view exists and loads the picture with
 * Glide. It builds the QR code on an io thread and shows it on the main thread. As a
 * ShareImageSource it gives the sharing code an Observable that, on subscription, renders the
 * scroll view into a bitmap and returns it as JPEG bytes. The entity lives in a field set by
 * newInstance, not in the arguments, and onViewCreated reads it, so it must be set before the view
 * is created.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import app.share.ShareConfig;
import app.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 海报: the poster the module draws itself when no background image came from the server. It shows
 * the entity's picture, title, sub text and promotion with a QR code of the link, and hands out a
 * JPEG of the whole scroll view as the share image.
 */
public class KwSharePosterFragment extends KidBaseFragment implements ShareConfig.ShareImageSource {

    private ShareEntity shareEntity;
    private ScrollView scrollView;

    public static KwSharePosterFragment newInstance(ShareEntity entity) {
        KwSharePosterFragment fragment = new KwSharePosterFragment();
        fragment.setShareEntity(entity);
        return fragment;
    }

    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the inflater applies no layout params to the layout's
        // root.
        return inflater.inflate(R.layout.share_fragment_poster, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollView = (ScrollView) view.findViewById(R.id.share_sv_layout);
        ((TextView) view.findViewById(R.id.share_tv_title)).setText(shareEntity.getTitle());

        String subText = shareEntity.getSubText();
        // An empty sub text leaves the layout's own text in place, while an empty promotion hides
        // both its text and the triangle.
        if (!TextUtils.isEmpty(subText)) {
            ((TextView) view.findViewById(R.id.share_tv_ext)).setText(subText);
        }

        String promotion = shareEntity.getPromotion();
        TextView promotionView = (TextView) view.findViewById(R.id.share_tv_promotion);
        promotionView.setText(promotion);
        promotionView.setVisibility(TextUtils.isEmpty(promotion) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.share_iv_triangle).setVisibility(TextUtils.isEmpty(promotion) ? View.GONE : View.VISIBLE);

        ImageView image = (ImageView) view.findViewById(R.id.share_iv_image);
        // bigIcon is used when present and icon otherwise; with neither, the default drawable
        // shows and nothing is loaded.
        String iconUrl = TextUtils.isEmpty(shareEntity.getBigIcon()) ? shareEntity.getIcon() : shareEntity.getBigIcon();
        if (TextUtils.isEmpty(iconUrl)) {
            image.setImageResource(R.drawable.share_icon_image_default);
        } else {
            // The same default drawable is the placeholder while Glide loads the webp form of the
            // url.
            Glide.with(this).load(ShareUtils.toWebpUrl(iconUrl)).placeholder(R.drawable.share_icon_image_default).into(image);
        }

        createQrCode((ImageView) view.findViewById(R.id.share_iv_qr_code));
    }

    /**
     * Encodes the link as an 80dp square QR code off the main thread.
     */
    @SuppressLint("CheckResult")
    private void createQrCode(final ImageView qrCodeView) {
        // The QR bitmap is square, its side the 80dp dimension in pixels, for example 240 px on a
        // 3x screen.
        final int size = getResources().getDimensionPixelOffset(R.dimen.share_80dp);
        // A null link becomes an empty string because RxJava's just does not accept null.
        Observable.just(CommonUtils.nullToEmpty(shareEntity.getLink()))
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String link) throws Exception {
                        return ShareUtils.createQrBitmap(link, size, size);
                    }
                })
                .compose(this.<Bitmap>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        qrCodeView.setImageBitmap(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Draws the full content of the scroll view, not only the visible part, on white.
     */
    @Override
    public Observable<byte[]> getImageBytes() {
        return Observable.just(scrollView)
                .map(new Function<ScrollView, byte[]>() {
                    @Override
                    public byte[] apply(ScrollView view) {
                        // For example, a ScrollView whose one child is 2400 px tall gives a 2400
                        // px bitmap even when only 1200 px are on screen.
                        int h = 0;
                        for (int i = 0; i < view.getChildCount(); i++) {
                            h += view.getChildAt(i).getHeight();
                        }
                        // Sizes are read when the Observable is subscribed, so the view must be
                        // laid out by then; a zero width or height makes createBitmap throw.
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // White is filled first because a new ARGB_8888 bitmap is transparent and
                        // JPEG has no alpha.
                        canvas.drawColor(Color.WHITE);
                        view.draw(canvas);
                        return CommonUtils.bitmapToJpegBytes(bitmap, true);
                    }
                });
    }
}
