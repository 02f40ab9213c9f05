/*
 * A static screen whose onCreate binds the title bar and the scan-other text view through
 * ButterKnife, sets a fixed title, and makes the text view behave like the back key. getLayoutId
 * supplies activity_qr_no_result. The onCreateView and initData hooks do nothing beyond the
 * Monitor report. The Unbinder returned by bind is held until onDestroy, which releases the bound
 * views.
 */
package com.quarinex.velbero.zxing.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class NoResultActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate. It is null before that call and again after
     * unbind.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_scan_other)
    TypeFaceTextView tvScanOther;
    /**
     * Stays null if onCreate never reaches the bind, which is why onDestroy checks it.
     */
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        // The id is held in a local first so that the Monitor report runs before the return.
        int layoutId = R.layout.activity_qr_no_result;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.NoResultActivity",
                "com.quarinex.velbero.zxing.activity.NoResultActivity", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.NoResultActivity",
                "com.quarinex.velbero.zxing.activity.NoResultActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }
    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.NoResultActivity",
                "com.quarinex.velbero.zxing.activity.NoResultActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleBar and tvScanOther stay null until this bind, so it has to come before the two
        // lines below that use them.
        unbinder = ButterKnife.bind(this);
        // The title is set in code, so every entry into this screen shows the same fixed title.
        FLUIUtils.setDefaultTitle(this, titleBar, "\u626b\u7801\u8d2d");
        tvScanOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Has the same effect as the back key, taking the user back to the previous
                // screen.
                onBackPressed();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.zxing.activity.NoResultActivity$1",
                        "com.quarinex.velbero.zxing.activity.NoResultActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.NoResultActivity",
                "com.quarinex.velbero.zxing.activity.NoResultActivity", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound fields; the null check covers a destroy that happens before bind
        // has run.
        if (unbinder != null) {
            unbinder.unbind();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.activity.NoResultActivity",
                "com.quarinex.velbero.zxing.activity.NoResultActivity", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.zxing.activity.NoResultActivity",
                "com.quarinex.velbero.zxing.activity.NoResultActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.zxing.activity.NoResultActivity",
                "com.quarinex.velbero.zxing.activity.NoResultActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
