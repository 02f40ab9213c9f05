/*
 * Builds confirm dialogs for the permission flow and ties their dismissal to the permission
 * screen. Static factories put either resource ids or ready strings into the fragment's argument
 * Bundle and attach the positive and negative listeners; the two shorter factories delegate with 0
 * or null as the title. On dismissal the dialog finishes its host when that host is a
 * PermissionActivity. The remaining overrides report entering and exiting to Monitor as the hidden
 * state, resumed state and user-visible hint change.
 */
package com.quarinex.velbero.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.quarinex.velbero.ui.dialog.ConfirmDialog;
import com.quarinex.monitor.Monitor;

public class PermissionDialog extends ConfirmDialog {

    /**
     * Ids go under titleRes, messageRes, posRes and negRes in the arguments Bundle, which the
     * fragment manager restores with the fragment; the listeners are set through setters instead.
     */
    public static PermissionDialog createFromResources(int titleRes, int messageRes, int posRes, DialogInterface.OnClickListener posListener, int negRes, DialogInterface.OnClickListener negListener) {
        Bundle bundle = new Bundle();
        bundle.putInt("titleRes", titleRes);
        bundle.putInt("messageRes", messageRes);
        bundle.putInt("posRes", posRes);
        bundle.putInt("negRes", negRes);
        PermissionDialog dialog = new PermissionDialog();
        dialog.setArguments(bundle);
        dialog.setPosListener(posListener);
        dialog.setNegListener(negListener);
        // Every factory reports to Monitor under the method name getInstance, with its own
        // arguments and types.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.permission.PermissionDialog",
                "com.quarinex.velbero.permission.PermissionDialog", "getInstance", true,
                new Object[]{new Integer(titleRes), new Integer(messageRes), new Integer(posRes), posListener, new Integer(negRes), negListener},
                new Class[]{int.class, int.class, int.class, DialogInterface.OnClickListener.class, int.class,
                DialogInterface.OnClickListener.class}, PermissionDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    public static PermissionDialog createFromMessageResource(int messageRes, int posRes, DialogInterface.OnClickListener posListener, int negRes, DialogInterface.OnClickListener negListener) {
        // Passes 0 as the title resource, a value Android never assigns to a resource.
        PermissionDialog dialog = createFromResources(0, messageRes, posRes, posListener, negRes, negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.permission.PermissionDialog",
                "com.quarinex.velbero.permission.PermissionDialog", "getInstance", true,
                new Object[]{new Integer(messageRes), new Integer(posRes), posListener, new Integer(negRes), negListener},
                new Class[]{int.class, int.class, DialogInterface.OnClickListener.class, int.class,
                DialogInterface.OnClickListener.class}, PermissionDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    /**
     * Same as createFromResources but with literal strings under title, message, pos and neg, so
     * text built at run time, such as a formatted label list, can be shown.
     */
    public static PermissionDialog createFromText(String title, String message, String pos, DialogInterface.OnClickListener posListener, String neg, DialogInterface.OnClickListener negListener) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("pos", pos);
        bundle.putString("neg", neg);
        PermissionDialog dialog = new PermissionDialog();
        dialog.setArguments(bundle);
        dialog.setPosListener(posListener);
        dialog.setNegListener(negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.permission.PermissionDialog",
                "com.quarinex.velbero.permission.PermissionDialog", "getInstance", true,
                new Object[]{title, message, pos, posListener, neg, negListener},
                new Class[]{String.class, String.class, String.class, DialogInterface.OnClickListener.class,
                String.class, DialogInterface.OnClickListener.class}, PermissionDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    public static PermissionDialog createFromMessageText(String message, String pos, DialogInterface.OnClickListener posListener, String neg, DialogInterface.OnClickListener negListener) {
        // PermissionActivity uses this form for its rationale dialog and createFromText for its
        // settings dialog.
        PermissionDialog dialog = createFromText(null, message, pos, posListener, neg, negListener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.permission.PermissionDialog",
                "com.quarinex.velbero.permission.PermissionDialog", "getInstance", true,
                new Object[]{message, pos, posListener, neg, negListener},
                new Class[]{String.class, String.class, DialogInterface.OnClickListener.class, String.class,
                DialogInterface.OnClickListener.class}, PermissionDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        // getActivity is null once detached, and instanceof is false for null, so nothing is
        // finished then; hosts other than PermissionActivity stay open.
        if (activity instanceof PermissionActivity) {
            activity.finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.permission.PermissionDialog",
                "com.quarinex.velbero.permission.PermissionDialog", "onDismiss", false, new Object[]{dialog},
                new Class[]{DialogInterface.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding counts as exiting and showing again counts as entering, matching onPause and
        // onResume.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.permission.PermissionDialog",
                    "com.quarinex.velbero.permission.PermissionDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.permission.PermissionDialog",
                "com.quarinex.velbero.permission.PermissionDialog", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden dialog has already reported its exit through onHiddenChanged, so only a shown
        // one with a true hint reports here; a false hint returns silently.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.permission.PermissionDialog",
                    "com.quarinex.velbero.permission.PermissionDialog", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: a hidden dialog or a false hint reports no enter here.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.permission.PermissionDialog",
                    "com.quarinex.velbero.permission.PermissionDialog", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports only while resumed: true hint reports enter and false hint reports exit. Before
        // resume nothing is reported, so a hint set to true early is reported later by onResume.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.permission.PermissionDialog",
                    "com.quarinex.velbero.permission.PermissionDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.permission.PermissionDialog",
                    "com.quarinex.velbero.permission.PermissionDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
