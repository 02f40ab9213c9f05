/*
 * Shows one row per freight template in a RecyclerView: a description line and, under it, a grid
 * of goods images. bindItemViewHolder passes the item at the position and viewContext to the
 * holder's bindView, which picks the text by the bean's type and gives the grid a FareGoodsAdapter
 * over the bean's goods list. items, inflater and viewContext are taken from RecyclerListAdapter.
 */
package order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.FreightDetailBean;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.monitor.Monitor;

public class FareTemplateAdapter extends RecyclerListAdapter<FreightDetailBean> {

    public FareTemplateAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The holder looks up its text and grid views once, so each later bind only sets data.
        FareTemplateViewHolder holder = new FareTemplateViewHolder(inflater.inflate(R.layout.item_fare_template, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FareTemplateAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FareTemplateAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FareTemplateViewHolder) holder).bindView(items.get(position),viewContext);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FareTemplateAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FareTemplateAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }


    public class FareTemplateViewHolder extends RecyclerView.ViewHolder {

        private TypeFaceTextView descView;
        private NoScrollGridView goodsGrid;
        private FareGoodsAdapter goodsAdapter;

        public FareTemplateViewHolder(View itemView) {
            super(itemView);
            descView = (TypeFaceTextView) itemView.findViewById(R.id.tv_desc);
            goodsGrid = (NoScrollGridView) itemView.findViewById(R.id.ns_gv);
        }

        public void bindView(FreightDetailBean bean,Context context) {
            // Type 1 builds its text from the goods prices; any other type shows the bean's own
            // description text.
            if(bean.getType() == 1) {
                // per-item freight: sum of the goods' prices
                long totalPrice = 0;
                // Worked example: goods priced 150 and 250 give totalPrice 400, which
                // FLUIUtils.getUnitYuan formats before it is put between the label and the unit.
                // With type 1 this loop needs a non-null goods list.
                for (FreightDetailBean.GoodsInfoBean info : bean.getGoodsInfo()) {
                    totalPrice += info.getPrice();
                }
                descView.setText("单品运费：¥" + FLUIUtils.getUnitYuan(totalPrice) + "元");
            }else {
                descView.setText(bean.getFDesc());
            }
            // A null or empty goods list hides the grid, and GONE also drops its space so the row
            // shrinks to the description.
            if(bean.getGoodsInfo() == null || bean.getGoodsInfo().size() == 0) {
                goodsGrid.setVisibility(View.GONE);
            }else {
                goodsGrid.setVisibility(View.VISIBLE);
            }
            // A new goods adapter is made on every bind that has a goods list, so the grid always
            // shows this bean's list.
            if (bean.getGoodsInfo() != null) {
                goodsAdapter = new FareGoodsAdapter(context,bean.getGoodsInfo());
                goodsGrid.setAdapter(goodsAdapter);
                goodsAdapter.notifyDataSetChanged();
            } else {
                // With no list the old adapter is detached, so a recycled holder stops showing the
                // goods of the bean it bound before.
                goodsGrid.setAdapter(null);
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.FareTemplateAdapter$FareTemplateViewHodler",
                    "com.quarinex.velbero.order.order.ui.adapter.FareTemplateAdapter", "bindView", false,
                    new Object[]{bean, context}, new Class[]{FreightDetailBean.class, Context.class}, void.class, 0, "",
                    "", "", "", "");
        }

    }
}
