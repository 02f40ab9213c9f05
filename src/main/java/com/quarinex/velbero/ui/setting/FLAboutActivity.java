/*
 * Shows a screen whose only bound view is the title bar, titled by formatting the app name into a
 * shared string. BaseActivity takes the layout id from getLayoutId. onCreateView binds views
 * through ButterKnife, and onDestroy releases them through the same Unbinder, so onCreateView must
 * run before onDestroy. Each lifecycle override reports itself to Monitor after its own work, with
 * onResume and onPause using the enter and exit calls so the visible span is bracketed.
 */
package com.quarinex.velbero.ui.setting;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

public class FLAboutActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroy; a second unbind on
     * the same binding throws IllegalStateException.
     */
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_about;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLAboutActivity",
                "com.quarinex.velbero.ui.setting.FLAboutActivity", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding comes first because the next lines use titleBar, which stays null until the
        // binding assigns it.
        unbinder = ButterKnife.bind(this);
        // The app name is the format argument of common_about_title, the same title the settings
        // screen puts on its about row.
        String title = getString(R.string.common_about_title, getString(R.string.app_name));
        FLUIUtils.setDefaultTitle(this, titleBar, title);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLAboutActivity",
                "com.quarinex.velbero.ui.setting.FLAboutActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLAboutActivity",
                "com.quarinex.velbero.ui.setting.FLAboutActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.FLAboutActivity",
                "com.quarinex.velbero.ui.setting.FLAboutActivity", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.setting.FLAboutActivity",
                "com.quarinex.velbero.ui.setting.FLAboutActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.setting.FLAboutActivity",
                "com.quarinex.velbero.ui.setting.FLAboutActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
