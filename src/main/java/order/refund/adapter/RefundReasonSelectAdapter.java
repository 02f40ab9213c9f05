/*
 * Feeds refund reasons (FLResonModel) to a list widget, one ReasonCheckableTextView per row
 * showing the reason's text. Rows follow the view-holder pattern: a row is inflated only when no
 * recycled view is passed in. Its holder is stored as the view's tag so later calls skip the view
 * lookup.
 */
package order.refund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseListAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.FLResonModel;
import com.quarinex.velbero.view.ReasonCheckableTextView;
import com.quarinex.monitor.Monitor;

public class RefundReasonSelectAdapter extends BaseListAdapter<FLResonModel> {

    private Context context;

    public RefundReasonSelectAdapter(Context context) {
        this.context = context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ReasonHolder holder = null;

        if(null == convertView){

            // Inflated with a null root, so the item layout's root layout params are not resolved
            // against parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.order_item_reason_list,null,false);
            holder = new ReasonHolder();

            holder.reasonText = (ReasonCheckableTextView) convertView.findViewById(R.id.tv_reason);
            convertView.setTag(holder);
        }else{

            // The tag must be a ReasonHolder, which holds when every recycled view was created by
            // this method.
            holder = (ReasonHolder) convertView.getTag();
        }

        // Only the text changes per position, and it is set on both new and recycled rows.
        holder.reasonText.setText(dataList.get(position).getText());

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLReasonSelectAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLReasonSelectAdapter", "getView", false,
                new Object[]{new Integer(position), convertView, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                View.class, 0, "", "", "", "", "");
        return convertView;
    }

    public class ReasonHolder{

        public ReasonCheckableTextView reasonText;
    }


}
