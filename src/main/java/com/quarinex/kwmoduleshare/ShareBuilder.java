/*
 * Collects per-share data into a lazily created ShareEntity, assembles a list of ShareChannel
 * items and shows a share dialog fragment that is handed a PublishSubject. The Builder supplies
 * settings that last for the whole instance, such as app ids, icon, default texts, fragments and
 * listeners, while the fluent ShareConfig setters fill in one share. show then picks the channels,
 * filters and swaps them, decorates the link with query params and chooses which fragment class to
 * display. Setters must run before show, and setListener and setShareFragment must run before the
 * add channel calls, because each channel captures the listener and fragment when it is created.
 * Dismissing the dialog resets the per-share state so the same instance can be reused.
 */
package com.quarinex.kwmoduleshare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import app.AppHolder;
import module.DomainConverter;
import app.net.ShortLinkApi;
import app.share.ShareConfig;
import app.share2.BbsShareOption;
import app.share2.CopyLinkShareOption;
import app.share2.DirectPosterChannel;
import app.share2.ImShareOption;
import app.share2.InvitationShareOption;
import app.share2.LongImageShareOption;
import app.share2.PosterShareChannel;
import app.share2.PosterShareOption;
import app.share2.QqShareChannel;
import app.share2.QrCodeShareChannel;
import app.share2.SaveImageChannel;
import app.share2.SaveVideoChannel;
import app.share2.WeChatCircleShareChannel;
import app.share2.WeChatShareHandler;
import app.share2.WeiboShareChannel;
import app.util.CommonUtils;

import com.quarinex.component.function.net.ServiceFactory;
import com.quarinex.kwmoduleshare.fragment.KwShareEmptyFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareOpenFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareStubFragment;
import com.quarinex.kwmoduleshare.model.ApiResponse;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareBuilder implements ShareConfig {

    /**
     * Used both to detect a share dialog that is already showing and to add a new one, so at most
     * one share dialog is added per FragmentManager.
     */
    private static final String FRAGMENT_TAG = "tag_fragment_share";
    /**
     * When appCode equals this value, filterShareItems replaces the QR code channel with a
     * DirectPosterChannel.
     */
    private static final String SPECIAL_APP_CODE = "hzwsjds";

    private Context context;
    private String appCode;
    private String defaultTitle;
    private String defaultContent;
    private int shareIcon;
    private String wxAppId;
    private String qqAppId;
    private String sinaAppKey;
    private String miniProgramPath;
    private String miniProgramUserName;
    private ShareEntity shareEntity;
    /**
     * Per-share fragments set through the ShareConfig setters and cleared on dismiss; they are
     * separate from bigFragment and shareActivityFragment, which come from the Builder and
     * persist.
     */
    private Fragment firstFragment;
    private Fragment secondFragment;
    private Fragment shareFragment;
    /**
     * Passed unchanged into every share fragment that showFragment creates, and never cleared.
     */
    private ShareUrlSource statusListener;
    private ShareTypeResolver defaultListener;
    /**
     * Per-share resolver that takes precedence over defaultListener in getActiveListener and is
     * cleared on dismiss.
     */
    private ShareTypeResolver listener;
    /**
     * Channels for the current share: the add methods append to it, show may clear it, and
     * filterShareItems replaces it with a new list.
     */
    private List<ShareChannel> shareItems;
    /**
     * When it matches a known code, show displays only that one channel.
     */
    private String channelCode;
    private Fragment bigFragment;
    private Fragment shareActivityFragment;

    /**
     * Copies the Builder values and stores appCode in the module-level ShareConfig singleton. The
     * fully qualified name is required because the imported app.share.ShareConfig shadows the
     * same-package class, and every construction overwrites the singleton's appCode.
     */
    private ShareBuilder(Builder builder) {

        // copy the builder values.
        this.context = builder.context;
        this.appCode = builder.appCode;
        this.defaultTitle = builder.defaultTitle;
        this.defaultContent = builder.defaultContent;
        this.shareIcon = builder.shareIcon;
        this.wxAppId = builder.wxAppId;
        this.qqAppId = builder.qqAppId;
        this.sinaAppKey = builder.sinaAppKey;
        this.miniProgramPath = builder.miniProgramPath;
        this.miniProgramUserName = builder.miniProgramUserName;
        // The Builder's firstFragment, set through setSelfFragment, becomes bigFragment here and
        // not the per-share firstFragment field. A non-null value makes show use the extended
        // default list and KwShareStubFragment.
        this.bigFragment = builder.firstFragment;
        this.statusListener = builder.statusListener;
        this.defaultListener = builder.defaultListener;
        // The Builder's secondFragment, set through setPosterFragment, is handed to the QR code
        // and poster channels.
        shareActivityFragment = builder.secondFragment;

        // create the channel list.
        shareItems = new ArrayList<>();

        // set the app code.
        com.quarinex.kwmoduleshare.ShareConfig.getInstance().setAppCode(appCode);
    }

    /**
     * Every entity setter goes through getShareEntity, so the first one called creates the
     * ShareEntity that show requires.
     */
    @Override
    public ShareConfig setTitle(String title) {
        getShareEntity().setTitle(title);
        return this;
    }

    @Override
    public ShareConfig setContent(String desc) {
        getShareEntity().setContent(desc);
        return this;
    }

    @Override
    public ShareConfig setLink(String link) {
        getShareEntity().setLink(link);
        return this;
    }

    @Override
    public ShareConfig setIcon(String icon) {
        getShareEntity().setIcon(icon);
        return this;
    }

    @Override
    public ShareConfig setBigIcon(String bigIcon) {
        getShareEntity().setBigIcon(bigIcon);
        return this;
    }

    @Override
    public ShareConfig setImageBytes(byte[] imageBytes) {
        getShareEntity().setImageBytes(imageBytes);
        return this;
    }

    @Override
    public ShareConfig setPromotion(String promotion) {
        getShareEntity().setPromotion(promotion);
        return this;
    }

    @Override
    public ShareConfig setSubText(String subText) {
        getShareEntity().setSubText(subText);
        return this;
    }

    @Override
    public ShareConfig setLabel(String label) {
        getShareEntity().setLabel(label);
        return this;
    }

    @Override
    public ShareConfig setUserName(String userName) {
        getShareEntity().setUserName(userName);
        return this;
    }

    @Override
    public ShareConfig setPath(String path) {
        getShareEntity().setPath(path);
        return this;
    }

    @Override
    public ShareConfig setMiniType(int type) {
        getShareEntity().setMiniType(type);
        return this;
    }

    @Override
    public ShareConfig setPage(String page) {
        getShareEntity().setPage(page);
        return this;
    }

    @Override
    public ShareConfig setScene(String scene) {
        getShareEntity().setScene(scene);
        return this;
    }

    @Override
    public ShareConfig setLinkType(String linkType) {
        getShareEntity().setLinkType(linkType);
        return this;
    }

    @Override
    public ShareConfig setLinkId(String linkId) {
        getShareEntity().setLinkId(linkId);
        return this;
    }

    @Override
    public ShareConfig setToken(String token) {
        getShareEntity().setToken(token);
        return this;
    }

    @Override
    public ShareConfig setObjectId(String objectId) {
        getShareEntity().setObjectId(objectId);
        return this;
    }

    @Override
    public ShareConfig setObjectType(int objectType) {
        getShareEntity().setObjectType(objectType);
        return this;
    }

    @Override
    public ShareConfig setSecondType(String secondType) {
        getShareEntity().setSecondType(secondType);
        return this;
    }

    /**
     * Stored on the builder, not on the entity; show passes it to createChannel.
     */
    @Override
    public ShareConfig setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    /**
     * Setting the first or second fragment makes showFragment use KwShareOpenFragment, unless a
     * channel code or bigFragment takes precedence.
     */
    @Override
    public ShareConfig setFirstFragment(Fragment fragment) {
        firstFragment = fragment;
        return this;
    }

    @Override
    public ShareConfig setSecondFragment(Fragment fragment) {
        secondFragment = fragment;
        return this;
    }

    /**
     * Only LongImageShareOption captures this, at the moment addLongImageChannel or createChannel
     * with code 10 runs, so it must be set before those calls.
     */
    @Override
    public ShareConfig setShareFragment(Fragment fragment) {
        shareFragment = fragment;
        return this;
    }

    @Override
    public ShareConfig setExtras(Bundle bundle) {
        getShareEntity().setExtras(bundle);
        return this;
    }

    /**
     * Affects only channels created after this call, because each channel receives
     * getActiveListener when it is constructed.
     */
    @Override
    public ShareConfig setListener(ShareTypeResolver listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each add method appends without checking for duplicates; availability is checked later in
     * filterShareItems.
     */
    @Override
    public ShareConfig addQrCodeChannel() {
        // add qr code share channel
        ShareChannel item = new QrCodeShareChannel(wxAppId, shareIcon, getActiveListener(), shareActivityFragment);
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addWeChatChannel() {
        ShareChannel item = new WeChatShareHandler(wxAppId, shareIcon, getActiveListener());
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addWeChatCircleChannel() {
        ShareChannel item = new WeChatCircleShareChannel(wxAppId, shareIcon, getActiveListener());
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addWeiboChannel() {
        ShareChannel item = new WeiboShareChannel(sinaAppKey, miniProgramPath, miniProgramUserName, shareIcon, getActiveListener());
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addQqChannel() {
        ShareChannel item = new QqShareChannel(qqAppId, getActiveListener());
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addImChannel() {
        ShareChannel item = new ImShareOption(getActiveListener());
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addBbsChannel() {
        ShareChannel item = new BbsShareOption(getActiveListener());
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addCopyLinkChannel() {
        ShareChannel item = new CopyLinkShareOption(getActiveListener());
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addLongImageChannel() {
        ShareChannel item = new LongImageShareOption(wxAppId, shareIcon, shareFragment, getActiveListener());
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addInvitationChannel() {
        ShareChannel item = new InvitationShareOption(wxAppId, shareIcon, getActiveListener());
        shareItems.add(item);
        return this;
    }

    @Override
    public ShareConfig addSaveVideoChannel() {
        ShareChannel item = new SaveVideoChannel(getActiveListener());
        shareItems.add(item);
        return this;
    }

    /**
     * Shows the fragment synchronously; the returned subject is handed to the fragment, and this
     * method never emits into it.
     */
    @Override
    @SuppressLint("CheckResult")
    public Observable<Integer> show(FragmentManager manager) {
        // need a share entity.
        if (shareEntity == null) {
            // No setter has been called since construction or since the last dismiss, so the
            // caller gets an Observable that emits the single value 3 and no dialog is shown.
            return Observable.just(3);
        }
        // a channel code shows only that channel.
        ShareChannel special = createChannel(channelCode);
        // A recognized channel code discards every channel added so far and keeps only that one,
        // while an unknown or empty code gives null and leaves the list as it is. For example,
        // channelCode "8" leaves a single CopyLinkShareOption.
        if (special != null) {
            shareItems.clear();
            shareItems.add(special);
        }
        // With a Builder self fragment and no channel code, the extended defaults, including
        // invitation and long image, are appended after any channels already added. The list is
        // then non-empty, so the next block is skipped.
        if (bigFragment != null && special == null) {
            // add default ShareChannel items for the special logic.
            addQrCodeChannel()
                    .addWeChatChannel()
                    .addWeChatCircleChannel()
                    .addWeiboChannel()
                    .addQqChannel()
                    .addImChannel()
                    .addBbsChannel()
                    .addInvitationChannel()
                    .addLongImageChannel()
                    .addCopyLinkChannel();
        }
        // The plain defaults apply only when nothing was added and no channel code matched.
        if (shareItems.isEmpty()) {
            // add default ShareChannel items.
            addQrCodeChannel()
                    .addWeChatChannel()
                    .addWeChatCircleChannel()
                    .addWeiboChannel()
                    .addQqChannel()
                    .addImChannel()
                    .addBbsChannel()
                    .addCopyLinkChannel();
        }
        // filter ShareChannel items.
        filterShareItems();
        // set some link params.
        applyLinkParams();
        // create a new subject.
        PublishSubject<Integer> subject = PublishSubject.create();
        // show the target fragment.
        showFragment(manager, special, subject);
        return subject;
    }

    /**
     * Uses the same channel assembly as show(manager), then shortens the decorated link through
     * ShortLinkApi. The dialog appears only once the request finishes, sharing the short link on
     * success or the decorated long link on failure.
     */
    @Override
    @SuppressLint("CheckResult")
    public Observable<Integer> show(FragmentManager manager,
                                    LifecycleProvider<ActivityEvent> lifecycle) {
        // need a share entity.
        if (shareEntity == null) {
            return Observable.just(3);
        }
        // a channel code shows only that channel.
        ShareChannel special = createChannel(channelCode);
        if (special != null) {
            shareItems.clear();
            shareItems.add(special);
        }
        if (bigFragment != null && special == null) {
            // add default ShareChannel items for the special logic.
            addQrCodeChannel()
                    .addWeChatChannel()
                    .addWeChatCircleChannel()
                    .addWeiboChannel()
                    .addQqChannel()
                    .addImChannel()
                    .addBbsChannel()
                    .addInvitationChannel()
                    .addLongImageChannel()
                    .addCopyLinkChannel();
        }
        if (shareItems.isEmpty()) {
            // add default ShareChannel items.
            addQrCodeChannel()
                    .addWeChatChannel()
                    .addWeChatCircleChannel()
                    .addWeiboChannel()
                    .addQqChannel()
                    .addImChannel()
                    .addBbsChannel()
                    .addCopyLinkChannel();
        }
        // filter ShareChannel items.
        filterShareItems();
        // set some link params.
        applyLinkParams();

        // Returned right away, before the request completes, so the caller can subscribe before
        // any fragment is created.
        PublishSubject<Integer> subject = PublishSubject.create();
        // Read after applyLinkParams, so the URL sent for shortening already carries appcode and
        // chansource, while the undecorated link stays in originalLink.
        String url = shareEntity.getLink();
        // shorten the link, then show the fragment either way.
        Map<String, String> data = new HashMap<>();
        data.put("url", url);
        // bindToLifecycle ends the request when the activity lifecycle ends, and because no
        // completion handler is given, no dialog is shown in that case. The request runs on the io
        // scheduler and results come back on the main thread, where showFragment performs its
        // fragment transaction.
        ServiceFactory.create(ShortLinkApi.class)
                .shorten(data)
                .compose(lifecycle.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleResponse((ApiResponse) o);
                    }

                    public void handleResponse(ApiResponse response) {
                        // An empty or null short link keeps the decorated long link; the dialog is
                        // shown in both cases.
                        if (!TextUtils.isEmpty(response.getData())) {
                            shareEntity.setLink(response.getData());
                        }
                        showFragment(manager, special, subject);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {
                        // A failed request still shows the dialog, which then shares the decorated
                        // long link.
                        showFragment(manager, special, subject);
                    }
                });
        return subject;
    }

    /**
     * Creates and shows a fragment only when none with FRAGMENT_TAG exists. Otherwise it does
     * nothing: the subject is passed nowhere, and the per-share state is not reset by this call.
     */
    private void showFragment(FragmentManager manager, ShareChannel special,
                              PublishSubject<Integer> subject) {
        Fragment existing = manager.findFragmentByTag(FRAGMENT_TAG);
        if (existing == null) {
            KwShareFragment fragment;
            // Precedence is: a channel code gives KwShareEmptyFragment, then a Builder self
            // fragment gives KwShareStubFragment, then either per-share fragment gives
            // KwShareOpenFragment, and otherwise the plain KwShareFragment is used. For example,
            // with bigFragment set and setFirstFragment also called, the stub fragment wins and
            // firstFragment is ignored.
            if (special != null) {
                fragment = KwShareEmptyFragment.newInstance(shareItems, shareEntity, statusListener, subject, appCode);
            } else if (bigFragment != null) {
                fragment = KwShareStubFragment.newInstance(bigFragment, shareItems, shareEntity, statusListener, subject, appCode);
            } else if (firstFragment != null || secondFragment != null) {
                fragment = KwShareOpenFragment.newInstance(firstFragment, secondFragment, shareItems, shareEntity, statusListener, subject, appCode);
            } else {
                fragment = KwShareFragment.newInstance(shareItems, shareEntity, statusListener, subject, appCode);
            }
            // Dismissal clears every per-share value, so the next share starts from an empty
            // entity and channel list, while Builder values such as bigFragment, statusListener
            // and defaultListener remain. Because shareEntity becomes null, show returns 3 until a
            // setter is called again.
            fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // we must reset the temporary value.
                    firstFragment = null;
                    secondFragment = null;
                    shareFragment = null;
                    shareEntity = null;
                    channelCode = null;
                    listener = null;
                    shareItems.clear();
                }
            });
            fragment.show(manager, FRAGMENT_TAG);
        }
    }

    /**
     * Builds a new list holding only the channels whose isAvailable(context) is true, swaps the QR
     * code channel for a poster variant when its conditions hold, then replaces shareItems with
     * that list. It reads the entity, so it needs the non-null shareEntity that both show methods
     * check first. Replacement channels get the current listener and are not checked for
     * availability themselves.
     */
    private void filterShareItems() {
        if (shareItems.isEmpty()) {
            return;
        }
        List<ShareChannel> list = new ArrayList<>();
        for (int i = 0, size = shareItems.size(); i < size; i++) {
            ShareChannel item = shareItems.get(i);
            if (!item.isAvailable(context)) {
                continue;
            }
            // Order decides the result. The special app code always gives DirectPosterChannel;
            // otherwise, non-empty page, scene, userName and path give PosterShareChannel, and
            // non-null imageBytes then overrides that with PosterShareOption. For example, with
            // all four strings set and imageBytes present, the final channel is PosterShareOption.
            if (item instanceof QrCodeShareChannel) {
                // change some special value.
                if (SPECIAL_APP_CODE.equals(appCode)) {
                    item = new DirectPosterChannel(wxAppId, shareIcon, getActiveListener(), shareActivityFragment);
                } else {
                    // change the default share channel.
                    if (!TextUtils.isEmpty(shareEntity.getPage())
                            && !TextUtils.isEmpty(shareEntity.getScene())
                            && !TextUtils.isEmpty(shareEntity.getUserName())
                            && !TextUtils.isEmpty(shareEntity.getPath())) {
                        item = new PosterShareChannel(wxAppId, shareIcon, getActiveListener(), shareActivityFragment);
                    }
                    if (shareEntity.getImageBytes() != null) {
                        item = new PosterShareOption(wxAppId, shareIcon, getActiveListener());
                    }
                }
            }
            list.add(item);
        }
        shareItems = list;
    }

    /**
     * Fills in the default title and content and saves the raw link as originalLink. For a
     * non-empty link it then adds the appcode and chansource query params, runs the domain and
     * scheme conversion and strips nopv; an empty or null link is stored back unchanged.
     */
    private void applyLinkParams() {
        shareEntity.setDefaultTitle(defaultTitle);
        shareEntity.setDefaultContent(defaultContent);

        String url = shareEntity.getLink();
        // add a backup link before the params append.
        shareEntity.setOriginalLink(url);

        // The nopv removal runs for any non-empty link, even when AppHolder has no instance.
        if (!TextUtils.isEmpty(url)) {
            // add appCode for all the time.
            if (!TextUtils.isEmpty(appCode)) {
                url = CommonUtils.setQueryParam(url, "appcode", appCode);
            }
            // add channel source marker.
            if (AppHolder.getInstance() != null) {
                // A signed-in account with a uid gives the chansource value fx_uid_ plus the uid,
                // so uid 42 gives fx_uid_42. Otherwise the app proxy's device id gives fx_guid_
                // plus that id, and with neither present no chansource is added.
                if (AppHolder.getInstance().getAuthAccount() != null && !TextUtils.isEmpty(AppHolder.getInstance().getAuthAccount().getUid())) {
                    url = CommonUtils.setQueryParam(url, "chansource", String.format("fx_uid_%s", AppHolder.getInstance().getAuthAccount().getUid()));
                } else if (AppHolder.getInstance().getAppProxy() != null) {
                    url = CommonUtils.setQueryParam(url, "chansource", String.format("fx_guid_%s", AppHolder.getInstance().getAppProxy().getDeviceId()));
                }
                // convert the link.
                DomainConverter converter = AppHolder.getInstance().getConverter();
                // Domain conversion runs before scheme conversion, and only when AppHolder has an
                // instance and a converter.
                if (converter != null) {
                    url = converter.convertDomain(url);
                    url = converter.convertScheme(url);
                }
            }
            // remove the nopv parameter.
            url = CommonUtils.removeQueryParam(url, "nopv");
        }

        shareEntity.setLink(url);
    }

    /**
     * Maps a numeric string code to a newly built channel that uses the current listener; code 2
     * also gets shareActivityFragment and code 10 gets shareFragment. Null, empty or unrecognized
     * codes return null, which show treats as no special channel. Code 9, SaveImageChannel, has no
     * matching add method, so only a channel code can select it.
     */
    private ShareChannel createChannel(String channelCode) {

        if (TextUtils.isEmpty(channelCode)) {
            return null;
        }

        ShareChannel result = null;

        switch (channelCode) {
            case "1":
                result = new BbsShareOption(getActiveListener());
                break;
            case "12":
                result = new ImShareOption(getActiveListener());
                break;
            case "2":
                result = new QrCodeShareChannel(wxAppId, shareIcon, getActiveListener(), shareActivityFragment);
                break;
            case "3":
                result = new QqShareChannel(qqAppId, getActiveListener());
                break;
            case "7":
                result = new WeiboShareChannel(sinaAppKey, miniProgramPath, miniProgramUserName, shareIcon, getActiveListener());
                break;
            case "5":
                result = new WeChatShareHandler(wxAppId, shareIcon, getActiveListener());
                break;
            case "6":
                result = new WeChatCircleShareChannel(wxAppId, shareIcon, getActiveListener());
                break;
            case "8":
                result = new CopyLinkShareOption(getActiveListener());
                break;
            case "10":
                result = new LongImageShareOption(wxAppId, shareIcon, shareFragment, getActiveListener());
                break;
            case "11":
                result = new InvitationShareOption(wxAppId, shareIcon, getActiveListener());
                break;
            case "9":
                result = new SaveImageChannel(getActiveListener());
                break;
            case "13":
                result = new SaveVideoChannel(getActiveListener());
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Creates the entity the first time a setter uses it; show relies on it being non-null, and
     * dismissal sets it back to null.
     */
    private ShareEntity getShareEntity() {
        if (shareEntity == null) {
            shareEntity = new ShareEntity();
        }
        return shareEntity;
    }

    /**
     * A per-share listener wins over the Builder default; when neither is set the result is null,
     * and channels are then built with null.
     */
    private ShareTypeResolver getActiveListener() {
        if (listener != null) {
            return listener;
        } else if (defaultListener != null) {
            return defaultListener;
        } else {
            return null;
        }
    }

    /**
     * Holds settings that last for the whole ShareBuilder instance; strings left unset stay null
     * and shareIcon stays 0.
     */
    public static class Builder {

        private Context context;
        private String appCode;
        private String defaultTitle;
        private String defaultContent;
        private int shareIcon;
        private String wxAppId;
        private String qqAppId;
        private String sinaAppKey;
        private String miniProgramPath;
        private String miniProgramUserName;
        private Fragment firstFragment;
        private Fragment secondFragment;
        private ShareUrlSource statusListener;
        private ShareTypeResolver defaultListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        public Builder setShareTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public Builder setShareContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }

        public Builder setShareIcon(int shareIcon) {
            this.shareIcon = shareIcon;
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder setQqAppId(String qqAppId) {
            this.qqAppId = qqAppId;
            return this;
        }

        public Builder setSinaAppKey(String sinaAppKey) {
            this.sinaAppKey = sinaAppKey;
            return this;
        }

        public Builder setMiniProgramPath(String miniProgramPath) {
            this.miniProgramPath = miniProgramPath;
            return this;
        }

        public Builder setMiniProgramUserName(String miniProgramUserName) {
            this.miniProgramUserName = miniProgramUserName;
            return this;
        }

        /**
         * Stored as firstFragment here but becomes ShareBuilder.bigFragment, which selects the
         * stub fragment and the extended channel list.
         */
        public Builder setSelfFragment(Fragment fragment) {
            this.firstFragment = fragment;
            return this;
        }

        /**
         * The intersection bound requires a Fragment that also implements both nested ShareConfig
         * callback interfaces; it becomes shareActivityFragment for the QR code and poster
         * channels.
         */
        public <T extends Fragment & ShareConfig.ShareResultCallback & ShareConfig.ShareImageSource> Builder setPosterFragment(T fragment) {
            this.secondFragment = fragment;
            return this;
        }

        public Builder setShareListener(ShareUrlSource listener) {
            this.statusListener = listener;
            return this;
        }

        public Builder setShareTypeResolver(ShareTypeResolver listener) {
            this.defaultListener = listener;
            return this;
        }

        /**
         * Construction also writes appCode into the module ShareConfig singleton, so the most
         * recent build sets the global app code.
         */
        public ShareConfig build() {
            return new ShareBuilder(this);
        }
    }

}
