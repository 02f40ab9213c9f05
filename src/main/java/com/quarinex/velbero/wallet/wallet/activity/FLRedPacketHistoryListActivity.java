/*
 * Shows the same red-packet list screen as its parent, but with its own title and a different
 * flag. It inherits the request, adapter and list handling, and changes only three things: the
 * title, the value returned by getRedType, and its own lifecycle reports.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

import route.Route;

/**
 * This is the route path that the parent's title-bar action opens, so that action lands on this
 * screen.
 */
@Route(path = "sxoldbonus")
public class FLRedPacketHistoryListActivity extends FLRedPacketListActivity {
    /**
     * Does not call super, so no title-bar action is added here; this screen offers no link to
     * itself.
     */
    @Override
    protected void initTitle() {
        FLUIUtils.setDefaultTitle(this, this.titleBar, "历史红包");
        this.titleBar.setDividerViewColor(getResources().getColor(R.color.divider_line));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity", "initTitle", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The parent sends this value as the "flag" request parameter and also passes it to the
     * adapter, so both the query and the row rendering follow it.
     */
    @Override
    protected String getRedType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity", "getRedType", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return "0";
    }

    @Override
    public void onPause() {
        // The parent's onPause runs first and reports with its own codes, and then this class
        // reports with its own. A pause on this screen therefore produces two exit reports.
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity", "onPause", false, new Object[0], null, Void.TYPE, 0, "64510", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        // As with onPause, the parent's enter report runs before this one, so each resume is
        // reported twice with different codes.
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, "64510", "10001", "001", "", "");
    }
}
