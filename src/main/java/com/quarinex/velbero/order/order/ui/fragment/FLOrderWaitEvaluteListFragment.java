/*
 * Shows an order list as a subclass of FLTwoOrderListFragment, gives the base class type code 4,
 * and reports to Monitor when the page starts or stops being seen. Three routes carry that signal:
 * the hidden flag, resume and pause, and the user-visible hint. Each route calls onMonitorEnter
 * when the page becomes shown and onMonitorExit when it goes away. Every one of these lifecycle
 * events carries the tag strings "60000", "10001" and "001".
 */
package com.quarinex.velbero.order.order.ui.fragment;

import com.quarinex.monitor.Monitor;

public class FLOrderWaitEvaluteListFragment extends FLTwoOrderListFragment {
    public static FLOrderWaitEvaluteListFragment getInstance() {
        FLOrderWaitEvaluteListFragment fragment = new FLOrderWaitEvaluteListFragment();
        // The receiver is null and the flag is true here, while the instance methods below pass
        // this and false. All trailing tag strings are empty, so this call carries none of the
        // lifecycle tags.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment", "getInstance", true,
                new Object[0], null, FLOrderWaitEvaluteListFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment", "getType", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        // This constant is what sets this fragment apart from its siblings in the package, whose
        // overrides return 1, 2 and 3.
        return 4;
    }
	
    	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Hiding reports an exit and showing reports an enter. Unlike the other lifecycle hooks,
		// this branch checks neither isResumed nor the user-visible hint. The hidden value is
		// boxed into the argument array, with boolean.class as its matching type.
		if (hidden) {
			Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment", "onHiddenChanged",
					false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "60000", "10001",
					"001", "", "");
		} else {
			Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment", "onHiddenChanged",
					false, new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "60000", "10001",
					"001", "", "");
		}
	}
	    
	@Override
	public void onPause() {
		super.onPause();
		// Pause and resume use the same test, so they report as a pair, and only for a page that
		// is shown and marked visible to the user. A hidden or off-screen page sends nothing here.
		if (!isHidden() && getUserVisibleHint()) {
			Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment", "onPause", false,
					new Object[0], null, void.class, 0, "60000", "10001", "001", "", "");
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (!isHidden() && getUserVisibleHint()) {
			Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment", "onResume", false,
					new Object[0], null, void.class, 0, "60000", "10001", "001", "", "");
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The conditions below read getUserVisibleHint after the super call, not the parameter.
		super.setUserVisibleHint(isVisibleToUser);
		// Only a resumed fragment reports from here, and a hint change while paused sends nothing.
		// For example, true on a resumed page sends an enter, and false sends an exit.
		if (getUserVisibleHint() && isResumed()) {
			Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment", "setUserVisibleHint",
					false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "60000",
					"10001", "001", "", "");
		} else if (!getUserVisibleHint() && isResumed()) {
			Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment",
					"com.quarinex.velbero.order.order.ui.fragment.FLOrderWaitEvaluteListFragment", "setUserVisibleHint",
					false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "60000",
					"10001", "001", "", "");
		}
	}

}
