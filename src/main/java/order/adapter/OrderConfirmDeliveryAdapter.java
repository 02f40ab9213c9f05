/*
 * Renders each delivery option of an order confirmation list as a text label with a radio icon.
 * bindView wraps the row view in a new DeliveryViewHolder, binds the item at that position,
 * reports the call to Monitor and returns the same row view. The holder picks the label colour and
 * the radio image from the option's support and selection flags.
 */
package order.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.DeliveryTypeBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class OrderConfirmDeliveryAdapter extends XLinearLayoutAdapter<DeliveryTypeBean> {

    /**
     * Used for the colour lookups in the holder; the same context is also passed to the
     * superclass.
     */
    private Context context;

    public OrderConfirmDeliveryAdapter(Context context, int layoutId, ArrayList<DeliveryTypeBean> list) {
        super(context, layoutId, list);
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent, boolean isLastRow) {
        // A new holder is built on every bind, so the findViewById lookups run again each time
        // instead of being cached on the view.
        DeliveryViewHolder holder = new DeliveryViewHolder(convertView);
        holder.bind(getData().get(position), context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLOrderConfirmDeliveryAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLOrderConfirmDeliveryAdapter", "bindView", false,
                new Object[]{new Integer(position), convertView, parent, new Boolean(isLastRow)},
                new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "", "");
        return convertView;
    }

    public static class DeliveryViewHolder {
        private TypeFaceTextView tvLabel;
        private ImageView ivCheck;

        public DeliveryViewHolder(View view) {
            tvLabel = (TypeFaceTextView) view.findViewById(R.id.tv_delivery_label);
            ivCheck = (ImageView) view.findViewById(R.id.iv_delivery_check);
        }

        public void bind(DeliveryTypeBean deliveryType, Context context) {
            // Only a supported option (isSupport 1) can look selected. With isSupport 1 and isCd 1
            // the label is dark and the radio is checked. With isSupport 0 the label turns grey
            // and the radio stays unchecked, even when isCd is 1.
            if (deliveryType.getIsSupport() == 1) {
                tvLabel.setTextColor(ContextCompat.getColor(context,R.color.fl_color_333333));
                if (deliveryType.getIsCd() == 1) {
                    ivCheck.setImageResource(R.drawable.fl_icon_order_radio_checked);
                } else {
                    ivCheck.setImageResource(R.drawable.fl_icon_order_radio_unchecked);
                }
            } else {
                ivCheck.setImageResource(R.drawable.fl_icon_order_radio_unchecked);
                tvLabel.setTextColor(ContextCompat.getColor(context,R.color.fl_color_999999));
            }
            tvLabel.setText(deliveryType.getLabel());
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.FLOrderConfirmDeliveryAdapter$GoodsViewHolder",
                    "com.quarinex.velbero.order.order.ui.adapter.FLOrderConfirmDeliveryAdapter", "bindView", false,
                    new Object[]{deliveryType, context}, new Class[]{DeliveryTypeBean.class, Context.class}, void.class, 0, "",
                    "", "", "", "");
        }
    }
}
