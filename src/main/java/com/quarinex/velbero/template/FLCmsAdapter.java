/*
 * Shows CMS models in a RecyclerView, building each row's view through the CMS view factory and
 * routing the view's callbacks to navigation, image loading and Monitor reports. The row type
 * comes from the model, createItemViewHolder builds only the views the factory accepts for the
 * package holding CmsView60001, and bindItemViewHolder attaches a listener before giving the model
 * to the view. Clicks and report events both end in cmsModelKisListener, which passes the link to
 * Monitor together with fixed codes. release empties the list.
 */
package com.quarinex.velbero.template;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.ItemViewHolder;
import com.quarinex.velbero.ui.home.view.CmsView60001;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.CmsViewFactoryImpl;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import app.adapter.RecyclerListAdapter;

/**
 * @Description: Cms Adapter
 */
public class FLCmsAdapter extends RecyclerListAdapter<CmsModel> {

    /**
     * Dereferenced on every holder creation, so it must be non-null from the constructor on.
     */
    protected CmsViewFactoryImpl factory;

    public FLCmsAdapter(Context context, CmsViewFactoryImpl factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    public int getRealItemViewType(int position) {
        // Whatever number the model reports is passed on unchanged, and createItemViewHolder later
        // receives that same number as viewType.
        int viewType = items.get(position).getViewType();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsAdapter",
                "com.quarinex.velbero.template.FLCmsAdapter", "getRealItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        //包装成ViewHolder
        if (factory.isCmsView(viewType, CmsView60001.class.getPackage().getName())) {
            holder = factory.createView(viewContext, viewType, CmsView60001.class.getPackage().getName());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsAdapter",
                "com.quarinex.velbero.template.FLCmsAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        CmsModel item = items.get(position);
        // Holders of other kinds are left unbound; for an ItemViewHolder the itemView must be a
        // CmsView, otherwise the cast throws.
        if (holder instanceof ItemViewHolder) {
            CmsView cmsView = (CmsView) ((ItemViewHolder) holder).itemView;
            // The listener keeps no row state: the view passes the model and link into each
            // callback.
            cmsView.setCmsViewListener(new CmsViewListener() {

                @Override
                public void onCmsViewClickListener(CmsModel cmsModel, String link, boolean isFixed) {
                    // Fixed items are not opened but are still reported by the call below.
                    if (!isFixed) {
                        Router.getInstance().openLink(viewContext, link);
                    }
                    cmsModelKisListener(link);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsAdapter$1",
                            "com.quarinex.velbero.template.FLCmsAdapter", "onCmsViewClickListener", false,
                            new Object[]{cmsModel, link, new Boolean(isFixed)},
                            new Class[]{CmsModel.class, String.class, boolean.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType imageSizeType, int defaultResId) {
                    // Only the URL is used; the size type and default resource id are ignored.
                    ImageLoaderUtils.displayImage(imageView, url);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsAdapter$1",
                            "com.quarinex.velbero.template.FLCmsAdapter", "onCmsViewDisplayImage", false,
                            new Object[]{imageView, url, imageSizeType, new Integer(defaultResId)},
                            new Class[]{ImageView.class, String.class, ImageSizeType.class, int.class}, void.class, 0,
                            "", "", "", "", "");
                }

                @Override
                public void onCmsReportEvent(Object data, int eventType, String eventAction, String extData) {
                    // Report events pass only extData on, so they are counted the same way as
                    // clicks.
                    cmsModelKisListener(extData);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsAdapter$1",
                            "com.quarinex.velbero.template.FLCmsAdapter", "onCmsReportEvent", false,
                            new Object[]{data, new Integer(eventType), eventAction, extData},
                            new Class[]{Object.class, int.class, String.class, String.class}, void.class, 0, "", "", "",
                            "", "");
                }
            });
            // The listener is set before setData, so it is already in place when the view receives
            // its model.
            cmsView.setData(item, null);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsAdapter",
                "com.quarinex.velbero.template.FLCmsAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Drops the models shown so far and lets the list redraw empty.
     */
    public void release() {
        clear();
        notifyDataSetChanged();
    }

    /**
     * String.valueOf makes the value handed to Monitor non-null; a missing link is sent as the
     * text "null".
     */
    public void cmsModelKisListener(String link) {
        String reportedLink = String.valueOf(link);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsAdapter",
                "com.quarinex.velbero.template.FLCmsAdapter", "cmsModelKisListener", false, new Object[]{link},
                new Class[]{String.class}, void.class, 0, "10000", "20001", "001", reportedLink, "$1");
    }

}
