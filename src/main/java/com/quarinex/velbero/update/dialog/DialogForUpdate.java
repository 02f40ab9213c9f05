/*
 * Dialog fragment that shows an update message with ok and cancel buttons and a progress bar
 * driven by download events. getInstance stores the message and force flag in the fragment
 * arguments, which onCreate reads back, while the two click listeners are kept only in fields.
 * Between onCreate and onDestroy the fragment is registered on EventBus, and onEventMainThread
 * moves the progress bar from each DownloadEvent. Ok runs the positive listener and reveals the
 * bar without closing the dialog. Cancel, hidden when force is set, runs the negative listener and
 * dismisses. The lifecycle overrides at the end report visibility enter and exit points to
 * Monitor.
 */
package com.quarinex.velbero.update.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.update.model.DownloadInfo;
import com.quarinex.monitor.Monitor;

import update.event.DownloadEvent;

public class DialogForUpdate extends KidDialogFragment implements View.OnClickListener{

    private View okButton;

    private View cancelButton;

    private ProgressBar progressBar;
    private TextView messageView;

    private DialogInterface.OnClickListener posListener;

    private DialogInterface.OnClickListener negListener;

    private String message;

    /**
     * When true, onViewCreated hides the cancel button.
     */
    private boolean force = false;

    /**
     * Holds the last file path reported by a downloading or complete event.
     */
    private String downloadFilePath;

    /**
     * The listeners go into fields, not the Bundle. If the system recreates the fragment from its
     * arguments they come back null, which onClick checks for.
     */
    public static DialogForUpdate getInstance(String message, DialogInterface.OnClickListener posListener, boolean force, DialogInterface.OnClickListener negListener) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putBoolean("force", force);
        DialogForUpdate dialogForUpdate = new DialogForUpdate();
        dialogForUpdate.setArguments(args);
        dialogForUpdate.setPosListener(posListener);
        dialogForUpdate.setNegListener(negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "getInstance", true,
                new Object[]{message, posListener, new Boolean(force), negListener},
                new Class[]{String.class, DialogInterface.OnClickListener.class, boolean.class,
                DialogInterface.OnClickListener.class}, DialogForUpdate.class, 0, "", "", "", "", "");
        return dialogForUpdate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        Bundle bundle = getArguments();
        // Instances made through getInstance always carry both of these arguments.
        message = bundle.getString("message");
        force = bundle.getBoolean("force");
        // This registration is undone by the unregister call in onDestroy.
        EventBus.register(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Updates the progress bar from a DownloadEvent. An event without DownloadInfo, or with a
     * state outside 1 to 4, changes nothing.
     */
    public void onEventMainThread(DownloadEvent event) {

        DownloadInfo downloadInfo = event.getDownloadInfo();
        if(downloadInfo != null) {
            // 1: downloading, 2: complete, 3/4: progress is reset and hidden
            switch (downloadInfo.getState()) {
                case 1 :
                    downloadFilePath = downloadInfo.getFilePath();
                    // ProgressBar.setProgress clamps values below 0 or above the bar's max.
                    progressBar.setProgress(downloadInfo.getProgress());
                    break;

                case 2 :
                    downloadFilePath = downloadInfo.getFilePath();
                    progressBar.setProgress(0);
                    // INVISIBLE rather than GONE keeps the bar's space in the layout, so the
                    // dialog does not change size.
                    progressBar.setVisibility(View.INVISIBLE);
                    break;

                case 3:
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.INVISIBLE);
                    break;

                case 4:
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "onEventMainThread", false,
                new Object[]{event}, new Class[]{DownloadEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void setPosListener(DialogInterface.OnClickListener posListener) {
        this.posListener = posListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "setPosListener", false,
                new Object[]{posListener}, new Class[]{DialogInterface.OnClickListener.class}, void.class, 0,
                "", "", "", "", "");
    }

    public void setNegListener(DialogInterface.OnClickListener negListener) {
        this.negListener = negListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "setNegListener", false,
                new Object[]{negListener}, new Class[]{DialogInterface.OnClickListener.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_dialog_forupdate, container, false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are only looked up here, so the buttons and progressBar are null until the
        // view has been created.
        cancelButton = view.findViewById(R.id.cancel_btn);
        okButton = view.findViewById(R.id.ok_btn);
        messageView = (TextView) view.findViewById(R.id.message);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        messageView.setText(message);
        // A forced update leaves only the ok button, so together with a non-cancelable dialog the
        // update cannot be declined.
        cancelButton.setVisibility(force ? View.GONE : View.VISIBLE);

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok_btn) {

            if (posListener != null) {
                // getDialog() is passed on as the DialogInterface, with 0 as the button value for
                // both listeners.
                posListener.onClick(getDialog(), 0);
            }
            // The dialog stays open after ok, so the bar can show the progress that later events
            // deliver.
            progressBar.setVisibility(View.VISIBLE);

        } else if (id == R.id.cancel_btn) {

            if (negListener != null) {
                negListener.onClick(getDialog(), 0);
            }
            // dismissAllowingStateLoss still works after the activity has saved its state, where
            // dismiss would throw.
            dismissAllowingStateLoss();
        }
        Monitor.onMonitorClick(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events reach a destroyed fragment.
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown again reports an enter, and becoming hidden reports an exit.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                    "com.quarinex.velbero.update.dialog.DialogForUpdate", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                "com.quarinex.velbero.update.dialog.DialogForUpdate", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause counts as an exit only while the fragment is visible, matching the enter check
        // in onResume.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                    "com.quarinex.velbero.update.dialog.DialogForUpdate", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                    "com.quarinex.velbero.update.dialog.DialogForUpdate", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports an enter when the hint turns visible while resumed and an exit when it turns
        // invisible while resumed. Before resume nothing is reported, leaving the enter to
        // onResume.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                    "com.quarinex.velbero.update.dialog.DialogForUpdate", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.update.dialog.DialogForUpdate",
                    "com.quarinex.velbero.update.dialog.DialogForUpdate", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }

}
