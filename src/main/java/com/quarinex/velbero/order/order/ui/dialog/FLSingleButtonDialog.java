/*
 * Shows a dialog with one text line and a single button that forwards its clicks to a
 * DialogInterface.OnClickListener. The factory stores the text and the button label in the
 * argument Bundle and the listener directly on the instance. onCreate reads the strings back,
 * onCreateView inflates the layout, and onViewCreated binds the views, applies an optional main
 * color and wires the click. The listener is a plain field and is not kept in the arguments. After
 * the system recreates the dialog it is null, and a click then only reaches Monitor. The
 * visibility callbacks report enter and exit events using the same rules as the barcode dialog.
 */
package com.quarinex.velbero.order.order.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

public class FLSingleButtonDialog extends KidDialogFragment {
    private String title;
    private String buttonText;
    private TypeFaceTextView titleView;
    private TypeFaceTextView buttonView;
    private DialogInterface.OnClickListener clickListener;

    /**
     * content is stored under the key "title", which onCreate reads back into the title field.
     * button is stored under the key "button".
     */
    public static FLSingleButtonDialog getInstance(String content, String button, DialogInterface.OnClickListener clickListener){
        Bundle bundle = new Bundle();
        bundle.putString("title", content);
        bundle.putString("button", button);
        FLSingleButtonDialog dialog = new FLSingleButtonDialog();
        // The listener is set before the dialog is shown, so it is already in place when
        // onViewCreated wires the button.
        dialog.setDialogInterface(clickListener);
        dialog.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "getInstance", true, new Object[]{content, button, clickListener}, new Class[]{String.class, String.class, DialogInterface.OnClickListener.class}, FLSingleButtonDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    public void setDialogInterface(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "setDialogInterface", false, new Object[]{clickListener}, new Class[]{DialogInterface.OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Either string may be null if the factory got null or the key is missing. onViewCreated
        // then keeps the layout's default text.
        title = this.getArguments().getString("title");
        buttonText = this.getArguments().getString("button");
        setCancelable(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "onCreate", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        // Views are looked up in onViewCreated, after this returns, so they are not touched here.
        View view = inflater.inflate(R.layout.dialog_single_button, container);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "onCreateView", false, new Object[]{inflater, container, savedInstanceState}, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        titleView     = ((TypeFaceTextView) view.findViewById(R.id.tv_title));
        buttonView    = ((TypeFaceTextView) view.findViewById(R.id.tv_button));

        // Color.parseColor throws IllegalArgumentException on a value it cannot parse, so only a
        // non-empty main color such as "#FF6600" is applied. An empty or null value keeps the
        // layout's own button color.
        if (!TextUtils.isEmpty(FLUIUtils.getMainColor())){
            buttonView.setTextColor(Color.parseColor(FLUIUtils.getMainColor()));
        }
        // Empty or null text leaves the layout's own text in place instead of blanking it. The
        // same rule applies to the button label below.
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(buttonText)){
            buttonView.setText(buttonText);
        }

        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the dialog and 1 as the which argument. Nothing here dismisses the
                // dialog, so closing it on click is up to the listener.
                if (clickListener != null) {
                    clickListener.onClick(getDialog(), 1);
                }
                // Here this is the anonymous click listener, not the dialog, which matches the $1
                // class name passed alongside it.
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog$1", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "onViewCreated", false, new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Treats becoming shown again as an enter and becoming hidden as an exit.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports an exit only when the dialog was both unhidden and visible to the user, which
        // keeps it paired with the enter from onResume.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "onPause", false, new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "onResume", false, new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Changes to the hint are reported only after resume, so they add to the enters and exits
        // of onResume and onPause without duplicating them.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog", "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
