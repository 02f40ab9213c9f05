/*
 * Shows a bottom sheet of share channels and carries out the share the user picks. onCreate builds
 * an ordered list of share type codes from the ShareParam flags, binds one option view per code,
 * then asks SharePresenter for a recommendation key using type 0. A tapped option is checked by
 * ShareChecker and tracked. It then either sends a new key request or goes through handleShare,
 * which decorates the link and hands off to ShareChecker.share. Outcomes return on the event bus
 * as ShareActivityEvent, which the activity rebroadcasts as ShareResultEvent before closing;
 * recomKey and shareType are the state carried along this path.
 */
package com.quarinex.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.ShareActivityEvent;
import com.quarinex.component.eventbus.ShareResultEvent;
import com.quarinex.component.router.ShareParam;
import com.quarinex.share.model.KeyRespModel;

import image.ImageLoadListener;
import image.ImageLoader;

import proxy.AppProxyHolder;

import util.ShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部分享面板，按分享参数展示可用的分享渠道
 */
public class KidShareActivity extends KidBaseActivity implements View.OnClickListener, ShareView {

    private static final int DEFAULT_HEIGHT = 150;
    private ShareChecker shareChecker;
    private SharePresenter sharePresenter;
    private ShareParam shareParam;
    /**
     * Channel passed to the last shareNow call; it is reported back in the ShareResultEvent.
     */
    private int shareType;
    /**
     * Ordered type codes: the entry at position i is shown in the i-th option view and stored as
     * that view's tag.
     */
    private List<Integer> shareTypes;
    /**
     * Stays null in preview mode, because setupCallback returns before creating it.
     */
    private ShareDispatcher.ShareCallback shareListener;
    /**
     * Key received through setKeyModel. While it is empty, a tap requests a key instead of
     * sharing; once set, it is added to the link and the path as hserecomkey.
     */
    private String recomKey;

    /**
     * The context must be an Activity, since it is cast to set a zero transition; finish uses the
     * same zero transition on close.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KidShareActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Without extras there is no ShareParam to read, so the panel closes before any setup.
        if (getIntent().getExtras() == null) {
            finish();
        } else {
            // Order matters: initViews needs the shareTypes built by initData, and initShare needs
            // the presenter and shareParam created there.
            setupWindow();
            initData();
            initViews();
            initShare();
        }
    }

    /**
     * Type codes are added in a fixed order that decides their slot on screen: 2, then 5 and 6, 7,
     * 3, 12, any subclass extras, and 8 last. For example, isShowWechat and isShowQq true,
     * isHideSina true, with no IM provider and isShowCopy false, gives [5, 6, 3].
     */
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        shareChecker = createShareChecker();
        sharePresenter = createPresenter();
        // attach receives this activity in its role as ShareView.
        sharePresenter.attach(this);
        shareParam = new ShareParam().fromBundle(bundle);
        shareTypes = new ArrayList<>();
        if (shareParam.isShowQrcode()) {
            shareTypes.add(2);
        }
        if (shareParam.isShowWechat()) {
            shareTypes.add(5);
            shareTypes.add(6);
        }
        if (!shareParam.isHideSina()) {
            shareTypes.add(7);
        }
        if (shareParam.isShowQq()) {
            shareTypes.add(3);
        }
        // The IM option needs both an IM provider and isHideIm false.
        if (AppProxyHolder.getInstance().getImProvider() != null && !shareParam.isHideIm()) {
            shareTypes.add(12);
        }
        addExtraTypes(shareTypes, shareParam);
        // Copy is offered only when the share is not image-only and isShowCopy is set.
        if (!shareParam.isOnlyImage() && shareParam.isShowCopy()) {
            shareTypes.add(8);
        }
        setupCallback();
        // Registering lets onEventMainThread receive the ShareActivityEvent posted by
        // shareListener; onDestroy unregisters.
        EventBusHelper.register(this);
    }

    ;

    protected ShareChecker createShareChecker() {
        return new ShareChecker();
    }

    ;

    protected void initViews() {
        LinearLayout shareGroup = (LinearLayout) findViewById(R.id.ll_share_layout);
        TextView shareOptionOneView = (TextView) findViewById(R.id.tv_share_one);
        TextView shareOptionTwoView = (TextView) findViewById(R.id.tv_share_two);
        TextView shareOptionThreeView = (TextView) findViewById(R.id.tv_share_three);
        TextView shareOptionFourView = (TextView) findViewById(R.id.tv_share_four);
        TextView shareOptionFiveView = (TextView) findViewById(R.id.tv_share_five);
        TextView shareOptionSixView = (TextView) findViewById(R.id.tv_share_six);
        TextView shareOptionSeventhlView = (TextView) findViewById(R.id.tv_share_seven);
        TextView shareOptionEightView = (TextView) findViewById(R.id.tv_share_eight);

        TextView[] shareViews = new TextView[]{shareOptionOneView, shareOptionTwoView
                , shareOptionThreeView, shareOptionFourView, shareOptionFiveView, shareOptionSixView, shareOptionSeventhlView, shareOptionEightView};
        // Each type code fills the next option view in order. Views beyond count keep their layout
        // defaults and get no click listener or tag.
        int count = shareTypes.size();
        for (int i = 0; i < count; i++) {
            int type = shareTypes.get(i);
            TextView view = shareViews[i];
            view.setOnClickListener(this);
            // onClick parses this tag back into the type code to choose the channel.
            view.setTag(type);
            switch (type) {
                case 6:
                    view.setText(R.string.base_share_weichat_circle);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_wechatfriends, 0, 0);
                    break;
                case 5:
                    view.setText(R.string.base_share_weichat);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_wechat, 0, 0);
                    break;
                case 4:
                    view.setText(R.string.base_share_qzone);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_qzone, 0, 0);
                    break;
                case 3:
                    view.setText(R.string.base_share_qq);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_qq, 0, 0);
                    break;
                case 7:
                    view.setText(R.string.base_share_sina);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_sinaweibo, 0, 0);
                    break;
                case 1:
                    view.setText(R.string.base_share_bbs);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_bbs, 0, 0);
                    break;
                case 2:
                    view.setText(R.string.base_share_two_dimensional_code);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_qrcode, 0, 0);
                    break;
                case 8:
                    view.setText(R.string.base_share_copy_url);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_copyurl, 0, 0);
                    break;
                case 9:
                    view.setText(R.string.base_share_save);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_save, 0, 0);
                    break;
                case 10:
                    view.setText(R.string.base_share_longimage);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_longimage, 0, 0);
                    break;
                case 11:
                    view.setText(R.string.base_share_invitation);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_invitation, 0, 0);
                    break;
                case 12:
                    view.setText(R.string.share_send_by_im);
                    view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_share_im, 0, 0);
                    break;
            }
        }
        // The group is shown only when there are more than four types: 5 types make it VISIBLE, 4
        // make it GONE.
        shareGroup.setVisibility(count > 4 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    private void initShare() {
        sharePage();
    }

    ;

    /**
     * Type 0 with register false requests the recommendation key before any channel is chosen.
     */
    protected void sharePage() {
        dispatchShare(0, false);
    }

    /**
     * Sends the type, the register flag and every link field of shareParam to the presenter;
     * nothing happens if the presenter is missing.
     */
    private void dispatchShare(int type, boolean register) {
        if (sharePresenter != null) {
            sharePresenter.requestShareKey(type, shareParam.getTitle(), shareParam.getLinkType(), shareParam.getLinkId(), shareParam.getSecondType(), register, shareParam.getLink(), shareParam.getRemark(), shareParam.isQrWXASwitch());
        }
    }

    ;

    /**
     * Each callback posts a ShareActivityEvent with status 1, 2 or 3 for success, failure or
     * cancel, tagged with shareParam's event id.
     */
    private void setupCallback() {
        if (isPreviewMode()) {
            return;
        }
        shareListener = new ShareDispatcher.ShareCallback() {
            @Override
            public void onSuccess() {
                EventBusHelper.post(new ShareActivityEvent(shareParam.getEventId(), 1));
            }

            @Override
            public void onFail() {
                EventBusHelper.post(new ShareActivityEvent(shareParam.getEventId(), 2));
            }

            @Override
            public void onCancel() {
                EventBusHelper.post(new ShareActivityEvent(shareParam.getEventId(), 3));
            }
        };
    }

    ;

    @Override
    public void onClick(View v) {
        // Option views carry their type as an Integer tag, read back through String.valueOf and
        // parseInt; an option without a tag does nothing.
        int id = v.getId();
        if (id == R.id.tv_share_one || id == R.id.tv_share_one || id == R.id.tv_share_two
                || id == R.id.tv_share_three || id == R.id.tv_share_four || id == R.id.tv_share_five
                || id == R.id.tv_share_six || id == R.id.tv_share_seven || id == R.id.tv_share_eight) {
            Object tag = v.getTag();
            if (tag != null) {
                onShareSelected(Integer.parseInt(String.valueOf(tag)));
            }
        } else if (id == R.id.tv_share_cancel) {
            finish();
        }
    }

    ;

    /**
     * An unsupported channel closes the panel without sharing. With no key yet, the tap becomes a
     * new key request carrying the chosen type and register true, and handleShare is not called
     * here; once a key is present, handleShare runs at once.
     */
    protected void onShareSelected(int sharetype) {
        if (!canShare(sharetype)) {
            finish();
            return;
        }
        trackShareClick(sharetype);
        if (TextUtils.isEmpty(recomKey)) {
            dispatchShare(sharetype, true);
        } else {
            handleShare(sharetype);
        }
    }

    protected boolean canShare(int sharetype) {
        return shareChecker.isSupported(this, sharetype);
    }

    /**
     * Only types with a module id are tracked. Types 8, 10 and 11, and any unlisted type, leave
     * moduleid null and skip the tracking call, as does a missing track client.
     */
    private void trackShareClick(int position) {
        String moduleid = null;
        switch (position) {
            case 5:
                moduleid = "20211";
                break;
            case 6:
                moduleid = "20212";
                break;
            case 3:
                moduleid = "20214";
                break;
            case 4:
                moduleid = "20213";
                break;
            case 7:
                moduleid = "20210";
                break;
            case 12:
                moduleid = "20219";
                break;
            case 8:
                break;
            case 9:
                moduleid = "21097";
                break;
            case 10:
                break;
            case 2:
                moduleid = "20216";
                break;
            case 1:
                moduleid = "20215";
                break;
            case 11:
                break;
        }
        if (!TextUtils.isEmpty(moduleid) && AppProxyHolder.getInstance() != null && AppProxyHolder.getInstance().getTrackClient() != null) {
            AppProxyHolder.getInstance().getTrackClient().trackClick(moduleid, "");
        }
    }

    /**
     * Types 5, 6 and 7 may need a bitmap loaded first; the other listed types go straight to
     * shareNow, and any unlisted type does nothing.
     */
    private void handleShare(int sharetype) {
        ShareParam param = buildShareParam(sharetype);
        switch (sharetype) {
            case 5:
            case 6:
            case 7:
                shareWithImage(sharetype, param);
                break;
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
            case 2:
            case 1:
            case 11:
            case 12:
                shareNow(sharetype, param);
                break;
        }
    }

    /**
     * param is the same object as shareParam, so the title, content, link and path set at the end
     * stay on shareParam after this returns.
     */
    protected ShareParam buildShareParam(int sharetype) {
        ShareParam param = shareParam;
        // An empty title falls back to the module's default title resource when that is non-zero,
        // otherwise to base_share_no_title; type 2 keeps the empty title. Content follows the same
        // rule, with getDefaultDesc as the last fallback.
        String title = TextUtils.isEmpty(shareParam.getTitle()) && sharetype != 2 ? AppProxyHolder.getInstance() != null && AppProxyHolder.getInstance().getModuleShare() != null && AppProxyHolder.getInstance().getModuleShare().getDefaultTitleRes() != 0 ? getString(AppProxyHolder.getInstance().getModuleShare().getDefaultTitleRes()) : getString(R.string.base_share_no_title) : shareParam.getTitle();
        String content = TextUtils.isEmpty(shareParam.getContent()) && sharetype != 2 ? AppProxyHolder.getInstance() != null && AppProxyHolder.getInstance().getModuleShare() != null && AppProxyHolder.getInstance().getModuleShare().getDefaultDescRes() != 0 ? getString(AppProxyHolder.getInstance().getModuleShare().getDefaultDescRes()) : getDefaultDesc() : shareParam.getContent();
        // The link gains query parameters in turn: hserecomkey when a key exists, appcode when the
        // module share has one, then chansource.
        String link = TextUtils.isEmpty(recomKey) ? shareParam.getLink() : ShareUtils.addUrlParam(shareParam.getLink(), "hserecomkey", recomKey);
        if (AppProxyHolder.getInstance().getModuleShare() != null && !TextUtils.isEmpty(AppProxyHolder.getInstance().getModuleShare().getAppCode())) {
            link = ShareUtils.addUrlParam(link, "appcode", AppProxyHolder.getInstance().getModuleShare().getAppCode());
        }
        // chansource is fx_uid_ plus the account uid when one is set (uid 42 gives fx_uid_42),
        // otherwise fx_guid_ plus the device id; appendUrlKey then adds nopv.
        link = ShareUtils.appendUrlKey(AppProxyHolder.getInstance() != null && AppProxyHolder.getInstance().getAuthAccount() != null
                        && !TextUtils.isEmpty(AppProxyHolder.getInstance().getAuthAccount().getUid()) ?
                        ShareUtils.addUrlParam(link, "chansource", String.format("fx_uid_%s", AppProxyHolder.getInstance().getAuthAccount().getUid())) :
                        ShareUtils.addUrlParam(link, "chansource", String.format("fx_guid_%s", AppProxyHolder.getInstance().getAppProxy().getDeviceId())),
                "nopv");
        // The converter's parse and format round trip rewrites the link; if it throws, the link
        // keeps the value built above.
        try {
            link = AppProxyHolder.getInstance().getConverter().format(AppProxyHolder.getInstance().getConverter().parse(link));
        } catch (Exception e) {
        }
        // The path gets hserecomkey only when both the path and the key are non-empty.
        String path = shareParam.getPath();
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(recomKey)) {
            path = addRecomKey(path, recomKey);
        }
        param.withTitle(title);
        param.withContent(content);
        param.withLink(link);
        param.setPath(path);
        return param;
    }

    /**
     * If addUrlParam throws, the path is returned unchanged.
     */
    private String addRecomKey(String path, String recomKey) {
        try {
            path = ShareUtils.addUrlParam(path, "hserecomkey", recomKey);
        } catch (Exception e) {

        }
        return path;
    }

    ;

    /**
     * Last fallback for empty content; subclasses may override it.
     */
    protected String getDefaultDesc() {
        return getString(R.string.base_share_no_desc);
    }

    ;

    /**
     * A local image is shared as it is. Otherwise the icon is loaded first: on success the bitmap
     * is attached to param, and on failure the share still goes ahead without it.
     */
    private void shareWithImage(final int sharetype, final ShareParam param) {
        if (param.isLocalImage()) {
            shareNow(sharetype, param);
        } else {
            String url = ImageLoader.getImageUrl(param.getIcon());
            ImageLoader.loadImage(url, new ImageLoadListener() {

                @Override
                public void onLoadingStarted(String url, View view) {
                    showLoadingProgress();
                }

                @Override
                public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
                    hideLoadingProgress();
                    param.setBitmap(loadedImage);
                    shareNow(sharetype, param);
                }

                @Override
                public void onLoadingFailed(String url, View view) {
                    hideLoadingProgress();
                    shareNow(sharetype, param);
                }
            });
        }
    }

    ;

    protected void shareNow(int sharetype, ShareParam param) {
        // shareType is stored before sharing so the later ShareActivityEvent handler can report
        // which channel was used. Channels not in the list below keep the panel open until
        // onEventMainThread receives the outcome.
        this.shareType = sharetype;
        shareChecker.share(this, sharetype, param, shareListener);
        // 这些渠道发起分享后直接关闭面板
        if (2 == sharetype
                || 1 == sharetype
                || 8 == sharetype
                || 10 == sharetype
                || 11 == sharetype
                || 12 == sharetype) {
            finish();
        }
    }

    ;

    /**
     * Any received event ends the panel. Success and failure each show a toast, with save or share
     * wording chosen by isSave, and rebroadcast a ShareResultEvent carrying shareType; any other
     * state only closes. onShareFinished runs before finish.
     */
    public void onEventMainThread(ShareActivityEvent event) {
        if (event.isSuccess()) {
            ShareUtils.showToast(this, event.isSave() ? R.string.base_save_success : R.string.base_share_success);
            EventBusHelper.post(new ShareResultEvent(shareParam.getEventId(), true, shareType));
        } else if (event.isFail()) {
            ShareUtils.showToast(this, event.isSave() ? R.string.base_save_fail : R.string.base_share_fail);
            EventBusHelper.post(new ShareResultEvent(shareParam.getEventId(), false, shareType));
        }
        onShareFinished();
        finish();
    }

    protected ShareParam getShareParam() {
        return shareParam;
    }

    /**
     * Hook for subclasses; it is empty here.
     */
    protected void onShareFinished() {
    }

    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    ;

    protected void setupWindow() {
        // Bottom gravity and full width make the window sit along the bottom edge as a sheet.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    ;

    @Override
    public void showLoading() {
        showLoadingProgress();
    }

    ;

    @Override
    public void hideLoading() {
        hideLoadingProgress();
    }

    ;

    @Override
    public void setKeyModel(KeyRespModel m) {
        // A null or unsuccessful response is ignored, so recomKey stays empty and the next tap
        // requests a key again. With the QR switch on, the scene is treated as a format string and
        // filled with the key: scene k=%s with key ab gives k=ab.
        if (m != null && m.success()) {
            recomKey = m.getData();
            if (shareParam != null && shareParam.isQrWXASwitch()) {
                shareParam.setQrWXAScene(String.format(shareParam.getQrWXAScene(), recomKey));
            }
        }
    }

    ;

    @Override
    public void selectShare(int type) {
        // Shares directly, skipping the canShare check and the tracking done in onShareSelected.
        handleShare(type);
    }

    ;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareChecker != null) {
            // Every activity result is forwarded to the checker after the base handling.
            shareChecker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The zero transition matches launch, so the sheet closes without animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where onCreate finished early, before initData created
        // the presenter and checker.
        if (sharePresenter != null) {
            sharePresenter.detach();
        }
        if (shareChecker != null) {
            shareChecker.release();
        }
        EventBusHelper.unregister(this);
    }

    protected SharePresenter createPresenter() {
        return new SharePresenter();
    }

    ;

    /**
     * Lets a subclass set the key directly, after which taps share without requesting one.
     */
    protected void setRecomKey(String recomKey) {
        this.recomKey = recomKey;
    }

    ;

    /**
     * Subclass hook: types added here come after IM and before copy.
     */
    protected void addExtraTypes(List<Integer> shareTypes, ShareParam shareParam) {
    }

    ;

    /**
     * When true, setupCallback leaves shareListener null, so share callbacks post no
     * ShareActivityEvent.
     */
    protected boolean isPreviewMode() {
        return false;
    }

    ;
}
