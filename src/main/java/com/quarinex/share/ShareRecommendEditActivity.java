/*
 * Edits a recommendation text of up to 70 characters in a bottom-anchored, full-width window and
 * hands the edited text back to the screen that launched it. Callers use one of the two static
 * launchers, which pass the current text as the "recommend" extra and request code 221. initViews
 * prefills the field, and a watcher keeps the "n/70" counter current. OK returns the text under
 * the same extra key with 221 as the result code, while Cancel just leaves.
 */
package com.quarinex.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.component.base.KidBaseActivity;

import com.quarinex.velbero.util.DeviceUtil;

public class ShareRecommendEditActivity extends KidBaseActivity implements View.OnClickListener {
    private EditText editText;

    /**
     * Only a fragment launch suppresses the opening animation, and it does so through the host
     * activity; finish suppresses the closing animation for both launchers.
     */
    public static void launchFromFragment(Fragment fragment, String recommend) {
        Intent i = new Intent(fragment.getContext(), ShareRecommendEditActivity.class);
        i.putExtra("recommend", recommend);
        fragment.startActivityForResult(i, REQUEST_CODE);
        // Disable the transition animation
        fragment.getActivity().overridePendingTransition(0, 0);
    }

    public static void launchFromActivity(Activity activity, String recommend) {
        Intent i = new Intent(activity, ShareRecommendEditActivity.class);
        i.putExtra("recommend", recommend);
        activity.startActivityForResult(i, REQUEST_CODE);
    }

    public static final int REQUEST_CODE = 221;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_qr_code_edit_recommend);
        // Window attributes are changed in place before the views are set up, so the screen sits
        // at the bottom edge and spans the full width.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        initViews();
    }

    private void initViews() {
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        editText = (EditText) findViewById(R.id.edit_text);
        final TextView contentNum = (TextView) findViewById(R.id.content_num);
        String recommend = getIntent().getStringExtra("recommend");
        if (!TextUtils.isEmpty(recommend)) {
            // Longer text is cut to its first 70 characters, so an 85-character extra becomes
            // characters 0 to 69, and exactly 70 stays unchanged. An empty or missing extra leaves
            // the field and the counter as the layout defines them.
            if (recommend.length() >= 70) {
                recommend = recommend.substring(0, 70);
            }
            editText.setText(recommend);
            // Places the cursor after the last character so typing continues the text.
            editText.setSelection(recommend.length());
            contentNum.setText(recommend.length() + "/70");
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
                // Recounts the whole length after every edit; the counter only displays it, and
                // nothing here stops input past 70.
                int num = s.length();
                contentNum.setText(num + "/70");

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            onBackPressed();
        } else if (id == R.id.ok) {
            Intent intent = new Intent();
            intent.putExtra("recommend", editText.getText().toString());
            // The result code is REQUEST_CODE rather than a standard result constant, so the
            // caller must compare resultCode with 221 to pick up the text.
            setResult(REQUEST_CODE, intent);
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Both Cancel and OK go through here, so the keyboard is hidden before the window closes.
        DeviceUtil.hideSoftKeyboard(findViewById(R.id.edit_text));
        super.onBackPressed();

    }

    @Override
    public void finish() {
        super.finish();
        // Disable the transition animation
        overridePendingTransition(0, 0);
    }
}
