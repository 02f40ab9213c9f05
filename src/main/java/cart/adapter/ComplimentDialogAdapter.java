/*
 * Binds gift rows in a dialog where the user picks gifts and quantities under a shared total
 * limit. Each GiftBean holds its own tempSelect flag and tempNum count, and the click handlers
 * here change them directly. getGifNum sums tempNum over the selected beans and is checked against
 * giftLimit before any row is selected or increased. After each change, notifyDataSetChanged
 * rebinds every row, so each row's check, minus and plus icons follow the new total. A giftCount
 * below 1 or a giftLimit of zero or less turns selection off, and displayType picks which amount,
 * counter and price views show.
 */
package cart.adapter;

import android.content.Context;
import android.view.View;

import com.quarinex.velbero.kidcart.R;
import com.quarinex.velbero.kidcart.ui.objbean.GiftBean;
import com.quarinex.velbero.util.MathUtil;
import com.quarinex.monitor.Monitor;

import app.adapter.SingleLayoutRecyclerAdapter;
import app.adapter.ItemViewHolder;

import java.util.List;

public class ComplimentDialogAdapter extends SingleLayoutRecyclerAdapter<GiftBean> {
    /**
     * Chooses the view set in the switch near the end of bindItem; values other than 8, 21, 22, 29
     * and 30 change no visibility there.
     */
    private int displayType;
    /**
     * Cap on the sum of tempNum over selected beans; zero or less disables selection together with
     * giftCount.
     */
    private double giftLimit;
    /**
     * Below 1 disables selection and hides the check image.
     */
    private int giftCount;

    public ComplimentDialogAdapter(Context context, int layoutResId, List<GiftBean> datas, int displayType, double giftLimit, int giftCount) {
        super(context, layoutResId, datas);
        this.displayType = displayType;
        this.giftLimit = giftLimit;
        this.giftCount = giftCount;
    }


    @Override
    public void bindItem(ItemViewHolder holder, final GiftBean bean) {
        // A row counted down to zero by the minus button is unselected here on the next bind, so
        // zero quantity never stays selected.
        if (bean.getTempNum() == 0) {
            bean.setTempSelect(0);
        }
        // Disabled or unselected rows get the xzk image; only enabled and selected rows get xz_lv.
        if (giftCount < 1 || giftLimit <= 0 || bean.getTempSelect() != 1) {
            if (giftCount < 1) {
                holder.getView(R.id.img_check).setVisibility(View.GONE);
            }
            holder.setImageResource(R.id.img_check, R.mipmap.xzk);
        } else {
            holder.setImageResource(R.id.img_check, R.mipmap.xz_lv);
        }
        if (giftCount >= 1 && giftLimit > 0) {
            // The toggle listener is set only when selection is enabled, so disabled rows ignore
            // taps on item_select.
            holder.getView(R.id.item_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getTempSelect() == 1) {
                        // Unselecting also zeroes the count, so the row no longer adds to
                        // getGifNum.
                        bean.setTempSelect(0);
                        bean.setTempNum(0);
                    } else {
                        if (bean.getTempNum() == 0) {
                            // getGifNum does not yet include this unselected bean, so adding 1
                            // tests the total after selection; with limit 3 and a total of 3 the
                            // tap does nothing.
                            if((getGifNum() + 1) <= giftLimit){
                                bean.setTempNum(1);
                                bean.setTempSelect(1);
                            }
                        } else {
                            // Re-selecting a bean that kept a count adds its whole count; with
                            // limit 3, others totalling 2 and tempNum 2, 4 exceeds 3 and the row
                            // stays unselected.
                            if (getGifNum() + bean.getTempNum() <= giftLimit) {
                                bean.setTempSelect(1);
                            }
                        }
                    }
                    // Rebinds all rows, not just this one, because every row's plus icon depends
                    // on the shared total.
                    notifyDataSetChanged();
                    // Reports the tap with its view to Monitor after the state change.
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter$1",
                            "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }

        switch (displayType) {
            case 8:
                // Type 8 is read-only: check, counter and price are hidden and only the bean's num
                // shows, as "x" plus the number.
                holder.getView(R.id.img_check).setVisibility(View.GONE);
                holder.getView(R.id.item_dialog_lin_num).setVisibility(View.GONE);
                holder.getView(R.id.item_dialog_price).setVisibility(View.GONE);
                holder.getView(R.id.item_dialog_tv_amount).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_dialog_tv_amount, "x" + MathUtil.doubleToStr(bean.getNum()));
                break;
            case 21:
            case 29:

                if (giftCount >= 1 && giftLimit > 0) {
                    holder.getView(R.id.item_dialog_lin_num).setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the counter's space in the layout when selection is off,
                    // unlike GONE.
                    holder.getView(R.id.item_dialog_lin_num).setVisibility(View.INVISIBLE);
                }
                holder.getView(R.id.item_dialog_price).setVisibility(View.GONE);
                holder.getView(R.id.item_dialog_tv_amount).setVisibility(View.GONE);
                // Shows the editable tempNum, not the bean's num.
                holder.setText(R.id.item_dialog_tv_num, MathUtil.doubleToStr(bean.getTempNum()));
                break;
            case 22:
            case 30:
                if (giftCount >= 1 && giftLimit > 0) {
                    holder.getView(R.id.item_dialog_lin_num).setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_dialog_price).setVisibility(View.VISIBLE);
                    // pmPrice is divided by 100.0 before formatting, so 1990 becomes 19.9 before
                    // two-place formatting and the currency sign are added.
                    holder.setText(R.id.item_dialog_price, "￥" + MathUtil.reserve2NumToStr(bean.getPmPrice() / 100.0));
                } else {
                    holder.getView(R.id.item_dialog_lin_num).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.item_dialog_price).setVisibility(View.GONE);
                }
                holder.getView(R.id.item_dialog_tv_amount).setVisibility(View.GONE);
                holder.setText(R.id.item_dialog_tv_num, MathUtil.doubleToStr(bean.getTempNum()));
                break;
        }

        if (giftCount < 1 || giftLimit <= 0 || bean.getTempSelect() != 1) {
            // Both quantity buttons are greyed when selection is off or the row is unselected.
            holder.setImageResource(R.id.item_dialog_iv_jian, R.mipmap.jian_grey);
            holder.setImageResource(R.id.item_dialog_iv_jia, R.mipmap.jia_grey);
        } else {
            if (bean.getTempNum() > 0) {
                holder.setImageResource(R.id.item_dialog_iv_jian, R.mipmap.jian_green);
            } else {
                holder.setImageResource(R.id.item_dialog_iv_jian, R.mipmap.jian_grey);
            }
            // Plus is green only while the dialog total is below giftLimit and this row is below
            // its own getSingleSkuLimt.
            if (getGifNum() < giftLimit && bean.getTempNum() < bean.getSingleSkuLimt()) {
                holder.setImageResource(R.id.item_dialog_iv_jia, R.mipmap.jia_green);
            } else {
                holder.setImageResource(R.id.item_dialog_iv_jia, R.mipmap.jia_grey);
            }
        }
        holder.setText(R.id.item_dialog_name, bean.getName());
        holder.setImageUrl(R.id.item_dialog_image, bean.getPic());


        // Minus and plus listeners are attached on every bind; their own tempSelect checks make
        // them do nothing for unselected rows.
        holder.getView(R.id.item_dialog_iv_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getTempSelect() == 1) {
                    if (bean.getTempNum() >= 1) {
                        bean.setTempNum(bean.getTempNum() - 1);
                        notifyDataSetChanged();
                    }
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter$2",
                        "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        holder.getView(R.id.item_dialog_iv_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getTempSelect() == 1) {
                    // Both caps are tested after the increment; with limit 5, a total of 4,
                    // tempNum 1 and a per-row limit of 3, the count becomes 2 and the total 5,
                    // after which plus greys out.
                    if ((getGifNum() + 1) <= giftLimit && (bean.getTempNum() + 1) <= bean.getSingleSkuLimt()) {
                        bean.setTempNum(bean.getTempNum() + 1);
                        notifyDataSetChanged();
                    }
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter$3",
                        "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // Reports each completed bind, with its holder and bean, to Monitor.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter",
                "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter", "setConvert", false,
                new Object[]{holder, bean}, new Class[]{ItemViewHolder.class, GiftBean.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Loops over the inherited list on each call, so every bind and tap sees the current
     * selections; unselected beans add nothing even if tempNum is non-zero.
     */
    public double getGifNum() {
        double num = 0;
        for (GiftBean bean : list) {
            if (bean.getTempSelect() == 1) {
                num = num + bean.getTempNum();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter",
                "com.quarinex.velbero.kidcart.ui.adapter.ComplimentDialogAdapter", "getGifNum", false,
                new Object[0], null, double.class, 0, "", "", "", "", "");
        return num;
    }
}
