/*
 * Binds a phone to a third-party sign-in: it reads the openid and access token from its intent,
 * lets the user ask BindPhonePresenter for an SMS code, runs a 60-second resend countdown, and
 * sends phone, code, openid and token to registerWx. The presenter answers through onSuccess and
 * onError with step codes (STEP_3 for the code request, STEP_5 for the bind) and through
 * showPicVerify when a picture captcha is needed; the captcha id kept from that call goes with the
 * next code request. On a bind success a LoginEvent is posted and the screen closes; onDestroy
 * stops the countdown and detaches the presenter.
 */
package com.quarinex.velbero.usercenter.login.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;

import login.BindPhonePresenter;
import route.Route;

/**
 * 绑定手机号: after a WeChat sign-in whose WeChat account has no phone yet (FLLoginActivity opens
 * this with key_wx_openid and key_wx_access_token), the user sends an SMS code to a phone and binds
 * it; the server then signs the user in (BindPhonePresenter.registerWx).
 */
@Route("sxbindaccount")
public class FLBindPhoneActivity extends BaseActivity implements BindPhonePresenter.PicVerifyView {

    TitleBarLayout titleBar;
    TypeFaceEditText mEtPhone;
    View vLine1;
    TypeFaceEditText mEtCode;
    View vLine3;
    TypeFaceTextView mTvCode;
    RelativeLayout rlVerifyCode;
    View vLine2;
    TypeFaceTextView mTvBind;
    TypeFaceTextView tvLabel;
    TypeFaceTextView mTvProtocol;
    TypeFaceEditText mEtPicCode;
    View vLine4;
    ImageView mIvPicCode;
    /**
     * Captcha row; hidden in onCreateView and shown only by showPicVerify.
     */
    RelativeLayout mLlPicVerify;

    private Unbinder unbinder;
    private BindPhonePresenter bindPresenter;
    /**
     * Sign-in id and token from the intent, passed unchanged to registerWx; null when the extras
     * are missing.
     */
    private String openId;
    private String accessToken;
    /** The picture captcha being shown: its id (pvid) and the SMS business it guards. */
    private String picId;
    /**
     * Business id of the shown captcha, sent both as text and as a number when the picture is
     * refreshed.
     */
    private int picBusId;
    /**
     * Created with the activity, so it posts to the thread that built it; it drives the countdown.
     */
    private final Handler handler = new Handler();
    /**
     * Seconds left before the send button comes back.
     */
    private int countdown;

    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_bind_phone;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run first so the view fields are set before they are used below.
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "绑定手机号");
        openId = getIntent().getStringExtra("key_wx_openid");
        accessToken = getIntent().getStringExtra("key_wx_access_token");
        // Captcha row stays hidden until the presenter asks for a picture.
        mLlPicVerify.setVisibility(View.GONE);
        bindPresenter = new BindPhonePresenter(this);
        // Attached so the presenter's callbacks reach this view; onDestroy detaches it.
        bindPresenter.attach(this);
    }

    @Override
    public void initData() {
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        // Read once and trimmed; every branch below uses this value.
        String phone = String.valueOf(mEtPhone.getText()).trim();
        if (id == R.id.get_code) {
            if (!app.util.StringUtils.isPhoneNumber(phone)) {
                // Empty input gets the enter-phone text, other invalid input the wrong-phone text.
                Toast.makeText(this, getString(TextUtils.isEmpty(phone) ? R.string.login_phone_input : R.string.login_phone_wrong), Toast.LENGTH_LONG).show();
            } else {
                // Disabled so a second tap can't send another request; it comes back on a STEP_3
                // error or when the countdown ends.
                mTvCode.setEnabled(false);
                // picId is null until a captcha has been shown, and the captcha text is then
                // empty.
                bindPresenter.getCodeForRegister(phone, picId, String.valueOf(mEtPicCode.getText()).trim());
            }
        } else if (id == R.id.tv_login) {
            String code = String.valueOf(mEtCode.getText()).trim();
            if (!app.util.StringUtils.isPhoneNumber(phone)) {
                Toast.makeText(this, getString(TextUtils.isEmpty(phone) ? R.string.login_phone_input : R.string.login_phone_wrong), Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, R.string.login_code_input, Toast.LENGTH_LONG).show();
            } else {
                bindPresenter.registerWx(phone, code, null, openId, accessToken);
            }
        } else if (id == R.id.iv_pic_verify) {
            // Refresh only once a captcha exists, since its id is needed to fetch the new picture.
            if (!TextUtils.isEmpty(picId)) {
                bindPresenter.picVerify(phone, String.valueOf(picBusId), picBusId, picId);
            }
        } else if (id == R.id.tv_protocol) {
            Router.getInstance().navigate(this, AppUrls.ShareUrls.agreementUrl);
        }
    }

    @Override
    public void onError(int status, String message) {
        // Only a failed code request re-enables the send button; other errors just show the
        // message.
        if (status == BindPhonePresenter.BindPhoneView.StatusCode.STEP_3) {
            mTvCode.setEnabled(true);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(int status) {
        if (status == BindPhonePresenter.BindPhoneView.StatusCode.STEP_3) {
            Toast.makeText(this, String.format(getString(R.string.login_code_success), String.valueOf(mEtPhone.getText()).trim()), Toast.LENGTH_SHORT).show();
            // Start at 60 and post the first tick at once rather than a second later.
            countdown = 60;
            handler.post(countdownTask);
        } else if (status == BindPhonePresenter.BindPhoneView.StatusCode.STEP_5) {
            // Passes back the event id and code extras the caller supplied, -1 when absent.
            EventBus.post(new LoginEvent(getIntent().getIntExtra(FLLoginActivity.eventIdExtra, -1),
                    getIntent().getIntExtra(FLLoginActivity.codeExtra, -1)));
            finish();
        }
    }

    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Stops ticking once the screen is closing.
            if (isFinishing()) {
                return;
            }
            if (countdown <= 0) {
                mTvCode.setText(R.string.login_code_resend);
                mTvCode.setEnabled(true);
            } else {
                // Post-decrement shows the value and then lowers it: ticks show 60 down to 1 a
                // second apart, and the 61st run, about 60 seconds after the first, finds 0 and
                // restores the button.
                mTvCode.setText(String.format(getString(R.string.login_code_format), countdown--));
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    public void showLoading() {
        showLoadingProgress();
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
    }

    @Override
    public void showPicVerify(String mobile, int busId, String pv, byte[] data) {
        picId = pv;
        picBusId = busId;
        // Null or undecodable bytes give a null bitmap, which clears the image instead of failing.
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        mIvPicCode.setImageBitmap(bitmap);
        mLlPicVerify.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetPicVerify() {
        // A new picture makes the typed answer stale, so it is cleared.
        mEtPicCode.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so none run after destroy.
        handler.removeCallbacks(countdownTask);
        if (bindPresenter != null) {
            bindPresenter.detach();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
