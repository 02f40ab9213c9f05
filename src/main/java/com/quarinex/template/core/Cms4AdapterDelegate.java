/*
 * Keeps the page-level parts of a CMS list that live outside the RecyclerView itself.
 * onAttachedToRecyclerView must run first: until it does, floating views get a null listener and
 * anchor clicks do nothing. notifyDataSetChanged first removes the views it added last time. It
 * then builds one view per float model through CmsViewFactoryImpl, adds each to rootViewGroup and
 * records it in floatViews, so the next call can remove them again. onAnchorClick reads the same
 * RecyclerView's adapter and scrolls it to the first matching module.
 */
package com.quarinex.template.core;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.template.CmsData;
import com.quarinex.template.CmsViewFactoryImpl;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import app.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The page-level part of a CMS adapter: shows the floating modules of the data over the list, in
 * the root view group (rootViewOffset pixels above its bottom), and scrolls the list to an anchor.
 */
public class Cms4AdapterDelegate {

    private final Context context;
    private final ViewGroup rootViewGroup;
    private final int rootViewOffset;
    /**
     * One factory serves every rebuild. It is always asked with an empty package, so any
     * registered view root may supply a floating view.
     */
    private final CmsViewFactoryImpl viewFactory = new CmsViewFactoryImpl();
    /**
     * Holds exactly the views this delegate put into rootViewGroup. Being non-empty is how
     * notifyDataSetChanged tells that floats were already built.
     */
    private final List<View> floatViews = new ArrayList<>();
    /**
     * Null until onAttachedToRecyclerView is called.
     */
    private RecyclerView recyclerView;
    /**
     * True by default, so each data change rebuilds the floats. When false, existing floats are
     * kept, but an empty set is still filled on the next call.
     */
    private boolean refreshFloatButton = true;

    public Cms4AdapterDelegate(Context context, ViewGroup rootViewGroup, int rootViewOffset) {
        this.context = context;
        this.rootViewGroup = rootViewGroup;
        this.rootViewOffset = rootViewOffset;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setRefreshFloatButton(boolean isRefresh) {
        this.refreshFloatButton = isRefresh;
    }

    /**
     * Rebuilds the floating views from the data, unless they were built before and refreshing them
     * is switched off.
     */
    public void notifyDataSetChanged(CmsData cmsData, boolean dataChanged) {
        // With no data or no root group there is nothing to attach to, and any existing floats
        // stay as they are.
        if (cmsData == null || rootViewGroup == null) {
            return;
        }
        if (!floatViews.isEmpty() && !refreshFloatButton) {
            return;
        }
        // The old views are removed before new ones are added, so repeated calls do not stack
        // duplicate floats over the list.
        for (View view : floatViews) {
            rootViewGroup.removeView(view);
        }
        floatViews.clear();
        // The adapter becomes the listener of every float only when it implements CmsViewListener;
        // otherwise the floats get null.
        CmsViewListener listener = recyclerView != null && recyclerView.getAdapter() instanceof CmsViewListener
                ? (CmsViewListener) recyclerView.getAdapter() : null;
        for (CmsModel model : cmsData.getFloatList()) {
            // Returns null when no registered view fits the type or its constructor fails; that
            // model is then skipped and the others are still shown.
            ItemViewHolder holder = viewFactory.createView(context, model.getViewType(), "");
            if (holder == null) {
                continue;
            }
            // The factory only returns View subclasses, but the casts below also require the
            // registered class to implement CmsView, or they throw ClassCastException. Floats
            // receive no AdapterData.
            View view = holder.itemView;
            ((CmsView) view).setCmsViewListener(listener);
            ((CmsView) view).setData(model, null);
            // A full-size view with only a bottom margin covers the root group except for a strip
            // of rootViewOffset pixels at the bottom.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.bottomMargin = rootViewOffset;
            rootViewGroup.addView(view, params);
            // Recorded so the next rebuild removes it.
            floatViews.add(view);
        }
    }

    /**
     * Scrolls the list to the first module whose anchor is the link.
     */
    public void onAnchorClick(String pageUrl) {
        // Anchors need AbstractCms4Adapter because only it offers getItem to read each model's
        // setting.
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof com.quarinex.template.adapter.AbstractCms4Adapter)) {
            return;
        }
        com.quarinex.template.adapter.AbstractCms4Adapter adapter =
                (com.quarinex.template.adapter.AbstractCms4Adapter) recyclerView.getAdapter();
        // A linear scan from the top. If several modules share an anchor, the topmost one wins.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CmsModel model = adapter.getItem(i);
            // A null pageUrl never matches, and models without a setting are skipped.
            if (model instanceof CmsBaseModel && ((CmsBaseModel) model).getSetting() != null
                    && pageUrl != null && pageUrl.equals(((CmsBaseModel) model).getSetting().getAnchor())) {
                // With a LinearLayoutManager, an offset of 0 puts the module's top at the top of
                // the list. Plain scrollToPosition only brings it into view.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }
}
