/*
 * Lists refund records of state 101 with all the loading, paging and empty-state behavior of
 * ASBaseListFragment, which it extends; getRefundState is the only change to the list. Its
 * lifecycle and visibility overrides call super first and then repeat the parent's Monitor enter
 * and exit reporting under this class's name. Each such transition is therefore reported twice,
 * first under the parent's name and then under this one.
 */
package com.quarinex.velbero.order.refund.fragment;

import com.quarinex.monitor.Monitor;

public class ASFinishedFragment extends ASBaseListFragment {

    @Override
    protected long getRefundState() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment",
                "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment", "getRefundState", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        // 101 selects the records tab's state. The parent's getList reads it through this override
        // for every request, fresh or load-more.
        return 101;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same split as the parent: hidden reports an exit and shown reports an enter, after the
        // parent has already reported under its own name.
        if (hidden) Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment",
                "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        else Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment",
                "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // These are the same guards as in the parent, so the parent's report from super.onPause
        // and this one are sent together or not at all.
        if(isHidden()) return;
        if(!getUserVisibleHint()) return;
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment",
                "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: a hidden fragment or a tab the user cannot see skips the enter report,
        // just as the parent's guard in super.onResume does.
        if(isHidden()) return;
        if(!getUserVisibleHint()) return;
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment",
                "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The parent's branches merged into one condition. Visible and resumed reports an enter,
        // not visible while resumed reports an exit, and a fragment that is not yet resumed
        // reports nothing.
        if(getUserVisibleHint() && isResumed()){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment",
                    "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }else{
            if(!getUserVisibleHint() && isResumed()){
                Monitor.onMonitorExit(this, "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment",
                        "com.quarinex.velbero.order.refund.fragment.ASFinishedFragment", "setUserVisibleHint", false,
                        new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");

            }
        }
    }
}
