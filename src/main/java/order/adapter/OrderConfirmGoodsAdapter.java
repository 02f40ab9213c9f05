/*
 * Fills each goods row of an order confirmation list with the product image, title, unit price, an
 * optional promotion label and spec name. Bulk goods also get a weight or quantity block with
 * barcodes; other goods get a plain count. bindView creates a GoodsViewHolder over the row view,
 * binds the item at that position, reports the call to Monitor and returns the same view. Each
 * visibility the holder touches is set on both sides of its branch, so a row shows only the
 * widgets for its item's kind.
 */
package order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.ItemsBean;
import com.quarinex.velbero.util.MathUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

/**
 * 商品列表
 */

public class OrderConfirmGoodsAdapter extends XLinearLayoutAdapter<ItemsBean> {

    private Context context;

    public OrderConfirmGoodsAdapter(Context context, int layoutId, ArrayList<ItemsBean> list) {
        super(context, layoutId, list);
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent, boolean isLastRow) {
        // The holder is rebuilt for each bind, which repeats the view lookups on the given
        // convertView.
        GoodsViewHolder holder = new GoodsViewHolder(convertView);
        holder.bind(getData().get(position), context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLOrderConfirmGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLOrderConfirmGoodsAdapter", "bindView", false,
                new Object[]{new Integer(position), convertView, parent, new Boolean(isLastRow)},
                new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "", "");
        return convertView;
    }

    public static class GoodsViewHolder {
        private ImageView ivGoodsImg;
        private TypeFaceTextView tvGoodsName;
        private TypeFaceTextView tvGoodsUnitPrice;
        private RelativeLayout rlWeight;
        private TypeFaceTextView tvGoodsWeight;
        private TypeFaceTextView tvGoodsPrice;
        private TypeFaceTextView tvGoodsBarcode;
        private TypeFaceTextView tvBarcodeDesc;
        private TypeFaceTextView tvLabel;
        private TypeFaceTextView tvType;
        private TypeFaceTextView tvGoodsUnit;
        private TypeFaceTextView tvGoodsNum;

        public GoodsViewHolder(View convertView) {
            tvGoodsName = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_name);
            tvGoodsUnit = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_unit);
            tvGoodsUnitPrice = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_unit_price);
            tvGoodsNum = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_num);
            tvGoodsBarcode = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_barcode);
            tvGoodsWeight = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_weight);
            tvGoodsPrice = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_price);
            ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            rlWeight = (RelativeLayout) convertView.findViewById(R.id.rl_weight);
            tvBarcodeDesc = (TypeFaceTextView) convertView.findViewById(R.id.tv_barcode_desc);
            tvLabel = (TypeFaceTextView) convertView.findViewById(R.id.tv_label);
            tvType = (TypeFaceTextView) convertView.findViewById(R.id.tv_type);
        }

        public void bind(ItemsBean goods, Context context) {
            // Glide shows the default icon while the picture loads and again if loading fails, and
            // caches with the ALL disk cache strategy.
            com.bumptech.glide.Glide.with(context).load(goods.getPic()).placeholder(R.mipmap.fl_icon_defalute).error(R.mipmap.fl_icon_defalute).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGoodsImg);
            tvGoodsName.setText(goods.getTitle());
            // The unit price comes from getSell(), converted by FLUIUtils.getUnitYuan and prefixed
            // with the yuan sign.
            tvGoodsUnitPrice.setText("¥" + FLUIUtils.getUnitYuan(goods.getSell()));
            // Type 1, and any type not listed (for example 5), hides the label. Types 2, 3 and 4
            // show the promotion name from getPmName(), or a fixed fallback text when that name is
            // empty. Type 6 always shows a fixed text and ignores the promotion name.
            switch (goods.getType()) {
                case 1:
                    tvLabel.setVisibility(View.GONE);
                    break;
                case 2:
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(TextUtils.isEmpty(goods.getPmName()) ? "满赠" : goods.getPmName());
                    break;
                case 3:
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(TextUtils.isEmpty(goods.getPmName()) ? "满换购" : goods.getPmName());
                    break;
                case 4:
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(TextUtils.isEmpty(goods.getPmName()) ? "赠品" : goods.getPmName());
                    break;
                case 6:
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText("组合装");
                    break;
                default:
                    tvLabel.setVisibility(View.GONE);
                    break;
            }
            // The spec name view appears only when getPName() is non-empty.
            if (!TextUtils.isEmpty(goods.getPName())) {
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(goods.getPName());
            } else {
                tvType.setVisibility(View.GONE);
            }
            // Bulk goods (isBulk 1) replace the 'x n' count with the weight row, the unit suffix
            // and the barcode lines.
            if (1 == goods.getIsBulk()) {
                rlWeight.setVisibility(View.VISIBLE);
                tvGoodsUnit.setVisibility(View.VISIBLE);
                tvGoodsNum.setVisibility(View.GONE);
                tvGoodsBarcode.setVisibility(View.VISIBLE);
                tvBarcodeDesc.setVisibility(View.VISIBLE);
                // Measure unit 1 is weight-based and 2 is count-based. The unit falls back to KG
                // or to a fixed piece unit when getSkuUnit() is empty, except in the count case's
                // '/unit' suffix, which uses getSkuUnit() as is. Any other measure unit leaves
                // both texts as they already were on the view.
                if (1 == goods.getMeasureUnit()) {
                    tvGoodsUnit.setText("/" + (TextUtils.isEmpty(goods.getSkuUnit()) ? "KG" : goods.getSkuUnit()));
                    tvGoodsWeight.setText("重量：" + MathUtil.doubleTrans(goods.getWeight()) + (TextUtils.isEmpty(goods.getSkuUnit()) ? "KG" : goods.getSkuUnit()));
                } else if (2 == goods.getMeasureUnit()) {
                    tvGoodsUnit.setText("/" + goods.getSkuUnit());
                    tvGoodsWeight.setText("数量：" + goods.getNum() + (TextUtils.isEmpty(goods.getSkuUnit()) ? "件" : goods.getSkuUnit()));
                }
                // The line total uses getPrice(), not the unit price, and goes through the same
                // getUnitYuan conversion.
                tvGoodsPrice.setText("合计：¥" + FLUIUtils.getUnitYuan(goods.getPrice()));
                // Each '|' in the bulk code becomes a line break, so a code of the form A|B shows
                // as two lines.
                tvGoodsBarcode.setText(goods.getBulkCode().replace("|", "\n"));
            } else {
                rlWeight.setVisibility(View.GONE);
                tvGoodsUnit.setVisibility(View.GONE);
                tvGoodsBarcode.setVisibility(View.GONE);
                tvGoodsNum.setVisibility(View.VISIBLE);
                tvBarcodeDesc.setVisibility(View.GONE);
                // Non-bulk goods show only the count; for example, num 3 gives 'x 3'.
                tvGoodsNum.setText("x " + goods.getNum());
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.FLOrderConfirmGoodsAdapter$GoodsViewHolder",
                    "com.quarinex.velbero.order.order.ui.adapter.FLOrderConfirmGoodsAdapter", "bindView", false,
                    new Object[]{goods, context}, new Class[]{ItemsBean.class, Context.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
