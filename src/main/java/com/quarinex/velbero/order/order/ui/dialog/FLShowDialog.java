/*
 * Shows a dialog with a one-dimensional barcode image built from a code string, an optional
 * labelled code line and a subtitle line. A static factory packs the three strings and the title
 * flag into the argument Bundle. onCreate reads them back into fields, and onCreateView inflates
 * the layout and fills the views from those fields. The dialog must therefore be built through the
 * factory, or have equal arguments set, before it is created. The visibility callbacks only report
 * enter and exit events to Monitor, based on the hidden state, the user-visible hint and the
 * resumed state.
 */
package com.quarinex.velbero.order.order.ui.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.util.FLZxingUtils;
import com.quarinex.monitor.Monitor;

public class FLShowDialog extends KidDialogFragment {
    private String barcode;
    private String title;
    private String subtitle;
    private boolean showTitle;
    private ImageView barcodeView;
    private TypeFaceTextView pickupCodeText;
    private TypeFaceTextView subtitleText;

    /**
     * 自提码扫码页面
     */
    public static FLShowDialog getInstance(String barcode, String title, String subtitle) {
        // Delegates to the four-argument factory with the code line forced visible.
        FLShowDialog dialog = getInstance(barcode,title,true,subtitle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "getInstance", true, new Object[]{barcode, title, subtitle}, new Class[]{String.class, String.class, String.class}, FLShowDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    /**
     * The values go into the arguments Bundle, not straight into fields, so they are still there
     * when the system recreates the fragment and onCreate reads them again.
     */
    public static FLShowDialog getInstance(String barcode, String title,boolean isShow, String subtitle) {
        Bundle data = new Bundle();
        data.putString("barcode", barcode);
        data.putString("title", title);
        data.putString("subtitle", subtitle);
        data.putBoolean("showTitle",isShow);

        FLShowDialog dialog = new FLShowDialog();
        dialog.setArguments(data);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "getInstance", true, new Object[]{barcode, title, new Boolean(isShow), subtitle}, new Class[]{String.class, String.class, boolean.class, String.class}, FLShowDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments() is null for an instance built without the factory, so these reads rely on
        // setArguments having run first. A missing key yields null for the strings and false for
        // showTitle.
        barcode = getArguments().getString("barcode");
        title = getArguments().getString("title");
        subtitle = getArguments().getString("subtitle");
        showTitle = getArguments().getBoolean("showTitle");

        // Allows the dialog to be cancelled, for example with the back key.
        setCancelable(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "onCreate", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Asks for a window without the default title area before the layout is inflated into the
        // dialog.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        View view = inflater.inflate(R.layout.order_dialog_show, container);

        barcodeView = ((ImageView) view.findViewById(R.id.iv_barcode));
        pickupCodeText = ((TypeFaceTextView) view.findViewById(R.id.tv_one));
        subtitleText = ((TypeFaceTextView) view.findViewById(R.id.tv_two));

        // FLZxingUtils turns the barcode string into a one-dimensional code bitmap and is also
        // handed the target image view. The result is then set as that view's image.
        Bitmap bitmap = FLZxingUtils.string2OneCode(barcode, barcodeView);
        barcodeView.setImageBitmap(bitmap);
        // With showTitle false the line is GONE and takes no space. With true it shows a fixed
        // label followed by the title, so a title of "8271" appears as the label and then 8271.
        if(showTitle){
            pickupCodeText.setVisibility(View.VISIBLE);
            pickupCodeText.setText("提货码：" + title);
        }else {
            pickupCodeText.setVisibility(View.GONE);
        }
        // The subtitle is set even when null or empty, which leaves the line blank.
        subtitleText.setText(subtitle);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "onCreateView", false, new Object[]{inflater, container, savedInstanceState}, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Un-hiding counts as entering the screen and hiding as leaving it, in the same way as
        // onResume and onPause.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // An exit is reported only if the dialog was actually on screen, that is not hidden and
        // visible to the user, so hidden or off-page instances report no unmatched exit.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "onPause", false, new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same conditions as onPause, so each reported enter can be paired with a
        // reported exit.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "onResume", false, new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes are reported only while resumed. Before that point, onResume reports the
        // enter itself, so the two paths never both fire for one appearance.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "com.quarinex.velbero.order.order.ui.dialog.FLShowDialog", "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
