/*
 * A dialog fragment anchored to the bottom of the screen that offers two actions on a bitmap: save
 * it through BitmapUtil.saveBitmapToSD, or close. The bitmap and an optional SaveResultCallback
 * are set before showing, through newInstance and setCallBack. On save, savePicure reads both,
 * passes the save result to the callback and then dismisses. Any click sets the clicked flag, and
 * onStart then hides the dialog if the fragment starts again. Most methods end by reporting their
 * own call, arguments and types to Monitor.
 */
package com.quarinex.velbero.ui.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.velbero.R;
import com.quarinex.velbero.util.BitmapUtil;
import com.quarinex.monitor.Monitor;

public class SavePicDialog extends KidDialogFragment implements View.OnClickListener{

    /**
     * saveText is bound to R.id.tv_camera and cancelText to R.id.tv_photo, and onClick tells the
     * two apart by those ids.
     */
    private TextView saveText, cancelText;
    /**
     * Set to true by every click in onClick, whatever the view's id, and never reset, so every
     * later onStart hides the dialog.
     */
    private boolean clicked;
    /**
     * The bitmap that savePicure writes out; it is held only in this field and is set by
     * newInstance or setBitmap.
     */
    private Bitmap bitmap;
    /**
     * Optional; while it is null, savePicure still saves and dismisses but reports no result.
     */
    private SaveResultCallback callback;
    /**
     * Chain setCallBack onto the returned instance before showing it if the save result is needed.
     */
    public static SavePicDialog newInstance(Bitmap bitmap) {
        SavePicDialog fragment = new SavePicDialog();
        fragment.setBitmap(bitmap);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "getInstance", true, new Object[]{bitmap},
                new Class[]{Bitmap.class}, SavePicDialog.class, 0, "", "", "", "", "");
        return fragment;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "setBitmap", false, new Object[]{bitmap},
                new Class[]{Bitmap.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "onAttach", false, new Object[]{context},
                new Class[]{Context.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateDialog builds the dialog, so that the style and theme
        // take effect.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_Bottom);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // After a click, the dialog is hidden instead of shown on any later start; getDialog() is
        // null when the fragment is not shown as a dialog, hence the check.
        if (clicked) {
            if (getDialog() != null) {
                getDialog().hide();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "onStart", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                                  ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the layout params on the layout's root are dropped; the next
        // line gives the root a minimum width equal to the screen width so the panel spans the
        // display.
        View root = inflater.inflate(R.layout.fragment_show_avatar, null, false);
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        root.setMinimumWidth(getActivity().getResources().getDisplayMetrics().widthPixels);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        saveText = (TextView) view.findViewById(R.id.tv_camera);
        cancelText = (TextView) view.findViewById(R.id.tv_photo);
        // The labels are set in code and replace any text the layout defines for these views.
        saveText.setText("\u4fdd\u5b58\u56fe\u7247");
        cancelText.setText("\u53d6\u6d88");
        // Both views share this fragment as their listener, and onClick branches on the view id.
        saveText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState},
                new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // gravity BOTTOM anchors the window to the bottom edge, and onWindowAttributesChanged
        // applies the edited params to the dialog.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(params);
        // Tapping outside cancels the dialog without calling savePicure, so the callback gets no
        // result in that case.
        dialog.setCanceledOnTouchOutside(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "onCreateDialog", false,
                new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, Dialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // A view with any other id triggers no action but still sets clicked.
        int id = v.getId();
        if (id == R.id.tv_camera) {
            savePicure();
        } else if (id == R.id.tv_photo) {
            dismissAllowingStateLoss();
        }
        // Set after the branch has run, so the flag is already true when onStart next runs.
        clicked = true;
        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    private void savePicure() {
        // The save runs synchronously inside the click, and its boolean result is passed straight
        // to the callback: true if saveBitmapToSD reports success, false otherwise.
        if (BitmapUtil.saveBitmapToSD(getActivity(), bitmap, true)) {
            if (callback != null) callback.onResult(true);
        } else {
            if (callback != null) callback.onResult(false);
        }
        // Dismisses whether or not the save succeeded, and only after the callback has run.
        dismissAllowingStateLoss();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "savePicure", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    public interface SaveResultCallback {
        /**
         * success is boxed; savePicure only ever passes true or false.
         */
        void onResult(Boolean success);
    }

    /**
     * Returns this so it can be chained, e.g. SavePicDialog.newInstance(bmp).setCallBack(cb);
     * passing null removes the callback.
     */
    public SavePicDialog setCallBack(SaveResultCallback callBack) {
        this.callback = callBack;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                "com.quarinex.velbero.ui.preview.SavePicDialog", "setCallBack", false, new Object[]{callBack},
                new Class[]{SaveResultCallback.class}, SavePicDialog.class, 0, "", "", "", "", "");
        return this;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding reports an exit and showing reports an enter.
        if (hidden) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                    "com.quarinex.velbero.ui.preview.SavePicDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                    "com.quarinex.velbero.ui.preview.SavePicDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit is reported only while the fragment is not hidden and its user-visible hint is
        // set, the same condition onResume uses for the enter.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                    "com.quarinex.velbero.ui.preview.SavePicDialog", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                    "com.quarinex.velbero.ui.preview.SavePicDialog", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint() is read after super, so it holds the new value; the enter or exit
        // is reported only while resumed, because before that onResume does the reporting.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                    "com.quarinex.velbero.ui.preview.SavePicDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.preview.SavePicDialog",
                    "com.quarinex.velbero.ui.preview.SavePicDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }
}
