/*
 * Builds the list shown after payment, where each item's getOrder() value is used as its view
 * type: 9 is a payment summary card, 10 is a row of up to two recommended products, 11 is a header
 * and 12 is an end marker. onCreateViewHolder inflates the layout for that type and gives the
 * product or pay-action listener to the holder that uses it. onBindViewHolder then hands the item
 * to the holder's bindData, which checks the model class before filling any view. When a product
 * row is bound, each half stores a skuid/msgid/row map as its tag, and the row's click handler
 * reads that tag back to report the product and send a tracking event.
 */
package com.quarinex.appcashier.cashier;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.model.CashierBannerModel;
import com.quarinex.appcashier.model.RecommendRespModel;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.base.ItemModel;

import app.util.EventTracker;

import com.quarinex.velbero.util.ImageLoaderUtils;

import java.util.HashMap;

public class RecommendAdapter extends ItemAdapter<ItemModel> {

    /**
     * Kept so the constructor can obtain the inflater from it.
     */
    private Context context;
    private LayoutInflater inflater;
    private OnProductClickListener productListener;
    private OnPayActionListener payListener;

    public RecommendAdapter(Context context, OnProductClickListener productListener, OnPayActionListener payListener) {
        this.context = context;
        this.productListener = productListener;
        this.payListener = payListener;
        // The inflater is looked up once here and reused for every holder created in
        // onCreateViewHolder.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected int onGetItemViewType(int position) {
        // The order value becomes the view type with no mapping, so it has to be one of 9, 10, 11
        // or 12 for onCreateViewHolder to build a holder. For example, an item whose getOrder()
        // returns 10 is inflated as a two-product row.
        return getItem(position).getOrder();
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(int viewType, ViewGroup viewGroup) {
        BaseRecommendHolder holder = null;

        // A view type outside 9 to 12 matches no case, so the method returns the initial null.
        switch (viewType) {
            case 9:
                // Only the pay card and the product row receive a listener; the header and end
                // holders take none.
                holder = new PayInfoHolder(inflater.inflate(R.layout.item_pay_payinfo, viewGroup, false), payListener);
                break;

            case 10:
                holder = new RecommendProductHolder(inflater.inflate(R.layout.item_cashier_pay_recommend, viewGroup, false), productListener);
                break;
            case 11:
                holder = new RecommendHeadHolder(inflater.inflate(R.layout.item_cashier_recommend_head, viewGroup, false));
                break;
            case 12:
                holder = new RecommendEndHolder(inflater.inflate(R.layout.item_pay_recommend_end, viewGroup, false));
                break;
        }

        return holder;
    }

    @Override
    protected void onBindViewHolder(int position, ItemViewHolder holder) {
        // Every holder built above extends BaseRecommendHolder; a holder of any other type is left
        // unbound.
        if (holder instanceof BaseRecommendHolder) {
            BaseRecommendHolder baseHolder = (BaseRecommendHolder) holder;
            baseHolder.bindData(getItem(position));
        }
    }

    /**
     * Common base for the four holders. The default bindData does nothing, so holders with fixed
     * content (header, end) need no override.
     */
    public static class BaseRecommendHolder extends ItemViewHolder {

        public BaseRecommendHolder(View itemView) {
            super(itemView);
        }

        public void bindData(ItemModel item) {

        }
    }

    /**
     * One list row holding two product cells side by side. Both cells report taps to this holder's
     * onClick, which tells them apart by view id and takes the product data from each cell's tag.
     */
    public static class RecommendProductHolder extends BaseRecommendHolder implements View.OnClickListener {

        /**
         * Kept so bindData can tag the whole row with its model.
         */
        private View itemView;
        private OnProductClickListener listener;

        private ImageView leftPicImage;
        private TextView leftTitleText, leftPriceText, leftOldPriceText;
        private LinearLayout leftLayout;
        private ImageView leftGlobalImage;

        private ImageView rightPicImage;
        private TextView rightTitleText, rightPriceText, rightOldPriceText;
        private LinearLayout rightLayout;
        private ImageView rightGlobalImage;

        private Context context;

        public RecommendProductHolder(View itemView, OnProductClickListener listener) {
            super(itemView);
            // The view's context is used to resolve the price format string and to convert dp to
            // pixels.
            this.context = itemView.getContext();
            this.itemView = itemView;
            this.listener = listener;
            leftPicImage = (ImageView) this.itemView.findViewById(R.id.iv_product_icon_left);
            leftGlobalImage = (ImageView) this.itemView.findViewById(R.id.iv_global_left);
            leftTitleText = (TextView) this.itemView.findViewById(R.id.tv_title_left);
            leftPriceText = (TextView) this.itemView.findViewById(R.id.tv_price_left);
            leftOldPriceText = (TextView) this.itemView.findViewById(R.id.tv_price_old_left);
            leftLayout = (LinearLayout) this.itemView.findViewById(R.id.ll_recommend_product_left);

            rightPicImage = (ImageView) this.itemView.findViewById(R.id.iv_product_icon_right);
            rightGlobalImage = (ImageView) this.itemView.findViewById(R.id.iv_global_right);
            rightTitleText = (TextView) this.itemView.findViewById(R.id.tv_title_right);
            rightPriceText = (TextView) this.itemView.findViewById(R.id.tv_price_right);
            rightOldPriceText = (TextView) this.itemView.findViewById(R.id.tv_price_old_right);
            rightLayout = (LinearLayout) this.itemView.findViewById(R.id.ll_recommend_product_right);

            // setFlags replaces every existing paint flag with strike-through plus anti-alias, so
            // the market price is drawn crossed out. It is set once here because the paint belongs
            // to the TextView and persists across binds.
            leftOldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            rightOldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // Both halves share one listener; the data for each tap comes from the tag that
            // bindData sets on that half.
            leftLayout.setOnClickListener(this);
            rightLayout.setOnClickListener(this);
        }

        @Override
        public void bindData(ItemModel item) {
            super.bindData(item);

            // Items of any other model class are skipped, and the views keep whatever they showed
            // before.
            if (item instanceof RecommendRespModel.RecommendRowModel) {

                RecommendRespModel.RecommendRowModel model = (RecommendRespModel.RecommendRowModel) item;
                RecommendRespModel.RecommendProductModel left = model.getLeftModel();
                RecommendRespModel.RecommendProductModel right = model.getRightModel();

                // The whole row is tagged with its model, while onClick reads the per-half map
                // tags set below.
                itemView.setTag(model);

                // Each half is either filled from its product or cleared. Clearing means a rebound
                // row without a right or left product shows nothing from an earlier bind.
                if (left != null) {

                    ImageLoaderUtils.displayImage(leftPicImage, left.getPicurl());
                    leftTitleText.setText(left.getSkuname());

                    // The sell price goes through the cashier_price_no_space format. The size span
                    // covers only index 0 to 1, so just the first character is drawn at 10dp and
                    // the rest keeps the TextView's own size.
                    SpannableStringBuilder strBuilder = new SpannableStringBuilder(String.format(context.getString(R.string.cashier_price_no_space),
                            CashierUtils.formatNumber(left.getSellprice())));
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CashierUtils.dpToPx(context, 10.0F));
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at
                    // its edges.
                    strBuilder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    leftPriceText.setText(strBuilder);

                    // The market price string is built the same way even when it ends up hidden
                    // below.
                    SpannableStringBuilder priceOldStr = new SpannableStringBuilder(String.format(context.getString(R.string.cashier_price_no_space),
                            CashierUtils.formatNumber(left.getMarketprice())));
                    AbsoluteSizeSpan priceOldSpan = new AbsoluteSizeSpan(CashierUtils.dpToPx(context, 10.0F));
                    priceOldStr.setSpan(priceOldSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The crossed-out market price shows only when the sell price is strictly
                    // lower. For example, a sell price of 59 against a market price of 79 shows
                    // it, while 79 against 79 hides it.
                    if (left.getSellprice() < left.getMarketprice()) {
                        leftOldPriceText.setVisibility(View.VISIBLE);
                        leftOldPriceText.setText(priceOldStr);
                    } else {
                        leftOldPriceText.setVisibility(View.GONE);
                    }

                    // onClick reads these three keys back by name, so the key strings here and
                    // there must stay identical.
                    HashMap<String, String> mapLeft = new HashMap<>();
                    mapLeft.put("skuid", left.getSkuid());
                    mapLeft.put("msgid", model.getMsgid());

                    // The tracked row number is 1-based: model row 0 is stored as "1".
                    int row = model.getRow() + 1;
                    mapLeft.put("row", String.valueOf(row));

                    // The global badge is shown only for products whose isGlobal() returns true.
                    leftGlobalImage.setVisibility(left.isGlobal() ? View.VISIBLE : View.GONE);

                    leftLayout.setTag(mapLeft);

                } else {
                    // Clearing the tag as well as the views makes onClick ignore taps on this
                    // empty half.
                    leftPicImage.setImageBitmap(null);
                    leftTitleText.setText(null);
                    leftPriceText.setText(null);
                    leftOldPriceText.setText(null);
                    leftLayout.setTag(null);
                    leftGlobalImage.setVisibility(View.GONE);

                }
                // Mirrors the left-cell logic for the right product, using the same format, the
                // 10dp first-character span and the same old-price rule.
                if (right != null) {
                    ImageLoaderUtils.displayImage(rightPicImage, right.getPicurl());
                    rightTitleText.setText(right.getSkuname());
                    SpannableStringBuilder strBuilder = new SpannableStringBuilder(String.format(context.getString(R.string.cashier_price_no_space),
                            CashierUtils.formatNumber(right.getSellprice())));
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CashierUtils.dpToPx(context, 10.0F));
                    strBuilder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rightPriceText.setText(strBuilder);

                    SpannableStringBuilder priceOldStr = new SpannableStringBuilder(String.format(context.getString(R.string.cashier_price_no_space),
                            CashierUtils.formatNumber(right.getMarketprice())));
                    AbsoluteSizeSpan priceOldSpan = new AbsoluteSizeSpan(CashierUtils.dpToPx(context, 10.0F));
                    priceOldStr.setSpan(priceOldSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (right.getSellprice() < right.getMarketprice()) {
                        rightOldPriceText.setVisibility(View.VISIBLE);
                        rightOldPriceText.setText(priceOldStr);
                    } else {
                        rightOldPriceText.setVisibility(View.GONE);
                    }
                    rightGlobalImage.setVisibility(right.isGlobal() ? View.VISIBLE : View.GONE);
                    HashMap<String, String> mapRight = new HashMap<>();
                    mapRight.put("skuid", right.getSkuid());
                    mapRight.put("msgid", model.getMsgid());
                    // The same 1-based row number as the left half, taken from the shared row
                    // model.
                    int row = model.getRow() + 1;
                    mapRight.put("row", String.valueOf(row));
                    rightLayout.setTag(mapRight);

                } else {
                    rightPicImage.setImageBitmap(null);
                    rightTitleText.setText(null);
                    rightPriceText.setText(null);
                    rightOldPriceText.setText(null);
                    // A null tag here makes taps on the empty right half return early in onClick.
                    rightLayout.setTag(null);
                    rightGlobalImage.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Without a listener a tap does nothing at all, and the tracking event below is not
            // sent either.
            if (listener == null) {
                return;
            }

            int id = v.getId();
            // The cast relies on bindData setting these tags only to a HashMap of strings or to
            // null.
            HashMap<String, String> productTag = (HashMap<String, String>) v.getTag();
            // empty product slot has no tag
            if (productTag == null) {
                return;
            }
            String skuid = productTag.get("skuid");
            String row = productTag.get("row");
            String msgid = productTag.get("msgid");

            // The product callback fires only for one of the two cell ids and only when a skuid is
            // present.
            if ((id == R.id.ll_recommend_product_left || id == R.id.ll_recommend_product_right) && skuid != null) {
                listener.onProductClick(skuid);
            }
            // The event fires for every tagged tap. Its label joins skuid, the 1-based row and
            // msgid with underscores: skuid "A1", row "2" and msgid "m" give "A1_2_m". A missing
            // value appears as "null" through string concatenation.
            EventTracker.track("", "001", "10020", "", "20482", skuid + "_" + row + "_" + msgid);
        }
    }

    /**
     * Shows the header layout exactly as inflated; it inherits the empty bindData.
     */
    public static class RecommendHeadHolder extends BaseRecommendHolder {

        private TextView titleText;

        RecommendHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The end marker's text is fixed, so it is set once in the constructor rather than on each
     * bind.
     */
    public static class RecommendEndHolder extends BaseRecommendHolder {

        private TextView endText;

        public RecommendEndHolder(View itemView) {
            super(itemView);
            endText = (TextView) itemView.findViewById(R.id.tv_recomment_end);
            endText.setText(R.string.cashier_recommend_end);
        }
    }

    /**
     * Summary card shown after a successful payment. It displays price, order code, time, discount
     * and optional red-share, coupon and dianZong entries, and its three tappable views forward to
     * OnPayActionListener.
     */
    public static class PayInfoHolder extends BaseRecommendHolder implements View.OnClickListener {
        private TextView priceText;
        private TextView orderCodeText;
        private TextView timeText;
        private TextView paymentText;
        private TextView discountText;

        private Context context;

        private ImageView redShareImage;

        private ImageView couponImage;
        private LinearLayout paymentLayout;
        private LinearLayout discountLayout;
        private OnPayActionListener listener;
        private ViewGroup dianZongLayout;

        public PayInfoHolder(View itemView, OnPayActionListener listener) {
            super(itemView);
            this.listener = listener;
            this.context = itemView.getContext();
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            orderCodeText = (TextView) itemView.findViewById(R.id.tv_order_code);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            paymentText = (TextView) itemView.findViewById(R.id.tv_order_payment);
            discountText = (TextView) itemView.findViewById(R.id.tv_order_discount);

            redShareImage = (ImageView) itemView.findViewById(R.id.red_iv);

            couponImage = (ImageView) itemView.findViewById(R.id.pay_success_coupon_iv);

            paymentLayout = (LinearLayout) itemView.findViewById(R.id.ll_layout_payment);
            discountLayout = (LinearLayout) itemView.findViewById(R.id.ll_layout_discount);
            dianZongLayout = (ViewGroup) itemView.findViewById(R.id.rl_dian_zong_wx);

            // All three tap targets share onClick, which dispatches on the view id.
            redShareImage.setOnClickListener(this);
            couponImage.setOnClickListener(this);
            dianZongLayout.setOnClickListener(this);
        }

        @Override
        public void bindData(ItemModel item) {
            super.bindData(item);
            // Only a PaySuccessModel fills the card; any other item leaves it unchanged.
            if (item instanceof RecommendRespModel.PaySuccessModel) {
                RecommendRespModel.PaySuccessModel payInfo = (RecommendRespModel.PaySuccessModel) item;

                // The main price uses the same format and the same 10dp first-character span as
                // the product prices.
                SpannableStringBuilder priceStr = new SpannableStringBuilder(String.format(
                        context.getString(R.string.cashier_price_no_space),
                        CashierUtils.formatNumber(payInfo.getPrice())));
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CashierUtils.dpToPx(context, 10.0F));
                priceStr.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                priceText.setText(priceStr);
                orderCodeText.setText(payInfo.getOrdercode());
                timeText.setText(CashierUtils.formatDateTime(payInfo.getTime()));
                String paymentPrice = CashierUtils.formatNumber(payInfo.getPayment());
                // The payment and discount amounts use the same format string but carry no size
                // span. String.valueOf on a String returns it unchanged, or "null" for a null
                // reference.
                String paymentTxt = String.format(context.getString(R.string.cashier_price_no_space), String.valueOf(paymentPrice));
                paymentText.setText(paymentTxt);
                String disCountText = CashierUtils.formatNumber(payInfo.getDiscount());
                discountText.setText(String.format(context.getString(R.string.cashier_price_no_space), String.valueOf(disCountText)));
                // The payment row is hidden on every bind, even though its text is set just above.
                paymentLayout.setVisibility(View.GONE);
                // The discount row appears only for a discount above zero; zero or a negative
                // value hides it.
                discountLayout.setVisibility(payInfo.getDiscount() > 0 ? View.VISIBLE : View.GONE);
                // The dianZong entry is visible only when the model carries its data.
                if (payInfo.getCashierPaySuccessDianZongModel() != null) {
                    dianZongLayout.setVisibility(View.VISIBLE);
                } else {
                    dianZongLayout.setVisibility(View.GONE);
                }

                //红包
                RecommendRespModel.RedShareInfo redShareInfo = payInfo.getRedShareInfo();
                // The image URL goes through formatImage before loading. When there is no
                // red-share info, the bitmap is cleared so no earlier image remains in the hidden
                // view.
                if (redShareInfo != null) {
                    redShareImage.setVisibility(View.VISIBLE);
                    String redUrl = ImageLoaderUtils.formatImage(redShareInfo.getImage());
                    ImageLoaderUtils.displayImage(redShareImage, redUrl);
                } else {
                    redShareImage.setVisibility(View.GONE);
                    redShareImage.setImageBitmap(null);
                }

                //优惠券逻辑
                CashierBannerModel.CashierBannerItem couponInfo = payInfo.getCouponInfo();

                // Same pattern as the red-share image: shown and loaded when coupon info exists,
                // hidden and cleared otherwise.
                if (couponInfo != null) {
                    couponImage.setVisibility(View.VISIBLE);
                    String couponUrl = ImageLoaderUtils.formatImage(couponInfo.getPic());
                    ImageLoaderUtils.displayImage(couponImage, couponUrl);
                } else {
                    couponImage.setVisibility(View.GONE);
                    couponImage.setImageBitmap(null);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored when no listener was supplied, and ids other than the three known
            // ones match no branch.
            if (listener != null) {
                int id = v.getId();
                if (id == R.id.red_iv) {
                    listener.onRedShareClick();
                } else if (id == R.id.pay_success_coupon_iv) {
                    listener.onCouponClick();
                } else if (id == R.id.rl_dian_zong_wx) {
                    listener.onDianZongClick();
                }
            }
        }
    }

    /**
     * Callbacks for the pay card's three tappable entries, one for each view id handled in
     * PayInfoHolder.onClick.
     */
    public interface OnPayActionListener {
        void onRedShareClick();

        void onCouponClick();

        void onDianZongClick();
    }

    /**
     * Receives the skuid of the tapped product cell, and only when that skuid is non-null.
     */
    public interface OnProductClickListener {
        void onProductClick(String skuId);
    }

}
