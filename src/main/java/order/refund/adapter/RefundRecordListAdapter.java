/*
 * Shows a refund's record history, one RecordListBean per row with its time, state and remark.
 * createItemViewHolder inflates a row into a RefundRecordListHolder, and bindItemViewHolder passes
 * it the bean and its position. The holder is an inner class, so bindView can read the adapter's
 * items to decide whether to draw the separator below the row.
 */
package order.refund.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.view.font.TypeFaceTextView;
import app.adapter.RecyclerListAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.RecordListBean;
import com.quarinex.monitor.Monitor;

import android.text.TextUtils;

public class RefundRecordListAdapter extends RecyclerListAdapter<RecordListBean> {

    public RefundRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // One layout and one holder type serve every row, whatever viewType is.
        RefundRecordListHolder holder = new RefundRecordListHolder(inflater.inflate(R.layout.fl_item_refund_recordlist, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundInfoRecordListAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundInfoRecordListAdapter", "onCreateRealViewHolder",
                false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((RefundRecordListHolder) holder).bindView(items.get(position), position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundInfoRecordListAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundInfoRecordListAdapter", "onBindRealViewHolder",
                false, new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Declared non-static so bindView can reach the enclosing adapter's items list for its size.
     */
    public class RefundRecordListHolder extends RecyclerView.ViewHolder {

        private TypeFaceTextView recordTime, recordState, remark;
        private View divider;

        public RefundRecordListHolder(View itemView) {
            super(itemView);

            recordTime = itemView.findViewById(R.id.tv_record_time);
            recordState = itemView.findViewById(R.id.tv_record_state);
            remark = itemView.findViewById(R.id.tv_record_remark);
            divider = itemView.findViewById(R.id.line);
        }

        public void bindView(RecordListBean bean, int position) {

            // Visibility is set in both branches because holders are recycled. A time hidden for
            // an empty or null value must be shown again when the row binds a record that has one.
            if (TextUtils.isEmpty(bean.getRecordTimeDesc())) {
                recordTime.setVisibility(View.GONE);
            } else {
                recordTime.setVisibility(View.VISIBLE);
                recordTime.setText(bean.getRecordTimeDesc());
            }
            recordState.setText(bean.getRecordStateDesc());
            remark.setText(bean.getRemark());
            // The separator is hidden only on the last row of a list with more than one record.
            // With 3 records, positions 0 and 1 show it and position 2 hides it; with 1 record,
            // position 0 still shows it because of the size check.
            if (position != items.size() - 1 || 1 == items.size()) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.refund.adapter.FLRefundInfoRecordListAdapter$RefundRecordListHodler",
                    "com.quarinex.velbero.order.refund.adapter.FLRefundInfoRecordListAdapter", "bindView", false,
                    new Object[]{bean, new Integer(position)}, new Class[]{RecordListBean.class, int.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }
}
