/*
 * Connects FLMyWalletDisableActivity's annotated fields and click handler to views in a layout,
 * and undoes that in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up title_bar, bt_open_wallet and content_view, where Utils fails
 * on a missing id or a wrong view type. It also puts a debouncing listener on the button that
 * forwards to target.onClick. A binding can be cleared only once.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceButton;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLMyWalletDisableActivity_ViewBinding implements Unbinder {
    private FLMyWalletDisableActivity target;
    /**
     * Kept only so that unbind can remove the listener set on the button. The target's
     * btOpenWallet field is nulled on its own.
     */
    private View openWalletView;

    @UiThread
    public FLMyWalletDisableActivity_ViewBinding(FLMyWalletDisableActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLMyWalletDisableActivity_ViewBinding(final FLMyWalletDisableActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        // The button is looked up once and used both for the field and for the listener. The
        // description names both uses, so a missing id reports either one.
        view = Utils.findRequiredView(source, R.id.bt_open_wallet, "field 'btOpenWallet' and method 'onClick'");
        target.btOpenWallet = Utils.castView(view, R.id.bt_open_wallet, "field 'btOpenWallet'", TypeFaceButton.class);
        openWalletView = view;
        // The listener forwards each click it passes on to target.onClick, which opens the
        // protocol route.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity_ViewBinding$1", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity_ViewBinding", "doClick", false, new Object[]{clickedView}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLMyWalletDisableActivity target = this.target;
        // Clearing target first means a second call throws here instead of touching fields that
        // are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.btOpenWallet = null;
        target.contentView = null;

        // Removing the listener drops the anonymous class, which holds a reference to target.
        openWalletView.setOnClickListener(null);
        openWalletView = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity_ViewBinding", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity_ViewBinding", "unbind", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
