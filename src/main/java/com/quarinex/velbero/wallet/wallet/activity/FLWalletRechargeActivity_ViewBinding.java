/*
 * Copies the activity's five layout views into its @BindView fields, then clears them again on
 * unbind. It is the Unbinder that ButterKnife.bind hands back to the activity.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.monitor.Monitor;

public class FLWalletRechargeActivity_ViewBinding implements Unbinder {
    private FLWalletRechargeActivity target;

    @UiThread
    public FLWalletRechargeActivity_ViewBinding(FLWalletRechargeActivity target) {
        // The single-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FLWalletRechargeActivity_ViewBinding(FLWalletRechargeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view has another type, and its
        // error names the quoted field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field \'titleBar\'", TitleBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field \'viewPager\'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field \'tabLayout\'", TabLayout.class);
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field \'tvYue\'", TypeFaceTextView.class);
        target.llYue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field \'llYue\'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLWalletRechargeActivity target = this.target;
        // target is cleared before the fields, so any later unbind reaches this branch and throws;
        // callers must unbind exactly once.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleBar = null;
            target.viewPager = null;
            target.tabLayout = null;
            target.tvYue = null;
            target.llYue = null;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity_ViewBinding","com.quarinex.velbero.wallet.wallet.activity.FLWalletRechargeActivity_ViewBinding","unbind",false,new Object[0],null,void.class,0,"","","","","");
        }
    }
}
