/*
 * Renders the goods of one refund as RecyclerView rows, one ProductListBean per row. Each row is
 * laid out by the view mode fixed at construction and by the product's measure attribute.
 * createItemViewHolder inflates a row and wraps it in a RefundGoodsHolder. bindItemViewHolder
 * hands that holder the bean at the position plus the adapter's shared viewMode, refundId and
 * context. bindView first hides the price, the quantity and the plain-goods layout, then shows
 * only what the mode and the measure attribute need. Every method finishes by passing its
 * arguments and parameter types to Monitor.onMonitorMethod.
 */
package order.refund.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.component.view.font.TypeFaceTextView;
import app.adapter.RecyclerListAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 售后商品详情列表
 */
public class RefundGoodsListAdapter extends RecyclerListAdapter<ProductListBean> {
    /**
     * View modes that bindView switches on. Modes one and four show the unit price. Modes two and
     * three hide it. Only mode two makes a row clickable.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    /**
     * Set once in the constructor and shared by every row. A value outside 1–4 matches no case, so
     * the row shows just the image and name, and the weighed-goods layout keeps whatever
     * visibility it last had.
     */
    private int viewMode;
    private int pendingCount;
    /**
     * Null until setRefundId is called. It is passed into bindView at bind time, so rows already
     * bound keep the value they were bound with until they bind again.
     */
    private String refundId;
    /**
     * Passed to every row so that a mode-two click can open its route from this Context.
     */
    private Context context;

    /**
     * context is also kept as the Context used to open the detail route when a row is clicked.
     */
    public RefundGoodsListAdapter(Context context, int viewMode) {
        super(context);
        this.viewMode = viewMode;
        this.context = context;
    }

    /**
     * viewType is ignored, so every row uses the same layout and the same holder class.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RefundGoodsHolder holder = new RefundGoodsHolder(inflater.inflate(R.layout.fl_item_refunds_goods, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter", "onCreateRealViewHolder",
                false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    /**
     * The cast holds because createItemViewHolder only ever creates RefundGoodsHolder. items is
     * the list kept by RecyclerListAdapter.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RefundGoodsHolder) holder).bindView(items.get(position), viewMode, refundId, context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter", "onBindRealViewHolder",
                false, new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Looks up its views once in the constructor and reuses them on every bind. commdsLayout
     * serves measure attribute 0, and sanchenLayout serves attributes 1 and 2.
     */
    public static class RefundGoodsHolder extends RecyclerView.ViewHolder {
        private ImageView goodsImage;
        private TypeFaceTextView goodsName, goodsPrice, goodsNum;
        private RelativeLayout commdsLayout, sanchenLayout;
        private TextView goodsWeight, goodsAllPrice, goodsBarcode;

        /**
         * Built once per holder from the default icon, and used for every image this holder loads.
         */
        private DisplayImageOptions displayOptions;

        public RefundGoodsHolder(View view) {
            super(view);
            goodsImage = view.findViewById(R.id.iv_goods_img);
            goodsName = view.findViewById(R.id.tv_goods_name);
            goodsPrice = view.findViewById(R.id.tv_goods_price);
            goodsNum = view.findViewById(R.id.tv_goodsnum);
            commdsLayout = view.findViewById(R.id.rl_commds);
            sanchenLayout = view.findViewById(R.id.rl_sanchen);
            goodsWeight = view.findViewById(R.id.tv_goods_weight);
            goodsAllPrice = view.findViewById(R.id.tv_goods_all_price);
            goodsBarcode = view.findViewById(R.id.tv_goods_codebar);
            displayOptions = ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_defalute);
        }

        public void bindView(final ProductListBean goodsBean, int viewMode, final String refundId, final Context context) {

            // Loads the product picture into the row with the circle options, so the default icon
            // set in those options applies.
            ImageLoaderUtils.displayImageForList(goodsImage, goodsBean.getProductPicture(), displayOptions);

            goodsName.setText(goodsBean.getProductName());
            // These resets come before the switch because holders are recycled. Without them, a
            // row that last showed a price or quantity would keep it even when the new mode or
            // product hides it.
            goodsPrice.setVisibility(View.GONE);
            commdsLayout.setVisibility(View.GONE);
            goodsNum.setVisibility(View.GONE);
            switch (viewMode) {
                case MODE_ONE:
                    // Plain goods show the unit price and a quantity such as "x3" for an amount of
                    // 3, and keep the weighed layout hidden.
                    if (goodsBean.getMesureAttr() == 0) {// 普通商品
                        sanchenLayout.setVisibility(View.GONE);
                        commdsLayout.setVisibility(View.VISIBLE);
                        goodsPrice.setVisibility(View.VISIBLE);
                        goodsNum.setVisibility(View.VISIBLE);
                        goodsPrice.setText("¥"+goodsBean.getFormatProductPrice());
                        goodsNum.setText("x" + goodsBean.getProductAmount());
                        sanchenLayout.setVisibility(View.GONE);
                    } else if (goodsBean.getMesureAttr() == 1) {// 计件商品
                        sanchenLayout.setVisibility(View.VISIBLE);
                        commdsLayout.setVisibility(View.GONE);
                        goodsPrice.setVisibility(View.VISIBLE);
                        goodsPrice.setText("¥"+goodsBean.getFormatProductPrice());
                        String unit = "";
                        if (!TextUtils.isEmpty(goodsBean.getProductUnit())) {
                            unit = goodsBean.getProductUnit();
                        } else {
                            unit ="件";
                        }
                        goodsWeight.setText("数量：" + goodsBean.getProductAmount() + unit);
                        goodsAllPrice.setText("合计：¥" + goodsBean.getFormatProductPaymentPrice());
                        goodsAllPrice.setVisibility(View.GONE);
                        // The regex "\\|" escapes the pipe because a bare | means alternation, so
                        // "A|B" becomes two lines, "A" and "B". getWeighingCode must not return
                        // null here, because replaceAll is called on its result directly.
                        String bar_code = goodsBean.getWeighingCode().replaceAll("\\|", "\n");
                        goodsBarcode.setText(bar_code);
                    } else if (goodsBean.getMesureAttr() == 2) {// 称重商品
                        sanchenLayout.setVisibility(View.VISIBLE);
                        commdsLayout.setVisibility(View.GONE);
                        goodsPrice.setVisibility(View.VISIBLE);
                        goodsPrice.setText("¥"+goodsBean.getFormatProductPrice());
                        String unit = "";
                        if (!TextUtils.isEmpty(goodsBean.getProductUnit())) {
                            unit = goodsBean.getProductUnit();
                        } else {
                            unit = "KG";
                        }
                        goodsWeight.setText("重量：" + goodsBean.getFormatWeight() + unit);
                        goodsAllPrice.setText("合计：¥" + goodsBean.getFormatProductPaymentPrice());
                        goodsAllPrice.setVisibility(View.GONE);
                        String bar_code = goodsBean.getWeighingCode().replaceAll("\\|", "\n");
                        goodsBarcode.setText(bar_code);
                    }
                    break;

                // Same layout choices as mode one, but no unit price in any branch; only the
                // quantity or weight line and the codes are filled.
                case MODE_TWO:
                    goodsPrice.setVisibility(View.GONE);
                    if (goodsBean.getMesureAttr() == 0) {// 普通商品
                        commdsLayout.setVisibility(View.VISIBLE);
                        sanchenLayout.setVisibility(View.GONE);
                        goodsNum.setVisibility(View.VISIBLE);
                        goodsNum.setText("x" + goodsBean.getProductAmount());
                    } else if (goodsBean.getMesureAttr() == 1) {// 计件商品
                        sanchenLayout.setVisibility(View.VISIBLE);
                        commdsLayout.setVisibility(View.GONE);
                        String unit = "";
                        if (!TextUtils.isEmpty(goodsBean.getProductUnit())) {
                            unit = goodsBean.getProductUnit();
                        } else {
                            unit ="件";
                        }
                        goodsWeight.setText("数量：" + goodsBean.getProductAmount() + unit);
                        goodsAllPrice.setText("合计：¥" + goodsBean.getFormatProductPaymentPrice());
                        goodsAllPrice.setVisibility(View.GONE);
                        String bar_code = goodsBean.getWeighingCode().replaceAll("\\|", "\n");
                        goodsBarcode.setText(bar_code);
                    } else if (goodsBean.getMesureAttr() == 2) {// 称重商品
                        sanchenLayout.setVisibility(View.VISIBLE);
                        commdsLayout.setVisibility(View.GONE);
                        String unit = "";
                        if (!TextUtils.isEmpty(goodsBean.getProductUnit())) {
                            unit = goodsBean.getProductUnit();
                        } else {
                            unit = "KG";
                        }
                        goodsWeight.setText("重量：" + goodsBean.getFormatWeight() + unit);
                        goodsAllPrice.setText("合计：¥" + goodsBean.getFormatProductPaymentPrice());
                        goodsAllPrice.setVisibility(View.GONE);
                        String bar_code = goodsBean.getWeighingCode().replaceAll("\\|", "\n");
                        goodsBarcode.setText(bar_code);
                    }
                    // This is the only mode that attaches a listener. It is replaced on every
                    // bind, and it captures the refundId and context of that bind. A click puts
                    // refundId under "refund_id" and opens the "sxrefundgoodsdetail" route.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("refund_id",refundId);
                            Router.getInstance().openRoute(context,"sxrefundgoodsdetail",bundle);
                            Monitor.onMonitorClick(this,
                                    "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter$RefundsGoodsHolder$1",
                                    "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter",
                                    "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "",
                                    "", "", "", "");
                        }
                    });

                    break;

                // Shows the same content as mode two but attaches no click listener.
                case MODE_THREE:
                    goodsPrice.setVisibility(View.GONE);
                    if (goodsBean.getMesureAttr() == 0) {// 普通商品
                        commdsLayout.setVisibility(View.VISIBLE);
                        sanchenLayout.setVisibility(View.GONE);
                        goodsNum.setVisibility(View.VISIBLE);
                        goodsNum.setText("x" + goodsBean.getProductAmount());
                    } else if (goodsBean.getMesureAttr() == 1) {// 计件商品
                        sanchenLayout.setVisibility(View.VISIBLE);
                        commdsLayout.setVisibility(View.GONE);
                        String unit = "";
                        if (!TextUtils.isEmpty(goodsBean.getProductUnit())) {
                            unit = goodsBean.getProductUnit();
                        } else {
                            unit ="件";
                        }
                        goodsWeight.setText("数量：" + goodsBean.getProductAmount() + unit);
                        goodsAllPrice.setText("合计：¥" + goodsBean.getFormatProductPaymentPrice());
                        goodsAllPrice.setVisibility(View.GONE);
                        String bar_code = goodsBean.getWeighingCode().replaceAll("\\|", "\n");
                        goodsBarcode.setText(bar_code);
                    } else if (goodsBean.getMesureAttr() == 2) {// 称重商品
                        sanchenLayout.setVisibility(View.VISIBLE);
                        commdsLayout.setVisibility(View.GONE);
                        String unit = "";
                        if (!TextUtils.isEmpty(goodsBean.getProductUnit())) {
                            unit = goodsBean.getProductUnit();
                        } else {
                            unit = "KG";
                        }
                        goodsWeight.setText("重量：" + goodsBean.getFormatWeight() + unit);
                        goodsAllPrice.setText("合计：¥" + goodsBean.getFormatProductPaymentPrice());
                        goodsAllPrice.setVisibility(View.GONE);
                        String bar_code = goodsBean.getWeighingCode().replaceAll("\\|", "\n");
                        goodsBarcode.setText(bar_code);
                    }
                    break;

                // Fills each branch the same way mode one does, unit price included.
                case MODE_FOUR:
                    if (goodsBean.getMesureAttr() == 0) {// 普通商品
                        sanchenLayout.setVisibility(View.GONE);
                        commdsLayout.setVisibility(View.VISIBLE);
                        goodsPrice.setVisibility(View.VISIBLE);
                        goodsNum.setVisibility(View.VISIBLE);
                        goodsPrice.setText("¥"+goodsBean.getFormatProductPrice());
                        goodsNum.setText("x" + goodsBean.getProductAmount());
                        sanchenLayout.setVisibility(View.GONE);
                    } else if (goodsBean.getMesureAttr() == 1) {// 计件商品
                        sanchenLayout.setVisibility(View.VISIBLE);
                        commdsLayout.setVisibility(View.GONE);
                        goodsPrice.setVisibility(View.VISIBLE);
                        goodsPrice.setText("¥"+goodsBean.getFormatProductPrice());
                        String unit = "";
                        if (!TextUtils.isEmpty(goodsBean.getProductUnit())) {
                            unit = goodsBean.getProductUnit();
                        } else {
                            unit ="件";
                        }
                        goodsWeight.setText("数量：" + goodsBean.getProductAmount() + unit);
                        goodsAllPrice.setText("合计：¥" + goodsBean.getFormatProductPaymentPrice());
                        goodsAllPrice.setVisibility(View.GONE);
                        String bar_code = goodsBean.getWeighingCode().replaceAll("\\|", "\n");
                        goodsBarcode.setText(bar_code);
                    } else if (goodsBean.getMesureAttr() == 2) {// 称重商品
                        sanchenLayout.setVisibility(View.VISIBLE);
                        commdsLayout.setVisibility(View.GONE);
                        goodsPrice.setVisibility(View.VISIBLE);
                        goodsPrice.setText("¥"+goodsBean.getFormatProductPrice());
                        String unit = "";
                        if (!TextUtils.isEmpty(goodsBean.getProductUnit())) {
                            unit = goodsBean.getProductUnit();
                        } else {
                            unit = "KG";
                        }
                        goodsWeight.setText("重量：" + goodsBean.getFormatWeight() + unit);
                        goodsAllPrice.setText("合计：¥" + goodsBean.getFormatProductPaymentPrice());
                        goodsAllPrice.setVisibility(View.GONE);
                        String bar_code = goodsBean.getWeighingCode().replaceAll("\\|", "\n");
                        goodsBarcode.setText(bar_code);
                    }
                    break;
            }
            // Runs after the switch, so it is reached for every mode, including values that match
            // no case.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter$RefundsGoodsHolder",
                    "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter", "bindView", false,
                    new Object[]{goodsBean, new Integer(viewMode), refundId, context},
                    new Class[]{ProductListBean.class, int.class, String.class, Context.class}, void.class, 0, "", "",
                    "", "", "");
        }
    }

    /**
     * Returns the field as it stands, which is null if setRefundId was never called.
     */
    public String getRefundId() {
        String refundId = this.refundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter", "getRefundId", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return refundId;
    }

    /**
     * Only stores the value and does not refresh the list. Rows pick it up the next time they
     * bind, so it should be set before the list is shown or followed by a refresh.
     */
    public void setRefundId(String refundId) {
        this.refundId = refundId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundInfoGoodsListAdapter", "setRefundId", false,
                new Object[]{refundId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
