/*
 * Shows a cancelable dialog with one line of loading text. getInstance stores the message in the
 * fragment arguments under "loading", onCreate reads it back into message, and onCreateView puts
 * it into a TypeFaceTextView. Keeping the text in the arguments means the framework restores it
 * when it recreates the fragment. The visibility callbacks report onMonitorEnter and onMonitorExit
 * to Monitor under the same hidden, hint and resumed conditions as the other dialogs here.
 */
package com.quarinex.velbero.ui.dialog;

import com.quarinex.component.dialog.KidDialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

public class LoadingDialog extends KidDialogFragment {
    /**
     * Copied from the arguments in onCreate; it is null if the "loading" key was never set.
     */
    private String message;
    private TypeFaceTextView messageView;

    /**
     * Use this factory rather than the constructor. onCreate reads getArguments() without a null
     * check, so an instance created without an arguments Bundle fails there with a
     * NullPointerException.
     */
    public static LoadingDialog getInstance(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("loading", message);
        LoadingDialog dialog = new LoadingDialog();
        dialog.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.LoadingDialog",
                "com.quarinex.velbero.ui.dialog.LoadingDialog", "getInstance", true, new Object[]{message},
                new Class[]{String.class}, LoadingDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getArguments().getString("loading");
        // Cancelable means that the back key or an outside touch can dismiss this dialog, unlike
        // the GIF dialog.
        setCancelable(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.LoadingDialog",
                "com.quarinex.velbero.ui.dialog.LoadingDialog", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature must be called before the dialog's content is set, so removing the
        // title has to happen here, before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With this two-argument inflate, a null container returns the layout root unattached,
        // while a non-null container would attach it and return the container instead.
        View view = inflater.inflate(R.layout.dialog_loading, container);
        // The height is 45 raw pixels, not dp, so its physical size shrinks as screen density
        // rises.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 45));
        messageView = (TypeFaceTextView) view.findViewById(R.id.tv_loading);
        messageView.setText(message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.LoadingDialog",
                "com.quarinex.velbero.ui.dialog.LoadingDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown reports an enter and hidden reports an exit, independent of whether the fragment
        // is resumed.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.LoadingDialog",
                    "com.quarinex.velbero.ui.dialog.LoadingDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.LoadingDialog",
                "com.quarinex.velbero.ui.dialog.LoadingDialog", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: both report only when the fragment is not hidden and its
        // user-visible hint is true.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.LoadingDialog",
                    "com.quarinex.velbero.ui.dialog.LoadingDialog", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.LoadingDialog",
                    "com.quarinex.velbero.ui.dialog.LoadingDialog", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only hint changes made while the fragment is resumed are reported here; a change made
        // before resume is left for onResume to report.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.LoadingDialog",
                    "com.quarinex.velbero.ui.dialog.LoadingDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.LoadingDialog",
                    "com.quarinex.velbero.ui.dialog.LoadingDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
