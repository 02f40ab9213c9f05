/*
 * Binds rows of a cart dialog showing each item's name, picture, count, optional discount label
 * and a per-unit price worked out from the item's price and count, then reports the bind to
 * Monitor.
 */
package cart.adapter;

import android.content.Context;

import com.quarinex.velbero.kidcart.R;
import com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean;
import com.quarinex.velbero.util.MathUtil;
import com.quarinex.monitor.Monitor;

import app.adapter.SingleLayoutRecyclerAdapter;
import app.adapter.ItemViewHolder;

import java.util.List;

public class DialogAdapter extends SingleLayoutRecyclerAdapter<CartDialogItemBean> {

    public DialogAdapter(Context context, int layoutResId, List<CartDialogItemBean> datas) {
        super(context, layoutResId, datas);

    }


    @Override
    public void bindItem(ItemViewHolder holder, CartDialogItemBean bean) {
        holder.setText(R.id.item_dialog_name, bean.getName());
        holder.setImageUrl(R.id.item_dialog_image, bean.getPic());
        // The count is shown after "x " without formatting, so it appears as the bean's num turns
        // into a string.
        holder.setText(R.id.item_dialog_num, "x " + bean.getNum() );
        // The discount line is filled only for a positive discount and cleared otherwise.
        if(bean.getDiscounts()>0){
            holder.setText(R.id.item_dialog_desc, "组合优惠: \u00a5" + MathUtil.reserve2NumToStr(bean.getDiscounts()));
        } else {
            holder.setText(R.id.item_dialog_desc, "");
        }
        // The shown price is getPrice divided by getNum, a per-unit figure; a price of 30 with a
        // num of 3 shows ¥ followed by the formatted 10.
        holder.setText(R.id.item_dialog_price, "\u00a5" + MathUtil.reserve2NumToStr(bean.getPrice()/bean.getNum()));
        // Reports each bind with its holder and bean to Monitor.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.adapter.DialogAdapter",
                "com.quarinex.velbero.kidcart.ui.adapter.DialogAdapter", "setConvert", false,
                new Object[]{holder, bean}, new Class[]{ItemViewHolder.class, CartDialogItemBean.class}, void.class, 0,
                "", "", "", "", "");
    }
}
