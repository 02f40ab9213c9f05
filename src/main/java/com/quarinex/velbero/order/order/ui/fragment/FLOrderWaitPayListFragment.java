/*
 * Shows an order list under FLTwoOrderListFragment with type code 1 and sends Monitor enter and
 * exit events as the page appears and disappears. Showing, resuming or gaining the user-visible
 * hint while resumed leads to onMonitorEnter. Hiding, pausing while visible, or losing the hint
 * while resumed leads to onMonitorExit. Every lifecycle event here is tagged "57000", "10001",
 * "001".
 */
package com.quarinex.velbero.order.order.ui.fragment;

import com.quarinex.monitor.Monitor;

public class FLOrderWaitPayListFragment extends FLTwoOrderListFragment {
    public static FLOrderWaitPayListFragment getInstance() {
        FLOrderWaitPayListFragment fragment = new FLOrderWaitPayListFragment();
        // The call passes a null receiver and true because no instance context is reported. It
        // passes no arguments and all-empty tags, and the returned class is given as the result
        // type.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment", "getInstance", true,
                new Object[0], null, FLOrderWaitPayListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment", "getType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        // Sibling fragments in this package return 2, 3 and 4, so this value alone tells the base
        // class which list this is.
        return 1;
    }
	
    @Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// A true argument sends an exit and a false one sends an enter, whatever the resume state
		// or hint. The boolean is boxed into the Object array, and its primitive type sits in the
		// parallel Class array.
		if (hidden) {
			Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment", "onHiddenChanged", false,
					new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "57000", "10001", "001",
					"", "");
		} else {
			Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment", "onHiddenChanged", false,
					new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "57000", "10001", "001",
					"", "");
		}
	}
	    
	@Override
	public void onPause() {
		super.onPause();
		// The event is only sent when the page is both not hidden and carries the user-visible
		// hint, the same test onResume uses.
		if (!isHidden() && getUserVisibleHint()) {
			Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment", "onPause", false,
					new Object[0], null, void.class, 0, "57000", "10001", "001", "", "");
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Mirrors onPause. A page resumed while hidden or without the hint sends no enter.
		if (!isHidden() && getUserVisibleHint()) {
			Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment", "onResume", false,
					new Object[0], null, void.class, 0, "57000", "10001", "001", "", "");
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// getUserVisibleHint is read after super, so it reflects the value just set. The isResumed
		// test leaves paused pages to onResume and onPause.
		if (getUserVisibleHint() && isResumed()) {
			Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment", "setUserVisibleHint",
					false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "57000",
					"10001", "001", "", "");
		} else if (!getUserVisibleHint() && isResumed()) {
			Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitPayListFragment", "setUserVisibleHint",
					false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "57000",
					"10001", "001", "", "");
		}
	}
}
