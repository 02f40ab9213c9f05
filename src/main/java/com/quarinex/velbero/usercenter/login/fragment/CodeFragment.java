/*
 * Runs the verification-code request for a login screen: it checks the phone number a subclass
 * supplies, asks a presenter to send a code, and reacts to the presenter's callbacks. A request
 * disables the send button and sets a counting flag. On success, a Handler runnable counts sixty
 * seconds down on the button before it allows a resend. If the presenter asks for a picture check,
 * a GraphicDialog is shown as a child fragment, and its confirm callback stores the captcha pair
 * and repeats the request. The failure, cancel, expiry and picture-check callbacks clear the flag
 * so another request can start.
 */
package com.quarinex.velbero.usercenter.login.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.usercenter.login.dialog.GraphicDialog;
import com.quarinex.monitor.Monitor;

import login.UserPresenter;

/**
 * 验证码Fragment
 */
public abstract class CodeFragment extends BaseFragment implements GraphicDialog.OnGraphicListener, UserPresenter.CodeLoginView {

    /**
     * Tag under which the GraphicDialog is added to the child fragment manager; onCodeSent and
     * onCodeFailed look the dialog up by this tag to dismiss it.
     */
    private static final String FRAGMENT_TAG = "FRAGMENT_TAG";


    /**
     * Created in init; it runs countdownTask and is cleared of that task in onDestroy.
     */
    private Handler handler;
    /**
     * Set as soon as a request is sent, so repeated taps do nothing while the request is pending
     * or the countdown runs. Cleared when the countdown ends or the presenter reports a failure,
     * expiry or picture check.
     */
    private boolean counting; // 是否正在计时
    /**
     * Ticks the countdown has already shown, from 0 up to 60, and reset to 0 when it ends.
     */
    private int countdown; // 计数
    /**
     * Read once in init, so a subclass must be able to answer getBizType from onCreate onward.
     */
    private String bizType;
    /**
     * Captcha pair set by onConfirm and sent with the next request; cleared after success, when
     * the countdown ends, on expiry and on error.
     */
    protected String captchaId;
    protected String captchaCode;


    /**
     * 获取发送按钮
     */
    protected abstract TextView getSendButton();

    /**
     * 获取业务线
     */
    protected abstract String getBizType();

    /**
     * 获取手机号
     */
    protected abstract String getPhone();

    /**
     * 获取请求验证码的Presenter
     */
    protected abstract UserPresenter getGraphicPresenter();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run here, before any click can reach fetchLoginCode, because that method sends
        // bizType.
        init();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    private void init() {
        this.handler = new Handler();
        this.bizType = getBizType();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "init", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }


    /**
     * 发送验证码
     */
    protected void fetchLoginCode() {
        // Ignores the call while a request or countdown is in progress.
        if (!counting) {
            String phone = getPhone();

            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(getActivity(), R.string.login_phone_input, Toast.LENGTH_LONG).show();
            } else if (app.util.StringUtils.isPhoneNumber(phone)) {
                // Hook that subclasses can override to veto the request; the default always allows
                // it.
                if (checkParams()) {
                    UserPresenter presenter = getGraphicPresenter();

                    // With no presenter, nothing is sent and the button stays enabled.
                    if (presenter != null) {
                        presenter.requestValidCode(bizType, phone,captchaId,captchaCode);

                        // The button stays disabled until onCodeSent's countdown ends or onCancel
                        // or onCodeFailed enables it again.
                        getSendButton().setEnabled(false);

                        // Set before any reply arrives, so a second tap while the request is
                        // pending is ignored.
                        counting = true;
                    }
                }
            } else {
                Toast.makeText(getActivity(), R.string.login_phone_wrong, Toast.LENGTH_LONG).show();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "fetchLoginCode", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 图形验证码之后, 获取验证码
     */
    protected void fetchLoginCodeAfterGraphic() {
        // Works only because onPvidReceived has already cleared counting; otherwise the guard in
        // fetchLoginCode drops this call.
        fetchLoginCode();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onGraphicReceived", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 校验参数
     */
    protected boolean checkParams() {
        // Default hook; the monitor call runs before the unconditional true.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "checkParams", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * 是否正在计时
     */
    protected boolean isInCounting() {
        // Copied to a local so the monitor call runs before the value is returned.
        boolean counting = this.counting;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "isInCounting", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return counting;
    }

    /**
     * 发送成功
     */
    @Override
    public void onCodeSent( String phone) {
        FragmentActivity activity = getActivity();

        // The reply can arrive after the fragment is detached; the activity and isAdded checks
        // prevent getString and Toast from failing then.
        if (activity != null && isAdded()) {
            Toast.makeText(activity, String.format(getString(R.string.login_code_success), phone), Toast.LENGTH_SHORT).show();
            captchaCode = "";
            captchaId = "";

            // Counting was already set when the request went out; it is set again here before the
            // countdown is posted.
            if (handler != null) {
                counting = true;
                handler.post(countdownTask);
            }

            // A successful send after a picture check closes that dialog; dismissAllowingStateLoss
            // avoids an exception if state is already saved.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG);

            if (fragment != null && fragment.isAdded() && fragment instanceof GraphicDialog) {
                ((GraphicDialog) fragment).dismissAllowingStateLoss();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onCodeReceived", false,
                new Object[]{phone}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 验证码计数
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Once detached, the task neither updates the button nor reposts itself, so the loop
            // ends silently.
            if (isAdded()) {
                // Ends the countdown: clears the captcha pair, resets the tick count and flag, and
                // lets the user request a resend.
                if (countdown >= 60) {
                    captchaId = "";
                    captchaCode = "";
                    countdown = 0;
                    counting = false;

                    getSendButton().setText(R.string.login_code_resend);
                    getSendButton().setEnabled(true);
                } else {
                    // The post-increment shows the value before it rises. Trace: tick 0 shows 60
                    // and tick 59 shows 1, then countdown is 60 and the next run resets, so a
                    // resend is possible about 60 seconds after success.
                    getSendButton().setText(String.format(getString(R.string.login_code_format), 60 - countdown++));
                    // Reposts the same runnable each second; onDestroy removes it.
                    handler.postDelayed(this, 1000L);
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment$1",
                    "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "run", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    };

    /**
     * 刷新图形验证码
     */
    @Override
    public void onCodeExpired() {
        // Drops the stale captcha pair and unlocks requests; the button is left as it is.
        captchaCode = null;
        captchaId = null;
        counting = false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onRefreshGraphic", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 显示图形验证码
     */
    @Override
    public void onPvidReceived(String pvId) {
        // A picture check is needed. The dialog reports back through onConfirm or onCancel,
        // because this fragment is passed as its listener.
        if (!TextUtils.isEmpty(pvId) && isAdded()) {
            GraphicDialog grDialog = GraphicDialog.newInstance(bizType, pvId, this);
            grDialog.show(getChildFragmentManager(), FRAGMENT_TAG);
        }

        // Cleared even when no dialog is shown, so the next fetchLoginCode is not blocked.
        counting = false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "showGraphicCode", false,
                new Object[]{pvId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 确定
     */
    @Override
    public void onConfirm(String captchaId, String captchaCode) {
        // Stored before the retry, so fetchLoginCode sends this pair with requestValidCode.
        this.captchaId = captchaId;
        this.captchaCode = captchaCode;

        fetchLoginCodeAfterGraphic();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onGraphicReceived", false,
                new Object[]{captchaId, captchaCode}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 取消
     */
    @Override
    public void onCancel() {
        // Gives up the picture check: unlocks requests and enables the button that fetchLoginCode
        // disabled.
        counting = false;

        View view = getSendButton();

        if (view != null) {
            view.setEnabled(true);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onCancelClick", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void showLoading() {
        showLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "showProgress", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "hideProgress", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCodeFailed() {
        // Undoes the lock from fetchLoginCode so the user can retry straight away.
        counting = false;

        View view = getSendButton();

        if (view != null) {
            view.setEnabled(true);
        }

        // getChildFragmentManager needs the fragment to be attached, so the dialog lookup is
        // skipped when it is detached.
        if (isAdded()) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG);

            if (fragment != null && fragment.isAdded() && fragment instanceof GraphicDialog) {
                ((GraphicDialog) fragment).dismissAllowingStateLoss();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onCodeFail", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void showError(String message) {
        // The captcha pair is dropped on any error, even when no message is shown; counting and
        // the button are left unchanged.
        captchaCode = null;
        captchaId = null;

        FragmentActivity activity = getActivity();

        if (!TextUtils.isEmpty(message) && activity != null && isAdded()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onFail", false, new Object[]{message},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes pending countdown ticks so none run after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Monitor gets an enter when the fragment is shown and an exit when it is hidden.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // A monitor exit is reported only if the fragment was visible: not hidden and with the
        // user-visible hint set.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onPause", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a monitor enter under the same visibility rule as onPause, so enter and exit
        // events stay paired.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "onResume", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint counts only while resumed: becoming visible when resumed reports an enter,
        // becoming invisible when resumed reports an exit, and calls before resume report nothing.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.login.fragment.CodeFragment",
                    "com.quarinex.velbero.usercenter.login.fragment.CodeFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }


}
