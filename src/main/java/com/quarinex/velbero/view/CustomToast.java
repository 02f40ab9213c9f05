/*
 * Shows a centred toast with a message and an icon, and cancels the previous one before each new
 * one. Both showToast overloads skip null or empty text; otherwise initToast cancels the toast
 * held in the static field, builds a new CustomToast around the inflated toast_layout, and the
 * caller then sets the duration and shows it. Because the current toast lives in a static field,
 * each call replaces it for the whole process. The overridden show and cancel swallow exceptions
 * from the platform toast, and each method ends by passing its name and arguments to
 * Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

/**
 * 自定义Toast，显示前先取消上一个
 */
public class CustomToast extends Toast {
    // 当前展示的toast
    private static CustomToast toast;
    // 这是toast布局文件
    private static LinearLayout toastLayout;

    /**
     * initToast creates one of these per display and stores the newest in the static toast field,
     * which is what cancelToast later acts on.
     */
    public CustomToast(Context context) {
        super(context);
    }

    /**
     * 显示Toast
     */
    public static void showToast(Context context, CharSequence charSequence, @DrawableRes int icon) {
        // A null or empty message skips display entirely, and the toast already on screen is not
        // cancelled in that case; only the Monitor call still runs.
        if (charSequence != null && !"".equals(charSequence)) {
            initToast(context, charSequence, icon);
            // The long duration is fixed here; the four-argument overload takes it from the caller
            // instead.
            toast.setDuration(LENGTH_LONG);
            toast.show();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.view.CustomToast",
                "com.quarinex.velbero.view.CustomToast", "show", true,
                new Object[]{context, charSequence, new Integer(icon)},
                new Class[]{Context.class, CharSequence.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 显示Toast
     */
    public static void showToast(Context context, CharSequence charSequence, @DrawableRes int icon, int duration) {
        if (charSequence != null && !"".equals(charSequence)) {
            initToast(context, charSequence, icon);
            // duration goes straight to Toast.setDuration, so callers pass LENGTH_SHORT or
            // LENGTH_LONG.
            toast.setDuration(duration);
            toast.show();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.view.CustomToast",
                "com.quarinex.velbero.view.CustomToast", "show", true,
                new Object[]{context, charSequence, new Integer(icon), new Integer(duration)},
                new Class[]{Context.class, CharSequence.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * init toast 将信息填充入到布局文件里，并且填充到toast里，显示的位置在中间
     */
    private static void initToast(Context context, CharSequence charSequence, @DrawableRes int icon) {
        try {
            // 先取消
            cancelToast();
            toast = new CustomToast(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 布局文件
            View view = inflater.inflate(R.layout.toast_layout, null);
            toastLayout = (LinearLayout) view.findViewById(R.id.toast_layout);
            TextView text = (TextView) view.findViewById(R.id.toast_text);
            ImageView iv = (ImageView) view.findViewById(R.id.toast_iv);
            text.setText(charSequence);
            iv.setImageResource(icon);
            toast.setView(view);
            // Gravity.CENTER with zero offsets places the toast in the middle of the screen
            // instead of the platform's default position.
            toast.setGravity(Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            // A failure while inflating or filling the view is only printed; the caller still goes
            // on to setDuration and show on whatever the field now holds.
            e.printStackTrace();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.view.CustomToast",
                "com.quarinex.velbero.view.CustomToast", "initToast", true,
                new Object[]{context, charSequence, new Integer(icon)},
                new Class[]{Context.class, CharSequence.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 取消
     */
    public static void cancelToast() {
        // Before the first toast has been created the field is null and nothing is cancelled.
        if (toast != null) {
            toast.cancel();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.view.CustomToast",
                "com.quarinex.velbero.view.CustomToast", "cancelToast", true, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void cancel() {
        // Exceptions from the platform cancel are swallowed so that cancelToast and initToast
        // never fail because of them.
        try {
            super.cancel();
        } catch (Exception ignored) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.CustomToast",
                "com.quarinex.velbero.view.CustomToast", "cancel", false, new Object[0], null, void.class, 0, "",
                "", "", "", "");
    }

    @Override
    public void show() {
        // Exceptions from the platform show are swallowed so that showToast returns normally even
        // if display fails.
        try {
            super.show();
        } catch (Exception ignored) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.CustomToast",
                "com.quarinex.velbero.view.CustomToast", "show", false, new Object[0], null, void.class, 0, "", "",
                "", "", "");
    }
}
