/*
 * Shows an order list under FLTwoOrderListFragment, reporting type code 3, and brackets its time
 * on screen with Monitor calls. Being shown is judged in three places: the hidden flag, the
 * resume/pause pair, and the user-visible hint. In each place the page going visible triggers
 * onMonitorEnter and the page leaving triggers onMonitorExit. Every lifecycle call carries the
 * tags "59000", "10001", "001", while getInstance and getType send empty tags.
 */
package com.quarinex.velbero.order.order.ui.fragment;

import com.quarinex.monitor.Monitor;

public class FLOrderWaitReceiveListFragment extends FLTwoOrderListFragment {
    public static FLOrderWaitReceiveListFragment getInstance() {
        FLOrderWaitReceiveListFragment fragment = new FLOrderWaitReceiveListFragment();
        // The fragment is built before the event is sent, and the class object describes the
        // return type. The receiver is null and the flag is true, unlike the instance hooks.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment", "getInstance", true,
                new Object[0], null, FLOrderWaitReceiveListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment", "getType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        // Each sibling in this package returns its own constant, 1, 2 or 4. This one answers 3 to
        // the base class.
        return 3;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The branch follows the new hidden value directly. Hiding sends an exit and showing sends
        // an enter, with no check of isResumed or getUserVisibleHint.
        if (hidden) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "59000", "10001",
                    "001", "", "");
        } else {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "59000", "10001",
                    "001", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The condition matches onResume's, so a page counted as entered on resume is the kind
        // counted as leaving on pause. Hidden or hint-less pages skip both.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "59000", "10001", "001", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The super call runs before the test, and the event only goes out for a page that is not
        // hidden and holds the user-visible hint.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "59000", "10001", "001", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The conditions below read getUserVisibleHint after this call rather than the parameter.
        super.setUserVisibleHint(isVisibleToUser);
        // Changes are only reported while resumed. For example, a pager moving to this page on a
        // resumed fragment sends an enter, and moving away sends an exit. Neither branch runs
        // before resume, which leaves that case to onResume.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "59000",
                    "10001", "001", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitReceiveListFragment", "setUserVisibleHint",
                    false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "59000",
                    "10001", "001", "", "");
        }
    }

}
