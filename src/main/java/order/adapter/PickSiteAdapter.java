/*
 * Lists the pickup locations a user can choose from in a RecyclerView and hands the chosen one to
 * an OnItemClickListener. createItemViewHolder inflates item_picksite_select, and
 * bindItemViewHolder gives the bean at the position to the holder, which fills name, kind and
 * address and sets a click handler. A click marks the bean itself with setIsCd(1) and then calls
 * the listener given to the constructor, which may be null.
 */
package order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.StoreInfoBean;
import com.quarinex.monitor.Monitor;

public class PickSiteAdapter extends RecyclerListAdapter<StoreInfoBean.AvailDeliveryLocalBean> {
    /**
     * May be null; the click handler checks it before each call.
     */
    private OnItemClickListener listener;
    public PickSiteAdapter(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PickSiteViewHolder holder = new PickSiteViewHolder(inflater.inflate(R.layout.item_picksite_select, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.PickSiteAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.PickSiteAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PickSiteViewHolder) holder).bindView(items.get(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.PickSiteAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.PickSiteAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    public class PickSiteViewHolder extends RecyclerView.ViewHolder {

        private TypeFaceTextView nameView, pickTypeView, addressView;
        public PickSiteViewHolder(View itemView) {
            super(itemView);
            nameView = (TypeFaceTextView) itemView.findViewById(R.id.tv_name);
            pickTypeView = (TypeFaceTextView) itemView.findViewById(R.id.tv_pick_type);
            addressView = (TypeFaceTextView) itemView.findViewById(R.id.tv_address);
        }

        public void bindView(final StoreInfoBean.AvailDeliveryLocalBean bean) {
            // Types 1 and 2 get the store label (门店); every other type, unknown ones included,
            // gets the pickup-point label (提货点).
            if(bean.getType() == 1 || bean.getType() == 2) {
                pickTypeView.setText("门店");
            }else {
                pickTypeView.setText("提货点");
            }

            nameView.setText(bean.getName());
            addressView.setText(bean.getAddress());

            // A new handler is set on each bind, so a click on a recycled row always refers to the
            // bean it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is written to the bean held in the adapter's list before the
                    // listener runs, so the listener sees it set. Nothing here clears it on other
                    // beans, so several beans can hold 1 after repeated clicks.
                    bean.setIsCd(1);
                    if(listener != null) {
                        listener.onItemClick(bean);
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.order.ui.adapter.PickSiteAdapter$PickSiteSelectViewHolder$1",
                            "com.quarinex.velbero.order.order.ui.adapter.PickSiteAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.PickSiteAdapter$PickSiteSelectViewHolder",
                    "com.quarinex.velbero.order.order.ui.adapter.PickSiteAdapter", "bindView", false,
                    new Object[]{bean}, new Class[]{StoreInfoBean.AvailDeliveryLocalBean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }

    /**
     * Callback for a tapped row; it receives the same bean object that sits in the list.
     */
    public interface OnItemClickListener {
        public void onItemClick(StoreInfoBean.AvailDeliveryLocalBean info);
    }
}
