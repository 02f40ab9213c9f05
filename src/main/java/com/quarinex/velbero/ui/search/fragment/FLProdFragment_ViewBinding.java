/*
 * Connects an FLProdFragment to the views under a given root view, using ButterKnife's helpers.
 * The constructor looks up each view by resource id, stores it in the fragment's fields, and gives
 * the three tappable rows click listeners that forward to the fragment's onViewClicked. unbind
 * undoes this by clearing those fields and removing the listeners, and works only once per
 * instance. Each click and the unbind call then report to Monitor.onMonitorMethod after the real
 * work is done.
 */
package com.quarinex.velbero.ui.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

public class FLProdFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which relies on that to reject a second call.
     */
    private FLProdFragment target;

    /**
     * The row views are kept here, apart from the fragment's fields, so unbind can still remove
     * their listeners after it has nulled those fields.
     */
    private View viewLlDefault;
    private View viewRlSales;
    private View viewRlPrice;

    @UiThread
    public FLProdFragment_ViewBinding(final FLProdFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field in that error.
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
        // One view serves as both the llDefault field and the click source, and castView checks
        // that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.ll_default, "field 'llDefault' and method 'onViewClicked'");
        target.llDefault = Utils.castView(view, R.id.ll_default, "field 'llDefault'", RelativeLayout.class);
        viewLlDefault = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances, so
        // a second tap on any of the three rows before the main thread's next pass is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
                // Runs only after the fragment has handled the click, passing the listener, its
                // class name, the method name, the clicked view and its type.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.fragment.FLProdFragment_ViewBinding$1",
                        "com.quarinex.velbero.ui.search.fragment.FLProdFragment_ViewBinding", "doClick", false,
                        new Object[]{clickedView}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
        view = Utils.findRequiredView(source, R.id.rl_sales, "field 'rlSales' and method 'onViewClicked'");
        target.rlSales = Utils.castView(view, R.id.rl_sales, "field 'rlSales'", RelativeLayout.class);
        viewRlSales = view;
        // Same pattern as llDefault, so one onViewClicked handles all three rows and must tell
        // them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.fragment.FLProdFragment_ViewBinding$2",
                        "com.quarinex.velbero.ui.search.fragment.FLProdFragment_ViewBinding", "doClick", false,
                        new Object[]{clickedView}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
        view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
        target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        viewRlPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.search.fragment.FLProdFragment_ViewBinding$3",
                        "com.quarinex.velbero.ui.search.fragment.FLProdFragment_ViewBinding", "doClick", false,
                        new Object[]{clickedView}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // These four views get no listeners, so a combined lookup and cast is enough and no extra
        // field is kept.
        target.frContent = Utils.findRequiredViewAsType(source, R.id.fr_content, "field 'frContent'", FrameLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FLProdFragment target = this.target;
        // A repeated unbind fails loudly here instead of dereferencing the already-cleared row
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that the check above trips on any later call.
        this.target = null;

        target.vLine1 = null;
        target.llDefault = null;
        target.vLine2 = null;
        target.rlSales = null;
        target.vLine3 = null;
        target.rlPrice = null;
        target.frContent = null;
        target.tvPrice = null;
        target.tvAmount = null;
        target.tvNormal = null;

        // Removing the listeners drops their reference to the fragment, so the views no longer
        // keep it reachable.
        viewLlDefault.setOnClickListener(null);
        viewLlDefault = null;
        viewRlSales.setOnClickListener(null);
        viewRlSales = null;
        viewRlPrice.setOnClickListener(null);
        viewRlPrice = null;
        // Reported last, once every binding has been cleared, with an empty argument array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment_ViewBinding",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment_ViewBinding", "unbind", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
