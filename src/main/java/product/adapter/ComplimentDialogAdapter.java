/*
 * Binds each gift row of the promotion dialog list from one fixed layout. The type given at
 * construction decides which of the price and amount views show, then the name and image are
 * filled in and the bind is reported to Monitor. Every row of one adapter shares the same type, so
 * a list never mixes price rows with amount rows.
 */
package product.adapter;

import android.content.Context;
import android.view.View;

import app.adapter.SingleLayoutRecyclerAdapter;
import app.adapter.ItemViewHolder;

import com.quarinex.velbero.product.R;
import com.quarinex.velbero.product.ui.model.ProductDetails.ProductPminfo.Promotion.StageBean.Pm_GiftBean;
import com.quarinex.velbero.util.MathUtil;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * 赠品或换购弹窗列表Adapter
 */

public class ComplimentDialogAdapter extends SingleLayoutRecyclerAdapter<Pm_GiftBean> {

    /**
     * Set once in the constructor. Values other than 21, 6 and 22 match no case, so both views
     * keep whatever visibility they already had.
     */
    private int type;

    public ComplimentDialogAdapter(Context context, int layoutResId, List<Pm_GiftBean> data, int type) {
        super(context, layoutResId, data);
        this.type = type;
    }


    @Override
    public void bindItem(ItemViewHolder holder, Pm_GiftBean pm_giftBean) {

        // type decides whether the price or the amount is shown
        switch (type) {
            case 21:
                holder.getView(R.id.item_dialog_price).setVisibility(View.GONE);
                holder.getView(R.id.item_dialog_tv_amount).setVisibility(View.GONE);
                break;
            case 6:
                holder.getView(R.id.item_dialog_price).setVisibility(View.GONE);
                holder.getView(R.id.item_dialog_tv_amount).setVisibility(View.VISIBLE);
                // The count is formatted by MathUtil.doubleToStr and shown after an "x" prefix.
                holder.setText(R.id.item_dialog_tv_amount, "x" + MathUtil.doubleToStr(pm_giftBean.getNum()));
                break;
            case 22:
                holder.getView(R.id.item_dialog_price).setVisibility(View.VISIBLE);
                // The price is divided by 100.0, so a price of 1990 becomes 19.9 before
                // reserve2NumToStr formats it after the "￥" sign.
                holder.setText(R.id.item_dialog_price, "￥" + MathUtil.reserve2NumToStr(pm_giftBean.getPrice() / 100.0d));
                holder.getView(R.id.item_dialog_tv_amount).setVisibility(View.GONE);
                break;
        }
        holder.setText(R.id.item_dialog_name, pm_giftBean.getName());
        holder.setImageUrl(R.id.item_dialog_image, pm_giftBean.getUrl());
        // Runs after every type branch, reporting the holder and bean with their declared types.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.adapter.ComplimentDialogAdapter",
                "com.quarinex.velbero.product.ui.adapter.ComplimentDialogAdapter", "setConvert", false,
                new Object[]{holder, pm_giftBean}, new Class[]{ItemViewHolder.class, Pm_GiftBean.class},
                void.class, 0, "", "", "", "", "");
    }
}
