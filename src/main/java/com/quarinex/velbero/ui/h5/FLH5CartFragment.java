/*
 * An FLH5FragmentWithTitle whose page reloads on every resume and every time it becomes visible to
 * the user, so its content is fetched again on return. Monitor enter and exit are reported only
 * while the fragment is both resumed and visible, so they pair up across resume, pause, visibility
 * and hide/show changes.
 */
package com.quarinex.velbero.ui.h5;

import android.os.Bundle;

import com.quarinex.monitor.Monitor;

public class FLH5CartFragment extends FLH5FragmentWithTitle {
    /**
     * Creates the fragment with the given arguments; a null bundle leaves the arguments unset.
     */
    public static FLH5CartFragment getInstance2(Bundle bundle) {
        FLH5CartFragment instance = new FLH5CartFragment();
        if (bundle != null) {
            instance.setArguments(bundle);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.h5.FLH5CartFragment",
                "com.quarinex.velbero.ui.h5.FLH5CartFragment", "getInstance", true, new Object[]{bundle},
                new Class[]{Bundle.class}, FLH5CartFragment.class, 0, "", "", "", "", "");
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs on every resume, even when the fragment is hidden or not the visible
        // page; only the Monitor enter depends on visibility.
        if (webView != null) {
            this.webView.reload();
        }
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5CartFragment",
                    "com.quarinex.velbero.ui.h5.FLH5CartFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The reload here does not depend on resume state. A page that becomes visible and is then
        // resumed therefore reloads twice, once here and once in onResume.
        if (isVisibleToUser && webView != null) {
            this.webView.reload();
        }
        // Nothing is reported while the fragment is not resumed, because onResume and onPause
        // report in that case.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5CartFragment",
                    "com.quarinex.velbero.ui.h5.FLH5CartFragment", "setUserVisibleHint", false,
                    new Object[]{isVisibleToUser}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5CartFragment",
                    "com.quarinex.velbero.ui.h5.FLH5CartFragment", "setUserVisibleHint", false,
                    new Object[]{isVisibleToUser}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5CartFragment",
                    "com.quarinex.velbero.ui.h5.FLH5CartFragment", "onHiddenChanged", false,
                    new Object[]{hidden}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5CartFragment",
                    "com.quarinex.velbero.ui.h5.FLH5CartFragment", "onHiddenChanged", false,
                    new Object[]{hidden}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when the fragment is hidden or not visible. This matches the condition on the
        // enter in onResume, so no exit is reported without an enter.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5CartFragment",
                "com.quarinex.velbero.ui.h5.FLH5CartFragment", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
