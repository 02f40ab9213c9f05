/*
 * Shows an order list built on FLTwoOrderListFragment with type code 2 and records through Monitor
 * when it becomes or stops being the visible page. onHiddenChanged, onResume/onPause and
 * setUserVisibleHint each decide visibility in their own way. Each of them calls onMonitorEnter
 * when the page appears and onMonitorExit when it leaves. The lifecycle calls pass "58000",
 * "10001", "001" as tags, and getInstance and getType pass empty strings.
 */
package com.quarinex.velbero.order.order.ui.fragment;

import com.quarinex.monitor.Monitor;

public class FLOrderWaitSendListFragment extends FLTwoOrderListFragment {
    public static FLOrderWaitSendListFragment getInstance() {
        FLOrderWaitSendListFragment fragment = new FLOrderWaitSendListFragment();
        // A null receiver and true are passed because no instance is reported. There are no
        // arguments, and the return type is this class.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment", "getInstance", true,
                new Object[0], null, FLOrderWaitSendListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment", "getType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        // The siblings return 1, 3 and 4 from the same override, and this fragment returns 2.
        return 2;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This hook reports on the new hidden value alone, without consulting the resume state or
        // the user-visible hint. The boolean is wrapped in a Boolean for the Object array, and
        // boolean.class records its type.
        if (hidden) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "58000", "10001",
                    "001", "", "");
        } else {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "58000", "10001",
                    "001", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // An exit is only sent if the page was shown and held the user-visible hint, the same test
        // onResume applies before its enter.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "58000", "10001", "001", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page resumed while hidden or off-screen records nothing here. It gets its enter later
        // from onHiddenChanged or setUserVisibleHint.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "58000", "10001", "001", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calling super first lets the getUserVisibleHint checks below see the new hint.
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed guard confines reporting to a running page. A paused page changing its
        // hint sends nothing, and onResume checks the hint itself when the page returns.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "58000",
                    "10001", "001", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitSendListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "58000",
                    "10001", "001", "", "");
        }
    }
}
