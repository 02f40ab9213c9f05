/*
 * A one-button dialog fragment that can show a title, a subtitle and a button label, and hands
 * button clicks to a DialogInterface.OnClickListener. newInstance puts the three strings in the
 * argument Bundle and keeps the listener in a field. onCreate copies the strings back out, and
 * onViewCreated binds them to the views and wires up the button. The hidden-state, pause/resume
 * and user-visible-hint callbacks together report to Monitor when the fragment starts or stops
 * being visible to the user.
 */
package com.quarinex.velbero.order.order.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.monitor.Monitor;

public class FLSingleButtonWithTitleDialog extends KidDialogFragment {

    /**
     * Stored only in this field, not in the arguments, so an instance built without newInstance or
     * setDialogInterface has none; the click handler's null check covers that case.
     */
    private DialogInterface.OnClickListener listener;

    private String title;

    private String button;

    private TypeFaceTextView titleView;

    private TypeFaceTextView buttonView;
    private TypeFaceTextView subtitleView;

    private String subtitle;


    /**
     * Build instances here: onCreate reads getArguments() without a null check, so a fragment with
     * no arguments set fails there.
     */
    public static FLSingleButtonWithTitleDialog newInstance(String title, String subTitle, String button, DialogInterface.OnClickListener listener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("button", button);
        args.putString("subtitle", subTitle);
        FLSingleButtonWithTitleDialog fragment = new FLSingleButtonWithTitleDialog();
        // The listener is attached directly because a DialogInterface.OnClickListener cannot go
        // into the Bundle the way the three strings do.
        fragment.setDialogInterface(listener);
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "getInstance", true,
                new Object[]{title, subTitle, button, listener},
                new Class[]{String.class, String.class, String.class, DialogInterface.OnClickListener.class},
                FLSingleButtonWithTitleDialog.class, 0, "", "", "", "", "");
        return fragment;
    }

    public void setDialogInterface(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "setDialogInterface",
                false, new Object[]{listener}, new Class[]{DialogInterface.OnClickListener.class}, void.class, 0, "", "", "",
                "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any string passed as null to newInstance comes back as null here, which the
        // TextUtils.isEmpty checks in onViewCreated treat like an empty string.
        this.title = getArguments().getString("title");
        this.button = getArguments().getString("button");
        this.subtitle = getArguments().getString("subtitle");
        setCancelable(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the dialog, so this
        // call comes before the layout is inflated.
        getDialog().requestWindowFeature(1);
        View view = inflater.inflate(R.layout.dialog_single_button_with_title, container);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState}, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = (TypeFaceTextView) view.findViewById(R.id.tv_title);
        buttonView = (TypeFaceTextView) view.findViewById(R.id.tv_button);
        subtitleView = (TypeFaceTextView) view.findViewById(R.id.tv_sub_title);
        // The title is the only text that is hidden when empty; an empty button label or subtitle
        // leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(button)) {
            buttonView.setText(button);
        }

        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        }
        // The handler never dismisses the dialog itself; the listener gets the dialog and the
        // constant 1 and must close it if it needs to.
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(getDialog(), 1);
                }
                Monitor.onMonitorClick(this,
                        "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog$1",
                        "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "onClick",
                        false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Un-hiding counts as an enter and hiding as an exit, mirroring onResume and onPause for
     * fragments that are shown and hidden rather than paused.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "onHiddenChanged",
                false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports an exit only when the fragment was actually on screen: not hidden and marked
        // visible to the user.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same test as onPause, so enter and exit reports pair up across a resume and the pause
        // that follows it.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it. When the fragment is resumed, becoming
        // visible reports an enter and becoming invisible reports an exit.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class,
                    0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            // A fragment that is not resumed reports nothing; onResume will report the enter later
            // if it is then visible.
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                    "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonWithTitleDialog",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class,
                    0, "", "", "", "", "");
        }
    }
}
