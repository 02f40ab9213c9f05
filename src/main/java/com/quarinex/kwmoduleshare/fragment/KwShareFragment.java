/*
 * Shows a bottom dialog listing up to eight share channels, turns a tap on one into a prepared
 * ShareEntity, hands it to that channel, and relays the channel's outcome. A selection flows from
 * bindChannelClick through onChannelSelected to shareToChannel, where prepareEntity and
 * buildShareEntity run on the io scheduler and the result is dispatched on the main thread. A
 * share key is prefetched once the activity is created and cached in shareKey, so a later tap can
 * reuse it; getShareKey asks keyProvider first and otherwise requests a short link. Outcomes reach
 * the caller as integer codes on a PublishSubject: 1 for success, 2 for cancel, 3 for failure.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareCallback;
import com.quarinex.kwmoduleshare.ShareChannel;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import binding.ViewClicks;

import app.util.CommonUtils;

import app.share.ShareConfig;

import app.share.api.ShareDataRepository;

import app.share2.PosterShareChannel;
import app.share2.QrCodeShareChannel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 渠道分享弹层
 *
 */

public class KwShareFragment extends KidDialogFragment implements ShareCallback {

    /**
     * Channels in display order; only the first eight get a button.
     */
    private List<ShareChannel> shareChannels;
    /**
     * Every channel shares this one object, and buildShareEntity writes defaults and key
     * parameters into it, so changes made for one tap stay for the next.
     */
    private ShareEntity shareEntity;
    /**
     * May be null, in which case outcomes still show toasts and dismiss but no code is emitted.
     */
    private PublishSubject<Integer> shareResultSubject;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Written by getShareKey's storeKey on the io thread; an empty value does not count as cached,
     * so the next getShareKey call fetches again.
     */
    private String shareKey;
    /**
     * When set, it is asked for the key first, with headers built from the entity.
     */
    private ShareConfig.ShareUrlSource keyProvider;
    /**
     * Created in onCreate and used by getShareKey for the short-link request, so getShareKey must
     * not run before onCreate.
     */
    private ShareDataRepository presenter;
    private String appCode;

    /**
     * Fields go through setters rather than an arguments Bundle, so an instance the framework
     * recreates has them null, and onCreate then dismisses it.
     */
    public static KwShareFragment newInstance(List<ShareChannel> channels, ShareEntity entity, ShareConfig.ShareUrlSource shareUrlSource, PublishSubject<Integer> publishSubject, String appCode) {
        KwShareFragment fragment = new KwShareFragment();
        fragment.setShareChannels(channels);
        fragment.setShareEntity(entity);
        fragment.setPublishSubject(publishSubject);
        fragment.setKeyProvider(shareUrlSource);
        fragment.setAppCode(appCode);
        return fragment;
    }

    public void setShareEntity(ShareEntity entity) {
        this.shareEntity = entity;
    }

    public void setShareChannels(List<ShareChannel> shareChannels) {
        this.shareChannels = shareChannels;
    }

    public void setPublishSubject(PublishSubject<Integer> shareResultSubject) {
        this.shareResultSubject = shareResultSubject;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setKeyProvider(ShareConfig.ShareUrlSource keyProvider) {
        this.keyProvider = keyProvider;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before onCreateDialog builds the dialog; this bottom theme pairs
        // with the BOTTOM gravity applied there.
        setStyle(STYLE_NO_FRAME, R.style.ShareTheme_Dialog_Bottom);
        presenter = new ShareDataRepository(getContext());
        // A null entity or channel list means the setters were never called, so the dialog closes;
        // later lifecycle methods repeat this check because dismissing does not stop them from
        // running.
        if (shareEntity == null || shareChannels == null) {
            dismissAllowingStateLoss();
            return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment_share, container, true);
        // Stretches the content to the full screen width so the dialog spans edge to edge.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (shareEntity == null || shareChannels == null) {
            return;
        }
        setupViews(view);
    }

    protected void setupViews(View view) {
        bindChannelViews(view, shareChannels, getResources().getDimensionPixelSize(R.dimen.share_45dp));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (shareEntity == null || shareChannels == null) {
            return;
        }

        // Fetching early lets a tap usually reuse the cached shareKey instead of waiting for a
        // request.
        prefetchShareKey();
    }

    // 分享前预先获取分享key,不保证一定有值
    @SuppressLint("CheckResult")
    protected void prefetchShareKey() {
        // getShareKey already turns lookup failures into a fallback value, so the error consumer
        // only sees errors from outside that chain, such as a subclass override; bindUntilEvent
        // drops the result if the fragment is destroyed first.
        getShareKey()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String key) throws Exception {
                        onKeyLoaded(key);
                    }

                    protected void onKeyLoaded(String key) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }
                    protected void onError(Throwable throwable) {
                    }
                });
    }

    protected void bindChannelViews(View view, List<ShareChannel> channels, int iconSize) {
        TextView[] views = new TextView[]{
                view.findViewById(R.id.share_tv_share_one),
                view.findViewById(R.id.share_tv_share_two),
                view.findViewById(R.id.share_tv_share_three),
                view.findViewById(R.id.share_tv_share_four),
                view.findViewById(R.id.share_tv_share_five),
                view.findViewById(R.id.share_tv_share_six),
                view.findViewById(R.id.share_tv_share_seven),
                view.findViewById(R.id.share_tv_share_eight)
        };

        // Channels beyond the eight buttons are dropped, and unused buttons stay as the layout
        // defines them. For example, 6 channels give count 6, fill buttons one to six and show the
        // second row because 6 > 4, while 3 channels hide that row.
        int count = Math.min(views.length, channels.size());
        for (int i = 0; i < count; i++) {
            ShareChannel channel = channels.get(i);
            views[i].setText(channel.getTitle());
            Drawable drawable = getResources().getDrawable(channel.getIcon());
            // setCompoundDrawables draws nothing without bounds, so each icon is sized to an
            // iconSize square before it is placed above the text.
            drawable.setBounds(0, 0, iconSize, iconSize);
            views[i].setCompoundDrawables(null, drawable, null, null);
            bindChannelClick(views[i], channel);
        }

        View second = view.findViewById(R.id.ll_share_layout);
        if (second != null) {
            second.setVisibility(count > 4 ? View.VISIBLE : View.GONE);
        }

        View cancel = view.findViewById(R.id.share_tv_share_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissAllowingStateLoss();
                }
            });
        }

    }

    @SuppressLint("CheckResult")
    protected void bindChannelClick(View target, final ShareChannel channel) {
        // debounce emits only after 400 ms with no further click, so a quick double tap starts one
        // share; RxJava runs debounce on its computation scheduler, so onChannelSelected is called
        // off the main thread.
        ViewClicks.clicks(target)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        onChannelSelected(channel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    protected void onError(Throwable throwable) {
                    }
                });
    }

    /**
     * Hook for subclasses to gate or delay the share; by default the share starts right away.
     */
    protected void onChannelSelected(final ShareChannel channel) {
        shareToChannel(channel);
    }

    @SuppressLint("CheckResult")
    private void shareToChannel(final ShareChannel channel) {
        // prepareEntity can add data first (a subclass attaches image bytes), then
        // buildShareEntity fills in text defaults and the key, and the result reaches the channel
        // on the main thread; errors are swallowed, so a failed preparation does nothing.
        prepareEntity(shareEntity)
                .flatMap(new Function<ShareEntity, ObservableSource<ShareEntity>>() {
                    @Override
                    public ObservableSource<ShareEntity> apply(ShareEntity entity) throws Exception {
                        return buildEntity(entity);
                    }

                    protected Observable<ShareEntity> buildEntity(ShareEntity entity) {
                        return buildShareEntity(channel, entity);
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareEntity>() {
                    @Override
                    public void accept(ShareEntity entity) throws Exception {
                        dispatch(entity);
                    }

                    protected void dispatch(ShareEntity entity) {
                        // The fragment is passed as both host and ShareCallback, so the channel
                        // reports back through the callback methods below; shareKey is read here,
                        // after the key lookup has run.
                        channel.share(KwShareFragment.this, entity, shareKey, KwShareFragment.this);
                        onChannelShared(channel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    protected void onError(Throwable throwable) {
                    }
                });
    }

    protected void onChannelShared(ShareChannel channel) {
    }

    protected Observable<ShareEntity> prepareEntity(final ShareEntity entity) {
        return Observable.just(entity);
    }

    private Observable<ShareEntity> buildShareEntity(final ShareChannel channel, final ShareEntity entity) {
        // A failed key lookup is replaced by the fallback value, so the share still goes ahead.
        return getShareKey()
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) throws Exception {
                        return fallbackKey(throwable);
                    }

                    protected String fallbackKey(Throwable throwable) {
                        return CommonUtils.nullToEmpty(null);
                    }
                })
                .map(new Function<String, ShareEntity>() {
                    @Override
                    public ShareEntity apply(String key) throws Exception {
                        return applyKey(key);
                    }

                    protected ShareEntity applyKey(String key) {

                        // title
                        if (TextUtils.isEmpty(entity.getTitle()) && !(channel instanceof QrCodeShareChannel) && !(channel instanceof PosterShareChannel)) {
                            entity.setTitle(entity.getDefaultTitle());
                        }
                        // desc
                        if (TextUtils.isEmpty(entity.getContent())) {
                            entity.setContent(entity.getDefaultContent());
                        }

                        // link
                        String link = entity.getLink();
                        // The hserecomkey parameter is set only when both a key and a link exist;
                        // the value written comes from the shareKey field, not from the key
                        // argument.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(link)) {
                            link = CommonUtils.setQueryParam(link, "hserecomkey", shareKey);
                            entity.setLink(link);
                        }

                        // path
                        String path = entity.getPath();
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(path)) {
                            path = CommonUtils.setQueryParam(path, "hserecomkey", shareKey);
                            entity.setPath(path);
                        }

                        // scene
                        String scene = entity.getScene();
                        // A scene containing the $K$ placeholder has the key put in its place; any
                        // other non-empty scene has shareKey appended by ShareUtils, even when no
                        // key was found.
                        if (!TextUtils.isEmpty(scene)) {
                            if (scene.contains("$K$")) {
                                scene = ShareUtils.replaceKeyPlaceholder(scene, key);
                            } else {
                                scene = ShareUtils.appendKeyParam(scene, shareKey);
                            }
                            entity.setScene(scene);
                        }

                        return entity;
                    }
                });
    }

    /**
     * Returns the cached key at once, or else builds a lookup whose result is cached by storeKey.
     * A tap made before the prefetch finishes finds nothing cached and starts its own lookup.
     */
    protected Observable<String> getShareKey() {

        if (!TextUtils.isEmpty(shareKey)) {
            return Observable.just(shareKey);
        }

        Observable<String> shareKeyFlow = null;
        if (keyProvider != null) {
            // A header is added only when the matching entity field is non-empty, so the map holds
            // zero to five entries.
            Map<String, String> headers = new HashMap<>(16);
            if (!TextUtils.isEmpty(shareEntity.getTitle())) {
                headers.put("share_key_title", shareEntity.getTitle());
            }
            if (!TextUtils.isEmpty(shareEntity.getLink())) {
                headers.put("share_key_link", shareEntity.getLink());
            }
            if (!TextUtils.isEmpty(shareEntity.getLinkId())) {
                headers.put("share_key_link_id", shareEntity.getLinkId());
            }
            if (!TextUtils.isEmpty(shareEntity.getLinkType())) {
                headers.put("share_key_link_type", shareEntity.getLinkType());
            }
            if (!TextUtils.isEmpty(shareEntity.getSecondType())) {
                headers.put("share_key_second_type", shareEntity.getSecondType());
            }
            shareKeyFlow = keyProvider.fetchShareKey(headers);
        }
        // This covers both a missing provider and one that returns null. just plus flatMap defers
        // createShortLink until subscription, so the request runs on the subscriber's io thread
        // and not on the caller's.
        if (shareKeyFlow == null) {
            shareKeyFlow = Observable.just(shareEntity)
                    .flatMap(new Function<ShareEntity, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(ShareEntity entity) throws Exception {
                            return requestShortLink(entity);
                        }

                        protected ObservableSource<String> requestShortLink(ShareEntity entity)
                                throws Exception {
                            return presenter.createShortLink(entity);
                        }
                    });
        }

        return shareKeyFlow
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) throws Exception {
                        return fallbackKey(throwable);
                    }

                    protected String fallbackKey(Throwable ex) {
                        return CommonUtils.nullToEmpty(null);
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String key) throws Exception {
                        return storeKey(key);
                    }

                    private String storeKey(String key) {
                        shareKey = key;// record the key even if it is empty
                        return key;
                    }
                });
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Anchors the window to the bottom of the screen to match the bottom dialog style.
            attrs.gravity = Gravity.BOTTOM;
            dialog.onWindowAttributesChanged(attrs);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            // The listener is called after super, so the dialog fragment's own dismiss handling
            // runs first.
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onSuccessWithToast() {
        ShareUtils.showToast(getActivity(), getString(R.string.share_share_success));
        // onComplete follows the success code, which ends the subject, so any later onNext from
        // another callback reaches no observer.
        if (shareResultSubject != null) {
            shareResultSubject.onNext(1);
            shareResultSubject.onComplete();
        }

        dismissAllowingStateLoss();
    }

    @Override
    public void onSuccess() {
        if (shareResultSubject != null) {
            shareResultSubject.onNext(1);
            shareResultSubject.onComplete();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onFailure() {
        // Failure and cancel emit a code but neither complete the subject nor dismiss, so the user
        // can pick another channel and a new code is emitted.
        ShareUtils.showToast(getActivity(), getString(R.string.share_share_fail));
        if (shareResultSubject != null) {
            shareResultSubject.onNext(3);
        }
    }

    @Override
    public void onCancel() {
        if (shareResultSubject != null) {
            shareResultSubject.onNext(2);
        }
    }

    @Override
    public void onFinish() {
        // Dismisses without emitting any code.
        dismissAllowingStateLoss();
    }

}
