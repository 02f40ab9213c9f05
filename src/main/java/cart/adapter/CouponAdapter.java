/*
 * Binds one coupon batch per row, copying its amount, usage time, name, description and type into
 * text views and loading its icon from the bean's URL, then reports the bind to Monitor.
 */
package cart.adapter;

import android.content.Context;

import com.quarinex.velbero.kidcart.R;
import com.quarinex.velbero.kidcart.ui.objbean.CouponBean;
import com.quarinex.monitor.Monitor;

import app.adapter.SingleLayoutRecyclerAdapter;
import app.adapter.ItemViewHolder;

import java.util.List;

/**
 * 优惠券
 */
public class CouponAdapter extends SingleLayoutRecyclerAdapter<CouponBean.DataBean.CouponBatchInfoBean> {

    public CouponAdapter(Context context, int layoutResId, List<CouponBean.DataBean.CouponBatchInfoBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void bindItem(ItemViewHolder holder, CouponBean.DataBean.CouponBatchInfoBean bean) {
        // All coupon fields are passed to setText as the bean returns them, with no formatting or
        // currency sign added here.
        holder.setText(R.id.tv_price, bean.getC_amt());
        holder.setText(R.id.dialog_coupon_c_usetime, bean.getC_usetime());
        holder.setText(R.id.dialog_coupon_c_name, bean.getC_name());
        holder.setText(R.id.dialog_coupon_c_desc, bean.getC_desc());
        holder.setText(R.id.tv_ctype, bean.getC_type());
        holder.setImageUrl(R.id.iv_coupon,bean.getIcon_url());
        // Reports the bind with its holder and bean to Monitor once the row is filled.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.adapter.CouponAdapter",
                "com.quarinex.velbero.kidcart.ui.adapter.CouponAdapter", "setConvert", false,
                new Object[]{holder, bean}, new Class[]{ItemViewHolder.class, CouponBean.DataBean.CouponBatchInfoBean.class},
                void.class, 0, "", "", "", "", "");
    }
}
