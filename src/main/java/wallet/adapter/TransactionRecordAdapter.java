/*
 * Lists wallet transactions in a RecyclerView and opens a detail page when one is tapped.
 * createItemViewHolder inflates the row layout into TransactionRecordViewHolder.
 * bindItemViewHolder passes the model at that position, together with the adapter's stored
 * Context, to the holder. The holder fills in the name, status, time and amount and attaches the
 * click handler. Every holder uses that single Context to look up colours and to navigate, so it
 * must stay usable for as long as rows can be tapped.
 */
package wallet.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.adapter.RecyclerListAdapter;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.model.FLWalletTransactionItemModel;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

public class TransactionRecordAdapter extends RecyclerListAdapter<FLWalletTransactionItemModel> {

    /**
     * Kept so it can be handed to each holder in bind, where it resolves colours and serves as the
     * origin of Router navigation.
     */
    private Context context;

    public TransactionRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // inflater is inherited, and parent is passed only for layout parameters; the RecyclerView
        // attaches the view itself.
        TransactionRecordViewHolder recordViewHolder = new TransactionRecordViewHolder(inflater.inflate(R.layout.fl_transaction_record_item, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionRecordAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionRecordAdapter", "onCreateRealViewHolder",
                false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return recordViewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionRecordViewHolder recordViewHolder = (TransactionRecordViewHolder) holder;
        // getItem is inherited, and the row is bound from that model alone.
        FLWalletTransactionItemModel model = getItem(position);
        recordViewHolder.bind(model, context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionRecordAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionRecordAdapter", "onBindRealViewHolder",
                false, new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    public static class TransactionRecordViewHolder extends RecyclerView.ViewHolder {

        private TypeFaceTextView nameView;
        private TypeFaceTextView statusView;
        private TypeFaceTextView timeView;
        private TypeFaceTextView amountView;
        private RelativeLayout itemLayout;

        public TransactionRecordViewHolder(View itemView) {
            super(itemView);

            nameView = (TypeFaceTextView) itemView.findViewById(R.id.tv_name);
            statusView = (TypeFaceTextView) itemView.findViewById(R.id.tv_status);
            timeView = (TypeFaceTextView) itemView.findViewById(R.id.tv_time);
            amountView = (TypeFaceTextView) itemView.findViewById(R.id.tv_consum_money);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_itemview);

        }

        public void bind(final FLWalletTransactionItemModel model, final Context context) {
            nameView.setText(model.getOperateName());
            // getOrderStatus must not be null, because equals is called on it. Only the exact text
            // "成功" gets the 44BF3B colour; any other status, even one that differs only in
            // spacing, is shown in 999999. The text itself is set the same way in both branches.
            if (!model.getOrderStatus().equals("成功")) {
                statusView.setTextColor(context.getResources().getColor(R.color.fl_color_999999));
                statusView.setText(model.getOrderStatus());
            } else {
                statusView.setTextColor(context.getResources().getColor(R.color.fl_color_44BF3B));
                statusView.setText(model.getOrderStatus());
            }
            timeView.setText(model.getCreateDatetime());
            amountView.setText(model.getAmount());

            // The listener captures this bind's model, so rebinding a recycled row replaces it and
            // a tap always opens the transaction that is currently shown.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bundle carries four strings to the "sxpayrecorddetail" route, with the
                    // value of getSourceNo sent under the key "water_num".
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getOrderNo());
                    bundle.putString("operate_type", model.getOperateType());
                    bundle.putString("water_num", model.getSourceNo());
                    bundle.putString("transaction_time", model.getCreateDatetime());
                    // Navigation starts from the Context given to the adapter and runs before
                    // Monitor records the click.
                    Router.getInstance().navigate(context, "sxpayrecorddetail", bundle);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionRecordAdapter$TransactionRecordViewHolder$1",
                            "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionRecordAdapter", "onClick",
                            false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionRecordAdapter$TransactionRecordViewHolder",
                    "com.quarinex.velbero.wallet.wallet.adapter.FLTransactionRecordAdapter", "bindView", false,
                    new Object[]{model, context}, new Class[]{FLWalletTransactionItemModel.class, Context.class},
                    void.class, 0, "", "", "", "", "");
        }
    }
}
