/*
 * Base RecyclerView adapter that turns CmsModel items into CmsView holders through
 * CmsViewFactoryImpl and passes each view's events on to the CmsViewListener given at
 * construction. setCmsData stores the data, lets the subclass rebuild its items through
 * onDataChanged, and then tells Cms4AdapterDelegate with the flag true; refreshFloatButton only
 * calls the delegate, with false. Subclasses supply getItem and onDataChanged and route their
 * create and bind callbacks to createCmsViewHolder and bindCmsViewHolder.
 */
package com.quarinex.template.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.base.adapter.BaseViewHolder;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsViewFactory;
import com.quarinex.template.CmsViewFactoryImpl;
import com.quarinex.template.core.Cms4AdapterDelegate;
import com.quarinex.template.core.auchor.IAnchorClickListener;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewFake;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

/**
 * cms adapter2 抽象类
 */

public abstract class AbstractCms4Adapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ICms4Adapter, IAnchorClickListener {

    /**
     * Used to create every holder, including the fallback view.
     */
    public Context context;
    private CmsViewFactoryImpl viewFactory;
    private CmsViewListener listener;
    /**
     * Built from the root view group and offset; it receives attach, data, anchor and float-button
     * calls.
     */
    private Cms4AdapterDelegate delegate;
    private CmsData cmsData;

    public AbstractCms4Adapter(Context context, CmsViewListener listener, ViewGroup rootViewGroup) {
        // Uses an offset of 0.
        this(context, listener, rootViewGroup, 0);
    }

    public AbstractCms4Adapter(Context context, CmsViewListener listener, ViewGroup rootViewGroup,
        int rootViewOffset) {
        this.context = context;
        this.viewFactory = new CmsViewFactoryImpl();
        this.listener = listener;
        this.delegate =
            new Cms4AdapterDelegate(context, rootViewGroup, rootViewOffset);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The delegate is told after the base class, with the same RecyclerView.
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public boolean isHasStickyItem() {
        return true;
    }

    @Override
    public CmsData getCmsData() {
        return cmsData;
    }

    public void setCmsData(CmsData cmsData) {
        // The order matters: onDataChanged refills the subclass's items before the delegate is
        // notified, so the delegate sees the new data.
        this.cmsData = cmsData;
        onDataChanged(cmsData);
        delegate.notifyDataSetChanged(cmsData,true);
    }

    public void refreshFloatButton(CmsData cmsData) {
        // Leaves the stored data and the items unchanged and passes false where setCmsData passes
        // true.
        delegate.notifyDataSetChanged(cmsData,false);
    }

    @Override
    public boolean isStickyItem(int position) {
        CmsModel model = getItem(position);
        // Only models whose getType returns 9 are sticky.
        if (model.getType() == 9) {
            return true;
        }
        return false;
    }

    @Override
    public void setRefreshFloatButton(boolean isRefresh) {
        delegate.setRefreshFloatButton(isRefresh);
    }

    @Override
    public CmsViewFactory getCmsViewFactory() {
        return viewFactory;
    }

    @Override
    public CmsViewListener getCmsViewListener() {
        return listener;
    }

    @Override
    public void onAnchorClick(String pageUrl) {
        delegate.onAnchorClick(pageUrl);
    }

    /**
     * With a null listener the click, image and report events are dropped.
     */
    @Override
    public void onCmsViewClickListener(CmsModel model, String protocol, boolean clickOrExpose) {
        if (listener != null) {
            listener.onCmsViewClickListener(model, protocol, clickOrExpose);
        }
    }

    @Override
    public void onCmsViewDisplayImage(ImageView iv, String url, ImageSizeType type, int requiredHeight) {
        if (listener != null) {
            listener.onCmsViewDisplayImage(iv, url, type, requiredHeight);
        }
    }

    @Override
    public void onCmsReportEvent(Object data, int type, String modulecode, String extData) {
        if (listener != null) {
            listener.onCmsReportEvent(data, type, modulecode, extData);
        }
    }

    @Override
    public void onCmsFloatViewReportEvent(Object data, int type, String modulecode, String extData) {
        // Float-view events reach the listener only when it also implements
        // CmsFloatViewClickListener, as CmsCommonFragment does; otherwise they are ignored.
        if (listener != null && listener instanceof CmsFloatViewClickListener) {
            ((CmsFloatViewClickListener) listener).onCmsFloatViewReportEvent(data, type, modulecode, extData);
        }
    }

    @Override
    public void closeFloatView(View view, CmsModel model) {
        if (listener != null && listener instanceof CmsFloatViewClickListener) {
            ((CmsFloatViewClickListener) listener).closeFloatView(view, model);
        }
    }

    RecyclerView.ViewHolder createCmsViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The factory is asked with an empty second argument; a view type it does not know gets a
        // CmsViewFake wrapped in a BaseViewHolder.
        if (viewFactory.isCmsView(viewType, "")) {
            return viewFactory.createView(context, viewType, "");
        } else {
            return BaseViewHolder.wrap(context, new CmsViewFake(context));
        }
    }

    void bindCmsViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CmsModel model = getItem(position);
        // Holders that are not BaseViewHolder are left unbound. The adapter sets itself as the
        // view's listener, so events go through the forwarding methods above, and setData receives
        // null as its second argument.
        if (holder instanceof BaseViewHolder) {
            CmsView cmsView = (CmsView) ((BaseViewHolder) holder).itemView;
            cmsView.setCmsViewListener(this);
            cmsView.setData(model, null);
        }
    }

    /**
     * Called by setCmsData before the delegate refresh, with whatever value the caller passed,
     * null included.
     */
    public abstract void onDataChanged(CmsData cmsData);

    /**
     * Used by isStickyItem and bindCmsViewHolder to look up the model at an adapter position.
     */
    public abstract CmsModel getItem(int pos);

}
