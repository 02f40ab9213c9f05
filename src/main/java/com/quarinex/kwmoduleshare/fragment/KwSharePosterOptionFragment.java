/*
 * Shows a share poster built from a ShareEntity, lets the user switch between a mini-code poster
 * and a QR-code poster, and lets them edit a promotion line drawn under the picture.
 * setShareEntity must run before the view is created; it puts the entity's image bytes into the
 * cache for whichever code type ShareUtils.isShareable picks. onViewCreated then selects that tab,
 * shows the matching edit button and loads that poster. Each loader reuses its cached bytes when
 * it has any; otherwise it fetches them from ShareDataRepository on an io thread, caches them and
 * hands them to Glide. getImageBytes later renders the whole scroll view, promotion bar included,
 * to JPEG bytes for the share flow.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import binding.ViewClicks;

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

import app.share.api.ShareDataRepository;

/**
 * Implements ShareConfig.ShareImageSource, so the share flow can pull the rendered poster through
 * getImageBytes.
 */
public class KwSharePosterOptionFragment extends KidBaseFragment implements ShareConfig.ShareImageSource {

    /**
     * Tag used to find a dialog that is already showing, so a second edit tap does not open
     * another one.
     */
    private static final String TAG_EDIT_FRAGMENT = "tag_share_fragment_edit";
    /**
     * Type strings passed to createQrCode to choose which code the repository generates.
     */
    public static final String TYPE_QRCODE = "1";
    public static final String TYPE_MINI_CODE = "2";

    private ScrollView scrollView;
    private ImageView backView;
    private TextView miniCodeView;
    private TextView qrCodeView;
    private ConstraintLayout messageLayout;
    private ConstraintLayout picLayout;
    private TextView promotionView;
    /**
     * Created in onViewCreated, and both poster loaders use it, so neither loader may run before
     * the view exists.
     */
    private ShareDataRepository posterGenerator;

    /**
     * Cached poster bytes, one array per tab. An empty array means not loaded yet, so the loader
     * fetches instead of reusing. setShareEntity seeds only one of the two arrays.
     */
    private byte[] miniCodeImage = new byte[0];
    private byte[] qrCodeImage = new byte[0];
    private ShareEntity shareEntity;
    /**
     * Starts as the entity's promotion and is replaced by each edit; getContent returns the
     * current value.
     */
    private String promotion;

    /**
     * The entity is set before the fragment is attached because onViewCreated reads shareEntity
     * right away.
     */
    public static KwSharePosterOptionFragment newInstance(ShareEntity shareEntity) {
        KwSharePosterOptionFragment fragment = new KwSharePosterOptionFragment();
        fragment.setShareEntity(shareEntity);
        return fragment;
    }

    public String getContent() {
        return promotion;
    }

    /**
     * The entity must not be null, since getPromotion is called on it directly. A shareable
     * entity's bytes seed the mini-code poster and any other entity's bytes seed the QR-code
     * poster; the other array stays empty until that tab is first chosen.
     */
    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        promotion = shareEntity.getPromotion();
        if (ShareUtils.isShareable(shareEntity))
            miniCodeImage = shareEntity.getImageBytes();
        else qrCodeImage = shareEntity.getImageBytes();
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the parent is null, the root's own layout_ attributes are not turned into
        // LayoutParams at inflation time.
        return inflater.inflate(R.layout.share_fragment_poster_option, null, false);
    }

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        posterGenerator = new ShareDataRepository(getContext());
        scrollView = view.findViewById(R.id.share_sv_layout);
        backView = view.findViewById(R.id.iv_back);
        picLayout = view.findViewById(R.id.cl_pic);
        View modifyButton = view.findViewById(R.id.share_tv_edit);
        miniCodeView = view.findViewById(R.id.share_tv_mini_code);
        qrCodeView = view.findViewById(R.id.share_tv_qrcode);
        TextView editViewQR = view.findViewById(R.id.share_tv_edit_only_qr);

        // The tab that matches the preloaded bytes starts selected, so tapping it does nothing
        // until the other tab has been chosen.
        markSelected(ShareUtils.isShareable(shareEntity) ? miniCodeView : qrCodeView);
        // Inflated detached and only added to picLayout by showPromotion, so it already exists
        // when a promotion first appears after an edit.
        messageLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.share_view_message, null);
        // Shareable entities get the two-tab panel with its edit button; other entities get the
        // QR-only panel with a separate edit button. Only the poster for the starting tab is
        // loaded here.
        if (ShareUtils.isShareable(shareEntity)) {
            view.findViewById(R.id.cl_only_qr).setVisibility(View.GONE);
            view.findViewById(R.id.cl_qr_and_mini).setVisibility(View.VISIBLE);
            observeEditClick(modifyButton);
            loadMiniCodePoster();
        } else {
            view.findViewById(R.id.cl_only_qr).setVisibility(View.VISIBLE);
            view.findViewById(R.id.cl_qr_and_mini).setVisibility(View.GONE);
            observeEditClick(editViewQR);
            loadQrCodePoster();
        }
        if (!TextUtils.isEmpty(promotion)) {
            showPromotion(promotion);
        }
        // Both tab listeners are registered whichever panel is shown; each one returns early only
        // if its view was not found.
        observeMiniCodeClick();
        observeQrCodeClick();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Logged every time the page becomes visible to the user, not just the first time.
            EventTracker.track("280195", "001", "100142", null);
        }
    }

    private void markSelected(View view) {
        if (view != null) {
            view.setSelected(true);
        }
    }

    /**
     * Does its work in a pre-draw listener so picLayout has been laid out before the bar is
     * constrained to it. It is called again after each edit: the getViewById check stops the bar
     * from being added twice, and an empty text hides the bar rather than removing it.
     */
    private void showPromotion(String promotion) {
        // Attach the message bar to the bottom of the picture once it has been laid out
        picLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so each call to showPromotion runs this body at most once.
                picLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                if (picLayout.getViewById(R.id.cl_message) == null) {
                    picLayout.addView(messageLayout);
                    messageLayout.setId(R.id.cl_message);
                }
                ImageView triangleImageView = messageLayout.findViewById(R.id.share_iv_triangle);
                triangleImageView.setColorFilter(getResources().getColor(R.color.share_FE86C5));
                if (promotionView == null) {
                    promotionView = messageLayout.findViewById(R.id.share_tv_promotion);
                }
                promotionView.setText(null);
                promotionView.setText(promotion);
                messageLayout.setVisibility(TextUtils.isEmpty(promotion) ? View.GONE : View.VISIBLE);
                // The cast holds because addView on a ConstraintLayout gives a child without
                // params the default ConstraintLayout.LayoutParams.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) messageLayout.getLayoutParams();
                layoutParams.bottomToBottom = R.id.cl_pic;
                layoutParams.leftToLeft = R.id.cl_pic;
                layoutParams.rightToRight = R.id.cl_pic;
                // Width 0 with both left and right constraints stretches the bar across picLayout,
                // and bottomToBottom pins it to the picture's bottom edge.
                layoutParams.width = 0;
                layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.share_75dp);
                messageLayout.setLayoutParams(layoutParams);
                return true;
            }
        });

    }

    /**
     * debounce passes on only the last tap of a burst that has 400 ms of quiet after it. It emits
     * on RxJava's computation scheduler, so observeOn brings the handler back to the main thread
     * before it touches views; the stream ends at DESTROY.
     */
    @SuppressLint("CheckResult")
    private void observeMiniCodeClick() {
        if (null == miniCodeView) {
            return;
        }
        ViewClicks.clicks(miniCodeView)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        // Acts only when this tab is not already selected, so a repeated tap does
                        // not reload. The selection moves to this tab before the poster loads.
                        if (!miniCodeView.isSelected()) {
                            miniCodeView.setSelected(true);
                            qrCodeView.setSelected(false);
                            loadMiniCodePoster();
                            EventTracker.trackClick("280195", "001", "100142", null, "280169", null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        handleError((Throwable) object);
                    }

                    public void handleError(Throwable arg) {

                    }
                });
    }

    /**
     * Mirrors the mini-code tab handler for the QR tab, with the same debounce, thread switch and
     * selection swap.
     */
    @SuppressLint("CheckResult")
    private void observeQrCodeClick() {
        if (null == qrCodeView) {
            return;
        }
        ViewClicks.clicks(qrCodeView)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        if (!qrCodeView.isSelected()) {
                            qrCodeView.setSelected(true);
                            miniCodeView.setSelected(false);
                            loadQrCodePoster();
                            EventTracker.trackClick("280195", "001", "100142", null, "280168", null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        handleError((Throwable) object);
                    }

                    public void handleError(Throwable arg) {

                    }
                });
    }

    /**
     * Fetched bytes are stored in miniCodeImage, so later tab switches reuse them instead of
     * fetching again. The result is delivered on the main thread, and binding to DESTROY drops a
     * result that arrives after the fragment is destroyed.
     */
    @SuppressLint("CheckResult")
    private void loadMiniCodePoster() {
        if (miniCodeImage.length != 0) {
            loadPosterImage(miniCodeImage);
            return;
        }
        posterGenerator
                .createQrCode(TYPE_MINI_CODE, shareEntity)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] object) throws Exception {
                        onPosterLoaded(object);
                    }

                    public void onPosterLoaded(byte[] image) {
                        miniCodeImage = image;
                        loadPosterImage(image);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        handleError((Throwable) object);
                    }

                    public void handleError(Throwable arg) {
                        // No poster: the tab is unselected, so tapping it tries again.
                        miniCodeView.setSelected(false);
                    }
                });
    }

    /**
     * Same flow as the mini-code loader, but it also shows the host's loading progress for the
     * fetch and hides it on both success and error.
     */
    @SuppressLint("CheckResult")
    private void loadQrCodePoster() {
        if (qrCodeImage.length != 0) {
            loadPosterImage(qrCodeImage);
            return;
        }
        // Only a KidBaseActivity host has this progress indicator; with any other host the fetch
        // still runs, just without it.
        if (getActivity() instanceof KidBaseActivity) {
            ((KidBaseActivity) getActivity()).showLoadingProgress();
        }
        posterGenerator
                .createQrCode(TYPE_QRCODE, shareEntity)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] object) throws Exception {
                        onPosterLoaded(object);
                    }

                    public void onPosterLoaded(byte[] image) {
                        qrCodeImage = image;
                        loadPosterImage(image);
                        if (getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) getActivity()).hideLoadingProgress();
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        handleError((Throwable) object);
                    }

                    public void handleError(Throwable arg) {
                        qrCodeView.setSelected(false);
                        if (getActivity() instanceof KidBaseActivity) {
                            ((KidBaseActivity) getActivity()).hideLoadingProgress();
                        }
                    }
                });
    }

    /**
     * Glide loads the bytes into backView. Both listener methods return false, so Glide still sets
     * the drawable and handles errors itself; the listener only resizes the view.
     */
    private void loadPosterImage(byte[] image) {
        Glide.with(getContext())
                .load(image)
                .listener(new RequestListener<byte[], GlideDrawable>() {
                    @Override
                    public boolean onException(Exception error, byte[] model, Target<GlideDrawable> target, boolean firstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, byte[] model, Target<GlideDrawable> target, boolean fromMemoryCache, boolean firstResource) {
                        if (null == backView) {
                            return false;
                        }
                        // FIT_XY stretches the image to the view bounds, which are resized just
                        // below to the image's aspect ratio, so the picture is not distorted.
                        if (backView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            backView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // Scale the view height so the image keeps its aspect ratio at the available width
                        ViewGroup.LayoutParams layoutParams = backView.getLayoutParams();
                        // Uses backView's measured width, so it depends on the view having been
                        // laid out. Example: a 1000 px wide view with 20 px side padding gives
                        // imageWidth 960; a 480 x 800 image then gives ratio 2.0 and a height of
                        // 1600 plus the top and bottom padding.
                        int imageWidth = backView.getWidth() - backView.getPaddingLeft() - backView.getPaddingRight();
                        float ratio = (float) imageWidth / resource.getIntrinsicWidth();
                        layoutParams.height = Math.round(resource.getIntrinsicHeight() * ratio) + backView.getPaddingTop() + backView.getPaddingBottom();
                        backView.setLayoutParams(layoutParams);
                        return false;
                    }
                })
                .into(backView);
    }

    /**
     * Debounced like the tabs; each click that survives the debounce opens the edit dialog.
     */
    @SuppressLint("CheckResult")
    private void observeEditClick(View view) {
        if (null == view) {
            return;
        }
        ViewClicks.clicks(view)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        openEditDialog();
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        handleError((Throwable) object);
                    }

                    public void handleError(Throwable arg) {

                    }
                });
    }

    /**
     * Opens KwShareEditFragment with the current promotion and a new PublishSubject, and each
     * string the dialog emits becomes the shown and stored promotion. If a dialog with the tag is
     * already showing, no new one opens, but the click is logged either way.
     */
    @SuppressLint("CheckResult")
    private void openEditDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.findFragmentByTag(TAG_EDIT_FRAGMENT) == null) {
            PublishSubject<String> promotionSubject = PublishSubject.create();
            KwShareEditFragment.newInstance(promotion, promotionSubject)
                    .show(getFragmentManager(), TAG_EDIT_FRAGMENT);
            // A PublishSubject passes on only values emitted after subscription. This subscription
            // is made in the same main-thread call as show, before the dialog's transaction runs.
            promotionSubject
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object object) throws Exception {
                            onTextEdited((String) object);
                        }

                        // showPromotion attaches or updates the bar with the new text, and storing
                        // the text afterwards lets getContent and the next edit see it.
                        public void onTextEdited(String text) {
                            showPromotion(text);
                            promotion = text;
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object object) throws Exception {
                            handleError((Throwable) object);
                        }

                        public void handleError(Throwable arg) {

                        }
                    });
        }
        EventTracker.trackClick("280195", "001", "100142", null, "280164", null);
    }

    /**
     * No scheduler is set on this chain, so the drawing in map runs on whatever thread subscribes.
     * A view that has not been laid out has width or height 0, which makes Bitmap.createBitmap
     * throw; that reaches the subscriber as an error.
     */
    @Override
    public Observable<byte[]> getImageBytes() {
        return Observable.just(scrollView)
                .map(new Function<ScrollView, byte[]>() {
                    @Override
                    public byte[] apply(ScrollView object) throws Exception {
                        return captureScrollView(object);
                    }

                    public byte[] captureScrollView(ScrollView scrollView) {
                        // Full content height, not just the visible part
                        int h = 0;
                        for (int i = 0; i < KwSharePosterOptionFragment.this.scrollView.getChildCount(); i++) {
                            h += KwSharePosterOptionFragment.this.scrollView.getChildAt(i).getHeight();
                        }
                        Bitmap bitmap = Bitmap.createBitmap(KwSharePosterOptionFragment.this.scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Filled white first because JPEG has no alpha channel, so transparent
                        // areas would otherwise come out black.
                        canvas.drawColor(Color.WHITE);
                        KwSharePosterOptionFragment.this.scrollView.draw(canvas);
                        return CommonUtils.bitmapToJpegBytes(bitmap, true);
                    }
                });
    }
}
