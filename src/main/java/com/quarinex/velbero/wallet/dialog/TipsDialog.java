/*
 * Shows a frameless dialog with three caller-supplied strings, and dismisses it when the close
 * icon or the confirm view is tapped. newInstance packs the strings into the fragment's arguments;
 * onCreate reads them back into fields, and onViewCreated, which runs later, copies them into
 * three text views. Each lifecycle method also reports its call to Monitor. The visibility-related
 * overrides pair enter and exit reports around the times the dialog becomes visible or stops being
 * visible.
 */
package com.quarinex.velbero.wallet.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class TipsDialog extends DialogFragment {

    /**
     * Passing the strings through the arguments bundle, not fields, lets them survive fragment
     * re-creation, because the framework restores the arguments. The keys "title", "subtitle" and
     * "tips" must match the ones read in onCreate.
     */
    public static TipsDialog newInstance(String title, String subtitle, String tips) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("subtitle", subtitle);
        bundle.putString("tips", tips);
        TipsDialog tipsDialog = new TipsDialog();
        tipsDialog.setArguments(bundle);
        // Reports the factory call with its three strings; the receiver is null because the method
        // is static.
        Monitor.onMonitorMethod((Object) null, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "getInstanse", true, new Object[]{title, subtitle, tips}, new Class[]{String.class, String.class, String.class}, TipsDialog.class, 0, "", "", "", "", "");
        return tipsDialog;
    }

    /**
     * Filled in onCreate and read in onViewCreated, so they hold the argument values by the time
     * the views are populated.
     */
    private String title;
    private String subtitle;
    private String tips;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when it builds its dialog, so this call has to come
        // before onCreateDialog runs, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
        // Relies on newInstance having set the arguments. A fragment built with the bare
        // constructor has none, and the reads below would then throw a NullPointerException.
        Bundle arguments = getArguments();
        title = arguments.getString("title");
        subtitle = arguments.getString("subtitle");
        tips = arguments.getString("tips");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onCreate", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_walletcard_tips, container);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onCreateView", false, new Object[]{inflater, container, savedInstanceState}, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TypeFaceTextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TypeFaceTextView) view.findViewById(R.id.tv_subtitle)).setText(subtitle);
        ((TypeFaceTextView) view.findViewById(R.id.tv_tips)).setText(tips);
        // The close icon and the confirm view both only dismiss, so neither choice passes a result
        // back to the caller.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.wallet.dialog.TipsDialog$1", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onClick", false, new Object[]{view}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        view.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.wallet.dialog.TipsDialog$2", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onClick", false, new Object[]{view}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onViewCreated", false, new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog already exists at this point, because DialogFragment creates it before
        // onActivityCreated. A tap outside the window then cancels it, as well as the two buttons.
        getDialog().setCanceledOnTouchOutside(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onActivityCreated", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming shown is reported as an enter and becoming hidden as an exit, using the same
        // pair as onResume and onPause.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onHiddenChanged", false, new Object[]{hidden}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onHiddenChanged", false, new Object[]{hidden}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports an exit only when the fragment was visible, mirroring the check in onResume so
        // that enter and exit reports stay paired.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onPause", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "onResume", false, new Object[0], (Class[]) null, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports only while resumed. When the hint changes before resume, nothing is sent here,
        // and onResume later sends the enter if the fragment is visible. For example, a hint of
        // true arriving while resumed gives an enter, and false gives an exit.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "setUserVisibleHint", false, new Object[]{isVisibleToUser}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.dialog.TipsDialog", "com.quarinex.velbero.wallet.dialog.TipsDialog", "setUserVisibleHint", false, new Object[]{isVisibleToUser}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
