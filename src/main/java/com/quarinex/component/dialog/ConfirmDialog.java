/*
 * Builds a confirmation dialog fragment from either literal strings or string resource ids kept in
 * its arguments bundle, with positive and negative click callbacks kept in instance fields.
 * onCreate resolves the four texts, preferring the strings and reading the resource ids only when
 * every string is empty, then offers them to an app-wide dialoger; if the dialoger reports that it
 * showed them, this fragment dismisses itself. Otherwise onViewCreated fills the inflated layout,
 * hides the title, divider and cancel button when their text is empty, and onClick forwards either
 * button to its listener before dismissing.
 */
package com.quarinex.component.dialog;

import android.app.Dialog;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.component.R;

import app.AppHolder;

public class ConfirmDialog extends KidDialogFragment implements View.OnClickListener {

    /**
     * Resolved texts shown in the layout or handed to the dialoger; null or empty means that part
     * is absent.
     */
    private String title, message, posText, negText;
    /**
     * Read only on the resource fallback path in onCreate; 0 stands for no resource, and the
     * matching text is left null.
     */
    private int    titleResId, messageResId, posResId, negResId;

    private TextView         okButton, cancelButton;
    private TextView         titleView;
    private EditText         messageView;
    private View             lineView;
    private OnClickListener  posListener;
    private OnClickListener  negListener;

    /**
     * Builds an untitled dialog by passing title id 0; any other id left at 0 leaves its text
     * null, so titleNegId 0 hides the cancel button.
     */
    public static ConfirmDialog newInstance(int messageId, int titlePosId, OnClickListener posListener, int titleNegId,
                                            OnClickListener negListener) {
        return newInstanceWithResIds(0, messageId, titlePosId, posListener, titleNegId, negListener);
    }

    /**
     * Only the resource keys are written, so every string key reads back as null and onCreate
     * always takes the resource path for dialogs made here.
     */
    public static ConfirmDialog newInstanceWithResIds(int titleId, int messageId, int titlePosId,
                                                      OnClickListener posListener, int titleNegId,
                                                      OnClickListener negListener) {
        Bundle args = new Bundle();
        args.putInt("titleRes", titleId);
        args.putInt("messageRes", messageId);
        args.putInt("posRes", titlePosId);
        args.putInt("negRes", titleNegId);
        // instantiate
        ConfirmDialog frag = new ConfirmDialog();
        frag.setArguments(args);
        // Listeners are attached to the instance directly, not stored in the arguments bundle.
        frag.setPosListener(posListener);
        frag.setNegListener(negListener);
        return frag;
    }

    /**
     * Neg id 0 and a null listener, so the cancel button stays hidden and only OK is offered.
     */
    public static ConfirmDialog createWithMessageRes(int messageId, int titlePosId, OnClickListener posListener) {
        return newInstance(messageId, titlePosId, posListener, 0, null);
    }

    public static ConfirmDialog createWithPosRes(int titleId, int messageId, int titlePosId, OnClickListener posListener) {
        return newInstanceWithResIds(titleId, messageId, titlePosId, posListener, 0, null);
    }

    /**
     * Passes 0 for the positive text, so posText is null and the OK button shows no text; it is
     * still visible, because only the cancel button's visibility depends on its text.
     */
    public static ConfirmDialog createWithPosAndNegRes(int messageId, OnClickListener posListener, int titleNegId,
                                                       OnClickListener negListener) {
        return newInstance(messageId, 0, posListener, titleNegId, negListener);
    }

    /**
     * Passes 0 for both title and positive text, so only the message is filled in and the OK
     * button has no text.
     */
    public static ConfirmDialog createWithTitleRes(int messageId, OnClickListener posListener) {
        return createWithPosRes(0, messageId, 0, posListener);
    }

    public static ConfirmDialog createWithTitleMessage(String title, String message, OnClickListener posListener) {
        return createWithTitleMessagePos(title, message, null, posListener);
    }

    public static ConfirmDialog createWithMessage(String message, OnClickListener posListener) {
        return createWithTitleMessagePos(null, message, null, posListener);
    }

    public static ConfirmDialog createWithTitleMessagePos(String title, String message, String pos,
                                                          OnClickListener posListener) {
        return createWithTexts(title, message, pos, posListener, null, null);
    }

    /**
     * Every string-based factory ends here; if all four strings are null or empty, onCreate falls
     * back to the resource keys, which are absent and read as 0, leaving every text null.
     */
    public static ConfirmDialog createWithTexts(String title, String message, String pos, OnClickListener posListener,
                                                String neg, OnClickListener negListener) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("pos", pos);
        args.putString("neg", neg);
        // instantiate
        ConfirmDialog frag = new ConfirmDialog();
        frag.setArguments(args);
        frag.setPosListener(posListener);
        frag.setNegListener(negListener);
        return frag;
    }

    public static ConfirmDialog createWithPosAndNegTexts(String message, String pos, OnClickListener posListener,
                                                         String neg, OnClickListener negListener) {
        return createWithTexts(null, message, pos, posListener, neg, negListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Frameless style so the confirm_dialog layout supplies the whole look.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        Bundle args = getArguments();
        title = args.getString("title");
        message = args.getString("message");
        posText = args.getString("pos");
        negText = args.getString("neg");
        // Any one non-empty string wins over all resource ids; e.g. createWithMessage("Hi", l)
        // keeps message "Hi" and never reads the ids.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message) && TextUtils.isEmpty(posText)
            && TextUtils.isEmpty(negText)) {
            titleResId = args.getInt("titleRes");
            messageResId = args.getInt("messageRes");
            posResId = args.getInt("posRes");
            negResId = args.getInt("negRes");
            title = titleResId == 0 ? null : getString(titleResId);
            message = messageResId == 0 ? null : getString(messageResId);
            posText = posResId == 0 ? null : getString(posResId);
            negText = negResId == 0 ? null : getString(negResId);
        }

        // When the dialoger shows the dialog itself this fragment removes itself at once;
        // dismissAllowingStateLoss does not throw if state was already saved.
        if (showWithDialoger()) {
            dismissAllowingStateLoss();
        }
    }

    public void setPosListener(OnClickListener posListener) {
        this.posListener = posListener;
    }

    public void setNegListener(OnClickListener negListener) {
        this.negListener = negListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.confirm_dialog, container, false);
        // Forces at least four fifths of the screen width, e.g. 1080 px wide gives a minimum of
        // 864 px.
        root.setMinimumWidth(getActivity().getResources().getDisplayMetrics().widthPixels * 4 / 5);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids must exist in confirm_dialog; the message view is cast to EditText, so the
        // layout must use one there.
        cancelButton = (TextView) view.findViewById(R.id.cacel_btn);
        okButton = (TextView) view.findViewById(R.id.ok_btn);
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = (EditText) view.findViewById(R.id.message);
        lineView = view.findViewById(R.id.line);

        // Both buttons share this fragment's onClick, which tells them apart by view id.
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleView.setText(title);
        messageView.setText(message);
        okButton.setText(posText);
        cancelButton.setText(negText);

        // Title and divider line share one rule; the OK button is never hidden here.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        lineView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(TextUtils.isEmpty(negText) ? View.GONE : View.VISIBLE);
        // Runs after texts and visibility are set, so a subclass override can adjust any of them.
        bindViews(negText, okButton, titleView, messageView, cancelButton);
    }

    /**
     * Empty hook for subclasses to restyle the bound views.
     */
    protected void bindViews(String negText, TextView ok, TextView title, TextView message, TextView cancel) {

    }

    /**
     * Each button passes this fragment's dialog and which = 0 to its listener, then dismisses
     * whether or not a listener was set.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok_btn) {
            if (posListener != null) {
                posListener.onClick(getDialog(), 0);
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.cacel_btn) {
            if (negListener != null) {
                negListener.onClick(getDialog(), 0);
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Returns false when there is no AppHolder instance or no dialoger, which makes the fragment
     * show its own layout; otherwise returns whatever the dialoger reports. The wrappers adapt
     * View clicks to the DialogInterface listeners, passing getDialog() and 0.
     */
    private boolean showWithDialoger() {
        if (AppHolder.getInstance() == null) {
            return false;
        }
        if (AppHolder.getInstance().getDialoger() == null) {
            return false;
        }
        return AppHolder.getInstance()
            .getDialoger()
            .showConfirmDialog(getActivity(), title, message, posText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (posListener != null) {
                        posListener.onClick(getDialog(), 0);
                    }
                }
            }, negText, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (negListener != null) {
                        negListener.onClick(getDialog(), 0);
                    }
                }
            });
    }

    public OnClickListener getNegListener() {
        return negListener;
    }

    public OnClickListener getPosListener() {
        return posListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Touches outside the window do not cancel the dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
