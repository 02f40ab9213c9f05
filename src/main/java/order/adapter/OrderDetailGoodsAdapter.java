/*
 * Fills each product row of an order detail list. Rows inside a bundle get up and down lines drawn
 * in a column beside them. bindView builds a DetailGoodsViewHolder over the row view with the
 * superclass's mContext, then binds the item at that position along with the adapter's status,
 * sourceName and hasBindPro values. The holder switches between two blocks in the row: name and
 * count for ordinary products, or name, unit price, weight or quantity, total and barcode for
 * weighed products. The setters only change fields that the next bindView reads, and bindView,
 * getStatus, setStatus and setHasBindPro each report their call to Monitor.
 */
package order.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class OrderDetailGoodsAdapter extends XLinearLayoutAdapter<ProductListBean> {

    /**
     * Defaults to 0 and is read on every bindView call, so setStatus must run before rows are
     * bound for the value to reach them.
     */
    private int status = 0;
    /**
     * When true, rows outside a bundle keep the line column as an invisible placeholder so their
     * content lines up with bundled rows. When false, that column collapses.
     */
    private boolean hasBindPro = false;

    private String sourceName;

    public OrderDetailGoodsAdapter(Context context, int layoutId, ArrayList<ProductListBean> list, String sourceName) {
        super(context, layoutId, list);
        this.sourceName = sourceName;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent, boolean isLastRow) {
        // mContext is the superclass's field; the holder needs it for the evaluate button's
        // resources.
        DetailGoodsViewHolder holder = new DetailGoodsViewHolder(convertView,mContext);
        holder.bind(getItem(position),status,sourceName,hasBindPro);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter", "bindView", false,
                new Object[]{new Integer(position), convertView, parent, new Boolean(isLastRow)},
                new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "", "");
        return convertView;
    }

    public int getStatus(){
        int status = this.status;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter", "getStatus", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter", "setStatus", false,
                new Object[]{new Integer(status)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Only stores the flag and reports the call; it does not rebind any rows itself.
     */
    public void setHasBindPro(boolean hasBindPro) {
        this.hasBindPro = hasBindPro;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter", "setHasBindPro", false,
                new Object[]{new Boolean(hasBindPro)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    public static class DetailGoodsViewHolder {

        private Context context;
        private DisplayImageOptions imageOptions;
        private RelativeLayout rlName;
        private ImageView ivGoodsImg;
        private TypeFaceTextView tvGoodsName;
        private TypeFaceTextView tvGoodsPrice;
        private TypeFaceTextView tvGoodsNum;
        private RelativeLayout rlName2;
        private TypeFaceTextView tvGoodsName2;
        private TypeFaceTextView tvGoodsUnitPrice;
        private TypeFaceTextView tvGoodsWeight;
        private TypeFaceTextView tvGoodsAllPrice;
        private TypeFaceTextView tvGoodsCodebar;
        private TypeFaceTextView tvWeight;
        private TypeFaceTextView tvEvaluate;
        private TypeFaceTextView tvGoodsCodebarText;
        private TypeFaceTextView tvGoodsPromotionPrice;
        private TypeFaceTextView tvLabel1;
        private TypeFaceTextView tvLabel2;
        private LinearLayout llLine;
        private View upLine;
        private View downLine;
        private View deliverLine;
        private TypeFaceTextView tvType1;
        private TypeFaceTextView tvType2;


        /**
         * Every widget reference is looked up once per holder, and since bindView builds a holder
         * on each call, these lookups repeat on every bind.
         */
        public DetailGoodsViewHolder(View convertView, Context context) {
            this.context = context;
            // Image options are built anew for each holder, with the default icon passed to
            // ImageLoaderUtils.
            imageOptions = ImageLoaderUtils.createDisplayImageOptions(R.mipmap.fl_icon_defalute,null);
            rlName = (RelativeLayout) convertView.findViewById(R.id.rl_name);
            ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            tvGoodsName = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_name);
            tvGoodsPrice = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_price);
            tvGoodsNum = (TypeFaceTextView) convertView.findViewById(R.id.tv_goodsnum);
            rlName2 = (RelativeLayout) convertView.findViewById(R.id.rl_name2);
            tvGoodsName2 = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_name2);
            tvGoodsUnitPrice = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_unit_price);
            tvGoodsWeight = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_weight);
            tvGoodsAllPrice = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_all_price);
            tvGoodsCodebar = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_codebar);
            tvWeight = (TypeFaceTextView) convertView.findViewById(R.id.tv_weight);
            tvEvaluate = (TypeFaceTextView) convertView.findViewById(R.id.tv_evalute);
            tvGoodsCodebarText = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_codebar_text);
            tvGoodsPromotionPrice = (TypeFaceTextView) convertView.findViewById(R.id.tv_goods_promotion_price);
            tvLabel1 = (TypeFaceTextView) convertView.findViewById(R.id.tv_label1);
            tvLabel2 = (TypeFaceTextView) convertView.findViewById(R.id.tv_label2);
            llLine = (LinearLayout) convertView.findViewById(R.id.ll_line);
            upLine = convertView.findViewById(R.id.up_line);
            downLine = convertView.findViewById(R.id.down_line);
            deliverLine = convertView.findViewById(R.id.deliver_line);
            tvType1 = (TypeFaceTextView) convertView.findViewById(R.id.tv_type1);
            tvType2 = (TypeFaceTextView) convertView.findViewById(R.id.tv_type2);
        }

        public void bind(ProductListBean plb, final int status, final String sourceName, boolean hasBindPro) {

            ImageLoaderUtils.displayImageForList(ivGoodsImg,plb.getProductPicture(),imageOptions);
            // Left margin in dp for the delivery line. It is assigned on every bind, so a reused
            // row never keeps an older margin.
            int margin = 0;
            if (plb.isBindProject()) {
                llLine.setVisibility(View.VISIBLE);
                // In a bundle, the first product hides the upper line and keeps margin 0, while
                // later products show it and indent the delivery line by 40. The last product
                // hides the lower line, so a bundle of one product shows neither line.
                if (plb.isFirstBind()) {
                    upLine.setVisibility(View.INVISIBLE);
                    margin = 0;
                } else {
                    upLine.setVisibility(View.VISIBLE);
                    margin = 40;
                }
                if (plb.isLast()) {
                    downLine.setVisibility(View.INVISIBLE);
                } else {
                    downLine.setVisibility(View.VISIBLE);
                }
            } else {
                //判断捆绑组中是否有商品
                if (hasBindPro) {
                    //若有商品标题占位
                    llLine.setVisibility(View.INVISIBLE);
                } else {
                    //若没有占位消失
                    llLine.setVisibility(View.GONE);
                }
            }
            // The margin is converted with DisplayUtils.dp2px; for example, margin 40 becomes
            // dp2px(40) pixels on the left. The cast requires the delivery line to sit in a
            // LinearLayout.
            LinearLayout.LayoutParams deliveryLineParams = (LinearLayout.LayoutParams) deliverLine.getLayoutParams();
            deliveryLineParams.setMargins(DisplayUtils.dp2px(margin), 0, 0, 0);
            deliverLine.setLayoutParams(deliveryLineParams);

            //判断称重商品
            if (0 == plb.getIsWeighing()) {
                rlName.setVisibility(View.VISIBLE);
                rlName2.setVisibility(View.GONE);
                tvGoodsNum.setVisibility(View.VISIBLE);
                tvGoodsName.setText(plb.getProductName());
                // Non-weighed rows show the amount as 'x ' followed by getProductAmount(), for
                // example 'x 2'. A weight line appears only when getProductWeight() is non-empty.
                tvGoodsNum.setText("x " + plb.getProductAmount());
                if (TextUtils.isEmpty(plb.getProductWeight())) {
                    tvWeight.setVisibility(View.GONE);
                } else {
                    tvWeight.setVisibility(View.VISIBLE);
                    tvWeight.setText("称重：" + plb.getProductWeight());
                }
                // Item types 2 and 7 always show the struck original price next to the promotion
                // price. Other types show that pair only when getProductPromotionPrice() is
                // non-zero; otherwise they show just the base price and hide the struck view.
                if (plb.getItemType() == 2 || plb.getItemType() == 7) {
                    tvGoodsPromotionPrice.setVisibility(View.VISIBLE);
                    // The strike flag is added to the paint's existing flags. Nothing clears it,
                    // so it stays on this view when a reused row later hides it.
                    tvGoodsPromotionPrice.getPaint().setFlags(tvGoodsPromotionPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvGoodsPromotionPrice.setText("¥" + plb.getFormatProductPrice());
                    tvGoodsPrice.setText("¥" + plb.getFormatProductPromotionPrice());
                } else {
                    if (plb.getProductPromotionPrice() == 0) {
                        tvGoodsPromotionPrice.setVisibility(View.GONE);
                        tvGoodsPrice.setText("¥" + plb.getFormatProductPrice());
                    } else {
                        tvGoodsPromotionPrice.setVisibility(View.VISIBLE);
                        tvGoodsPromotionPrice.getPaint().setFlags(tvGoodsPromotionPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvGoodsPromotionPrice.setText("¥" + plb.getFormatProductPrice());
                        tvGoodsPrice.setText("¥" + plb.getFormatProductPromotionPrice());
                    }
                }

                // The type label appears for any item type except 1, and only when its description
                // is non-empty.
                if (plb.getItemType() != 1 && !TextUtils.isEmpty(plb.getItemTypeDesc())) {
                    tvLabel1.setVisibility(View.VISIBLE);
                    tvLabel1.setText(plb.getItemTypeDesc());
                } else {
                    tvLabel1.setVisibility(View.GONE);
                }

                // The price description tag appears only when getItemPriceDesc() is non-empty.
                if (TextUtils.isEmpty(plb.getItemPriceDesc())) {
                    tvType1.setVisibility(View.GONE);
                } else {
                    tvType1.setVisibility(View.VISIBLE);
                    tvType1.setText(plb.getItemPriceDesc());
                }
            } else {
                // Weighed products hide the count and the first name block, and use the second
                // name block with its own label and tag views.
                rlName.setVisibility(View.GONE);
                tvGoodsNum.setVisibility(View.GONE);
                rlName2.setVisibility(View.VISIBLE);
                tvGoodsName2.setText(plb.getProductName());

                if (plb.getItemType() != 1 && !TextUtils.isEmpty(plb.getItemTypeDesc())) {
                    tvLabel2.setVisibility(View.VISIBLE);
                    tvLabel2.setText(plb.getItemTypeDesc());
                } else {
                    tvLabel2.setVisibility(View.GONE);
                }
                //称重商品的单位
                String unit = "KG";
                // The unit defaults to KG. mesureAttr 1 counts pieces and falls back to a fixed
                // piece unit; mesureAttr 2 weighs and falls back to KG. Any other value leaves the
                // unit price, weight and total texts untouched.
                if (plb.getMesureAttr() == 1) {
                    unit = TextUtils.isEmpty(plb.getProductUnit()) ? "件" : plb.getProductUnit();
                    String goodsPrice = "";
                    if (plb.getProductPromotionPrice() == 0) {
                        // The formatted price string is parsed back to a Float and printed with
                        // two decimals, so it must hold a plain number. For example, '8.5' becomes
                        // '¥8.50', and with unit KG the row reads '¥8.50/KG'.
                        goodsPrice = "¥" + String.format("%.2f",Float.valueOf(plb.getFormatProductPrice()));
                    } else {
                        goodsPrice = "¥" + String.format("%.2f",Float.valueOf(plb.getFormatProductPromotionPrice()));
                    }
                    tvGoodsWeight.setText("数量：" + plb.getProductAmount() + unit);
                    tvGoodsAllPrice.setText("合计：¥" + plb.getFormatProductPaymentPrice());
                    tvGoodsUnitPrice.setText(goodsPrice + "/" + unit);
                } else if (plb.getMesureAttr() == 2) {
                    unit = TextUtils.isEmpty(plb.getProductUnit()) ? "KG" : plb.getProductUnit();
                    String goodsPrice = "";
                    if (plb.getProductPromotionPrice() == 0) {
                        goodsPrice = "¥" + String.format("%.2f",Float.valueOf(plb.getFormatProductPrice()));
                    } else {
                        goodsPrice = "¥" + String.format("%.2f",Float.valueOf(plb.getFormatProductPromotionPrice()));
                    }
                    // The weight line is getFormatWeight() followed by the unit, and the total
                    // uses the formatted payment price as returned, without re-formatting.
                    tvGoodsWeight.setText("重量：" + plb.getFormatWeight() + unit);
                    tvGoodsAllPrice.setText("合计：¥" + plb.getFormatProductPaymentPrice());
                    tvGoodsUnitPrice.setText(goodsPrice + "/" + unit);
                }
                // replaceAll takes a regex, so the pipe is escaped, and each '|' in the weighing
                // code becomes a line break. An empty result hides both the barcode caption and
                // the barcode.
                String text = plb.getWeighingCode().replaceAll("\\|", "\n");
                if (TextUtils.isEmpty(text)) {
                    tvGoodsCodebarText.setVisibility(View.GONE);
                    tvGoodsCodebar.setVisibility(View.GONE);
                } else {
                    tvGoodsCodebarText.setVisibility(View.VISIBLE);
                    tvGoodsCodebar.setVisibility(View.VISIBLE);
                    tvGoodsCodebar.setText(text);
                }

                if (TextUtils.isEmpty(plb.getItemPriceDesc())) {
                    tvType2.setVisibility(View.GONE);
                } else {
                    tvType2.setVisibility(View.VISIBLE);
                    tvType2.setText(plb.getItemPriceDesc());
                }
            }
            // Only the first command is shown. Types '106' and '109' each give the button its own
            // border and text colour; any other type keeps whatever style the view already has.
            if (plb.getProductCommandList() == null || plb.getProductCommandList().size() == 0) {
                tvEvaluate.setVisibility(View.INVISIBLE);
            } else {
                tvEvaluate.setVisibility(View.VISIBLE);
                tvEvaluate.setText(plb.getProductCommandList().get(0).getText());
                if ("106".equals(plb.getProductCommandList().get(0).getType())) {
                    // getDrawable and getColor resolve against the holder's context, which the
                    // adapter passes in.
                    tvEvaluate.setBackground(context.getResources().getDrawable(R.drawable.fl_btn_00baf7_stoke));
                    tvEvaluate.setTextColor(context.getResources().getColor(R.color.fl_color_00baf7));
                }
                if ("109".equals(plb.getProductCommandList().get(0).getType())) {
                    tvEvaluate.setBackground(context.getResources().getDrawable(R.drawable.fl_btn_c6c6c6_stoke));
                    tvEvaluate.setTextColor(context.getResources().getColor(R.color.fl_color_c6c6c6));
                }
            }
            // A bundled child with mesureAttr 3 and a positive weight shows its weight followed by
            // 'g' in the count view instead of 'x n'. This step runs after the branches above, so
            // it overrides the count text set there.
            if (plb.isBindChilden() && plb.getMesureAttr() == 3 && plb.getWeight() > 0) {
                tvGoodsNum.setText(plb.getWeight() + "g");
            }
            // This is set after everything above, so the evaluate button always ends up hidden,
            // while the text, background and colour applied above stay on the view.
            tvEvaluate.setVisibility(View.GONE);
            // A new listener replaces the previous one on each bind, and its click only reports to
            // Monitor.
            tvEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter$DetailGoodsViewHolder$1",
                            "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter", "onClick",
                            false, new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter$DetailGoodsViewHolder",
                    "com.quarinex.velbero.order.order.ui.adapter.FLOrderDetailGoodsAdapter", "bindView", false,
                    new Object[]{plb, new Integer(status), sourceName, new Boolean(hasBindPro)},
                    new Class[]{ProductListBean.class, int.class, String.class, boolean.class}, void.class, 0, "", "",
                    "", "", "");
        }
    }
}
