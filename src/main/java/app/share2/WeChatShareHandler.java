/*
 * Shares a ShareEntity to WeChat through the Tencent open SDK and picks one of four routes: raw
 * image bytes, a rendered poster image, a mini-program card, or a webpage link. share() chooses
 * the route, and the helpers run on RxJava and Glide. Slow work runs on io threads, while view
 * inflation, drawing and every sendReq call run on the main thread. Each chain ends in
 * sendMessage, which builds the SDK request. The result comes back as a local broadcast that
 * listenShareResult turns into ShareCallback.onSuccess. Rx chains are bound to the host
 * KidDialogFragment's DESTROY event, so closing the dialog drops any pending share.
 */
package app.share2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.function.net.ServiceFactory;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.fragment.KwShareLongBitmapFragment;
import com.quarinex.kwmoduleshare.fragment.KwSharePosterOptionFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.AppHolder;
import app.core.AuthAccount;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import app.share.ShareConfig;
import app.share.api.ShareDataRepository;
import app.share.service.PosterApi;
import app.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A ShareChannel for WeChat. The chat-or-timeline target comes only from isTimelineShare(), which
 * sendMessage and share() both read, so a subclass that overrides it switches the routing and the
 * target scene together.
 */
public class WeChatShareHandler implements ShareChannel {
    /**
     * Compared against the first character of the sub text in setSubText. A match gets a smaller
     * font size.
     */
    private static final String CURRENCY_SYMBOL = "\uffe5";
    /**
     * sendMessage cuts titles of this length or longer to exactly this many characters.
     */
    private static final int TITLE_MAX_LENGTH = 512;
    /**
     * Same cut as TITLE_MAX_LENGTH, applied to the message description.
     */
    private static final int CONTENT_MAX_LENGTH = 1024;
    /**
     * Passed to WXAPIFactory.createWXAPI for every share. An empty value makes isAvailable report
     * false.
     */
    private String appId;
    /**
     * Glide placeholder used only by loadIconAndShare, so the webpage and mini-program thumbnails
     * show it while the icon loads.
     */
    private int placeholderResId;
    /**
     * Optional. When it is null, or returns a non-positive id, getTitle and getIcon use the
     * module's default WeChat resources.
     */
    private ShareConfig.ShareTypeResolver resourceProvider;

    public WeChatShareHandler(String appId, int placeholderResId, ShareConfig.ShareTypeResolver resourceProvider) {
        this.appId = appId;
        this.placeholderResId = placeholderResId;
        this.resourceProvider = resourceProvider;
    }

    /**
     * The route checks run in order and the first match wins. For example, an entity with image
     * bytes and also a mini-program userName/path is sent as an image. The poster route needs a
     * title, an icon or big icon, non-null extras with the poster flag set, and a timeline share.
     * The mini-program route needs a chat share. The result listener is registered before dispatch
     * so that the SDK's response broadcast is not missed.
     */
    @Override
    public void share(final Fragment fragment, final ShareEntity entity, String feature, final ShareCallback callback) {
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(fragment.getContext(), appId);
        listenShareResult(fragment, callback);
        boolean hasImage = entity.getImageBytes() != null && entity.getImageBytes().length > 0;
        boolean hasProgramInfo = !TextUtils.isEmpty(entity.getUserName()) && !TextUtils.isEmpty(entity.getPath());
        boolean isPoster = (!TextUtils.isEmpty(entity.getIcon()) || !TextUtils.isEmpty(entity.getBigIcon())) && !TextUtils.isEmpty(entity.getTitle()) && entity.getExtras() != null && entity.getExtras().getBoolean("share_poster_first_when_wechat_circle");
        boolean isTimeLine = isTimelineShare();
        if (hasImage) {
            shareImageBytes(fragment, wxapi, entity);
        } else if (isPoster && isTimeLine) {
            shareImageWithPreview(wxapi, fragment, entity);
        } else if (hasProgramInfo && !isTimeLine) {
            shareRemotePoster(wxapi, fragment, entity);
        } else {
            loadIconAndShare(false, wxapi, fragment, entity);
        }

    }

    /**
     * 分享图片产生预览图
     */
    @SuppressLint("CheckResult")
    private void shareImageWithPreview(final IWXAPI wxapi, final Fragment fragment, final ShareEntity entity) {
        // Extras cannot be null here, because share() only reaches this method when isPoster held,
        // and isPoster requires non-null extras.
        boolean isH5Open = entity.getExtras().getBoolean("h5open", false);
        boolean isH5 = entity.getExtras().getBoolean("share_is_h5", false);
        // A missing AppHolder or app proxy counts as the share server being closed.
        boolean isServerOpen = AppHolder.getInstance() != null && AppHolder.getInstance().getAppProxy() != null ? AppHolder.getInstance().getAppProxy().isShareServerOpen() : false;
        // needConvert is false only when the app code is "HZWMALL", the server switch is on, and
        // the share is either not H5 or has h5open set. In every other case the server round trip
        // is skipped and a poster is built locally from the icon.
        boolean needConvert = !(TextUtils.equals(com.quarinex.kwmoduleshare.ShareConfig.getInstance().getAppCode(), "HZWMALL") && (!isH5 || isH5Open) && isServerOpen);
        if (needConvert) {
            // Wrapping the entity in Observable.just makes sure sharePosterFromIcon starts on the
            // main thread and only while the fragment is alive. A failure here is ignored
            // silently.
            Observable.just(entity).compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShareEntity>() {
                @Override
                public void accept(ShareEntity entity) {
                    sharePosterFromIcon(wxapi, fragment, entity);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                }
            });
            return;
        }
        if (fragment.getActivity() instanceof KidBaseActivity) {
            ((KidBaseActivity) fragment.getActivity()).showLoadingProgress();
        }
        // zip waits for both network calls and pairs their first results, so an error in either
        // one sends the whole chain to the error consumer, which falls back to the local poster.
        ShareDataRepository repository = new ShareDataRepository(fragment.getContext());
        // The first argument to createQrCode is "2" when ShareUtils.isShareable(entity) is true
        // and "1" otherwise.
        Observable.zip(repository.createQrCode(ShareUtils.isShareable(entity) ? "2" : "1", entity), repository.fetchSceneId(entity), new BiFunction<byte[], String, ShareEntity>() {
            @Override
            public ShareEntity apply(byte[] bytes, String sceneId) {
                // Empty or null QR bytes leave the entity's image untouched. The chain then
                // carries on with whatever getImageBytes() already holds.
                if (bytes != null && bytes.length > 0) {
                    Bundle bundle = entity.getExtras();
                    // The bottom of the image is trimmed unless extras carry a share_video_url.
                    // Poster images that go with a video keep their full height.
                    if (bundle == null || TextUtils.isEmpty(bundle.getString("share_video_url"))) {
                        bytes = ShareUtils.trimBitmapBottom(fragment.getContext(), bytes);
                    }
                    entity.setImageBytes(bytes);
                    // Marks the entity as carrying a server-built background image, for code that
                    // reads the extras later.
                    entity.getExtras().putBoolean("isBackground", true);
                }
                if (!TextUtils.isEmpty(sceneId)) {
                    entity.setScene(sceneId);
                }
                return entity;
            }
        }).map(new Function<ShareEntity, byte[]>() {
            @Override
            public byte[] apply(ShareEntity entity) {
                return entity.getImageBytes();
            }
        }).map(new Function<byte[], byte[][]>() {
            @Override
            public byte[][] apply(byte[] bytes) {
                // The same source is encoded twice. Index 0 uses a 10485760-byte limit (10 × 1024
                // × 1024) and becomes the full image data. Index 1 uses a 65536-byte limit and
                // becomes the message thumbnail.
                return new byte[][]{ShareUtils.scaleAndEncode(bytes, 10485760), ShareUtils.scaleAndEncode(bytes, 64 * 1024)};
            }
        }).compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<byte[][]>() {
            @Override
            public void accept(byte[][] bytes) {
                WXImageObject imageObject = new WXImageObject();
                imageObject.imageData = bytes[0];
                // The loading indicator is hidden only after sendReq, on both the success and the
                // error path.
                sendMessage(wxapi, entity, bytes[1], imageObject);
                if (fragment.getActivity() instanceof KidBaseActivity) {
                    ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                sharePosterFromIcon(wxapi, fragment, entity);
                if (fragment.getActivity() instanceof KidBaseActivity) {
                    ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                }
            }
        });


    }

    /**
     * 获取远程分享信息后分享小程序
     */
    @SuppressLint("CheckResult")
    private void shareRemotePoster(final IWXAPI wxapi, final Fragment fragment, final ShareEntity entity) {
        // Extras may be null here. This path is reached when program info is present and the
        // share is not to the timeline.
        boolean isH5Open = entity.getExtras() != null && entity.getExtras().getBoolean("h5open", false);
        boolean isH5 = entity.getExtras() != null && entity.getExtras().getBoolean("share_is_h5", false);
        boolean isServerOpen = AppHolder.getInstance() != null && AppHolder.getInstance().getAppProxy() != null ? AppHolder.getInstance().getAppProxy().isShareServerOpen() : false;
        boolean needConvert = !(TextUtils.equals(com.quarinex.kwmoduleshare.ShareConfig.getInstance().getAppCode(), "HZWMALL") && (!isH5 || isH5Open) && isServerOpen);
        // Either the entity as it is or the entity returned by the server. In both cases the
        // result is shared as a mini-program card.
        Observable<ShareEntity> observable;
        if (needConvert) {
            observable = Observable.just(entity);
        } else {
            // The loading indicator is shown only before the network request, but both consumers
            // below hide it.
            if (fragment.getActivity() instanceof KidBaseActivity) {
                ((KidBaseActivity) fragment.getActivity()).showLoadingProgress();
            }
            observable = new ShareDataRepository(fragment.getContext()).fetchWeChatShareInfo(entity);
        }
        observable.compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShareEntity>() {
            @Override
            public void accept(ShareEntity shareEntity) {
                // Uses the entity from the server response, which may differ from the one passed
                // in.
                loadIconAndShare(true, wxapi, fragment, shareEntity);
                if (fragment.getActivity() instanceof KidBaseActivity) {
                    ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // If the server call fails, the original entity is shared unchanged, so a network
                // error still produces a share.
                loadIconAndShare(true, wxapi, fragment, entity);
                if (fragment.getActivity() instanceof KidBaseActivity) {
                    ((KidBaseActivity) fragment.getActivity()).hideLoadingProgress();
                }
            }
        });
    }

    /**
     * 加载图片并分享
     */
    private void loadIconAndShare(final boolean newReq, final IWXAPI wxapi, final Fragment fragment, final ShareEntity entity) {
        // Returns without sharing when the fragment is detached, because Glide needs a context.
        if (fragment.getContext() == null) {
            return;
        }
        // The icon URL is first rewritten by ShareUtils.toWebpUrl and then loaded as a
        // center-cropped bitmap. The callback runs on the main thread.
        com.bumptech.glide.Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse(ShareUtils.toWebpUrl(entity.getIcon()))).asBitmap().placeholder(placeholderResId).centerCrop().into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // newReq selects the message type. true builds a mini-program card
                // (shareRemotePoster), and false builds a webpage link (share() and the poster
                // fallbacks).
                if (newReq) {
                    shareMiniProgram(fragment, wxapi, entity, resource);
                } else {
                    shareWebpage(fragment, wxapi, entity, resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                if (newReq) {
                    // On a failed load, the bitmap taken from errorDrawable is used as the
                    // thumbnail, so the share still goes out without the icon.
                    shareMiniProgram(fragment, wxapi, entity, ((BitmapDrawable) errorDrawable).getBitmap());
                } else {
                    shareWebpage(fragment, wxapi, entity, ((BitmapDrawable) errorDrawable).getBitmap());
                }
            }
        });
    }

    /**
     * 分享图片数据
     */
    @SuppressLint("CheckResult")
    private void shareImageBytes(final Fragment fragment, final IWXAPI wxapi, final ShareEntity entity) {
        // Skipped when the fragment is no longer added, or is not a KidDialogFragment whose
        // lifecycle binding the chain below needs.
        if (!fragment.isAdded() || !(fragment instanceof KidDialogFragment)) {
            return;
        }
        // A long-bitmap share whose poster option has empty content gets its bottom strip trimmed.
        // This happens synchronously on the calling thread, before the async encoding.
        if (fragment instanceof KwShareLongBitmapFragment) {
            Fragment extraFragment = ((KwShareLongBitmapFragment) fragment).getmFragmentExtra();
            if (extraFragment instanceof KwSharePosterOptionFragment) {
                if (TextUtils.isEmpty(((KwSharePosterOptionFragment) extraFragment).getContent())) {
                    entity.setImageBytes(ShareUtils.trimBitmapBottom(fragment.getContext(), entity.getImageBytes()));
                }
            }
        }
        // Scaling runs on an io thread because of subscribeOn. The two outputs follow the same
        // 10485760 / 65536 byte-limit split as the poster path.
        Observable.just(entity).map(new Function<ShareEntity, byte[][]>() {
            @Override
            public byte[][] apply(ShareEntity entity) {
                byte[][] bytes = new byte[2][];
                byte[] imageBytes = entity.getImageBytes();
                bytes[0] = ShareUtils.scaleAndEncode(imageBytes, 10485760);
                bytes[1] = ShareUtils.scaleAndEncode(imageBytes, 64 * 1024);
                return bytes;
            }
        }).compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<byte[][]>() {
            @Override
            public void accept(byte[][] bytes) {
                WXImageObject imageObject = new WXImageObject();
                imageObject.imageData = bytes[0];
                sendMessage(wxapi, entity, bytes[1], imageObject);
            }
        }, new Consumer<Throwable>() {
            // Encoding errors are swallowed, so no share is sent and the callback is not called.
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }


    /**
     * 分享统一海报
     */
    private void sharePosterFromIcon(final IWXAPI wxapi, final Fragment fragment, final ShareEntity entity) {
        // A detached fragment or a null context ends the share with no fallback.
        if (!fragment.isAdded() || !(fragment instanceof KidDialogFragment) || fragment.getContext() == null) {
            return;
        }
        // Prefers the big icon and uses the normal icon only when the big icon is empty.
        String iconUrl = TextUtils.isEmpty(entity.getBigIcon()) ? entity.getIcon() : entity.getBigIcon();
        com.bumptech.glide.Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse(ShareUtils.toWebpUrl(iconUrl))).asBitmap().centerCrop().into(new SimpleTarget<Bitmap>() {

            @SuppressLint("CheckResult")
            @Override
            public void onResourceReady(final Bitmap imageBitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // Produces the QR bitmap drawn on the poster. It is built locally when page or
                // scene is missing, and fetched from the server otherwise.
                Observable<Bitmap> qrCodeFlow;
                if (TextUtils.isEmpty(entity.getPage()) || TextUtils.isEmpty(entity.getScene())) {
                    // defer delays encoding the QR until subscription, which the later
                    // subscribeOn(io) moves off the main thread. The QR encodes the entity's link
                    // as a square with share_80dp on each side.
                    qrCodeFlow = Observable.defer(new Callable<ObservableSource<? extends Bitmap>>() {
                        @Override
                        public ObservableSource<? extends Bitmap> call() throws Exception {
                            return Observable.just(ShareUtils.createQrBitmap(entity.getLink(),
                                    fragment.getResources().getDimensionPixelOffset(R.dimen.share_80dp),
                                    fragment.getResources().getDimensionPixelOffset(R.dimen.share_80dp)));
                        }
                    });
                } else {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page", entity.getPage());
                    jsonObject.put("scene", entity.getScene());
                    // The body is the JSON object {"page": ..., "scene": ...}, posted to
                    // PosterApi.fetchQrCode. The response body is decoded as a bitmap.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                    qrCodeFlow = ServiceFactory.create(PosterApi.class)
                            .fetchQrCode(requestBody).map(new Function<ResponseBody, Bitmap>() {
                                @Override
                                public Bitmap apply(ResponseBody responseBody) throws Exception {
                                    byte[] bytes = responseBody.bytes();
                                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                }
                            });
                }
                // The thread switches are ordered on purpose: the QR is made on io, the poster is
                // rendered on the main thread because it inflates and draws views, scaling is back
                // on io, and the send is on the main thread.
                qrCodeFlow.observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<Bitmap, ObservableSource<byte[]>>() {
                    @Override
                    public ObservableSource<byte[]> apply(Bitmap qrBitmap) {
                        return renderPoster(fragment, imageBitmap, qrBitmap, entity);
                    }
                }).observeOn(Schedulers.io()).map(new Function<byte[], byte[][]>() {
                    @Override
                    public byte[][] apply(byte[] bytes) {
                        return new byte[][]{ShareUtils.scaleAndEncode(bytes, 10485760), ShareUtils.scaleAndEncode(bytes, 64 * 1024)};
                    }
                }).compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<byte[][]>() {

                            @Override
                            public void accept(byte[][] bytes) {
                                WXImageObject imageObject = new WXImageObject();
                                imageObject.imageData = bytes[0];
                                sendMessage(wxapi, entity, bytes[1], imageObject);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Any failure while fetching the QR, rendering, or encoding falls
                                // back to a plain webpage share.
                                loadIconAndShare(false, wxapi, fragment, entity);
                            }
                        });
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // If the poster image itself cannot load, the share falls back to a webpage link
                // in the same way.
                loadIconAndShare(false, wxapi, fragment, entity);
            }
        });
    }

    /**
     * 渲染海报成截图
     */
    private Observable<byte[]> renderPoster(Fragment fragment, Bitmap bitmap, Bitmap qrBitmap, final ShareEntity entity) {
        // Always reassigned below. The returned Observable emits once, after the avatar step has
        // signalled.
        Observable<byte[]> screenShot = null;
        final View view = fragment.getLayoutInflater().inflate(R.layout.share_fragment_poster_templet, null, false);
        // The detached view is measured at the full screen width with an unbounded height, then
        // laid out, so the later draw has real sizes.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        ((ImageView) view.findViewById(R.id.share_iv_image)).setImageBitmap(bitmap);
        ((ImageView) view.findViewById(R.id.share_iv_qr_code)).setImageBitmap(qrBitmap);
        ((TextView) view.findViewById(R.id.share_tv_title)).setText(entity.getTitle());
        TextView promotionTextView = (TextView) view.findViewById(R.id.share_tv_promotion);
        String promotionText = entity.getPromotion();
        promotionTextView.setText(promotionText);
        // The promotion text and its triangle marker are shown or hidden together, based on
        // whether the promotion text is empty.
        promotionTextView.setVisibility(TextUtils.isEmpty(promotionText) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.share_iv_triangle).setVisibility(TextUtils.isEmpty(promotionText) ? View.GONE : View.VISIBLE);
        TextView subTextView = (TextView) view.findViewById(R.id.share_tv_ext);
        setSubText(subTextView, entity);
        // The screenshot must wait for the avatar, because the avatar load fills in the name,
        // subtitle and image views asynchronously.
        ReplaySubject<Boolean> subMam = loadAuthorAvatar(view, fragment, entity);
        final ScrollView scrollView = (ScrollView) view.findViewById(R.id.share_sv_layout);
        screenShot = subMam.map(new Function<Boolean, byte[]>() {
            @Override
            public byte[] apply(Boolean result) {
                // Measure and layout run again because the avatar callback may have changed text
                // and image sizes after the first pass.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                int h = 0;
                // The bitmap height is the sum of the ScrollView's children's heights. For
                // example, children of 1200 and 300 px give a 1500 px tall bitmap, so content
                // below the screen is captured too.
                for (int i = 0; i < scrollView.getChildCount(); i++) {
                    h += scrollView.getChildAt(i).getHeight();
                }
                // ARGB_4444 stores each pixel in two bytes. The bitmap is filled white first so
                // that transparent areas do not come out dark in the JPEG.
                Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                scrollView.draw(canvas);
                return CommonUtils.bitmapToJpegBytes(bitmap, true);
            }
        });
        return screenShot;
    }

    private void setSubText(TextView subTextView, ShareEntity entity) {
        String subText = entity.getSubText();
        // An empty sub text leaves the template's own text in place.
        if (TextUtils.isEmpty(subText)) {
            return;
        }
        if (subText.startsWith(CURRENCY_SYMBOL)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(subText);
            // Only index 0 to 1 gets the share_12dp size. For example, the symbol followed by "99"
            // shrinks the symbol and leaves "99" at the TextView's own size.
            builder.setSpan(new AbsoluteSizeSpan(subTextView.getResources().getDimensionPixelSize(R.dimen.share_12dp)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            subTextView.setText(builder);
        } else {
            subTextView.setText(subText);
        }
    }

    /**
     * 加载用户头像
     */
    private ReplaySubject<Boolean> loadAuthorAvatar(final View view, Fragment fragment, final ShareEntity entity) {
        // ReplaySubject keeps the value, so renderPoster's map still receives it when this returns
        // an already-completed subject. Every path emits true exactly once and then completes, so
        // the poster is always drawn.
        final ReplaySubject<Boolean> subject = ReplaySubject.create();
        boolean hideAvatar = entity.getExtras() != null ? entity.getExtras().getBoolean("share_key_hide_user", false) : false;
        // The avatar block is skipped when extras ask to hide the user, when no account is
        // available, or when the fragment has no context. The name and avatar views then keep
        // their layout defaults.
        if (hideAvatar || AppHolder.getInstance() == null || AppHolder.getInstance().getAuthAccount() == null || fragment.getContext() == null) {
            subject.onNext(true);
            subject.onComplete();
            return subject;
        }
        final AuthAccount account = AppHolder.getInstance().getAuthAccount();
        final String name = account.getName();
        String avatar = account.getAvatar();
        // Both a name and an avatar URL are needed. If either is missing, the user block is left
        // unfilled.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(avatar)) {
            subject.onNext(true);
            subject.onComplete();
            return subject;
        }
        com.bumptech.glide.Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse(ShareUtils.toWebpUrl(avatar))).asBitmap().placeholder(R.drawable.share_icon_avatar_default).centerCrop().into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                ((TextView) view.findViewById(R.id.share_tv_name)).setText(String.format(view.getContext().getString(R.string.share_share_qrcode_name), name));
                ((TextView) view.findViewById(R.id.share_tv_sub_title)).setText(R.string.share_share_qrcode_subtext);
                // The avatar is drawn clipped to a circle. The views are changed only on success,
                // but the subject completes either way.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                drawable.setCircular(true);
                ((ImageView) view.findViewById(R.id.share_iv_avatar)).setImageDrawable(drawable);
                subject.onNext(true);
                subject.onComplete();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // A failed avatar load still lets the poster render, just without the user
                // details.
                subject.onNext(true);
                subject.onComplete();
            }
        });
        return subject;
    }

    /**
     * 分享URL
     */
    @SuppressLint("CheckResult")
    private void shareWebpage(final Fragment fragment, final IWXAPI wxapi, final ShareEntity entity, Bitmap bitmap) {
        if (!fragment.isAdded() || !(fragment instanceof KidDialogFragment)) {
            return;
        }
        Observable.just(bitmap).map(new Function<Bitmap, byte[]>() {
            @Override
            public byte[] apply(Bitmap bitmap) {
                // The thumbnail is JPEG-encoded and then scaled under a 64 × 1024 = 65536 byte
                // limit on an io thread.
                byte[] bytes = CommonUtils.bitmapToJpegBytes(bitmap, false);
                bytes = ShareUtils.scaleAndEncode(bytes, 64 * 1024);
                return bytes;
            }
        }).compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] bytes) {
                WXWebpageObject imageObject = new WXWebpageObject();
                // The entity's link becomes the page WeChat opens. The thumbnail, title and
                // description are added in sendMessage.
                imageObject.webpageUrl = entity.getLink();
                sendMessage(wxapi, entity, bytes, imageObject);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }


    /**
     * 分享小程序
     */
    @SuppressLint("CheckResult")
    private void shareMiniProgram(final Fragment fragment, final IWXAPI wxapi, final ShareEntity entity, Bitmap bitmap) {
        if (!fragment.isAdded() || !(fragment instanceof KidDialogFragment)) {
            return;
        }
        Observable.just(bitmap).map(new Function<Bitmap, byte[]>() {
            @Override
            public byte[] apply(Bitmap bitmap) {
                byte[] bytes = CommonUtils.bitmapToJpegBytes(bitmap, false);
                // Mini-program thumbnails get a larger 128 × 1024 = 131072 byte limit than webpage
                // thumbnails.
                bytes = ShareUtils.scaleAndEncode(bytes, 128 * 1024);
                return bytes;
            }
        }).compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] bytes) {
                WXMiniProgramObject imageObject = new WXMiniProgramObject();
                // webpageUrl is set along with the mini-program fields. userName and path are set
                // here too, and share() checked both as non-empty before choosing this route.
                imageObject.webpageUrl = entity.getLink();
                imageObject.miniprogramType = entity.getMiniType();
                imageObject.userName = entity.getUserName();
                imageObject.path = entity.getPath();
                // Asks WeChat to attach a share ticket to the shared card.
                imageObject.withShareTicket = true;
                sendMessage(wxapi, entity, bytes, imageObject);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }


    private void sendMessage(IWXAPI wxapi, ShareEntity entity, byte[] bitmap, WXMediaMessage.IMediaObject imageObject) {
        String title = entity.getTitle();
        // Titles of 512 characters or more are cut to the first 512. For example, a 600-character
        // title is sent as 512 characters. null and empty titles are passed through unchanged.
        final String finalTitle = !TextUtils.isEmpty(title) && title.length() >= TITLE_MAX_LENGTH ? title.substring(0, TITLE_MAX_LENGTH) : title;
        String content = entity.getContent();
        final String finalContent = !TextUtils.isEmpty(content) && content.length() >= CONTENT_MAX_LENGTH ? content.substring(0, CONTENT_MAX_LENGTH) : content;
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        message.thumbData = bitmap;
        message.title = finalTitle;
        message.description = finalContent;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is "img" plus the current time in milliseconds, so repeated sends
        // get different ids.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        // The scene is chosen at send time from isTimelineShare(). The base class returns false
        // here, which sends to a chat.
        req.scene = isTimelineShare() ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // The SDK reports the outcome asynchronously. It reaches this class only through the local
        // broadcast handled in listenShareResult.
        wxapi.sendReq(req);
    }

    @SuppressLint("CheckResult")
    private void listenShareResult(Fragment fragment, final ShareCallback callback) {
        // Non-dialog fragments get no listener, so their callback is never notified.
        if (!(fragment instanceof KidDialogFragment)) {
            return;
        }
        // Each share call adds one subscription to the local broadcast "action_wechat_resp". Each
        // subscription lives until the dialog is destroyed.
        com.cantrowitz.rxbroadcast.RxBroadcast.fromLocalBroadcast(fragment.getContext(),
                new IntentFilter("action_wechat_resp")
        ).map(new Function<Intent, Integer>() {
            @Override
            public Integer apply(Intent intent) {
                // If the intent lacks the extra, the default of 1 makes it count as a success.
                return intent.getIntExtra("action_wechat_resp", 1);
            }
        }).compose(((KidDialogFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) {
                // 1 is success; 2 (cancel) and 3 (failure) are not reported as shared.
                if (callback != null && result == 1) {
                    callback.onSuccess();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }

    /**
     * The base class always returns false, which rules out the poster route in share() and sends
     * every message to a chat. Returning true switches both.
     */
    protected boolean isTimelineShare() {
        return false;
    }

    @Override
    public int getTitle() {
        // "5" is the key this channel uses to ask the resolver for its title resource. A result of
        // 0 or below means no override.
        int resId = resourceProvider != null ? resourceProvider.getTitleRes("5") : 0;
        return resId > 0 ? resId : R.string.share_share_weichat;
    }

    @Override
    public int getIcon() {
        // Uses the same "5" key and fallback rule as getTitle, this time for the icon drawable.
        int resId = resourceProvider != null ? resourceProvider.getIconRes("5") : 0;
        return resId > 0 ? resId : R.drawable.share_icon_wechat;
    }

    @Override
    public boolean isAvailable(Context context) {
        // Without an app id the SDK instance cannot be used, so the channel is reported as
        // unavailable.
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);
        // 判断 是否安装微信客户端
        boolean isWXAppInstalled = wxapi.isWXAppInstalled();
        int wxSdkVersion = wxapi.getWXAppSupportAPI();
        // Both checks must pass: WeChat must be installed, and the API level it reports must be at
        // least the constant shown. Otherwise the result is false.
        if (isWXAppInstalled && wxSdkVersion >= 0x21020001) {
            return true;
        }
        return false;
    }


}
