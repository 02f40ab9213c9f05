/*
 * Screen where the user types an order note. It shows a running character count and hands the
 * typed text back to the calling screen as the "ordermark" extra with RESULT_OK. onCreateView
 * binds the views, sets the title bar text, then attaches a text watcher and a confirm-click
 * listener. onDestroy releases the bindings. Each lifecycle method passes its own name to Monitor
 * after doing its work.
 */
package com.quarinex.velbero.order.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import route.Route;

/**
 * Registered under the route path "ordermark", which is the same string used as the result extra
 * key below.
 */
@Route(path = "ordermark")
public class FLOrderMarkActivity extends BaseActivity {

    /**
     * Set in onCreateView and released in onDestroy, so onDestroy depends on onCreateView having
     * run.
     */
    private Unbinder unbinder;
    /**
     * The bound fields are package-private because the binding class in the same package assigns
     * them directly.
     */
    @BindView(R.id.et_mark)
    TypeFaceEditText etMark;
    @BindView(R.id.tv_num)
    TypeFaceTextView tvNum;
    @BindView(R.id.tv_ok)
    TypeFaceTextView tvOk;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBarLayout;

    /**
     * Returns the layout resource for this screen. The Monitor call comes before the return, so it
     * runs on every call.
     */
    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_order_mark;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must come first: etMark, tvNum, tvOk and titleBarLayout are null until bind returns, and
        // every line below uses one of them.
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBarLayout, "订单备注");

        // Only afterTextChanged does real work; the other two callbacks only report to Monitor.
        etMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "beforeTextChanged",
                        false, new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "onTextChanged", false,
                        new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole current text after every edit. For example, seven
                // typed characters show "7/100", and deleting one shows "6/100".
                tvNum.setText(s.length() + "/100");
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity$1",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "afterTextChanged",
                        false, new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // Confirm handler: returns the note to the caller and closes this screen.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // An empty field gives the caller an empty string under "ordermark", not a missing
                // extra.
                intent.putExtra("ordermark", etMark.getText().toString());
                // The result must be set before finish for the caller to receive it. The Monitor
                // call after finish still runs, because finish only schedules the activity to
                // close.
                setResult(RESULT_OK, intent);
                finish();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity$2",
                        "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Has no data to load; it only reports the call.
     */
    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        // Releases the view bindings after the superclass teardown. A second unbind on the same
        // Unbinder would throw IllegalStateException.
        super.onDestroy();
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Paired with onResume: onPause reports through onMonitorExit and onResume through
     * onMonitorEnter, each after the superclass call.
     */
    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity",
                "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
