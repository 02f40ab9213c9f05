/*
 * Order list page built on FLTwoOrderListFragment, returning the fixed type 5 from getType and
 * reporting page enter and exit to Monitor. The reports are sent from onHiddenChanged, onPause,
 * onResume and setUserVisibleHint, each with the extra arguments 61000, 10001 and 001. The
 * structure matches FLOrderAllListFragment except for the type value and the first extra argument.
 */
package com.quarinex.velbero.order.order.ui.fragment;

import com.quarinex.monitor.Monitor;

public class FLOrderRecyclerListFragment extends FLTwoOrderListFragment {

    /**
     * Creates the fragment with no arguments bundle, because no arguments are read here.
     */
    public static FLOrderRecyclerListFragment getInstance() {
        FLOrderRecyclerListFragment fragment = new FLOrderRecyclerListFragment();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment", "getInstance", true,
                new Object[0], null, FLOrderRecyclerListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment", "getType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return 5;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "61000", "10001",
                    "001", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment", "onHiddenChanged",
                    false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "61000", "10001", "001",
                    "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips the report while hidden or not user-visible, so an exit is recorded only for the
        // page the user was actually looking at.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment", "onPause", false,
                new Object[0], null, void.class, 0, "61000", "10001", "001", "", "");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The same guard as onPause keeps enter reports limited to the visible page after a
        // resume.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment", "onResume", false,
                new Object[0], null, void.class, 0, "61000", "10001", "001", "", "");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both branches require isResumed(), so a hint change before resume sends nothing here;
        // onResume then reports the enter if the hint is still true.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class,
                    0, "61000", "10001", "001", "", "");

        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLOrderRecyclerListFragment",
                    "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class,
                    0, "61000", "10001", "001", "", "");

        }
    }
}
