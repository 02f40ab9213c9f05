/*
 * Shows each after-sales reason from the inherited dataList as one text row. The first time a row
 * is needed it inflates it; after that it reuses the recycled view and the holder kept in its tag,
 * so the text view is looked up only once per row view.
 */
package order.refund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.view.font.TypeFaceTextView;
import app.adapter.BaseListAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.AftersalesReasonListBean;
import com.quarinex.monitor.Monitor;

/**
 * 售后原因选择
 */

public class ReasonSelectAdapter extends BaseListAdapter<AftersalesReasonListBean> {

    private Context context;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ReasonViewHolder mHolder = null;
        // A null convertView means no recycled row is available; otherwise the holder stored by an
        // earlier call is read back from the tag.
        if (convertView == null) {
            // With a null root, the row is built without a parent, so the root's layout attributes
            // are not applied against the list.
            view = LayoutInflater.from(context).inflate(R.layout.order_item_reason, null, false);
            mHolder = new ReasonViewHolder();
            mHolder.reasonText = (TypeFaceTextView) view.findViewById(R.id.tv_reason);
            view.setTag(mHolder);
        } else {
            view = convertView;
            mHolder = (ReasonViewHolder) view.getTag();
        }
        // position must lie within dataList, or get throws.
        mHolder.reasonText.setText(dataList.get(position).getText());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.ASReasonSelectAdapter", "com.quarinex.velbero.order.refund.adapter.ASReasonSelectAdapter", "getView", false, new Object[]{new Integer(position), view, parent}, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    /**
     * The context is used only to obtain the LayoutInflater.
     */
    public ReasonSelectAdapter(Context context) {
        this.context = context;
    }

    public class ReasonViewHolder {
        public TypeFaceTextView reasonText;
    }

}
