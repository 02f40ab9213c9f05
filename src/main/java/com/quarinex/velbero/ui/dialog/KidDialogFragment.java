package com.quarinex.velbero.ui.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.quarinex.monitor.Monitor;

/**
 * Base dialog fragment whose show commits with state loss allowed. Its visibility hooks report
 * enter/exit to Monitor.
 */
public class KidDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The base call gets a null manager and anything it throws is dropped. The real add is
            // done below with the caller's manager.
            super.show((FragmentManager) null, tag);
        } catch (Exception e) {
        }

        // manager must not be null here, or beginTransaction throws NullPointerException.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss allowed means showing after the host has saved its state does
        // not throw IllegalStateException. The add may then be lost on recreation.
        ft.commitAllowingStateLoss();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                "com.quarinex.velbero.ui.dialog.KidDialogFragment", "show", false, new Object[]{manager, tag},
                new Class[]{FragmentManager.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The return keeps the two reports exclusive.
        if (hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                "com.quarinex.velbero.ui.dialog.KidDialogFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same visibility test as onResume, so every enter gets a matching exit.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When not resumed, onResume and onPause send the reports instead.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.dialog.KidDialogFragment",
                    "com.quarinex.velbero.ui.dialog.KidDialogFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

}
