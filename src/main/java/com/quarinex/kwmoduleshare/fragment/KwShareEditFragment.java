/*
 * Bottom dialog that lets the user edit share text, shows a live character count, and hands the
 * result back through a PublishSubject. Confirming emits the trimmed text once and completes the
 * subject before dismissing; cancelling dismisses without emitting or completing, so subscribers
 * get no value from that path. The style is set in onCreate, the bottom gravity in onCreateDialog,
 * and the keyboard is requested in onActivityCreated, when the dialog already exists.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.kwmoduleshare.R;

import app.util.CommonUtils;

import io.reactivex.subjects.PublishSubject;

public class KwShareEditFragment extends KidDialogFragment {

    /**
     * content is the starting text; editedText tracks the latest trimmed input and is what
     * confirming sends.
     */
    private String content;
    private String editedText;
    private PublishSubject<String> publishSubject;

    public static KwShareEditFragment newInstance(String content, PublishSubject<String> publishSubject) {
        KwShareEditFragment fragment = new KwShareEditFragment();
        fragment.setContent(content);
        fragment.setPublishSubject(publishSubject);
        return fragment;
    }

    public void setContent(String content) {
        this.content = content;
        // Seeds editedText so confirming without typing returns the original content unchanged.
        this.editedText = content;
    }

    public void setPublishSubject(PublishSubject<String> publishSubject) {
        this.publishSubject = publishSubject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ShareTheme_Dialog_Bottom);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment_edit, container, false);
        // A minimum width equal to the screen width makes the bottom dialog span the full screen.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView numText = (TextView) view.findViewById(R.id.share_tv_edit_num);
        // Starts the counter at zero; it is replaced below when there is initial content.
        numText.setText(String.format(getString(R.string.share_share_edit_num), String.valueOf(0)));

        EditText editText = (EditText) view.findViewById(R.id.share_et_edit);
        editText.setText(content);
        if (!TextUtils.isEmpty(content)) {
            // Puts the cursor after the existing text.
            editText.setSelection(editText.getText().length());
            numText.setText(String.format(getString(R.string.share_share_edit_num), String.valueOf(content.length())));
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored text is trimmed but the counter shows the untrimmed length, so
                // leading or trailing spaces count on screen but are not sent.
                editedText = s.toString().trim();
                numText.setText(String.format(getString(R.string.share_share_edit_num), String.valueOf(s.length())));
            }
        });
        view.findViewById(R.id.share_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publishSubject != null) {
                    // A null editedText is sent as whatever CommonUtils.nullToEmpty gives for it;
                    // onComplete follows so subscribers finish after this one value.
                    publishSubject.onNext(CommonUtils.nullToEmpty(editedText));
                    publishSubject.onComplete();
                }
                KwShareEditFragment.this.dismissAllowingStateLoss();
            }
        });

        view.findViewById(R.id.share_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KwShareEditFragment.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adjustSoftInput();
    }

    // show the soft keyboard when the dialog opens
    private void adjustSoftInput() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.gravity = Gravity.BOTTOM;
            // Applies the changed gravity so the dialog sits at the bottom edge.
            dialog.onWindowAttributesChanged(attr);
        }
        return dialog;
    }
}
