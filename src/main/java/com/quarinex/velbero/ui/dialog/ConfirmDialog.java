/*
 * Shows a frameless confirm dialog with an optional title, message and one or two buttons, built
 * through static factories that store either string-resource ids or literal strings in the
 * fragment arguments. onCreate turns those arguments into four display strings. onViewCreated then
 * puts them into the inflated views and hides each part whose text is empty, and onClick runs the
 * matching listener before dismissing. Listeners live in fields set by the factories, not in the
 * arguments. The lifecycle and visibility callbacks send enter or exit events to Monitor, based on
 * hidden state, resumed state and the user-visible hint.
 */
package com.quarinex.velbero.ui.dialog;

import com.quarinex.component.dialog.KidDialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

/**
 * Acts as the click listener for both buttons, so onClick tells them apart by view id.
 */
public class ConfirmDialog extends KidDialogFragment implements View.OnClickListener {
    /**
     * Run when the matching button is tapped. Either may be null, and then tapping only dismisses.
     * They are kept in fields rather than the arguments bundle, so only the instance a factory
     * built carries them.
     */
    private DialogInterface.OnClickListener posListener;
    private DialogInterface.OnClickListener negListener;

    private TextView cancelBtn;
    private TextView okBtn;
    private TextView titleView;
    private EditText messageView;
    private View lineView;

    /**
     * Copied from the arguments only when no text argument is set. Id 0 means that part is absent.
     */
    private int titleRes;
    private int messageRes;
    private int posRes;
    private int negRes;

    /**
     * Resolved display strings read by onViewCreated. A null or empty value hides the title (with
     * its divider line), the message or the cancel button.
     */
    private String titleText;
    private String messageText;
    private String posText;
    private String negText;

    /**
     * Dialog with no title: passes titleRes 0, which onCreate resolves to a null title.
     */
    public static ConfirmDialog createWithMessageRes(int messageRes, int posBtn, DialogInterface.OnClickListener posListener,
                                                     int negBtn, DialogInterface.OnClickListener negListener){
        ConfirmDialog dialog = createWithTitleRes(0, messageRes, posBtn, posListener, negBtn, negListener);
        // Reports this factory call to Monitor with the boxed arguments and their parameter types.
        // The inner factory reports too, so one call gives one report per level of the chain,
        // innermost first.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{new Integer(messageRes), new Integer(posBtn), posListener, new Integer(negBtn), negListener},
                new Class[]{int.class, int.class, DialogInterface.OnClickListener.class, int.class,
                DialogInterface.OnClickListener.class}, ConfirmDialog.class, 0, "", "", "", "", "");
        return dialog;
    }
    /**
     * Root of the resource-id path. Every int-based factory ends here, and 0 for any id leaves
     * that part out.
     */
    public static ConfirmDialog createWithTitleRes(int titleRes, int messageRes, int posBtn, DialogInterface.OnClickListener posListener,
                                                   int negBtn, DialogInterface.OnClickListener negListener){
        // Only int keys are stored, so in onCreate every getString returns null and the resource
        // branch is taken.
        Bundle bundle = new Bundle();
        bundle.putInt("titleRes", titleRes);
        bundle.putInt("messageRes", messageRes);
        bundle.putInt("posRes", posBtn);
        bundle.putInt("negRes", negBtn);

        ConfirmDialog dialog = new ConfirmDialog();
        // Arguments are attached before the dialog is shown so that onCreate can read them.
        dialog.setArguments(bundle);
        dialog.setPosListener(posListener);
        dialog.setNegListener(negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{new Integer(titleRes), new Integer(messageRes), new Integer(posBtn), posListener,
                new Integer(negBtn), negListener},
                new Class[]{int.class, int.class, int.class, DialogInterface.OnClickListener.class, int.class,
                DialogInterface.OnClickListener.class}, ConfirmDialog.class, 0, "", "", "", "", "");
        return dialog;
    }
    /**
     * Message plus a single positive button: the negative id is 0 and its listener null, so the
     * cancel button is hidden.
     */
    public static ConfirmDialog createWithMessageRes(int messageRes, int posBtn, DialogInterface.OnClickListener posListener){
        ConfirmDialog dialog = createWithMessageRes(messageRes, posBtn, posListener, 0, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{new Integer(messageRes), new Integer(posBtn), posListener},
                new Class[]{int.class, int.class, DialogInterface.OnClickListener.class}, ConfirmDialog.class, 0, "",
                "", "", "", "");
        return dialog;
    }
    /**
     * Title, message and a positive button only. Passes negBtn 0 and a null negative listener.
     */
    public static ConfirmDialog createWithPosRes(int titleRes, int messageRes, int posBtn, DialogInterface.OnClickListener posListener){
        ConfirmDialog dialog = createWithTitleRes(titleRes, messageRes, posBtn, posListener, 0, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{new Integer(titleRes), new Integer(messageRes), new Integer(posBtn), posListener},
                new Class[]{int.class, int.class, int.class, DialogInterface.OnClickListener.class},
                ConfirmDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    /**
     * Buttons only: messageRes 0, and via the five-argument overload titleRes 0, so just the
     * button row shows.
     */
    public static ConfirmDialog createWithPosNegRes(int posBtn, DialogInterface.OnClickListener posListener,
                                                    int negBtn, DialogInterface.OnClickListener negListener){
        ConfirmDialog dialog = createWithMessageRes(0, posBtn, posListener, negBtn, negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{new Integer(posBtn), posListener, new Integer(negBtn), negListener},
                new Class[]{int.class, DialogInterface.OnClickListener.class, int.class,
                DialogInterface.OnClickListener.class}, ConfirmDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    /**
     * Example: createWithPosRes(R.string.ok, l) calls the four-argument overload with 0, 0, which
     * calls createWithTitleRes(0, 0, R.string.ok, l, 0, null). onCreate then resolves only
     * posText, and onViewCreated hides the title, line, message and cancel button. Three Monitor
     * reports result.
     */
    public static ConfirmDialog createWithPosRes(int posBtn, DialogInterface.OnClickListener posListener){
        ConfirmDialog dialog = createWithPosRes(0, 0, posBtn, posListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{new Integer(posBtn), posListener}, new Class[]{int.class, DialogInterface.OnClickListener.class},
                ConfirmDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    /**
     * Passes a null title and message, so only the ok button carries text.
     */
    public static ConfirmDialog createWithPosText(String posText, DialogInterface.OnClickListener posListener){
        ConfirmDialog dialog = createWithTitleText(null, null, posText, posListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true, new Object[]{posText, posListener},
                new Class[]{String.class, DialogInterface.OnClickListener.class}, ConfirmDialog.class, 0, "", "", "",
                "", "");
        return dialog;
    }
    /**
     * No title and no negative button. Goes through createWithMessageAndNegText with a null
     * negative text and listener.
     */
    public static ConfirmDialog createWithMessageText(String messageText, String posText,
                                                      DialogInterface.OnClickListener posListener){
        ConfirmDialog dialog = createWithMessageAndNegText(messageText, posText, posListener, null, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{messageText, posText, posListener},
                new Class[]{String.class, String.class, DialogInterface.OnClickListener.class}, ConfirmDialog.class, 0,
                "", "", "", "", "");
        return dialog;
    }
    /**
     * Single-button variant of createWithAllText with no negative text or listener.
     */
    public static ConfirmDialog createWithTitleText(String titleText, String messageText, String posText,
                                                    DialogInterface.OnClickListener posListener){
        ConfirmDialog dialog = createWithAllText(titleText, messageText, posText, posListener, null, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{titleText, messageText, posText, posListener},
                new Class[]{String.class, String.class, String.class, DialogInterface.OnClickListener.class},
                ConfirmDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    /**
     * Root of the text path. Any one non-empty string keeps onCreate on this path. If all four are
     * null or empty, the int keys are absent, getInt returns 0, and every display string becomes
     * null.
     */
    public static ConfirmDialog createWithAllText(String title, String message,
                                           String pos, DialogInterface.OnClickListener posListener,
                                           String neg, DialogInterface.OnClickListener negListener){

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("pos", pos);
        bundle.putString("neg", neg);

        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        dialog.setPosListener(posListener);
        dialog.setNegListener(negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{title, message, pos, posListener, neg, negListener},
                new Class[]{String.class, String.class, String.class, DialogInterface.OnClickListener.class,
                String.class, DialogInterface.OnClickListener.class}, ConfirmDialog.class, 0, "", "", "", "", "");

        return dialog;
    }

    public static ConfirmDialog createWithMessageAndNegText(String messageText, String posText,
                                                            DialogInterface.OnClickListener posListener,
                                                            String negBtn, DialogInterface.OnClickListener negListener){
        // The title is always null here, so the title and its line are hidden.
        ConfirmDialog dialog = createWithAllText(null, messageText, posText, posListener, negBtn, negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "getInstance", true,
                new Object[]{messageText, posText, posListener, negBtn, negListener},
                new Class[]{String.class, String.class, DialogInterface.OnClickListener.class, String.class,
                DialogInterface.OnClickListener.class}, ConfirmDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog window exists, so the frameless style applies to
        // it.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);

        // Assumes a factory set the arguments. A bare new ConfirmDialog() has no arguments, and
        // this read would fail.
        Bundle bundle = getArguments();
        // Keys missing from the bundle read as null, which TextUtils.isEmpty treats like an empty
        // string.
        titleText = bundle.getString("title");
        messageText = bundle.getString("message");
        posText = bundle.getString("pos");
        negText = bundle.getString("neg");

        // No text arguments given: fall back to the string resource ids
        if(TextUtils.isEmpty(titleText) && TextUtils.isEmpty(messageText)
                && TextUtils.isEmpty(posText) && TextUtils.isEmpty(negText)){
            titleRes = bundle.getInt("titleRes");
            messageRes = bundle.getInt("messageRes");
            posRes = bundle.getInt("posRes");
            negRes = bundle.getInt("negRes");

            // Example: posRes = R.string.ok resolves to that string, while negRes 0 stays null and
            // later hides the cancel button.
            titleText = titleRes == 0 ? null : getString(titleRes);
            messageText = messageRes == 0 ? null : getString(messageRes);
            posText = posRes == 0 ? null : getString(posRes);
            negText = negRes == 0 ? null : getString(negRes);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }
    /**
     * Replaces the ok-button callback. Only the field changes, so it can be called before or after
     * the dialog is shown.
     */
    public void setPosListener(DialogInterface.OnClickListener posListener) {
        this.posListener = posListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "setPosListener", false, new Object[]{posListener},
                new Class[]{DialogInterface.OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Replaces the cancel-button callback. A null value makes the cancel button only dismiss.
     */
    public void setNegListener(DialogInterface.OnClickListener negListener) {
        this.negListener = negListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "setNegListener", false, new Object[]{negListener},
                new Class[]{DialogInterface.OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_dialog, container , false);
        // Multiplies before dividing so integer math keeps precision. For a 1080-pixel-wide
        // screen, 1080 * 4 = 4320 and 4320 / 5 = 864 pixels. Dividing 4 / 5 first would give 0.
        // Needs the fragment to be attached, since getActivity() is dereferenced.
        view.setMinimumWidth(this.getActivity().getResources().getDisplayMetrics().widthPixels * 4 / 5);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must provide these ids, and the message view must be an EditText or the cast
        // fails.
        cancelBtn = (TextView) view.findViewById(R.id.cacel_btn);
        okBtn = (TextView) view.findViewById(R.id.ok_btn);
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = (EditText) view.findViewById(R.id.message);
        lineView = view.findViewById(R.id.line);

        // This fragment handles both clicks and branches on the view id in onClick.
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        titleView.setText(titleText);
        messageView.setText(messageText);

        // Text is set even when null. The ok button's visibility is left as the layout defines it,
        // so unlike the others it is not hidden by empty text.
        okBtn.setText(posText);
        cancelBtn.setText(negText);

        // The divider line follows the title, so a dialog with no title shows neither.
        titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        lineView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        cancelBtn.setVisibility(TextUtils.isEmpty(negText) ? View.GONE : View.VISIBLE);
        messageView.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);

        // Runs after texts and visibility are applied, so a subclass override sees the final
        // defaults and can change them. The EditText is passed as its TextView supertype.
        bindViews(negText, okBtn, titleView, messageView, cancelBtn);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState},
                new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    // Hook for subclasses to adjust the views once they are bound
    protected void bindViews(String negText, TextView okBtn, TextView titleView, TextView messageView, TextView cancelBtn){
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "onViewCreated", false,
                new Object[]{negText, okBtn, titleView, messageView, cancelBtn},
                new Class[]{String.class, TextView.class, TextView.class, TextView.class, TextView.class}, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The ok branch runs the positive listener and the cancel branch the negative one. Each is
        // skipped when null, and either way the dialog is dismissed.
        if(id == R.id.ok_btn){
            if(posListener != null){
                // Both listeners get 0 as the which argument, so a shared listener cannot tell the
                // buttons apart. getDialog() is passed while the dialog still exists, because
                // dismissal comes after.
                posListener.onClick(getDialog(), 0);
            }
            // The allowing-state-loss variant does not throw if the click arrives after the host
            // has saved its state.
            dismissAllowingStateLoss();
        }else if(id == R.id.cacel_btn){
            if(negListener != null){
                negListener.onClick(getDialog(), 0);
            }
            dismissAllowingStateLoss();
        }
        // Reached for every click, including views matching neither id, in which case nothing is
        // dismissed.
        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible reports an enter event and returns early. Becoming hidden falls through
        // to the exit report.
        if(!hidden){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                    "com.quarinex.velbero.ui.dialog.ConfirmDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                "com.quarinex.velbero.ui.dialog.ConfirmDialog", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exit is reported only while the fragment is not hidden and is flagged user-visible, the
        // same conditions onResume uses for its enter report.
        if(!isHidden()){
            if(!getUserVisibleHint()){
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                    "com.quarinex.velbero.ui.dialog.ConfirmDialog", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: a hidden fragment, or one whose user-visible hint is false, reports
        // nothing here.
        if(!isHidden()){
            if(!getUserVisibleHint()){
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                    "com.quarinex.velbero.ui.dialog.ConfirmDialog", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super stores it. Turning visible while resumed reports an
        // enter event.
        if(getUserVisibleHint() && isResumed()){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                    "com.quarinex.velbero.ui.dialog.ConfirmDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
            return;
        }
        // Turning invisible while resumed reports an exit. When the fragment is not resumed
        // nothing is reported, and onResume or onPause handle it later.
        if(!getUserVisibleHint()){
            if(!isResumed()){
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.ConfirmDialog",
                    "com.quarinex.velbero.ui.dialog.ConfirmDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
