/*
 * Shows transaction details as title and value rows in a RecyclerView. createItemViewHolder
 * inflates one row layout and wraps it in InfoViewHolder. bindItemViewHolder hands the
 * ShowInfoBean at that position to the holder, which writes the two texts. Each step also reports
 * itself to Monitor.
 */
package wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.model.FLTransactionInfoModel;
import com.quarinex.monitor.Monitor;

/**
 * description: 交易信息
 */
public class TransactionInfoAdapter extends RecyclerListAdapter<FLTransactionInfoModel.ShowInfoBean> {

    public TransactionInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row take its layout parameters from
        // the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(viewContext).inflate(R.layout.fl_item_transaction_info, parent, false);

        InfoViewHolder infoViewHolder = new InfoViewHolder(view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionInfoAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionInfoAdapter", "onCreateRealViewHolder",
                false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return infoViewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever creates InfoViewHolder, whatever
        // the viewType.
        InfoViewHolder infoViewHolder = (InfoViewHolder) holder;

        // items is the inherited data list, and position must lie within its bounds.
        infoViewHolder.bind(items.get(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionInfoAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionInfoAdapter", "onBindRealViewHolder",
                false, new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    public static class InfoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding does no view searching.
         */
        private TypeFaceTextView titleView;
        private TypeFaceTextView valueView;

        public InfoViewHolder(View itemView) {
            super(itemView);

            titleView = (TypeFaceTextView) itemView.findViewById(R.id.tv_title);
            valueView = (TypeFaceTextView) itemView.findViewById(R.id.tv_value);
        }

        public void bind(final FLTransactionInfoModel.ShowInfoBean model) {

            // Null fields become empty text, so a recycled row never keeps an old value. A title
            // such as "Time" is shown as "Time：" with a full-width colon, while a null title gets
            // no colon at all.
            titleView.setText(model.getTitle() != null ? model.getTitle() + "：" : "");
            valueView.setText(model.getValue() != null ? model.getValue() : "");
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionInfoAdapter$InfoViewHolder",
                    "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionInfoAdapter", "bindView", false,
                    new Object[]{model}, new Class[]{FLTransactionInfoModel.ShowInfoBean.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }
}
