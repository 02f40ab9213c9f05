/*
 * Lays out a vertical timeline of shipment flow entries, one row per FlowBean, each with time,
 * status and message text and a connector line above and below. getView wraps the row view in a
 * fresh WaterViewHolder and binds the entry at the position, passing the last index so the holder
 * can trim the lines at both ends. showLastLine is the adapter's only own state; it decides the
 * bottom line of the last row and is read at each bind.
 */
package order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.FlowBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class OrderWaterAdapter extends XLinearLayoutAdapter<FlowBean> {

    /**
     * False unless set; read only when the last row is bound.
     */
    private boolean showLastLine;

    public OrderWaterAdapter(Context context, int layout,ArrayList<FlowBean> dates){
        super(context,layout,dates);
    }

    private class WaterViewHolder {
        private TypeFaceTextView timeView, descView, stateView;
        private View lineUp,lineDown;

        public WaterViewHolder(View itemView) {
            timeView = (TypeFaceTextView) itemView.findViewById(R.id.tv_time);
            descView = (TypeFaceTextView) itemView.findViewById(R.id.tv_desc);
            stateView = (TypeFaceTextView) itemView.findViewById(R.id.tv_state);
            lineUp = itemView.findViewById(R.id.line_up);
            lineDown = itemView.findViewById(R.id.line_down);
        }

        /**
         * lastPostion is the index of the final entry, dataList.size() - 1.
         */
        public void bindView(FlowBean bean, int position,int lastPostion) {
            timeView.setText(bean.getTransferTimeFormat());
            // A null or empty status or message is shown as an empty string.
            stateView.setText(TextUtils.isEmpty(bean.getExpressStatusDesc()) ? "" : bean.getExpressStatusDesc());
            descView.setText(TextUtils.isEmpty(bean.getTransferMessage()) ? "" : bean.getTransferMessage());
            if(position == 0) {
                // INVISIBLE rather than GONE keeps the line's space, so every row keeps the same
                // layout.
                lineUp.setVisibility(View.INVISIBLE);
            }else {
                lineUp.setVisibility(View.VISIBLE);
            }

            // Example with three entries: lastPostion is 2, row 0 hides its top line, rows 0 and 1
            // show their bottom line, and row 2 shows it only when showLastLine is true. With one
            // entry, row 0 is both first and last.
            if(position == lastPostion) {
                if(showLastLine) {
                    lineDown.setVisibility(View.VISIBLE);
                }else {
                    lineDown.setVisibility(View.INVISIBLE);
                }
            }else{
                lineDown.setVisibility(View.VISIBLE);
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.OrderWaterAdapter$WaterViewHodler",
                    "com.quarinex.velbero.order.order.ui.adapter.OrderWaterAdapter", "bindView", false,
                    new Object[]{bean, new Integer(position), new Integer(lastPostion)},
                    new Class[]{FlowBean.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup parent, boolean b) {
        // A new holder is built on every call and its views looked up again; convertView is used
        // as the row, so it must be non-null here.
        WaterViewHolder holder = new WaterViewHolder(convertView);
        holder.bindView(dataList.get(position),position,dataList.size() - 1);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.OrderWaterAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.OrderWaterAdapter", "bindView", false,
                new Object[]{new Integer(position), convertView, parent, new Boolean(b)},
                new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "", "");
        return convertView;
    }

    public boolean isShowLastLine() {
        boolean showLastLine = this.showLastLine;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.OrderWaterAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.OrderWaterAdapter", "isShowLastLine", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return showLastLine;
    }

    /**
     * Only stores the flag and redraws nothing, so rows already bound keep their bottom line until
     * bound again.
     */
    public void setShowLastLine(boolean showLastLine) {
        this.showLastLine = showLastLine;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.OrderWaterAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.OrderWaterAdapter", "setShowLastLine", false,
                new Object[]{new Boolean(showLastLine)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }
}
