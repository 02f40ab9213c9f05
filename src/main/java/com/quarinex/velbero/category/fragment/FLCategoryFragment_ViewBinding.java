/*
 * Binds the views of an FLCategoryFragment's layout to the fragment's fields, makes the whole root
 * view clickable, and undoes both in unbind. The constructor looks up each required id under the
 * given root and casts it where a type is given. It stores the root and sends debounced clicks on
 * it to the fragment's onViewClicked. unbind may run only once per binding: it clears the saved
 * target, nulls every field it set and detaches the listener.
 */
package com.quarinex.velbero.category.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.view.NoScrollViewPager;
import com.quarinex.monitor.Monitor;

public class FLCategoryFragment_ViewBinding implements Unbinder {
    private FLCategoryFragment target;
    /**
     * Root view kept only so that unbind can remove the click listener set on it.
     */
    private View source;

    @UiThread
    public FLCategoryFragment_ViewBinding(final FLCategoryFragment target, View source) {
        this.target = target;

        // Each required lookup fails if its id is missing under source. topLineView stays a plain
        // View with no cast.
        target.topLineView = Utils.findRequiredView(source, R.id.top_line_view, "field 'topLineView'");
        target.categoryHead = Utils.findRequiredViewAsType(source, R.id.category_head, "field 'categoryHead'", RelativeLayout.class);
        target.listViewCategory = Utils.findRequiredViewAsType(source, R.id.list_view_category, "field 'listViewCategory'", ListView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.infoLoading = Utils.findRequiredViewAsType(source, R.id.info_loading, "field 'infoLoading'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
        this.source = source;
        // The listener is on the root view itself, so a click anywhere on it that no child
        // consumes reaches onViewClicked.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.category.fragment.FLCategoryFragment_ViewBinding$1","com.quarinex.velbero.category.fragment.FLCategoryFragment_ViewBinding","doClick",false,new Object[]{view},new Class[]{View.class},void.class,0,"","","","","");
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        FLCategoryFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLineView = null;
        target.categoryHead = null;
        target.listViewCategory = null;
        target.progress = null;
        target.infoLoading = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listener also drops the anonymous listener's hold on the fragment through
        // the captured target.
        source.setOnClickListener(null);
        source = null;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.category.fragment.FLCategoryFragment_ViewBinding","com.quarinex.velbero.category.fragment.FLCategoryFragment_ViewBinding","unbind",false,new Object[0],null,void.class,0,"","","","","");
    }
}
