/*
 * Order list page built on FLTwoOrderListFragment whose own code only returns the fixed type 0
 * from getType and reports page enter and exit to Monitor. Enter is reported when the page is
 * shown, resumed or becomes user-visible, and exit on the matching opposite events, each time with
 * the extra arguments 56000, 10001 and 001.
 */
package com.quarinex.velbero.order.order.ui.fragment;

import com.quarinex.monitor.Monitor;

/**
 * 订单页面-全部订单
 */
public class FLOrderAllListFragment extends FLTwoOrderListFragment {

    /**
     * Creates the fragment without an arguments bundle, since nothing in this class reads
     * arguments.
     */
    public static FLOrderAllListFragment getInstance() {
        FLOrderAllListFragment fragment = new FLOrderAllListFragment();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment", "getInstance", true,
                new Object[0], null, FLOrderAllListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment", "getType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "56000", "10001", "001", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "56000", "10001", "001", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns early while hidden or not user-visible, leaving those cases to onHiddenChanged
        // and setUserVisibleHint, so no exit is reported for a page the user was not seeing.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment", "onPause", false,
                new Object[0], null, void.class, 0, "56000", "10001", "001", "", "");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same guard as onPause, so a resume is recorded as an enter only for the visible
        // page.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment", "onResume", false,
                new Object[0], null, void.class, 0, "56000", "10001", "001", "", "");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports only while resumed; if the hint turns true before resume, onResume sends the
        // enter instead once the guard passes.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "56000", "10001",
                    "001", "", "");

        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderAllListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "56000", "10001",
                    "001", "", "");

        }
    }
}
