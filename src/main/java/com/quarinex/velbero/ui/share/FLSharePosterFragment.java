/*
 * Builds a share poster page from a ShareEntity: a title with an optional badge label, promotion
 * text, a price-style sub-text, a main picture, and a scannable code. The code is either a
 * mini-program code image fetched from the server or a QR bitmap made locally from the entity's
 * link, chosen by which entity fields are filled. The entity must be set through setShareEntity or
 * setShareData before the view is created, because onViewCreated and every binder read shareEntity
 * without a null check. The fragment keeps the last code image in qrBitmap or posterBytes so
 * repeated requests reuse it, and getImageBytes turns the whole scroll content into JPEG bytes for
 * the share flow.
 */
package com.quarinex.velbero.ui.share;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.component.function.net.ServiceFactory;
import com.quarinex.kwmoduleshare.BadgeSpan;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.fragment.KwShareEditFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.quarinex.monitor.Monitor;
import com.trello.rxlifecycle2.android.FragmentEvent;

import api.FLShareService;

import binding.ViewClicks;

import config.AppConfig;

import app.share.ShareConfig;

import app.util.CommonUtils;
import app.util.EventTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Acts as the ShareConfig image source and result callback: the share flow hands it data through
 * setShareData and pulls the rendered poster through getImageBytes.
 */
public class FLSharePosterFragment extends KidBaseFragment implements ShareConfig.ShareImageSource, ShareConfig.ShareResultCallback{

    private ImageView qrCodeImage;
    private ImageView triangleImage;
    private TextView titleView;
    private TextView promotionView;
    private ScrollView scrollView;
    private TextView miniCodeView;
    private TextView qrCodeView;
    private View editView;
    private TextView logoNameView;

    /**
     * Source of all poster content; read by onViewCreated and every bind method, so it has to be
     * non-null before the view is built.
     */
    private ShareEntity shareEntity;

    /**
     * Starts as the entity's promotion and is replaced by whatever text the edit dialog emits.
     */
    private String promotion;//自定义推语

    /**
     * Tag used both to show the edit dialog and to look it up, so a second tap while it is open
     * does not stack another copy.
     */
    private static final String EDIT_FRAGMENT_TAG = "tag_share_fragment_edit";

    /**
     * A sub-text that begins with this character gets its first character drawn at a smaller size
     * in kwBindSubText.
     */
    private static final String CURRENCY_SYMBOL = "\uffe5";

    /**
     * Last locally generated QR bitmap; reused by kwCreateQrCode unless it has been recycled.
     */
    private Bitmap qrBitmap;

    /**
     * Last mini-code image bytes from the server; an empty or null array counts as not cached, so
     * kwCreateMiniCode requests again.
     */
    private byte[] posterBytes;

    /**
     * Creates the fragment with no arguments bundle; the caller must then pass the entity through
     * setShareEntity or setShareData.
     */
    public static FLSharePosterFragment getInstance() {
        FLSharePosterFragment fragment = new FLSharePosterFragment();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "getInstance", true, new Object[0], null,
                FLSharePosterFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    /**
     * Requires a non-null entity, since its promotion is read at once into the promotion field.
     */
    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        promotion = this.shareEntity.getPromotion();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "setShareEntity", false, new Object[]{shareEntity},
                new Class[]{ShareEntity.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns a detached view, so the
        // layout_ attributes on the layout's root are not resolved against the container.
        View view = inflater.inflate(com.quarinex.velbero.R.layout.share_fragment_poster, null, false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState}, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page view is tracked every time the fragment becomes visible, even before it is
        // resumed.
        if (isVisibleToUser){
            EventTracker.trackPageView("280195", "001", "100142", null);
        }
        // Enter and exit are only reported while resumed; before that, onResume and onPause report
        // the same transitions instead.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollView = (ScrollView) view.findViewById(R.id.share_sv_layout);

        view.findViewById(R.id.share_iv_avatar).setVisibility(View.GONE);
        view.findViewById(R.id.share_tv_sub_title).setVisibility(View.GONE);

        titleView = (TextView) view.findViewById(com.quarinex.velbero.R.id.tv_share_title);
        logoNameView = (TextView) view.findViewById(com.quarinex.velbero.R.id.tv_logo_name);
        // The poster heading is a fixed slogan, and the logo line shows the app name from
        // AppConfig.
        titleView.setText("小区门口的菜市场，注册会员，专享八大服务。");
        logoNameView.setText(AppConfig.getInstance().getAppName());

        TextView title = (TextView) view.findViewById(R.id.share_tv_title);
        // With no label the plain title is shown; otherwise the label is prefixed and covered by a
        // BadgeSpan, e.g. label "New" and title "Apples" give "NewApples" with the span over
        // characters 0 to 3.
        String label = shareEntity.getLabel();
        if (TextUtils.isEmpty(label)) {
            title.setText(shareEntity.getTitle());
        } else {
            BadgeSpan badgeSpan = new BadgeSpan(getActivity());
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(label + shareEntity.getTitle());
            stringBuilder.setSpan(badgeSpan, 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(stringBuilder);
        }

        promotionView = (TextView) view.findViewById(R.id.share_tv_promotion);
        promotionView.setText(promotion);
        // Promotion text is hidden when empty so no blank line is left in the poster.
        promotionView.setVisibility(TextUtils.isEmpty(promotion) ? View.GONE : View.VISIBLE);

        TextView subText = (TextView) view.findViewById(R.id.share_tv_ext);
        kwBindSubText(subText);

        ImageView image = (ImageView) view.findViewById(R.id.share_iv_image);
        kwBindImage(image);

        qrCodeImage = (ImageView) view.findViewById(R.id.share_iv_qr_code);
        // Must run after qrCodeImage is assigned, because both code builders skip all work when
        // that view is null.
        kwCreateMiniOrQrCode();

        triangleImage = (ImageView) view.findViewById(R.id.share_iv_triangle);
        triangleImage.setColorFilter(getResources().getColor(R.color.share_FE86C5));
        triangleImage.setVisibility(TextUtils.isEmpty(promotion) ? View.GONE : View.GONE);

        editView = view.findViewById(R.id.share_tv_edit);

        miniCodeView = (TextView) view.findViewById(R.id.share_tv_mini_code);
        qrCodeView = (TextView) view.findViewById(R.id.share_tv_qrcode);
        // The mini-code tab is marked selected by default, and the click handlers only act when
        // the tapped tab was not already selected.
        kwDefaultSelected(miniCodeView);
        miniCodeView.setVisibility(View.GONE);
        qrCodeView.setVisibility(View.GONE);
        view.findViewById(com.quarinex.velbero.R.id.share_view).setVisibility(View.GONE);

        // Listeners are bound after all views are found, because their handlers use miniCodeView,
        // qrCodeView, editView and promotionView directly.
        bindMiniCodeListener();
        bindQrCodeListener();
        bindEditListener();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Leaves the layout's own text in place when the entity has no sub-text.
     */
    private void kwBindSubText(TextView subText) {
        String text = shareEntity.getSubText();
        if (!TextUtils.isEmpty(text)) {
            // Only the first character is resized, e.g. a sub-text of the symbol followed by "99"
            // shrinks the symbol to share_12dp and leaves "99" at the view's size.
            if (text.startsWith(CURRENCY_SYMBOL)) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
                stringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.share_12dp)),
                        0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                subText.setText(stringBuilder);
            } else {
                subText.setText(text);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "kwBindSubText", false, new Object[]{subText},
                new Class[]{TextView.class}, void.class, 0, "", "", "", "", "");
    }

    private void kwBindImage(ImageView image) {
        // 图片内容底部的图
        if (TextUtils.isEmpty(shareEntity.getIcon())) {
            image.setImageResource(R.drawable.share_icon_image_default);
        } else {
            // Prefers the big icon over the normal icon when both are present.
            String iconUrl = TextUtils.isEmpty(shareEntity.getBigIcon()) ? shareEntity.getIcon() : shareEntity.getBigIcon();
            // Loads a WebP form of the URL through ShareUtils, caches the source data on disk, and
            // crops it to a square of share_310dp on each side, showing the default drawable while
            // it loads.
            Glide.with(this)
                    .load(ShareUtils.toWebpUrl(iconUrl))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.share_icon_image_default)
                    .centerCrop()
                    .override(getResources().getDimensionPixelOffset(R.dimen.share_310dp), getResources().getDimensionPixelOffset(R.dimen.share_310dp))
                    .into(image);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "kwBindImage", false, new Object[]{image},
                new Class[]{ImageView.class}, void.class, 0, "", "", "", "", "");
    }

    private void kwCreateMiniOrQrCode() {
        // A mini code needs all four of user name, path, scene and page; if any one is empty the
        // poster falls back to a QR code of the link, although only page and scene are sent in the
        // mini-code request.
        boolean hasMiniCode = !TextUtils.isEmpty(shareEntity.getUserName()) && !TextUtils.isEmpty(shareEntity.getPath()) && !TextUtils.isEmpty(shareEntity.getScene()) && !TextUtils.isEmpty(shareEntity.getPage());
        if(hasMiniCode){
            kwCreateMiniCode();
        }else{
            kwCreateQrCode();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "kwCreateMiniOrQrCode", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Shows the cached QR bitmap if it is still usable; otherwise encodes the share link into a
     * new bitmap on the IO scheduler.
     */
    @SuppressLint("CheckResult")
    private void kwCreateQrCode() {
        if(qrCodeImage != null){
            Observable<Bitmap> observable;
            if(qrBitmap != null && !qrBitmap.isRecycled()){
                observable = Observable.just(qrBitmap);
            }else{
                // The encoding runs inside map so it happens on the IO thread set by subscribeOn,
                // and getResources needs the fragment attached; bindToLifecycle drops the result
                // if the fragment goes away first.
                observable = Observable.just(shareEntity.getLink())
                        .map(new Function<String, Bitmap>() {
                            @Override
                            public Bitmap apply(String url) throws Exception {
                                // Width and height are both share_80dp, giving a square code.
                                Bitmap bitmap = ShareUtils.createQrBitmap(
                                        url,
                                        getResources().getDimensionPixelOffset(R.dimen.share_80dp),
                                        getResources().getDimensionPixelOffset(R.dimen.share_80dp));
                                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$1",
                                        "com.quarinex.velbero.ui.share.FLSharePosterFragment", "apply", false, new Object[]{url},
                                        new Class[]{String.class}, Bitmap.class, 0, "", "", "", "", "");
                                return bitmap;
                            }
                        });
            }
            observable
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap qrBitmap) {
                            FLSharePosterFragment.this.qrBitmap = qrBitmap;
                            qrCodeImage.setImageBitmap(qrBitmap);
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$2",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false,
                                    new Object[]{qrBitmap}, new Class[]{Bitmap.class}, void.class, 0, "", "", "", "", "");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Failures only go to Monitor, so the code image keeps whatever it
                            // showed before.
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$3",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false, new Object[]{throwable},
                                    new Class[]{Throwable.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "kwCreateQrCode", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Shows cached mini-code bytes if present; otherwise posts page and scene as JSON to
     * FLShareService and reads the reply body as image bytes.
     */
    @SuppressLint("CheckResult")
    private void kwCreateMiniCode() {
        if(qrCodeImage != null){
            Observable<byte[]> request;
            if(posterBytes != null && posterBytes.length > 0){
                request = Observable.just(posterBytes);
            }else{
                // The request body is a JSON object with exactly the keys "page" and "scene",
                // taken from the entity.
                JSONObject json = new JSONObject();
                json.put("page", shareEntity.getPage());
                json.put("scene", shareEntity.getScene());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                request = ServiceFactory.create(FLShareService.class)
                        .requestMiniCode(body)
                        .map(new Function<ResponseBody, byte[]>() {
                            @Override
                            public byte[] apply(ResponseBody responseBody) throws Exception {
                                // Reading the whole body happens in map, so it runs on the IO
                                // thread rather than the main thread.
                                byte[] bytes = responseBody.bytes();
                                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$4",
                                        "com.quarinex.velbero.ui.share.FLSharePosterFragment", "apply", false,
                                        new Object[]{responseBody}, new Class[]{ResponseBody.class}, byte[].class, 0, "", "", "", "", "");
                                return bytes;
                            }
                        });
            }
            request.compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                        @Override
                        public void accept(byte[] bytes) {
                            // The bytes are cached first so a later call skips the network, then
                            // Glide decodes them as a bitmap into the same code view the QR path
                            // uses.
                            posterBytes = bytes;
                            Glide.with(FLSharePosterFragment.this).load(bytes).asBitmap().into(qrCodeImage);
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$5",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false,
                                    new Object[]{bytes}, new Class[]{byte[].class}, void.class, 0, "", "", "", "", "");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$6",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false, new Object[]{throwable},
                                    new Class[]{Throwable.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "kwCreateMiniCode", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    private void kwDefaultSelected(View view) {
        if (view != null) {
            view.setSelected(true);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "kwDefaultSelected", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Switches the poster to the mini code when its tab is tapped while not selected, tracking the
     * click and rebuilding the code image.
     */
    @SuppressLint("CheckResult")
    private void bindMiniCodeListener() {
        if (miniCodeView != null) {
            // debounce lets only the last tap of a burst through once 400 ms pass without another;
            // it emits on the computation scheduler, so observeOn moves the handler back to the
            // main thread before it touches views.
            ViewClicks.clicks(miniCodeView)
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // Tapping the already selected tab does nothing, which keeps the two
                            // tabs mutually exclusive and avoids a second request.
                            if (!miniCodeView.isSelected()) {
                                miniCodeView.setSelected(true);
                                qrCodeView.setSelected(false);
                                EventTracker.trackClick("280195", "001", "100142", null,"280169",null);
                                kwCreateMiniCode();
                            }
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$7",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false, new Object[]{o},
                                    new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$8",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false, new Object[]{throwable},
                                    new Class[]{Throwable.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "bindMiniCodeListener", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Mirror of the mini-code listener: selects the QR tab, clears the other, tracks the click and
     * shows the locally generated code.
     */
    @SuppressLint("CheckResult")
    private void bindQrCodeListener() {
        if (qrCodeView != null) {
            ViewClicks.clicks(qrCodeView)
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            if (!qrCodeView.isSelected()) {
                                qrCodeView.setSelected(true);
                                miniCodeView.setSelected(false);
                                EventTracker.trackClick("280195", "001", "100142", null,"280168",null);
                                kwCreateQrCode();
                            }
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$9",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false, new Object[]{o},
                                    new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$10",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false, new Object[]{throwable},
                                    new Class[]{Throwable.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "bindQrCodeListener", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Opens the promotion edit dialog on a debounced tap; the subscription is dropped when the
     * fragment is destroyed.
     */
    @SuppressLint("CheckResult")
    private void bindEditListener() {
        if (editView != null) {
            ViewClicks.clicks(editView)
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            kwOpenEditFragment();
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$11",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false, new Object[]{o},
                                    new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$12",
                                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false, new Object[]{throwable},
                                    new Class[]{Throwable.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "bindEditListener", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Shows KwShareEditFragment with the current promotion and a PublishSubject through which the
     * dialog sends back new text.
     */
    @SuppressLint("CheckResult")
    private void kwOpenEditFragment() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            // If a dialog with this tag already exists no new one is shown and no new subscription
            // is made, so each open dialog feeds one subscriber.
            Fragment fragment = manager.findFragmentByTag(EDIT_FRAGMENT_TAG);
            if (fragment == null) {
                PublishSubject<String> publish = PublishSubject.create();
                KwShareEditFragment.newInstance(promotion, publish).show(getFragmentManager(), EDIT_FRAGMENT_TAG);
                // The subject is subscribed after show, and observeOn delivers each emitted string
                // on the main thread for the view updates.
                publish.compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String str) {
                                // An empty string hides the promotion line and clears the stored
                                // promotion, so the next dialog opens empty.
                                promotionView.setVisibility(TextUtils.isEmpty(str)?View.GONE:View.VISIBLE);
                                promotionView.setText(str);
                                triangleImage.setVisibility(TextUtils.isEmpty(str)?View.GONE:View.GONE);
                                promotion = str;
                                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$13",
                                        "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false,
                                        new Object[]{str}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$14",
                                        "com.quarinex.velbero.ui.share.FLSharePosterFragment", "accept", false,
                                        new Object[]{throwable}, new Class[]{Throwable.class}, void.class, 0, "", "", "", "", "");
                            }
                        });
            }

            // The edit click is tracked whenever a fragment manager exists, even when the dialog
            // was already open.
            EventTracker.trackClick("280195", "001", "100142", null,"280164",null);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "kwOpenEditFragment", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Renders the scroll view's full content, not only its visible part, into an image and encodes
     * it as JPEG bytes through CommonUtils.
     */
    @Override
    public Observable<byte[]> getImageBytes() {
        // No scheduler is set here, so the drawing in map runs on whatever thread subscribes; the
        // caller has to subscribe where drawing views is allowed, normally the main thread.
        Observable<byte[]> observable = Observable.just(scrollView)
                .map(new Function<ScrollView, byte[]>() {
                    @Override
                    public byte[] apply(ScrollView scrollView) throws Exception {
                        // Height is the sum of child heights so content scrolled out of sight is
                        // captured, e.g. one child of height 2400 in a view 1080 wide gives a 1080
                        // by 2400 bitmap of about 10 MB at four bytes per pixel.
                        int h = 0;
                        for(int i=0;i<FLSharePosterFragment.this.scrollView.getChildCount();i++){
                            h +=  FLSharePosterFragment.this.scrollView.getChildAt(i).getHeight();
                        }
                        // A zero width or summed height makes createBitmap throw, which reaches
                        // the subscriber as an error.
                        Bitmap bitmap = Bitmap.createBitmap(FLSharePosterFragment.this.scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // The white fill goes under the drawn views because JPEG has no alpha, so
                        // transparent areas would otherwise not come out white.
                        canvas.drawColor(Color.WHITE);
                        FLSharePosterFragment.this.scrollView.draw(canvas);
                        byte[] bytes = CommonUtils.bitmapToJpegBytes(bitmap, true);
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment$15",
                                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "apply", false, new Object[]{scrollView},
                                new Class[]{ScrollView.class}, byte[].class, 0, "", "", "", "", "");
                        return bytes;
                    }
                });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "kwRequestBeforeShare", false, new Object[0],
                null, Observable.class, 0, "", "", "", "", "");
        return observable;
    }

    /**
     * Builds the entity from the share JSON; only fields marked with Gson's Expose annotation are
     * read, because of excludeFieldsWithoutExposeAnnotation.
     */
    @Override
    public void setShareData(org.json.JSONObject json, Bundle extras) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        shareEntity = gson.fromJson(json.toString(), ShareEntity.class);
        // If Gson yields no entity, the old promotion value is kept and shareEntity is left null.
        if (shareEntity != null) {
            shareEntity.setExtras(extras);
            // An empty promotion is filled with the same fixed slogan used as the poster heading,
            // and an empty title with the app name, so the poster never shows blank text there.
            if (TextUtils.isEmpty(shareEntity.getPromotion())) {
                shareEntity.setPromotion("小区门口的菜市场，注册会员，专享八大服务。");
            }
            if (TextUtils.isEmpty(shareEntity.getTitle())) {
                shareEntity.setTitle(AppConfig.getInstance().getAppName());
            }
            promotion = shareEntity.getPromotion();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                "com.quarinex.velbero.ui.share.FLSharePosterFragment", "kwPostShareEntity", false,
                new Object[]{json, extras}, new Class[]{org.json.JSONObject.class, Bundle.class}, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * Reports enter when the fragment is shown and exit when it is hidden, pairing with the
     * visibility and resume checks elsewhere.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }else{
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Exit is reported only when the fragment was actually on screen, which is when it is not
        // hidden and its user-visible hint is set.
        if(!isHidden() && getUserVisibleHint()){
            //按home键 或在前台和后台之间切换
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enter is reported on return only under the same on-screen conditions that onPause
        // checks, so the two calls stay paired.
        if(!isHidden() && getUserVisibleHint()){
            //回到app
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.share.FLSharePosterFragment",
                    "com.quarinex.velbero.ui.share.FLSharePosterFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

}
