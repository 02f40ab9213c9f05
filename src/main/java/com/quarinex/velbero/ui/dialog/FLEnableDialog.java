/*
 * A two-button confirmation dialog shown as a frameless DialogFragment, with an optional title, an
 * editable message field, an OK button and an optional cancel button. Each getInstance overload
 * ends in one of two base factories: one puts string resource ids into the arguments bundle, the
 * other puts literal strings plus button text colors. onCreate turns the bundle into display
 * strings, onViewCreated binds them to the layout, and onClick runs the matching listener and then
 * dismisses. Listeners are kept only in fields and are cleared on dismiss. The lifecycle overrides
 * also pair enter and exit calls to Monitor as the fragment becomes visible or hidden.
 */
package com.quarinex.velbero.ui.dialog;

import com.quarinex.component.dialog.KidDialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

/**
 * 是否开通码支付
 */
public class FLEnableDialog extends KidDialogFragment implements View.OnClickListener {
    /**
     * Resource ids are read only when every string argument is empty, and 0 means "no text" for
     * that slot.
     */
    private int titleRes;
    private int messageRes;
    private int posRes;
    private int negRes;
    /**
     * The text actually shown, resolved in onCreate from either the strings or the resource ids;
     * an empty title or neg hides that view together with its divider.
     */
    private String title;
    private String message;
    private String pos;
    private String neg;
    /**
     * A value of -1 means "keep the layout's color". Because opaque white (0xFFFFFFFF) is the int
     * -1, passing white is also treated as unset.
     */
    private @ColorInt
    int posTextColor, negTextColor;

    /**
     * The listeners live only in fields and never in the arguments bundle, so a fragment that is
     * recreated from saved state has none, and its buttons only dismiss.
     */
    private DialogInterface.OnClickListener posListener;
    private DialogInterface.OnClickListener negListener;

    /**
     * These views are bound in onViewCreated and are null before that point.
     */
    private TextView cancelButton;
    private TextView okButton;
    private TextView titleView;
    private EditText messageView;
    private View lineView;
    private View bottomLineView;

    /**
     * This base factory stores the four ids. It writes no color keys, so onCreate's getInt(...,
     * -1) leaves both button colors at the layout default. The listeners are attached through the
     * setters after setArguments.
     */
    public static FLEnableDialog getInstance(int titleRes, int messageRes, int posRes, DialogInterface.OnClickListener posListener, int negRes, DialogInterface.OnClickListener negListener) {
        Bundle bundle = new Bundle();
        bundle.putInt("titleRes", titleRes);
        bundle.putInt("messageRes", messageRes);
        bundle.putInt("posRes", posRes);
        bundle.putInt("negRes", negRes);

        FLEnableDialog dialog = new FLEnableDialog();
        dialog.setArguments(bundle);
        dialog.setPosListener(posListener);
        dialog.setNegListener(negListener);
        // Each method finishes by passing its own name, argument values, parameter types and
        // return type to Monitor; static factories pass null as the instance.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{new Integer(titleRes), new Integer(messageRes), new Integer(posRes), posListener, new Integer(negRes), negListener},
                new Class[]{int.class, int.class, int.class, DialogInterface.OnClickListener.class, int.class,
                DialogInterface.OnClickListener.class}, FLEnableDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    public static FLEnableDialog getInstance(int titleRes, int messageRes, DialogInterface.OnClickListener posListener, int negRes, DialogInterface.OnClickListener negListener) {
        FLEnableDialog dialog = getInstance(0, titleRes, messageRes, posListener, negRes, negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{new Integer(titleRes), new Integer(messageRes), posListener, new Integer(negRes), negListener},
                new Class[]{int.class, int.class, DialogInterface.OnClickListener.class, int.class,
                DialogInterface.OnClickListener.class}, FLEnableDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    /**
     * Through the five-argument overload, this builds title 0, message messageRes, positive text
     * posRes with its listener, and negRes 0, so the cancel button is hidden.
     */
    public static FLEnableDialog getInstance(int messageRes, int posRes, DialogInterface.OnClickListener posListener) {
        FLEnableDialog dialog = getInstance(messageRes, posRes, posListener, 0, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{new Integer(messageRes), new Integer(posRes), posListener},
                new Class[]{int.class, int.class, DialogInterface.OnClickListener.class}, FLEnableDialog.class, 0, "",
                "", "", "", "");
        return dialog;
    }

    public static FLEnableDialog getInstance(int messageRes, int posRes, int negRes, DialogInterface.OnClickListener negListener) {
        // There is no title. The positive button has no listener and only dismisses, and the
        // listener is attached to the cancel button.
        FLEnableDialog dialog = getInstance(0, messageRes, posRes, null, negRes, negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{new Integer(messageRes), new Integer(posRes), new Integer(negRes), negListener},
                new Class[]{int.class, int.class, int.class, DialogInterface.OnClickListener.class},
                FLEnableDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    public static FLEnableDialog getInstance(int messageRes, DialogInterface.OnClickListener posListener, int negRes, DialogInterface.OnClickListener negListener) {
        FLEnableDialog dialog = getInstance(0, messageRes, posListener, negRes, negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{new Integer(messageRes), posListener, new Integer(negRes), negListener},
                new Class[]{int.class, DialogInterface.OnClickListener.class, int.class,
                DialogInterface.OnClickListener.class}, FLEnableDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    public static FLEnableDialog getInstance(int posRes, DialogInterface.OnClickListener posListener) {
        // Through the six-argument overload this becomes title 0, message 0, positive text posRes with
        // its listener, and no cancel button.
        FLEnableDialog dialog = getInstance(0, 0, posRes, posListener, 0, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{new Integer(posRes), posListener}, new Class[]{int.class, DialogInterface.OnClickListener.class},
                FLEnableDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    public static FLEnableDialog getInstance(String title, String message, DialogInterface.OnClickListener negListener) {
        FLEnableDialog dialog = getInstance(title, message, negListener, null, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true, new Object[]{title, message, negListener},
                new Class[]{String.class, String.class, DialogInterface.OnClickListener.class}, FLEnableDialog.class, 0,
                "", "", "", "", "");
        return dialog;
    }

    /**
     * The call runs through the four-, six- and eight-argument String overloads. It ends with
     * title, message and neg all null and both colors at -1, which gives a lone OK button labelled
     * pos.
     */
    public static FLEnableDialog getInstance(String pos, DialogInterface.OnClickListener posListener) {
        FLEnableDialog dialog = getInstance(null, null, pos, posListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true, new Object[]{pos, posListener},
                new Class[]{String.class, DialogInterface.OnClickListener.class}, FLEnableDialog.class, 0, "", "", "",
                "", "");
        return dialog;
    }

    public static FLEnableDialog getInstance(String title, String message, String pos, DialogInterface.OnClickListener posListener) {
        FLEnableDialog dialog = getInstance(title, message, pos, posListener, null, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{title, message, pos, posListener},
                new Class[]{String.class, String.class, String.class, DialogInterface.OnClickListener.class},
                FLEnableDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    public static FLEnableDialog getInstance(String title, String message, String pos, DialogInterface.OnClickListener posListener, String neg, DialogInterface.OnClickListener negListener) {
        // Passing -1 for both colors leaves the layout's button colors unchanged.
        FLEnableDialog dialog = getInstance(title, message, pos, -1, posListener, neg, -1, negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{title, message, pos, posListener, neg, negListener},
                new Class[]{String.class, String.class, String.class, DialogInterface.OnClickListener.class,
                String.class, DialogInterface.OnClickListener.class}, FLEnableDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    /**
     * This base String factory writes every key, even null strings. A bundle with all four strings
     * null or empty still makes onCreate take the resource path, where the missing int keys read
     * as 0 and every text becomes null.
     */
    public static FLEnableDialog getInstance(String title, String message, String pos, @ColorInt int posTextColor, DialogInterface.OnClickListener posListener, String neg, @ColorInt int negTextColor, DialogInterface.OnClickListener negListener) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("pos", pos);
        bundle.putString("neg", neg);
        bundle.putInt("posTextColor", posTextColor);
        bundle.putInt("negTextColor", negTextColor);

        FLEnableDialog dialog = new FLEnableDialog();
        dialog.setArguments(bundle);
        dialog.setPosListener(posListener);
        dialog.setNegListener(negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{title, message, pos, new Integer(posTextColor), posListener, neg, new Integer(negTextColor), negListener},
                new Class[]{String.class, String.class, String.class, int.class, DialogInterface.OnClickListener.class,
                String.class, int.class, DialogInterface.OnClickListener.class}, FLEnableDialog.class, 0, "", "", "",
                "", "");
        return dialog;
    }

    public static FLEnableDialog getInstance(String title, String message, DialogInterface.OnClickListener negListener, String posRes, DialogInterface.OnClickListener posListener) {
        FLEnableDialog dialog = getInstance(null, title, message, negListener, posRes, posListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "getInstance", true,
                new Object[]{title, message, negListener, posRes, posListener},
                new Class[]{String.class, String.class, DialogInterface.OnClickListener.class, String.class,
                DialogInterface.OnClickListener.class}, FLEnableDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are resolved here rather than in onCreateView so they are read once per
        // instance, before any view exists.
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);

        // The arguments must have been set by a getInstance factory; a dialog built with the bare
        // constructor has a null bundle and fails on the next line.
        Bundle args = getArguments();
        title = args.getString("title");
        message = args.getString("message");
        pos = args.getString("pos");
        neg = args.getString("neg");
        // The resource-id factory never writes these keys, so -1 is the default there as well.
        posTextColor = args.getInt("posTextColor", -1);
        negTextColor = args.getInt("negTextColor", -1);

        // A single non-empty string is enough to ignore all resource ids. For example,
        // getInstance(R.string.x, listener) stores no strings, so this branch runs, pos becomes
        // getString(R.string.x), and title, message and neg stay null.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message) && TextUtils.isEmpty(pos) && TextUtils.isEmpty(neg)) {
            titleRes = args.getInt("titleRes");
            messageRes = args.getInt("messageRes");
            posRes = args.getInt("posRes");
            negRes = args.getInt("negRes");

            // An id of 0 maps to null instead of calling getString, which would fail for id 0.
            title = titleRes == 0 ? null : getString(titleRes);
            message = messageRes == 0 ? null : getString(messageRes);
            pos = posRes == 0 ? null : getString(posRes);
            neg = negRes == 0 ? null : getString(negRes);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    public void setPosListener(DialogInterface.OnClickListener posListener) {
        this.posListener = posListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "setPosListener", false, new Object[]{posListener},
                new Class[]{DialogInterface.OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    public void setNegListener(DialogInterface.OnClickListener negListener) {
        this.negListener = negListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "setNegListener", false, new Object[]{negListener},
                new Class[]{DialogInterface.OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scan_pay_dialog, container, false);
        // The minimum width is three fifths of the screen width, for example 648 px on a 1080 px
        // wide screen; onStart later sets the window itself to 70%.
        int minWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        view.setMinimumWidth(minWidth * 3 / 5);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState}, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id spelling must match the layout and the check in onClick.
        cancelButton = (TextView) view.findViewById(R.id.cacel_btn);
        okButton = (TextView) view.findViewById(R.id.ok_btn);
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = (EditText) view.findViewById(R.id.message);
        lineView = view.findViewById(R.id.line);
        bottomLineView = view.findViewById(R.id.bottom_line);

        // Colors are applied only when a factory supplied one; -1 keeps the layout's style.
        if (posTextColor != -1) {
            okButton.setTextColor(posTextColor);
        }

        if (negTextColor != -1) {
            cancelButton.setTextColor(negTextColor);
        }

        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // setText(null) shows empty text. The OK button stays visible even when pos is null, so a
        // dialog always has at least that button.
        titleView.setText(title);
        messageView.setText(message);
        okButton.setText(pos);
        cancelButton.setText(neg);

        // The title and its divider line are shown or hidden together.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        lineView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        // The cancel button and its divider are hidden whenever neg is empty, whether or not a
        // negListener was given.
        cancelButton.setVisibility(TextUtils.isEmpty(neg) ? View.GONE : View.VISIBLE);
        bottomLineView.setVisibility(TextUtils.isEmpty(neg) ? View.GONE : View.VISIBLE);

        // This hook runs after every default text, color and visibility has been applied, so a
        // subclass override sees the final state and can change it.
        setupViews(neg, okButton, titleView, messageView, cancelButton);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onViewCreated", false, new Object[]{view, savedInstanceState},
                new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * This is a no-op hook for subclasses apart from the Monitor call. The message EditText is
     * passed in as a plain TextView.
     */
    protected void setupViews(String neg, TextView okButton, TextView titleView, TextView messageView, TextView cancelButton) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onViewCreated", false,
                new Object[]{neg, okButton, titleView, messageView, cancelButton},
                new Class[]{String.class, TextView.class, TextView.class, TextView.class, TextView.class}, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() can be null when the fragment is not shown as a dialog, and the window can
        // be null before the dialog is attached, hence both checks.
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The window width becomes 70% of the display width, for example 756 px on a 1080 px
            // display, and the height wraps the content.
            dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onStart", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dropping the listeners after dismissal releases whatever the caller's listener objects
        // refer to. If this instance is shown again, its buttons only dismiss.
        super.onDismiss(dialog);
        negListener = null;
        posListener = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onDismiss", false, new Object[]{dialog},
                new Class[]{DialogInterface.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismissal, so it receives the live dialog. Both buttons pass 0
        // as the which argument, not BUTTON_POSITIVE or BUTTON_NEGATIVE, so a listener shared by
        // both cannot tell them apart from that argument.
        if (v.getId() == R.id.ok_btn) {
            if (posListener != null) {
                posListener.onClick(getDialog(), 0);
            }
            // Dismissing with state loss allowed avoids the exception a normal dismiss throws
            // after onSaveInstanceState; the dismissal is then simply not recorded in saved state.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.cacel_btn) {
            if (negListener != null) {
                negListener.onClick(getDialog(), 0);
            }
            dismissAllowingStateLoss();
        }
        // Clicks go to onMonitorClick rather than onMonitorMethod. This call happens after
        // dismissal has been requested, including for clicks that matched neither button id.
        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment sends an enter call and hiding it sends an exit call, so visibility
        // changes produce matched pairs.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                    "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                    "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // An exit is sent only when the fragment was visible, which matches onResume, where an
        // enter is sent only under the same condition.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden or non-user-visible fragments send no enter here; onHiddenChanged or
        // setUserVisibleHint sends it later when they become visible.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                "com.quarinex.velbero.ui.dialog.FLEnableDialog", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes count only while the fragment is resumed. Before that point, onResume and
        // onPause make the enter and exit calls themselves.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                    "com.quarinex.velbero.ui.dialog.FLEnableDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.FLEnableDialog",
                    "com.quarinex.velbero.ui.dialog.FLEnableDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

}
