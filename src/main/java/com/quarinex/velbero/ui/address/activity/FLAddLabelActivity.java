/*
 * A screen for typing a custom address label, with the soft keyboard shown at once. onCreateView
 * binds the views, focuses the field and opens the keyboard, then watches layout passes so the
 * screen closes once the keyboard goes away. Tapping the confirm view broadcasts a non-empty label
 * through EventBus and closes the screen; tapping the background acts as Back. onDestroy must
 * clear the bindings made in onCreateView.
 */
package com.quarinex.velbero.ui.address.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

import event.LabelChangedEvent;

public class FLAddLabelActivity extends BaseActivity {

    @BindView(R.id.edt_label)
    EditTextPreime edtLabel;
    private String label;
    @BindView(R.id.tv_sure)
    TypeFaceTextView tvSure;
    @BindView(R.id.rl_custom_label)
    RelativeLayout rlCustomLabel;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    private Unbinder unbinder;
    /**
     * Stays true until the first layout pass that finds the keyboard open. While it is true, a
     * closed keyboard is read as not yet opened rather than dismissed.
     */
    private boolean firstLayoutPass;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_add_label;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "getLayoutId", false, new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Binding must come first: edtLabel and rlRootView are null until this call, and the
        // listener below reads rlRootView.
        unbinder = ButterKnife.bind(this);
        edtLabel.requestFocus();
        firstLayoutPass = true;
        FLUIUtils.showSoftKeyboard(edtLabel);
        rlRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: a 1920 px window with the layout at 1100 px gives 820 px. At density 3
                // the 150 dp threshold is 450 px, so the keyboard counts as open.
                int rootViewHeight = rlRootView.getRootView().getHeight();
                int layoutHeight = rlRootView.getHeight();
                int heightDifference = rootViewHeight - layoutHeight;
                // A large height difference means the soft keyboard is covering part of the window
                if (heightDifference > DensityUtil.dp2px(context, 150)) {
                    // The first keyboard-up pass is the one caused by the focus request above and
                    // is only recorded. Any later pass that finds the keyboard hidden closes the
                    // screen.
                    if (firstLayoutPass) {
                        firstLayoutPass = false;
                    }

                } else if (!firstLayoutPass) {
                    finish();
                }

                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity$1", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "onGlobalLayout", false, new Object[0], null, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "onCreateView", false, new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void initData() {

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "initData", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }




    @OnClick({R.id.tv_sure, R.id.rl_root_view})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            // TextUtils.isEmpty checks only for zero length, so a label made of spaces is still
            // posted, while an empty field closes the screen without an event. The event carries
            // this activity's hashCode along with the text.
            if (!TextUtils.isEmpty(edtLabel.getText().toString())) {
                EventBus.post(new LabelChangedEvent(hashCode(), edtLabel.getText().toString()));
            }
            finish();

        } else if (id == R.id.rl_root_view) {
            onBackPressed();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "onViewClicked", false, new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. unbind throws IllegalStateException on a second call, so
        // this must stay the only call.
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "onDestroy", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }



    @Override
    public void onPause() {
        super.onPause();
        // Monitor gets an exit here on pause and an enter in onResume, each after the platform
        // call, bracketing the time the screen is in the foreground.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "onPause", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "com.quarinex.velbero.ui.address.activity.FLAddLabelActivity", "onResume", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
