/*
 * Shows a full-width dialog anchored to the bottom of the screen with two choices, and routes a
 * tap on either one to an OnMapSelectListener. The listener comes in through getInstance or
 * setSelectedListener and is held only in a field. onCreateDialog sets bottom gravity and
 * cancel-on-outside-touch, onCreateView stretches the content to the screen width, and
 * onViewCreated registers this fragment as the click handler of both buttons. Selecting an option
 * does not dismiss the dialog; each lifecycle call and click is also reported to Monitor.
 */
package com.quarinex.velbero.ui.dialog;

import com.quarinex.component.dialog.KidDialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

/**
 * Implementing View.OnClickListener lets one onClick method serve both buttons; it tells them
 * apart by object identity.
 */
public class MapSelectDialog extends com.quarinex.component.dialog.KidDialogFragment implements View.OnClickListener {
    /**
     * Both button fields are assigned in onViewCreated and are null before then.
     */
    private TextView gaodeButton;
    private TextView baiduButton;

    /**
     * The listener is not stored in the arguments, so an instance recreated by the framework
     * starts with it null. Clicks then do nothing until setSelectedListener is called again.
     */
    private OnMapSelectListener listener;


    @Override
    public void onClick(View v) {
        // Views are compared by reference, so only the two registered buttons trigger a callback.
        // A null listener, or any other view, passes straight through to the Monitor report. The
        // dialog stays open either way.
        if (v == baiduButton) {
            if (listener != null) {
                listener.onBaiduSelected();
            }
        } else if (v == gaodeButton) {
            if (listener != null) {
                listener.onGaodeSelected();
            }
        }
        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                "com.quarinex.velbero.ui.dialog.MapSelectDialog", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * On each click of a matching button, one of these two callbacks runs on the caller's
     * listener.
     */
    public interface OnMapSelectListener {
        public void onBaiduSelected();

        public void onGaodeSelected();
    }

    /**
     * No arguments Bundle is created, so the only state is the listener set here.
     */
    public static MapSelectDialog getInstance(OnMapSelectListener listener) {
        MapSelectDialog dialog = new MapSelectDialog();
        dialog.setSelectedListener(listener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                "com.quarinex.velbero.ui.dialog.MapSelectDialog", "getInstance", true, new Object[]{listener},
                new Class[]{OnMapSelectListener.class}, MapSelectDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    public void setSelectedListener(OnMapSelectListener listener) {
        this.listener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                "com.quarinex.velbero.ui.dialog.MapSelectDialog", "setSelectedListener", false, new Object[]{listener},
                new Class[]{OnMapSelectListener.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before onCreateDialog creates the dialog, so the bottom theme and
        // frameless style take effect.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_Bottom);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                "com.quarinex.velbero.ui.dialog.MapSelectDialog", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's layout_width is not applied, which is why the width is
        // forced on the next line.
        View view = inflater.inflate(R.layout.map_select, null, false);
        // The minimum width equals the screen width in pixels. For example, a screen 1080 pixels
        // wide gives a minimum width of 1080, so the content spans the full bottom edge even
        // though the window wraps its content.
        view.setMinimumWidth(getActivity().getResources().getDisplayMetrics().widthPixels);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                "com.quarinex.velbero.ui.dialog.MapSelectDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain TextViews with the ids baidu and gaode; otherwise the cast or
        // the setOnClickListener calls fail.
        baiduButton = (TextView) view.findViewById(R.id.baidu);
        gaodeButton = (TextView) view.findViewById(R.id.gaode);
        baiduButton.setOnClickListener(this);
        gaodeButton.setOnClickListener(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                "com.quarinex.velbero.ui.dialog.MapSelectDialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // super builds the dialog using the style chosen in onCreate.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //调整dialog的位置
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Bottom gravity pins the window to the lower edge, and together with the full minimum
        // width it appears as a bar along the bottom.
        params.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(params);
        //返回true时点击空白弹框消失。
        dialog.setCanceledOnTouchOutside(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                "com.quarinex.velbero.ui.dialog.MapSelectDialog", "onCreateDialog", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, Dialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown reports an enter and hidden reports an exit, whatever the resumed state.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                    "com.quarinex.velbero.ui.dialog.MapSelectDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                "com.quarinex.velbero.ui.dialog.MapSelectDialog", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same not-hidden and user-visible conditions as onResume, so a pause reports an
        // exit only where the resume reported an enter.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                    "com.quarinex.velbero.ui.dialog.MapSelectDialog", "onPause", false, new Object[0], null,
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
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                    "com.quarinex.velbero.ui.dialog.MapSelectDialog", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint change made before resume reports nothing here, because onResume reports the
        // enter once the fragment resumes. While resumed, a true hint reports an enter and a false
        // hint reports an exit.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                    "com.quarinex.velbero.ui.dialog.MapSelectDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.MapSelectDialog",
                    "com.quarinex.velbero.ui.dialog.MapSelectDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
