/*
 * Binds shopping-bag rows for an XLinearLayoutAdapter. Each bind wraps the given view in a new
 * holder, which writes the name, price, count and check state and attaches three click handlers.
 * Those handlers change the model directly and report it, with its position, to
 * OrderActionListener.onBagChanged. Plus and minus keep selectNum between 1 and stockNum, but they
 * change neither the count text nor the button icons. Any redraw after a count change therefore
 * depends on the listener.
 */
package order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class ShoppingBagsAdapter extends XLinearLayoutAdapter<FLOrderShoppingBagsModel> {
    /**
     * Called by all three handlers without a null check, so it must be non-null.
     */
    private FLOrderConfirmAdapter.OrderActionListener listener;  // 购物袋变化回调

    public ShoppingBagsAdapter(Context context, int resId, ArrayList<FLOrderShoppingBagsModel> data, FLOrderConfirmAdapter.OrderActionListener listener) {
        super(context, resId, data);
        this.listener = listener;
    }

    @Override  // 给 viewHolder 绑定view
    protected View bindView(final int position, View view, ViewGroup parent, boolean needInflate) {
        // A new holder is built on every bind instead of being cached on the view. needInflate is
        // not used, and the same view is returned.
        new GoodsBagsViewHolder(view).bindView(getItem(position), position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter", "bindView", false,
                new Object[]{new Integer(position), view, parent, new Boolean(needInflate)},
                new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "", "");

        return view;
    }

    private class GoodsBagsViewHolder {

        private LinearLayout checkLayout;  // 选择元素布局
        private ImageView checkImage;  // 选择control (勾)
        private TypeFaceTextView nameText;  // 购物袋 名称
        private TypeFaceTextView priceText;   // 购物袋 价格
        private ImageView plusButton;  // 增加数量
        private TypeFaceTextView numText;  //  数量
        private ImageView minusButton;  // 减少数量

        public GoodsBagsViewHolder(View view) {

            checkLayout = (LinearLayout) view.findViewById(R.id.ll_check_bags);

            plusButton = (ImageView) view.findViewById(R.id.jia);
            minusButton = (ImageView) view.findViewById(R.id.jian);
            nameText = (TypeFaceTextView) view.findViewById(R.id.tv_bag_name);
            priceText = (TypeFaceTextView) view.findViewById(R.id.tv_bag_price);
            numText = (TypeFaceTextView) view.findViewById(R.id.tv_bag_num);
            checkImage = (ImageView) view.findViewById(R.id.iv_check_bag);

        }

        // 绑定值
        public void bindView(FLOrderShoppingBagsModel model, int position) {
            nameText.setText(model.getSkutitle());  // 购物袋名称
            // Prefixes the yen sign to the amount formatted by FLUIUtils.getUnitYuan.
            priceText.setText("¥" + FLUIUtils.getUnitYuan(model.getMultiprice()));  // 购物袋价格

            // The count is shown as text by concatenating it with an empty string.
            numText.setText(model.getSelectNum() + "");
            // 是否选中
            if (model.isChecked()) {  // 如果是已选中
                checkImage.setImageResource(R.drawable.fl_icon_order_radio_checked);
                plusButton.setEnabled(true);
                minusButton.setEnabled(true);
                // 袋子的 + 号控制
                if (model.getSelectNum() >= model.getStockNum()) { // 如果选中数 大于等于 库存
                    plusButton.setImageResource(R.mipmap.jia_grey);

                } else {
                    plusButton.setImageResource(R.mipmap.jia_green);
                }
                // 袋子的 - 号控制
                if (model.getSelectNum() <= 1) {  // 如果数量不大于1，置灰
                    minusButton.setImageResource(R.mipmap.jian_grey);

                } else {
                    minusButton.setImageResource(R.mipmap.jian_green);
                }

            } else {  // 如果没选中
                // An unchecked bag has both buttons disabled and greyed, whatever its count.
                plusButton.setEnabled(false);
                minusButton.setEnabled(false);
                checkImage.setImageResource(R.drawable.fl_icon_order_radio_unchecked);
                plusButton.setImageResource(R.mipmap.jia_grey); // 灰色禁用的按钮
                minusButton.setImageResource(R.mipmap.jian_grey);
            }

            // 状态绑定
            checkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking updates the icon and both buttons at once, before the listener is
                    // called.
                    if (model.isChecked()) {  // 本来是选中状态
                        checkImage.setImageResource(R.drawable.fl_icon_order_radio_unchecked);
                        model.setChecked(false);
                        plusButton.setEnabled(false);
                        minusButton.setEnabled(false);
                        plusButton.setImageResource(R.mipmap.jia_grey);
                        minusButton.setImageResource(R.mipmap.jian_grey);
                    } else {  // 没选中
                        // Re-checking recomputes the plus and minus icons with the same thresholds
                        // bindView uses.
                        checkImage.setImageResource(R.drawable.fl_icon_order_radio_checked);
                        model.setChecked(true);
                        // 数量控制
                        model.setSelectNum(model.getSelectNum());
                        if (model.getSelectNum() >= model.getStockNum()) { // 如果选中数 大于等于 库存
                            plusButton.setImageResource(R.mipmap.jia_grey);
                        } else {  // 小于
                            plusButton.setImageResource(R.mipmap.jia_green);
                        }
                        if (model.getSelectNum() <= 1) {
                            minusButton.setImageResource(R.mipmap.jian_grey);
                        } else {
                            minusButton.setImageResource(R.mipmap.jian_green);
                        }
                    }
                    // Called after either toggle, with the model's checked flag already updated.
                    listener.onBagChanged(model, position);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter$GoodsBagsViewHodler$1",
                            "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // 加号
            plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with selectNum 4 and stockNum 5 the count becomes 5. At 5
                    // nothing changes and the listener is not called.
                    if (model.getSelectNum() + 1 <= model.getStockNum()) {
                        model.setSelectNum(model.getSelectNum() + 1);
                        listener.onBagChanged(model, position);
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter$GoodsBagsViewHodler$2",
                            "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // 减号
            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count never drops below 1; at 1 a click changes nothing and reports
                    // nothing.
                    if (model.getSelectNum() > 1) {
                        model.setSelectNum(model.getSelectNum() - 1);
                        listener.onBagChanged(model, position);
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter$GoodsBagsViewHodler$3",
                            "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // Records each bind with its model and position.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter$GoodsBagsViewHodler",
                    "com.quarinex.velbero.order.order.ui.adapter.FLOrderBagsAdapter", "bindView", false,
                    new Object[]{model, new Integer(position)}, new Class[]{FLOrderShoppingBagsModel.class, int.class}, void.class,
                    0, "", "", "", "", "");
        }

    }
}
