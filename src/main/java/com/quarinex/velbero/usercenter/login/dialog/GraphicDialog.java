/*
 * Shows an image captcha in a frameless dialog that the user cannot cancel, and hands the typed
 * code back through OnGraphicListener. newInstance stores busId and pvId in the fragment
 * arguments. onCreate reads them and creates a UserPresenter, with this dialog attached as its
 * CaptchaView. onActivityCreated asks for the first captcha, and the bitmap comes back through
 * showCaptcha. Tapping the image asks for a new one. Confirm passes pvId and the typed code to the
 * listener without closing the dialog, while cancel notifies the listener and dismisses it. The
 * presenter is detached in onDestroy. Lifecycle and visibility changes are reported to Monitor.
 */
package com.quarinex.velbero.usercenter.login.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.monitor.Monitor;

import login.UserPresenter;

public class GraphicDialog extends KidDialogFragment implements View.OnClickListener, UserPresenter.CaptchaView {

    /**
     * newInstance writes the ids under these keys and init reads them back, so the two must match.
     */
    private static final String KEY_BUSID = "key_busid";
    private static final String KEY_PVID = "key_pvid";

    private EditText graphicInput;
    private ImageView graphicImage;
    /**
     * Both ids come from the arguments in init and are sent with every captcha request; pvId is
     * also passed back in onConfirm.
     */
    private String busId;
    private String pvId;

    /**
     * It is created and attached in init during onCreate, and detached in onDestroy.
     */
    private UserPresenter presenter;
    /**
     * The listener is kept only in this field and not in the arguments Bundle, so an instance
     * rebuilt from saved state has none until setOnGraphicListener is called again; confirm and
     * cancel check it for null.
     */
    private OnGraphicListener listener;

    /**
     * The ids go into arguments so they survive the fragment being recreated; the listener is set
     * directly on the new instance.
     */
    public static GraphicDialog newInstance(String busId, String pvId, OnGraphicListener listener) {
        GraphicDialog result = new GraphicDialog();
        result.setOnGraphicListener(listener);
        Bundle args = new Bundle();
        args.putString(KEY_PVID, pvId);
        args.putString(KEY_BUSID, busId);
        result.setArguments(args);
        // This call passes a null instance and a static flag of true, and reports under the name
        // getInstance.
        Monitor.onMonitorMethod(
                null,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "getInstance",
                true,
                new Object[]{busId,pvId,listener},
                new Class[]{String.class,String.class,OnGraphicListener.class},

                 GraphicDialog.class,
                0,
                "",
                "",
                "",
                "",""
        );
        return result;

    }

    public void setOnGraphicListener(OnGraphicListener listener) {
        this.listener = listener;
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "setOnGraphicListener",
                false,
                new Object[]{listener},
                new Class[]{OnGraphicListener.class},

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog and its view are built.
        // setCancelable(false) stops back presses and outside touches from closing the dialog, so
        // the cancel button is the only way to dismiss it.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        setCancelable(false);
        init();
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "onCreate",
                false,
                new Object[]{savedInstanceState},
                new Class[]{Bundle.class},

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    /**
     * This runs from onCreate, while the fragment is attached, so getActivity is available for the
     * presenter. If there are no arguments, busId and pvId stay null and each request is made with
     * nulls.
     */
    private void init() {
        presenter = new UserPresenter(getActivity());
        presenter.attachView(this);
        Bundle args = getArguments();
        if (args != null) {
            busId = args.getString(KEY_BUSID);
            pvId = args.getString(KEY_PVID);
        }
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "init",
                false,
                new Object[0],
                null,

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_graphic_code, container, false);
        // The root view is at least four fifths of the screen width. The multiply comes before the
        // integer divide, so a 1080 px wide screen gives 1080 * 4 / 5 = 864 px.
        root.setMinimumWidth(getActivity().getResources().getDisplayMetrics().widthPixels * 4 / 5);
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "onCreateView",
                false,
                new Object[]{inflater,container,savedInstanceState},
                new Class[]{LayoutInflater.class,ViewGroup.class,Bundle.class},

                View.class,
                0,
                "",
                "",
                "",
                "",""
        );
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // graphicImage must be set here, before getData runs in onActivityCreated, because
        // showCaptcha writes into it.
        graphicInput = view.findViewById(R.id.et_login_graphic);
        graphicImage = view.findViewById(R.id.iv_login_graphic);
        view.findViewById(R.id.tv_login_confirm).setOnClickListener(this);
        view.findViewById(R.id.tv_login_cancel).setOnClickListener(this);
        graphicImage.setOnClickListener(this);
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "onViewCreated",
                false,
                new Object[]{view,savedInstanceState},
                new Class[]{View.class,Bundle.class},

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first request is made after onViewCreated, so the image view already exists when a
        // bitmap can arrive.
        getData();
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "onActivityCreated",
                false,
                new Object[]{savedInstanceState},
                new Class[]{Bundle.class},

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    private void getData() {
        // If there is no presenter, no request is made and the image stays unchanged.
        if (presenter != null) {
            presenter.requestGraphicCode(busId, pvId);
        }
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "getData",
                false,
                new Object[0],
                null,

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    @Override
    public void onClick(View v) {
        // Clicks on confirm, cancel and the image are dispatched by view id; any other id does
        // nothing beyond the Monitor report.
        int id = v.getId();
        if (id == R.id.tv_login_confirm) {
            confirm();
        } else if (id == R.id.tv_login_cancel) {
            cancel();
        } else if (id == R.id.iv_login_graphic) {
            // 刷新
            getData();
        }
        Monitor.onMonitorClick(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "onClick",
                false,
                new Object[]{v},
                new Class[]{View.class},

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    private void confirm() {
        // The text is trimmed, so input made only of spaces counts as empty: the
        // login_graphic_input toast is shown and the listener is not called.
        String code = graphicInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(), R.string.login_graphic_input, Toast.LENGTH_LONG).show();
        } else {
            // The listener gets the same pvId that the captcha was requested with, so the code can
            // be checked against that captcha. This path does not dismiss the dialog.
            if (listener != null) {
                listener.onConfirm(pvId, code);
            }
            hideKeyBoard();
        }
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "confirm",
                false,
                new Object[0],
                null,

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    /**
     * The listener is told first, then the keyboard is hidden, then the dialog is dismissed.
     * dismissAllowingStateLoss lets this run even after the host has saved its state.
     */
    private void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
        hideKeyBoard();
        dismissAllowingStateLoss();
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "cancel",
                false,
                new Object[0],
                null,

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    private void hideKeyBoard() {
        final Activity activity = getActivity();
        // This is skipped if the fragment is detached. Otherwise it uses the activity window's
        // decor view token to close the soft keyboard.
        if (activity != null && isAdded()) {
            // peekDecorView returns null when the window has no decor view yet, and in that case
            // nothing is hidden.
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "hideKeyBoard",
                false,
                new Object[0],
                null,

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    @Override
    public void showCaptcha(Bitmap bitmap) {
        // A null bitmap, or one that arrives after the fragment is detached, is ignored, and the
        // image already shown stays.
        if (isAdded() && bitmap != null) {
            graphicImage.setImageBitmap(bitmap);
        }
        // It is reported under the name onGraphicReceived, not showCaptcha.
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "onGraphicReceived",
                false,
                new Object[]{bitmap},
                new Class[]{Bitmap.class},

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    /**
     * There is no loading indicator; this only reports, under the name showProgress.
     */
    @Override
    public void showLoading() {
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "showProgress",
                false,
                new Object[0],
                null,

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    /**
     * It only reports, under the name hideProgress.
     */
    @Override
    public void hideLoading() {
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "hideProgress",
                false,
                new Object[0],
                null,

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    /**
     * The error text is not shown to the user; it is only passed to Monitor under the name onFail.
     */
    @Override
    public void showError(String error) {
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "onFail",
                false,
                new Object[]{error},
                new Class[]{String.class},

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the view attached to the presenter in init.
        if (presenter != null) {
            presenter.detachView();
        }
        Monitor.onMonitorMethod(
                this,
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                "onDestroy",
                false,
                new Object[0],
                null,

                void.class,
                0,
                "",
                "",
                "",
                "",""
        );
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible is reported as an enter, and becoming hidden as an exit.
        if (!hidden) {
            Monitor.onMonitorEnter(
                    this,
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "onHiddenChanged",
                    false,
                    new Object[]{new Boolean(hidden)},
                    new Class[]{boolean.class},

                    void.class,
                    0,
                    "",
                    "",
                    "",
                    "",""
            );

        } else {

            Monitor.onMonitorExit(
                    this,
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "onHiddenChanged",
                    false,
                    new Object[]{new Boolean(hidden)},
                    new Class[]{boolean.class},

                    void.class,
                    0,
                    "",
                    "",
                    "",
                    "",""
            );
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are reported only while the fragment is shown and marked visible, so
        // time spent hidden is not counted as a visit.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(
                    this,
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "onPause",
                    false,
                    new Object[0],
                    null,

                    void.class,
                    0,
                    "",
                    "",
                    "",
                    "",""
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(
                    this,
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "onResume",
                    false,
                    new Object[0],
                    null,

                    void.class,
                    0,
                    "",
                    "",
                    "",
                    "",""
            );
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are reported only while the fragment is resumed; before that,
        // onResume does the reporting.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(
                    this,
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "setUserVisibleHint",
                    false,
                    new Object[]{new Boolean(isVisibleToUser)},
                    new Class[]{boolean.class},

                    void.class,
                    0,
                    "",
                    "",
                    "",
                    "",""
            );
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(
                    this,
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "com.quarinex.velbero.usercenter.login.dialog.GraphicDialog",
                    "setUserVisibleHint",
                    false,
                    new Object[]{new Boolean(isVisibleToUser)},
                    new Class[]{boolean.class},

                    void.class,
                    0,
                    "",
                    "",
                    "",
                    "",""
            );
        }
    }

    /**
     * onConfirm receives pvId from the arguments and the trimmed, non-empty code. onCancel is
     * called just before the dialog dismisses itself.
     */
    public interface OnGraphicListener {
        void onConfirm(String pvId, String captcha);

        void onCancel();
    }

}
