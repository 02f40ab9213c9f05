/*
 * Shows an H5 page inside this screen's content frame, below a title bar. onCreate builds the
 * fragment from the launch extras, and the title bar's buttons and the page's callbacks meet here.
 * Back, share and refresh go through the fragment, while the fragment reports titles, share state
 * and the navigation-bar flag back to the title bar. Every fragment call checks for a
 * KidH5Fragment first, so a subclass's own fragment switches those calls off. Most page callbacks
 * answer with fixed defaults here.
 */
package com.quarinex.component.h5;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.R;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.view.WebView;

import app.AppHolder;
import app.util.AppPrefs;
import app.util.CommonUtils;
import app.util.ImageData;
import provider.DataProvider;

import java.util.List;

/**
 * H5 page screen: a title bar (back, title, close, share) above a KidH5Fragment that shows the
 * page of the "key_web_url" extra. The screen is the fragment's WebViewListener; subclasses
 * change how pages load and which links they take over.
 */
public class KidH5Activity extends KidBaseActivity implements KidH5Fragment.WebViewListener, View.OnClickListener {

    private LinearLayout titleLayout;
    private TextView titleView;
    private ImageView shareView;
    private Fragment innerFragment;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity (for example an application
     * context or a service); starting an activity from such a context needs a new task. A null
     * bundle starts the page with no extras.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KidH5Activity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kid_h5);
        titleLayout = (LinearLayout) findViewById(R.id.ll_h5_layout);
        titleView = (TextView) findViewById(R.id.tv_h5_title);
        shareView = (ImageView) findViewById(R.id.iv_h5_share);
        findViewById(R.id.iv_h5_back).setOnClickListener(this);
        findViewById(R.id.iv_h5_cancel).setOnClickListener(this);
        shareView.setOnClickListener(this);
        // The share button starts hidden; it appears only when the page calls enableShare with
        // true.
        shareView.setVisibility(View.GONE);

        FrameLayout content = (FrameLayout) findViewById(R.id.fl_h5_content);
        // The extras go to the fragment unchanged, so the page address and any other page options
        // travel inside them.
        innerFragment = createInnerFragment(getIntent().getExtras());
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved; the fragment is then simply not restored from that state.
        getSupportFragmentManager().beginTransaction().replace(content.getId(), innerFragment).commitAllowingStateLoss();
    }

    /**
     * The page fragment, made from the screen's extras.
     */
    protected Fragment createInnerFragment(Bundle arguments) {
        return KidH5Fragment.getInstance(arguments, this);
    }

    /**
     * Returns null when createInnerFragment supplied a fragment of another type; every caller
     * falls back to a no-op, a null answer or the default back handling.
     */
    private KidH5Fragment getH5Fragment() {
        return innerFragment instanceof KidH5Fragment ? (KidH5Fragment) innerFragment : null;
    }

    public WebView getWebview() {
        KidH5Fragment fragment = getH5Fragment();
        return fragment == null ? null : fragment.getWebview();
    }

    /**
     * The address shown now, or the first one while nothing has loaded.
     */
    public String getCurrentUrl() {
        KidH5Fragment fragment = getH5Fragment();
        return fragment == null ? null : fragment.getCurrentUrl();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button goes through onBackPressed so the page's own history is used, while the
        // close button finishes the screen at once.
        if (id == R.id.iv_h5_back) {
            onBackPressed();
        } else if (id == R.id.iv_h5_cancel) {
            finish();
        } else if (id == R.id.iv_h5_share) {
            KidH5Fragment fragment = getH5Fragment();
            if (fragment != null) {
                // A null argument is passed, so the fragment decides alone what to share.
                fragment.invokeAppShare(null);
            }
        }
    }

    /**
     * Back goes through the page first (its goback script, then its history), and closes the
     * screen when the page has nothing to go back to.
     */
    @Override
    public void onBackPressed() {
        KidH5Fragment fragment = getH5Fragment();
        if (fragment != null) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows or hides the share button of the title bar.
     */
    public void enableShare(boolean enable) {
        if (shareView != null) {
            shareView.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void enableShare(String url, boolean enable) {
        // The address is ignored; the button follows only the flag.
        enableShare(enable);
    }

    @Override
    public String getShareTitle(String url) {
        // Uses whatever text onReceivedTitle last put in the title bar, or an empty string before
        // any title arrives.
        return titleView == null ? null : titleView.getText().toString();
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void initiateRefresh(String url) {
        // The address is ignored; the fragment refreshes its current page.
        KidH5Fragment fragment = getH5Fragment();
        if (fragment != null) {
            fragment.onRefresh();
        }
    }

    /**
     * Pull-to-refresh is on unless the address says refresh=no.
     */
    @Override
    public boolean enableRefresh(String url) {
        return !TextUtils.isEmpty(url) && !url.contains("refresh=no");
    }

    @Override
    public boolean enableShareModify(String url, boolean enable) {
        // Always false here.
        return false;
    }

    /**
     * "1" hides the title bar, anything else shows it.
     */
    @Override
    public void hideNavigationBar(String hide) {
        if (titleLayout != null) {
            // TextUtils.equals handles null, so a null flag shows the bar.
            titleLayout.setVisibility(TextUtils.equals("1", hide) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void copyText(String text, String success, String fail) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            if (!TextUtils.isEmpty(fail)) {
                CommonUtils.showToast(this, fail);
            }
            return;
        }
        // The copied text also serves as the clip's label. Success shows the page's message, or
        // the built-in copy-success text when the page sent none; the failure toast appears only
        // when the clipboard service is missing and a message was given.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        CommonUtils.showToast(this, TextUtils.isEmpty(success) ? getString(R.string.text_copy_success) : success);
    }

    /**
     * Long-press saving of pictures follows the app's H5 ability.
     */
    @Override
    public boolean enableLongLisenter() {
        DataProvider provider = AppHolder.getInstance().getAppProxy();
        // False when the app proxy or its H5 ability is missing.
        return provider != null && provider.getKidH5Ability() != null
                && provider.getKidH5Ability().enableLongLisenter();
    }

    @Override
    public void saveImagesWithQr(List<ImageData> list) {
        DataProvider provider = AppHolder.getInstance().getAppProxy();
        // The images are dropped with no feedback when the app proxy or its H5 ability is missing.
        if (provider != null && provider.getKidH5Ability() != null) {
            provider.getKidH5Ability().saveImagesWithQr(list);
        }
    }

    @Override
    public boolean getKwDanMuStatus() {
        // Read from the app preferences on each call, so a switch change shows on the page's next
        // query.
        return AppPrefs.isDanmuSwitch(this);
    }

    @Override
    public String getKwGps() {
        // An empty string, not null, is answered for the location.
        return "";
    }

    @Override
    public boolean loadUrl(android.webkit.WebView webview, String url) {
        // Both link hooks return false for every address.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return false;
    }

    @Override
    public boolean blockInvokeWebviewMethod() {
        // The flags here and in the next two methods are false on this screen.
        return false;
    }

    @Override
    public boolean ignoreHttps() {
        return false;
    }

    @Override
    public boolean cleanWebViewHistory() {
        return false;
    }

    /**
     * The page-event, file-chooser, geolocation and custom-view callbacks from here on do nothing
     * on this screen.
     */
    @Override
    public void onPageStarted(android.webkit.WebView view, String url) {
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
    }

    @Override
    public void onLoadComplete(android.webkit.WebView mainWebView) {
    }

    @Override
    public boolean onJsPrompt(android.webkit.WebView view, String message, JsPromptResult result) {
        return false;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fnp) {
        return false;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    @Override
    public void onHideCustomView() {
    }

    /**
     * The callbacks below do nothing or answer fixed values: 0 for the check-in state, null for
     * the lookups, and the string "false" from invokeKnowledgeLibrary.
     */
    @Override
    public void onFragmentCreated() {
    }

    @Override
    public void controlLeftAction(Bundle params) {
    }

    @Override
    public void controlRightAction(Bundle params) {
    }

    @Override
    public void clearActivityID(String activityID) {
    }

    @Override
    public String getActivityID() {
        return null;
    }

    @Override
    public void kwOpenAr(Object target, Bundle extras) {
    }

    @Override
    public void kwSelectStore(String code, String name) {
    }

    @Override
    public void openWeiXin(String param) {
    }

    @Override
    public void setCheckInState(int state) {
    }

    @Override
    public int getCheckInState() {
        return 0;
    }

    @Override
    public void openKnowledgeBox() {
    }

    @Override
    public void saveHistoryPoolID(boolean refresh, String activityID) {
    }

    @Override
    public String invokeKnowledgeLibrary(String value) {
        // A string, not a boolean, is returned to the page.
        return "false";
    }

    @Override
    public void onMessageReceived(String message) {
    }

    @Override
    public void chooseCity(String provinceName, String cityName) {
    }

    @Override
    public void getgps() {
    }

    @Override
    public void subscribekill(String keyStr, String typeStr, String callbackjs) {
    }

    @Override
    public void unsubscribekill(String keyStr, String pushId, String callbackjs) {
    }

    @Override
    public String getscribekillArrayStr(String teamId) {
        return null;
    }

    @Override
    public String fetchIMGroupMemberInfo(String teamId) {
        return null;
    }

    @Override
    public void openMiniProgramWithUserName(Bundle extras) {
    }

    @Override
    public void saveImageWithBase64(String bytes) {
    }

    @Override
    public void kwDiskConfigRemote(String json) {
    }

    @Override
    public String kwDiskConfigLocal() {
        return null;
    }

    @Override
    public String kwQueryValueByKey(String key) {
        return null;
    }

    @Override
    public void kwSetKeyAndValue(String key, String value) {
    }
}
