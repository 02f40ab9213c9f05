/*
 * Lists the goods of one order deal in a RecyclerView, each row with picture, name, price, count,
 * specification and an optional action button taken from the first product command. The adapter
 * keeps dealCode and passes it, with the bean at the position, to the holder's bindView, which
 * fills the row and wires the button. A button whose command type is "106" opens the goods
 * evaluation page through Router with the deal code and product fields; other command types only
 * change its styling or leave it as laid out.
 */
package order.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.RecyclerListAdapter;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class WaitGoodsAdapter extends RecyclerListAdapter<ProductListBean> {
    /**
     * Public and read at each bind, so a new value reaches rows bound after the change, while rows
     * already bound keep the value captured by their click handler.
     */
    public String dealCode;
    public WaitGoodsAdapter(Context context, String dealCode) {
        super(context);
        this.dealCode = dealCode;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewContext is passed in because the holder is a static class and cannot reach the
        // adapter's fields.
        WaitGoodsViewHolder holder = new WaitGoodsViewHolder(inflater.inflate(R.layout.order_item_wait_goods, parent, false), viewContext);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter", "onCreateRealViewHolder",
                false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((WaitGoodsViewHolder)holder).bindView(items.get(position), dealCode);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    public static class WaitGoodsViewHolder extends RecyclerView.ViewHolder {
        private ImageView goodsImage;
        private TypeFaceTextView nameView, priceView, numView, weightView, evaluateView, specView, promotionPriceView;
        private DisplayImageOptions imageOptions;
        private Context context;
        private Drawable defaultEvaluateBackground;
        private ColorStateList defaultEvaluateTextColors;
        public WaitGoodsViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            // Built once per holder with fl_icon_defalute as its drawable resource and reused for
            // every image this holder loads.
            imageOptions = ImageLoaderUtils.createDisplayImageOptions(R.mipmap.fl_icon_defalute, null);
            goodsImage = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            nameView = (TypeFaceTextView) itemView.findViewById(R.id.tv_goods_name);
            priceView = (TypeFaceTextView) itemView.findViewById(R.id.tv_goods_price);
            numView = (TypeFaceTextView) itemView.findViewById(R.id.tv_goodsnum);
            weightView = (TypeFaceTextView) itemView.findViewById(R.id.tv_weight);
            evaluateView = (TypeFaceTextView) itemView.findViewById(R.id.tv_evalute);
            // Captured in the constructor, before any bind can restyle the button, so every bind
            // has the layout's own look to put back.
            defaultEvaluateBackground = evaluateView.getBackground();
            defaultEvaluateTextColors = evaluateView.getTextColors();
            specView = (TypeFaceTextView) itemView.findViewById(R.id.tv_guige);
            promotionPriceView = (TypeFaceTextView) itemView.findViewById(R.id.tv_goods_promotion_price);
        }

        public void bindView(final ProductListBean bean,final String dealCode) {
            nameView.setText(bean.getProductName());
            // A promotion price of 0 means no promotion, and only priceView shows the normal
            // price. Otherwise priceView shows the promotion price and promotionPriceView the
            // normal one.
            if (bean.getProductPromotionPrice() == 0) {
                promotionPriceView.setVisibility(View.GONE);
                priceView.setText("¥" + bean.getFormatProductPrice());
            } else {
                // the original price is shown struck through next to the promotion price
                promotionPriceView.setVisibility(View.VISIBLE);
                // The strike flag is added to the paint's existing flags. It stays on after
                // reuse, but this view is GONE in the other branch.
                promotionPriceView.getPaint().setFlags(promotionPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                promotionPriceView.setText("¥" + bean.getFormatProductPrice());
                priceView.setText("¥" + bean.getFormatProductPromotionPrice());
            }
            numView.setText("件数：" + bean.getProductAmount());
            // The weight text is always cleared, so a recycled row never keeps an older value.
            weightView.setText("");
            specView.setText(bean.getSpecification());

            ImageLoaderUtils.displayImageForList(goodsImage, bean.getProductPicture(), imageOptions);

            // Only the first command drives the button; a null or empty list hides it.
            if(bean.getProductCommandList() == null || bean.getProductCommandList().size() == 0) {
                evaluateView.setVisibility(View.GONE);
            } else {
                evaluateView.setVisibility(View.VISIBLE);
                evaluateView.setText(bean.getProductCommandList().get(0).getText());
                // Only types "106" and "109" restyle the button. Any other type gets the
                // background and colour the layout gave it.
                evaluateView.setBackground(defaultEvaluateBackground);
                evaluateView.setTextColor(defaultEvaluateTextColors);
                // These are separate checks on one type string, which cannot equal both, so at
                // most one restyle applies.
                if("106".equals(bean.getProductCommandList().get(0).getType())) {
                    evaluateView.setBackground(context.getResources().getDrawable(R.drawable.fl_btn_00baf7_stoke));
                    evaluateView.setTextColor(context.getResources().getColor(R.color.fl_color_00baf7));
                }
                if("109".equals(bean.getProductCommandList().get(0).getType())) {
                    evaluateView.setBackground(context.getResources().getDrawable(R.drawable.fl_btn_c6c6c6_stoke));
                    evaluateView.setTextColor(context.getResources().getColor(R.color.fl_color_c6c6c6));
                }

            }

            // A new handler is set on every bind, also when the button is hidden, and it captures
            // this bean and dealCode.
            evaluateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The command list is read again at click time, so the type checked is the one
                    // on the bean when tapped, not when bound.
                    if (!(bean.getProductCommandList() == null || bean.getProductCommandList().size() == 0)) {
                        // Only type "106" navigates; "109" and any other type only call
                        // Monitor.onMonitorClick.
                        if ("106".equals(bean.getProductCommandList().get(0).getType())) {
                            // opens the goods evaluation page
                            Router.getInstance()
                                    .build("sxevalutegoods")
                                    .withString("dealcode", dealCode)
                                    .withLong("key_tradeid", bean.getTradeId())
                                    .withString("key_product_id", bean.getProductId())
                                    .withString("key_product_img_url", bean.getProductPicture())
                                    .withString("key_product_name", bean.getProductName())
                                    .withString("key_format_product_price", bean.getFormatProductPrice())
                                    .withString("key_product_amount", bean.getProductAmount())
                                    .navigate(context);
                        }

                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter$WaitGoodsViewHolder$1",
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // The row itself has no action; its click only calls Monitor.onMonitorClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter$WaitGoodsViewHolder$2",
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter$WaitGoodsViewHolder",
                    "com.quarinex.velbero.order.order.ui.adapter.FLTwoWaitGoodsAdapter", "bindView", false,
                    new Object[]{bean, dealCode}, new Class[]{ProductListBean.class, String.class}, void.class, 0, "", "", "", "",
                    "");
        }
    }
}
