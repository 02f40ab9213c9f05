/*
 * Shows a member payment-code screen whose concrete views come from subclasses, and drives a
 * CardPresenter through the scan-pay flow. onCreateView sets full brightness, registers for bus
 * events and builds the title menu and card background, and initData asks the presenter for the
 * scan-pay state. The presenter answers through the view callbacks, which open the password or
 * success pages. The resultIng and isPaySucess flags carry across those trips so onPause and
 * onResume can stop, restart or re-check the presenter's polling loop. Bus events from login,
 * password and wallet screens either re-check the state or finish the screen.
 */
package com.quarinex.velbero.wallet.membercard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.event.ActivityResultEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.ui.home.model.LaunchInfoModel;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.view.title.Action;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.membercard.events.CloseEvent;
import com.quarinex.velbero.wallet.membercard.events.FLValidPasswordEvent;
import com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode;
import com.quarinex.velbero.wallet.presenter.CardPresenter;
import com.quarinex.velbero.wallet.wallet.events.FLWalletEvent;
import com.quarinex.velbero.wallet.wallet.events.FLSettingPwdSucessEvent;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import route.Route;

import wallet.contract.CodePayContract;

@Route(path = "sxcodepay")
public abstract class FLBaseCodePayActivity extends BaseActivity<CodePayContract.CodePayPresenter> implements CodePayContract.CodePayView {

    /**
     * Returned to the presenter through getPayCode and passed on to the success and password
     * pages; nothing in this class assigns it, so subclasses must fill it.
     */
    protected String payCode;

    protected CardPresenter presenter;

    /**
     * Set just before another page opens, so onPause stops and cancels polling and onResume starts
     * the looper again.
     */
    protected boolean resultIng = false;

    protected DisplayImageOptions avatarOptions;

    /**
     * Set by payResult so the next onResume re-checks the scan-pay state instead of only
     * restarting the looper.
     */
    protected boolean isPaySucess = false;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Brightness 1 is the maximum, applied to this window only.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = 1;
        getWindow().setAttributes(attributes);
        EventBus.register(this);
        avatarOptions = ImageLoaderUtils.createCircleDisplayImageOptionsNoCache(R.mipmap.fl_icon_avatar);
        initTitleBar();
        initCardBackground();
    }

    private LaunchInfoModel getLaunchInfo() {
        LaunchInfoModel model = null;
        try {
            // A missing or malformed preference makes parsing throw or yield null; both cases end
            // as a null model, which initCardBackground treats as "keep the default card".
            model = JSONObject.parseObject(PreferenceUtils.getString("key_launch_info"), LaunchInfoModel.class);
        } catch (Exception ignored) {    }
        return model;
    }

    private void initTitleBar() {
        getTitleBar().setDividerViewColor(getResources().getColor(R.color.divider_line));
        getTitleBar().addAction(new Action() {
            @Override
            public void performAction(View view) {
                showMenu(view);
            }

            @Override
            public View getActionView(Context context) {
                ImageView view = new ImageView(context);
                view.setImageResource(R.mipmap.fl_icon_title_menu);
                return view;
            }

            @Override
            public ViewGroup.LayoutParams getActionLayoutParams() {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Only the right margin is set, 20 pixels, keeping the menu icon off the screen
                // edge.
                layoutParams.setMargins(0, 0, 20, 0);
                return layoutParams;
            }
        });
    }

    protected void initCardBackground() {
        final LaunchInfoModel model = getLaunchInfo();
        // Any missing link in the config chain, or an empty image URL, leaves the layout's default
        // background untouched.
        if (model == null
                || model.getData() == null
                || model.getData().getInterfaceConfig() == null
                || model.getData().getInterfaceConfig().getNewmembercard() == null
                || model.getData().getInterfaceConfig().getNewmembercard().getBgImage() == null
                || TextUtils.isEmpty(model.getData().getInterfaceConfig().getNewmembercard().getBgImage().getImage())) {
            return;
        }

        // Posted to the decor view so it runs after layout, when getFLImage has a measured width;
        // read earlier, the width would be 0.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                int width = getFLImage().getWidth();
                // Height follows the configured ratio, e.g. width 1000 with ratio 0.6 gives (int)
                // 600.0 = 600 pixels.
                int height = (int) (width * model.getData().getInterfaceConfig().getNewmembercard().getBgImage().getRatio());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                getFLImage().setLayoutParams(params);
                FrameLayout.LayoutParams ivParmas = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                ivParmas.width = width;
                ivParmas.height = height;
                getIvMemcardBg().setLayoutParams(ivParmas);
            }
        });

        // The bundled background drawable is passed as the placeholder while the remote image
        // loads.
        ImageLoaderUtils.displayImage(
                getIvMemcardBg(),
                model.getData().getInterfaceConfig().getNewmembercard().getBgImage().getImage(),
                ImageLoaderUtils.createDisplayImageOptions(
                        R.mipmap.fl_icon_memcard_background, null));
    }

    private void showMenu(View view) {
        View contentView = getLayoutInflater().inflate(R.layout.fl_popupwindow_codepay_menu, null, false);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Dims the whole window while the menu shows; the dismiss listener below puts alpha back
        // to 1.
        setBackgroundAlpha(0.5f);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.fl_bg_popupwindow_menu));
        // Measuring with UNSPECIFIED gives the popup's natural width before it is shown, which the
        // x offset needs.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // E.g. a 300-pixel menu and a 60-pixel anchor give an x offset of -370, placing the menu
        // to the left of the anchor.
        popupWindow.showAsDropDown(view, -popupWindow.getContentView().getMeasuredWidth() - view.getWidth() - 10, 0);// popupWindow横向偏移的距离,纵向偏移的距离
        contentView.findViewById(R.id.tv_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Marked before leaving so polling pauses while the explanation page is open and
                // resumes on return.
                resultIng = true;
                Router.getInstance().openLink(context, AppUrls.ShareUrls.codePayUseInfoUrl);
            }
        });
        contentView.findViewById(R.id.tv_stop_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                FLEnableDialog.getInstance("确认要暂停使用付款功能？",
                        "确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The outcome comes back through stopScanPayResult.
                                presenter.stopScanPay();
                            }
                        },
                        "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager(), "disablecodepay");
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Reads context as an Activity, so it only works when context is this screen or another
     * Activity.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        presenter.checkScanPayState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a successful payment the state is fetched again rather than resuming the old loop;
        // resultIng is not cleared in this branch.
        if (isPaySucess) {
            isPaySucess = false;
            presenter.checkScanPayState();
        }else if (resultIng) {
            resultIng = false;
            presenter.startLooper();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Polling runs only while this page is in front; leaving it for a page opened here stops
        // the loop and cancels pending work.
        if (resultIng) {
            presenter.stopLooper();
            presenter.cancel();
        }
    }

    @Override
    public String getPayCode() {
        return payCode;
    }

    @Override
    public void stopScanPayResult(boolean sucess, String payMsg) {
        if (sucess) {
            // On success the screen closes; on failure the presenter's message is shown in a
            // one-button dialog.
            finish();
        } else {
            FLEnableDialog.getInstance(payMsg,
                    "确定",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager(), "disablecodepayfail");
        }
    }

    @Override
    public void openScanPay() {
        // Opens the password page with type "0"; needPassword opens the same route with type "1"
        // and the current pay code.
        Router.getInstance().build("flcodepaypwd").withString("key_code_pay_type", "0").navigate(context);
    }

    @Override
    public CodePayContract.CodePayPresenter getPresenter() {
        // Every presenter call in this class goes through the field assigned here, so they depend
        // on this method having run first.
        presenter = new CardPresenter();
        return presenter;
    }

    @Override
    public void payResult(FLCodePayInitMode value) {
        // Both flags are set: isPaySucess makes onResume re-check the state, and resultIng makes
        // onPause stop polling while the success page is open.
        resultIng = true;
        isPaySucess = true;
        // The close event carries this screen's id from provideId.
        EventBus.post(new CloseEvent(provideId()));
        Router.getInstance().build("sxpaysuccess").withString("payCode", payCode).navigate(context);
    }

    @Override
    public void needPassword() {
        resultIng = true;
        Router.getInstance().build("flcodepaypwd").withString("payCode", payCode).withString("key_code_pay_type", "1").navigate(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    // Reload the pay code once the password page has finished successfully.
    public void onEventMainThread(ActivityResultEvent event) {
        if (event == null || event.data == null) {
            return;
        }

        if (event.resultCode == RESULT_OK && FLCodePayPwdActivity.class.getName().equals(event.data.getComponent().getClassName())) {
            // The event is sticky, so it is removed once handled to keep it from being delivered
            // again to later subscribers.
            EventBus.removeStickyEvent(ActivityResultEvent.class);
            presenter.checkScanPayState();
        }
    }

    public void onEventMainThread(LoginEvent event) {
        if (event == null) {
            return;
        }
        // After a login the state is fetched again and the subclass reloads its own views.
        presenter.checkScanPayState();
        reloadAfterLogin();
    }

    public void onEventMainThread(CancelLoginEvent event) {
        if (event == null) {
            return;
        }
        // Cancelling login leaves this screen, since the pay code needs a signed-in user.
        finish();
    }

    public void onEventMainThread(FLValidPasswordEvent event) {
        // This handler has no null check, unlike the others. A valid password clears resultIng so
        // the next onPause does not stop the newly started loop; a failed one closes the screen.
        if (event.isSucess()) {
            resultIng = false;
            presenter.startLooper();
        } else {
            finish();
        }
    }

    public void onEventMainThread(FLWalletEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    /**
     * Once a payment password has been set, the state is fetched again.
     */
    public void onEventMainThread(FLSettingPwdSucessEvent event) {
        if (event == null) {
            return;
        }
        presenter.checkScanPayState();
    }

    /**
     * Called after a login, following the state check, so subclasses can refresh their own
     * content.
     */
    public abstract void reloadAfterLogin();

    /**
     * Container whose width, after layout, sets the card size in initCardBackground.
     */
    public abstract FrameLayout getFLImage();

    public abstract ImageView getIvMemcardBg();

    public abstract TitleBarLayout getTitleBar();

}
