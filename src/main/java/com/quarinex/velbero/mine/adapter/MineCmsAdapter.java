/*
 * Shows a list of CmsModel items in a RecyclerView, where each row is a CmsView built by the
 * supplied CmsViewFactoryImpl for the model's view type. Binding attaches a listener that opens
 * clicked links through Router and loads images through ImageLoader, and then hands the model to
 * the view. Order counts set through setOrderNumbers are copied into CmsModel60104 items before
 * each bind. Rows showing a CmsView60101 report their measured height once through the
 * MeasureCallback. Both setters only store state, so their effect appears at the next bind.
 */
package com.quarinex.velbero.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.adapter.ItemViewHolder;
import com.quarinex.velbero.mine.templet.model.CmsModel60104;
import com.quarinex.velbero.mine.templet.view.CmsView60101;
import com.quarinex.velbero.ui.home.view.CmsView60004;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.CmsViewFactoryImpl;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import image.ImageLoader;
import order.OrderNumberModel;
import app.adapter.RecyclerListAdapter;

import java.util.List;

/**
 * The items list and the viewContext used for views and link opening come from
 * RecyclerListAdapter.
 */
public class MineCmsAdapter extends RecyclerListAdapter<CmsModel> {

    private CmsViewFactoryImpl viewFactory;
    private MeasureCallback measureCallback;
    /**
     * When this is null, CmsModel60104 counts are reset to 0 on bind, while an empty but non-null
     * list leaves the existing counts untouched.
     */
    private List<OrderNumberModel> orderNumbers;

    /**
     * Receives the measured pixel height of a CmsView60101 row after its first layout following a
     * bind.
     */
    public interface MeasureCallback {
        void onMeasured(int height);
    }

    public MineCmsAdapter(Context context, CmsViewFactoryImpl factory) {
        super(context);
        this.viewFactory = factory;
    }

    @Override
    public int getRealItemViewType(int position) {
        // The row's view type is the model's own view type, so createItemViewHolder receives it
        // unchanged.
        int viewType = items.get(position).getViewType();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter",
                "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "getRealItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Views are looked up in the package of CmsView60004, so only view types that the factory
        // maps into that package get a holder, and any other type returns null.
        String pkg = CmsView60004.class.getPackage().getName();
        if (viewFactory.isCmsView(viewType, pkg)) {
            holder = viewFactory.createView(viewContext, viewType, pkg);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter",
                "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = items.get(position);
        // Holders that are not an ItemViewHolder are not bound; for the rest, the item view is
        // cast to CmsView, which holds for views the factory creates.
        if (viewHolder instanceof ItemViewHolder) {
            CmsView cmsView = (CmsView) ((ItemViewHolder) viewHolder).itemView;

            final CmsModel model = (CmsModel) item;
            cmsView.setCmsViewListener(new CmsViewListener() {

                @Override
                public void onCmsViewClickListener(CmsModel model, String link, boolean isKubiBg) {

                    // When isKubiBg is true, the click is reported but does not navigate.
                    if (!isKubiBg) {
                        Router.getInstance().openLink(viewContext, link);
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter$1",
                            "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "onCmsViewClickListener", false,
                            new Object[]{model, link, new Boolean(isKubiBg)},
                            new Class[]{CmsModel.class, String.class, boolean.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType imageSizeType, int w) {
                    // The size type and width are not passed on, so every image is loaded with the
                    // fixed argument 100.
                    ImageLoader.loadImage(imageView, url, 100);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter$1",
                            "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "onCmsViewDisplayImage", false,
                            new Object[]{imageView, url, imageSizeType, new Integer(w)},
                            new Class[]{ImageView.class, String.class, ImageSizeType.class, int.class}, void.class, 0,
                            "", "", "", "", "");
                }

                @Override
                public void onCmsReportEvent(Object data, int type, String cmsId, String catId) {
                    // Report events pass on only the category id; type, cmsId and data are not
                    // used here.
                    cmsModelKisListener(catId);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter$1",
                            "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "onCmsReportEvent", false,
                            new Object[]{data, new Integer(type), cmsId, catId},
                            new Class[]{Object.class, int.class, String.class, String.class}, void.class, 0, "", "", "",
                            "", "");
                }
            });
            // Counts are written into the model's own data items, so they stay on the model across
            // rebinds. For each item, the first order entry with an equal status wins. For
            // example, items with states 1 and 2 against the single entry {status 2, count 5} get
            // 5 for state 2 and keep their earlier count for state 1.
            if (orderNumbers != null && model instanceof CmsModel60104) {
                List<CmsModel60104.DataItem> dataItems = ((CmsModel60104) model).getData();
                for (CmsModel60104.DataItem dataItem : dataItems) {
                    for (OrderNumberModel orderNumberModel : orderNumbers) {
                        if (dataItem.getState() == orderNumberModel.getStatus()) {
                            dataItem.setCount(orderNumberModel.getCount());
                            break;
                        }
                    }
                }
            }else if(model instanceof CmsModel60104){
                // no order numbers available: clear the badges
                List<CmsModel60104.DataItem> dataItems = ((CmsModel60104) model).getData();
                for (CmsModel60104.DataItem dataItem : dataItems) {
                    dataItem.setCount(0);
                }
            }
            // This runs after the counts are adjusted, so the view renders the updated values.
            cmsView.setData(model, null);
            // A new listener is added on every bind of a CmsView60101 and removes itself on its
            // first global layout, when the measured height is known, so the callback fires at
            // most once per bind.
            if(cmsView instanceof CmsView60101){
                ((CmsView60101)cmsView).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed even when no callback is set, so a callback set
                        // later is not told about this layout.
                        if(measureCallback != null){
                            measureCallback.onMeasured(((CmsView60101)cmsView).getMeasuredHeight());
                        }
                        ((CmsView60101)cmsView).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter$2",
                                "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "onGlobalLayout", false,
                                new Object[0], null, void.class, 0, "", "", "", "", "");
                    }
                });
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter",
                "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "onBindRealViewHolder", false,
                new Object[]{viewHolder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }


    public void setOnMeasureCallback(MeasureCallback callback){
        this.measureCallback = callback;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter",
                "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "setOnMeasureCallback", false,
                new Object[]{callback}, new Class[]{MeasureCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * This only stores the list, so rows that are already bound show the new counts only after
     * they are bound again.
     */
    public void setOrderNumbers(List<OrderNumberModel> orderNumbers) {
        this.orderNumbers = orderNumbers;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter",
                "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "setOrderNumbers", false,
                new Object[]{orderNumbers}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reached from onCmsReportEvent; its body only reports the call to Monitor.
     */
    private void cmsModelKisListener(String catId) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.adapter.MineCmsAdapter",
                "com.quarinex.velbero.mine.adapter.MineCmsAdapter", "cmsModelKisListener", false,
                new Object[]{catId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
