/*
 * Builds the rows of a checkout list. Each item model's order value is used as its view type, and
 * that type picks a view holder and layout. Binding casts the model and fills the row's views.
 * Most clicks are handed to listeners given to the constructor: rows, instalment cells, the card
 * list and the promotion row. The expand/collapse row and the two-option amount row handle their
 * own clicks and report through PayTypeListener. The adapter also stores selection values (card,
 * instalment total, promotion, amounts, flags) that the screen sets and reads through its
 * accessors; no view holder reads them.
 */
package com.quarinex.appcashier.cashier;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.activity.CashierActivity;
import com.quarinex.appcashier.activity.WalletAuthH5Activity;
import com.quarinex.appcashier.model.BxhDetailModel;
import com.quarinex.appcashier.model.BxhDisableModel;
import com.quarinex.appcashier.model.BxhItem;
import com.quarinex.appcashier.model.BxhPromotionModel;
import com.quarinex.appcashier.model.AmountItem;
import com.quarinex.appcashier.model.CashierCardPayItem;
import com.quarinex.appcashier.model.CashierPayTypeGroup;
import com.quarinex.appcashier.model.CashierPayTypeResp;
import com.quarinex.appcashier.model.OrderAmountModel;
import com.quarinex.appcashier.model.OrderNoticeItem;
import com.quarinex.appcashier.pay.PayConstants;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.base.ItemModel;
import com.quarinex.component.dialog.ConfirmDialog;

import app.util.EventTracker;
import app.AppHolder;
import cashier.CashierOptions;

/**
 * 收银台Adapter
 */
public class CashierAdapter extends ItemAdapter<ItemModel> {
    /**
     * Pay info for the order. It is null until setOrderPayModel is called, and getOrderPayModel
     * hides that null from callers.
     */
    private CashierPayTypeResp.CashierPayInfo orderPayModel;
    private Context context;
    private LayoutInflater inflater;
    /**
     * These four listeners are stored here and handed to the holders when they are created, so
     * each inflated row shares the same listener instances.
     */
    private View.OnClickListener rowClickListener;
    private View.OnClickListener detailClickListener;
    private View.OnClickListener cardClickListener;
    private View.OnClickListener promotionClickListener;
    /**
     * Handed to the expand/collapse holder and the two-option amount holder, which call it
     * directly after changing their own model state.
     */
    private PayTypeListener payTypeListener;
    /**
     * Starts at -1 and is only stored and returned here. Nothing in this adapter reads it back.
     */
    private Integer selectedInstalmentTotal = -1;
    private String promotionCfs;
    /**
     * Starts as an empty string rather than null, so callers reading it before any set get "" and
     * not null.
     */
    private String selectedTotalPayBack = "";
    private String bxhPayAmount = "";
    private String currentCardName;
    /**
     * Left at the int default of 0 until setClickedPayType is called. Only stored and returned.
     */
    private int clickedPayType;
    /**
     * Holds a string "-1" until a card id is set. Stored for the screen; the holders keep their
     * own card tags.
     */
    private String currentCardId = "-1";
    /**
     * Stored for callers only. The expand/collapse row uses its group model's own flag, not this
     * field.
     */
    private boolean expand = false;
    private String xbParam;
    private String seType;

    /**
     * Delegates to createViewHolder. Because that method is protected, a subclass can change the
     * type-to-layout mapping without touching this override.
     */
    @Override
    protected ItemViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        return createViewHolder(viewType, parent);
    }

    /**
     * The context is kept for inflation and is also given to several holders. Those holders cast
     * it to CashierActivity when showing a dialog, so it must be that activity for those rows to
     * work.
     */
    public CashierAdapter(Context context, View.OnClickListener rowClickListener
            , View.OnClickListener detailClickListener, View.OnClickListener cardClickListener
            , View.OnClickListener promotionClickListener, PayTypeListener listener) {
        super();
        this.context = context;
        // The inflater is fetched once here and reused for every createViewHolder call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rowClickListener = rowClickListener;
        this.detailClickListener = detailClickListener;
        this.cardClickListener = cardClickListener;
        this.promotionClickListener = promotionClickListener;
        this.payTypeListener = listener;
    }

    /**
     * Only replaces the reference; it does not refresh any rows.
     */
    public void setOrderPayModel(CashierPayTypeResp.CashierPayInfo orderPayModel) {
        this.orderPayModel = orderPayModel;
    }

    public CashierPayTypeResp.CashierPayInfo getOrderPayModel() {
        // Never returns null. When nothing is set, it builds a new empty instance on each call, so
        // changes made to that returned object are not kept.
        return orderPayModel == null ? new CashierPayTypeResp.CashierPayInfo() : orderPayModel;
    }

    public int getClickedPayType() {
        return clickedPayType;
    }

    public void setClickedPayType(int clickedPayType) {
        this.clickedPayType = clickedPayType;
    }

    /**
     * Maps view types 1 through 11 to holders, each inflated without attaching to the parent. Any
     * other value falls to default and returns null, which onBindViewHolder then skips.
     */
    protected CashierViewHolder createViewHolder(int viewType, ViewGroup parent) {
        CashierViewHolder holder = null;
        switch (viewType) {
            case 1:
                // Only the tips, pay-way, instalment title and instalment detail holders receive
                // the context, because they read strings, colours or the activity from it.
                holder = new TopTipsViewHolder(context, inflater.inflate(R.layout.item_cashier_top_tips, parent, false));
                break;
            case 2:
                holder = new OrderAmountViewHolder(inflater.inflate(R.layout.item_cashier_order_amount, parent, false));
                break;
            case 3:
                holder = new PayWayViewHolder(context, inflater.inflate(R.layout.item_cashier_way, parent, false), rowClickListener, cardClickListener);
                break;
            case 4:
                holder = new BxhTitleViewHolder(context, inflater.inflate(R.layout.item_cashier_bxh_title, parent, false));
                break;
            case 5:
                holder = new BxhDetailViewHolder(context, inflater.inflate(R.layout.item_cashier_bxh_detail, parent, false), detailClickListener);
                break;
            case 6:
                holder = new BxhPromotionViewHolder(inflater.inflate(R.layout.item_cashier_bxh_promotion_type, parent, false), promotionClickListener);
                break;
            case 7:
                holder = new BxhDisableViewHolder(inflater.inflate(R.layout.item_cashier_bxh_disable_msg, parent, false));
                break;
            case 8:
                // Type 8 reuses the amount holder on a spacer layout. Its bind only touches
                // amountTv when the model is an OrderAmountModel.
                holder = new OrderAmountViewHolder(inflater.inflate(R.layout.item_cashier_space, parent, false));
                break;
            case 9:
                holder = new OtherPayTitleViewHolder(inflater.inflate(R.layout.item_cashier_other_pay_type_title, parent, false));
                break;
            case 10:
                // Types 10 and 11 receive the PayTypeListener instead of a plain click listener,
                // because they handle their own clicks and report typed events.
                holder = new MorePayViewHolder(inflater.inflate(R.layout.item_cashier_more_pay_type, parent, false), payTypeListener);
                break;
            case 11:
                holder = new XbViewHolder(inflater.inflate(R.layout.item_cashier_xing_bei_amount, parent, false), payTypeListener);
                break;

            default:
                break;
        }
        return holder;
    }

    @Override
    protected int onGetItemViewType(int position) {
        // The model's getOrder value is the view type. It has to be one of the numbers that
        // createViewHolder handles, or that row gets no holder.
        ItemModel model = getItem(position);
        return model.getOrder();
    }

    @Override
    protected void onBindViewHolder(int position, ItemViewHolder holder) {
        // A null holder (from an unknown view type) is skipped. The cast holds because
        // createViewHolder only ever returns CashierViewHolder subclasses or null.
        if (holder != null) {
            CashierViewHolder viewHolder = (CashierViewHolder) holder;
            viewHolder.bind(getItem(position));
        }
    }

    /**
     * 获取已选择的其他支付方式
     */
    public Integer getSelectOtherPayType() {
        CashierPayTypeResp.CashierPayInfo info = getOrderPayModel();
        if (info == null) {
            return 0;
        }
        // Since getOrderPayModel always returns an object, this passes either the set pay info or
        // an empty one to CashierUtils.getFirstPayTypeId.
        return CashierUtils.getFirstPayTypeId(info);
    }

    public String getCurrentCardID() {
        return currentCardId;
    }

    public void setCurrentCardID(String currentCardId) {
        this.currentCardId = currentCardId;
    }

    public void setCurrentCardName(String currentCardName) {
        this.currentCardName = currentCardName;
    }

    public String getCurrentCardName() {
        return currentCardName;
    }

    public Integer getSelectedInstalmentTotal() {
        return selectedInstalmentTotal;
    }

    public void setSelectedInstalmentTotal(Integer total) {
        this.selectedInstalmentTotal = total;
    }

    public String getPromotionCfs() {
        return promotionCfs;
    }

    public void setPromotionCfs(String cfs) {
        promotionCfs = cfs;
    }

    public String getSelectedTotalPayBack() {
        return selectedTotalPayBack;
    }

    public void setSelectedTotalPayBack(String selectedTotalPayBack) {
        this.selectedTotalPayBack = selectedTotalPayBack;
    }

    public String getBxhPayAmount() {
        return bxhPayAmount;
    }

    public void setBxhPayAmount(String bxhPayAmount) {
        this.bxhPayAmount = bxhPayAmount;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getXbParam() {
        return xbParam;
    }

    public void setXbParam(String xbParam) {
        this.xbParam = xbParam;
    }

    public String getSeType() {
        return seType;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    /**
     * Callback used by the self-handling rows. It reports a chosen option key, or a group whose
     * expand flag has already been flipped.
     */
    public interface PayTypeListener {
        /**
         * 点击支付方式，方式Id
         *
         * @param payType
         */
        void onPayTypeClicked(int payType);

        /**
         * 分组项被展开或收起
         *
         * @param group
         */
        void onGroupExpandChanged(CashierPayTypeGroup group);
    }

    /**
     * Base holder with an empty bind. Subclasses override bind only when they have views to fill,
     * so OtherPayTitleViewHolder needs no override.
     */
    static class CashierViewHolder extends ItemViewHolder {
        CashierViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(ItemModel model) {
        }
    }

    private static class TopTipsViewHolder extends CashierViewHolder {
        Context context;
        TextView tipsTv;

        TopTipsViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            tipsTv = itemView.findViewById(R.id.tip_tv);
        }

        @Override
        public void bind(ItemModel model) {
            // Every bind below checks the model type with instanceof. A model of another type
            // leaves the row's views exactly as they were.
            super.bind(model);
            if (model instanceof OrderNoticeItem) {
                OrderNoticeItem tipModel = (OrderNoticeItem) model;
                tipsTv.setText(tipModel.getTips());
            }
        }
    }

    private static class OrderAmountViewHolder extends CashierViewHolder {

        private TextView amountTv;

        OrderAmountViewHolder(final View view) {
            super(view);
            amountTv = view.findViewById(R.id.amount_tv);
        }

        @Override
        public void bind(ItemModel model) {
            super.bind(model);
            if (model instanceof OrderAmountModel) {
                OrderAmountModel order = (OrderAmountModel) model;
                // The theme comes from the app-wide AppHolder on every bind, so a theme change
                // shows up the next time the row is bound.
                CashierOptions theme = AppHolder.getInstance().getThemeConfig();
                // The theme color is applied only when it is non-zero; otherwise the layout's own
                // color stays.
                if (theme != null && theme.getSumTextColor() != 0) {
                    amountTv.setTextColor(theme.getSumTextColor());
                }
                amountTv.setText(order.getAmount());
            }
        }
    }

    /**
     * Row for one payment method. It shows an icon, name, balance, amount and discount, plus an
     * optional open/activate button or card-list icon depending on the pay type.
     */
    private static class PayWayViewHolder extends CashierViewHolder {
        View.OnClickListener rowListener;
        View.OnClickListener cardListener;
        Context context;

        ViewGroup container;
        TextView selectedIcon;
        ImageView payIcon;
        TextView accountName;
        TextView accountLeft;
        TextView payAmount;
        TextView discountTv;
        TextView openTv;
        ImageView cardListIcon;

        PayWayViewHolder(Context context, View view, View.OnClickListener rowListener, View.OnClickListener cardListener) {
            super(view);
            this.rowListener = rowListener;
            this.cardListener = cardListener;
            this.context = context;
            container = view.findViewById(R.id.cashier_Item_RL);
            selectedIcon = view.findViewById(R.id.sel_tv);
            payIcon = view.findViewById(R.id.pay_image);
            accountName = view.findViewById(R.id.account_name_tv);
            accountLeft = view.findViewById(R.id.account_left_tv);
            payAmount = view.findViewById(R.id.pay_amount_tv);
            discountTv = view.findViewById(R.id.discountTv);
            openTv = view.findViewById(R.id.pay_open_tv);
            cardListIcon = view.findViewById(R.id.card_list_tv);
        }

        @Override
        public void bind(final ItemModel model) {
            super.bind(model);
            if (model instanceof CashierCardPayItem) {
                final CashierCardPayItem item = (CashierCardPayItem) model;
                container.setEnabled(item.isEnabled());
                // The row listener is shared by all rows. It tells them apart through the pay type
                // stored as a view tag under R.id.tag_pay_type.
                container.setOnClickListener(rowListener);
                container.setTag(R.id.tag_pay_type, item.getPayType());
                payIcon.setEnabled(item.isEnabled());
                selectedIcon.setSelected(item.isSelected());
                // The default selector is set first so each bind starts from it. The theme check
                // at the end can then replace it.
                selectedIcon.setBackgroundResource(R.drawable.icon_wallet_selector);
                // Enabled rows load the normal icon and disabled rows the unable icon. The icon
                // resource is also passed to CashierUtils.loadImage.
                CashierUtils.loadImage(item.isEnabled() ? item.getIcon() : item.getIconUnable(), payIcon, item.getIconResource());
                accountName.setText(item.getName());
                accountLeft.setText(item.getLeft());
                // The balance line is hidden when the text is null or empty.
                accountLeft.setVisibility(TextUtils.isEmpty(item.getLeft()) ? View.GONE : View.VISIBLE);

                // 是否显示支付金额
                boolean isShowPayAmount = true;
                // The amount is shown in two cases: the row is selected with a non-empty amount,
                // or getPaid() is above zero. For example, unselected with paid 5 shows
                // getAmount(); selected with amount "10" and paid 0 also shows it; unselected with
                // paid 0 hides it.
                if (!item.isSelected()
                        || TextUtils.isEmpty(item.getAmount())) {
                    isShowPayAmount = false;
                }
                boolean isPayedAmount = item.getPaid() > 0 ? true : false;
                if (!isShowPayAmount && !isPayedAmount) {
                    payAmount.setVisibility(View.GONE);
                } else {
                    payAmount.setText(item.getAmount());
                    payAmount.setVisibility(View.VISIBLE);
                }

                // The open button, card-list icon and amount click are reset here before the
                // pay-type branches. This way a row bound again does not keep a button or listener
                // from its previous item. Only the branches below turn them back on.
                openTv.setVisibility(View.GONE);

                // 优惠金额
                if (TextUtils.isEmpty(item.getDiscount())) {
                    discountTv.setVisibility(View.GONE);
                } else {
                    discountTv.setText(item.getDiscount());
                    discountTv.setVisibility(View.VISIBLE);
                }
                cardListIcon.setVisibility(View.GONE);
                payAmount.setOnClickListener(null);

                int payType = item.getPayType();
                // Only this pay type can show the card-list icon. It needs the row to be selected
                // and isShowCardList to be true, and then both the icon and the amount text open
                // the card list.
                if (10000 == payType) {
                    selectedIcon.setBackgroundResource(R.drawable.icon_wallet_selector);
                    if (item.isSelected() && item.isShowCardList()) {
                        cardListIcon.setVisibility(View.VISIBLE);
                        cardListIcon.setOnClickListener(cardListener);
                        payAmount.setOnClickListener(cardListener);
                    } else {
                        cardListIcon.setVisibility(View.GONE);
                        payAmount.setOnClickListener(null);
                    }
                } else if (1000 == payType) {
                    selectedIcon.setBackgroundResource(R.drawable.icon_wallet_selector);
                } else if (PayConstants.PAY_TYPE_BANK_CARD == payType) {
                    // For bank cards, the card id and card number are added as extra tags on the
                    // row so the row listener can read which card was tapped.
                    container.setTag(R.id.tag_card_id, item.getCardId());
                    container.setTag(R.id.tag_card_name, item.getCardNo());
                } else if (66 == payType) {
                    // If the button or context is missing, bind returns here. The theme icon
                    // override at the end of bind is then not reached for this row.
                    if (openTv == null || context == null) {
                        return;
                    }
                    openTv.setText(context.getString(R.string.open_now));
                    // The button is visible only while the item is not yet opened.
                    openTv.setVisibility(item.isOpened() ? View.GONE : View.VISIBLE);
                    openTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records a tracking event before showing the dialog. The last
                            // argument is "1" here and "2" in the instalment branch.
                            EventTracker.track("110401", "001", "10018", "", "200120", "1");
                            ConfirmDialog dialog = ConfirmDialog.createWithTitleMessagePos(null, item.getAdDesc(), context.getString(R.string.i_know), null);
                            // Shows a one-button dialog with the item's ad description. The cast
                            // requires the holder's context to be a CashierActivity.
                            dialog.show(((CashierActivity) context).getSupportFragmentManager(), null);
                        }
                    });
                } else if (PayConstants.PAY_TYPE_INSTALMENT == payType) {
                    if (openTv == null || context == null) {
                        return;
                    }
                    // Uses the server-provided button name when present, and falls back to the
                    // local "active now" string when it is null or empty.
                    openTv.setText(TextUtils.isEmpty(item.getButtonName()) ? context.getString(R.string.active_now) : item.getButtonName());
                    openTv.setVisibility(item.isOpened() ? View.GONE : View.VISIBLE);
                    openTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventTracker.track("110401", "001", "10018", "", "200120", "2");
                            // Opens WalletAuthH5Activity with the item's button URL.
                            WalletAuthH5Activity.start(context,item.getButtonUrl());
                        }
                    });
                } else if (PayConstants.PAY_TYPE_XING_BEI == payType) {
                    if (openTv == null || context == null) {
                        return;
                    }
                    openTv.setText(TextUtils.isEmpty(item.getButtonName()) ? context.getString(R.string.active_now) : item.getButtonName());
                    openTv.setVisibility(item.isOpened() ? View.GONE : View.VISIBLE);
                    openTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shows the same ad-description dialog as the earlier branch, but
                            // records no tracking event.
                            ConfirmDialog dialog = ConfirmDialog.createWithTitleMessagePos(null, item.getAdDesc(), context.getString(R.string.i_know), null);
                            dialog.show(((CashierActivity) context).getSupportFragmentManager(), null);
                        }
                    });
                }

                // Applied after all the pay-type branches, so a positive theme drawable replaces
                // whatever selector they set. A value of 0 or below keeps the branch's choice.
                final CashierOptions theme = AppHolder.getInstance().getThemeConfig();
                if (theme != null && theme.getSelectIconDrawable() > 0) {
                    selectedIcon.setBackgroundResource(theme.getSelectIconDrawable());
                }
            }
        }
    }

    /**
     * Row with up to two instalment choices side by side. Each cell is tagged so the shared detail
     * listener can tell the pay type and instalment count.
     */
    private static class BxhDetailViewHolder extends CashierViewHolder {
        ViewGroup leftContainer;
        ViewGroup rightContainer;
        TextView leftInstalment;
        TextView leftServiceCharge;
        TextView rightInstalment;
        TextView rightServiceCharge;
        private View.OnClickListener clickListener;
        private Context context;

        BxhDetailViewHolder(Context context, View view, View.OnClickListener listener) {
            super(view);
            leftContainer = view.findViewById(R.id.left_bxh_detail);
            rightContainer = view.findViewById(R.id.right_bxh_detail);
            leftInstalment = view.findViewById(R.id.left_cashier_instalment);
            leftServiceCharge = view.findViewById(R.id.left_cashier_service_charge);
            rightInstalment = view.findViewById(R.id.right_cashier_instalment);
            rightServiceCharge = view.findViewById(R.id.right_cashier_service_charge);
            this.clickListener = listener;
            this.context = context;
        }

        @Override
        public void bind(ItemModel model) {
            super.bind(model);
            if (model instanceof BxhDetailModel) {
                BxhDetailModel item = (BxhDetailModel) model;
                // The left cell is always bound, so getLeftModel must not be null. Only the right
                // one is optional.
                bindInstalment(leftContainer, item.getPayType(), leftInstalment, leftServiceCharge, item.getLeftModel());
                if (item.getRightModel() != null) {
                    rightContainer.setVisibility(View.VISIBLE);
                    bindInstalment(rightContainer, item.getPayType(), rightInstalment, rightServiceCharge, item.getRightModel());
                } else {
                    // INVISIBLE rather than GONE, so the empty right cell still takes up its space
                    // in the layout.
                    rightContainer.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Tags the cell with the pay type and the instalment total. The detail click listener
         * reads these to know which count was picked.
         */
        private void bindInstalment(ViewGroup container,
                                    int payType, TextView instalment, TextView serviceCharge,
                                    BxhDetailModel.BxhInstalmentItem model) {
            container.setOnClickListener(clickListener);
            container.setTag(R.id.tag_pay_type, payType);
            container.setTag(R.id.tag_instalment_total, model.getInstalmentTotal());

            // Style is set from the selected and enabled flags before setEnabled, and then the
            // text is filled.
            CashierUtils.styleDetailItem(context, model.isSelected(), model.isEnabled(), container, instalment, serviceCharge);
            container.setEnabled(model.isEnabled());

            // The instalment label gets a checkmark prefix from CashierUtils when the cell is
            // selected.
            instalment.setText(CashierUtils.prefixCheckmark(model.isSelected(), model.getInstalment()));
            serviceCharge.setText(model.getServiceCharge());
        }
    }

    /**
     * Promotion row. It shows the promotion type text, and a tap goes to the promotion listener
     * from the adapter.
     */
    private static class BxhPromotionViewHolder extends CashierViewHolder {
        private ViewGroup container;
        private TextView descTv;
        private View.OnClickListener listener;

        BxhPromotionViewHolder(View view, View.OnClickListener listener) {
            super(view);
            container = view.findViewById(R.id.bxh_promotion_ll);
            descTv = view.findViewById(R.id.cashier_bxh_promotion_type_desc_tv);
            this.listener = listener;
        }

        @Override
        public void bind(ItemModel model) {
            super.bind(model);
            if (model instanceof BxhPromotionModel) {
                BxhPromotionModel promotionModel = (BxhPromotionModel) model;
                container.setOnClickListener(listener);
                descTv.setText(promotionModel.getPromotionType());
            }
        }
    }

    /**
     * Shows the text from BxhDisableModel.getDisableMsg.
     */
    private static class BxhDisableViewHolder extends CashierViewHolder {
        private TextView title;

        BxhDisableViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.bxh_promotion_disable_title_tv);
        }

        @Override
        public void bind(ItemModel model) {
            super.bind(model);
            if (model instanceof BxhDisableModel) {
                BxhDisableModel disableModel = (BxhDisableModel) model;
                title.setText(disableModel.getDisableMsg());
            }
        }
    }

    /**
     * Title row whose amount is styled by CashierUtils.colorizeAfterPrefix, which uses the context
     * for colours.
     */
    private static class BxhTitleViewHolder extends CashierViewHolder {

        private TextView amountTv;
        private Context context;

        BxhTitleViewHolder(Context context, View view) {
            super(view);
            amountTv = view.findViewById(R.id.bxh_amount);
            this.context = context;
        }

        @Override
        public void bind(ItemModel model) {
            super.bind(model);
            if (model instanceof AmountItem) {
                AmountItem amountItem = (AmountItem) model;
                // The styled CharSequence is set directly, so any spans it carries stay on the
                // text.
                CharSequence sequence = CashierUtils.colorizeAfterPrefix(amountItem.getAmount(), context);
                amountTv.setText(sequence);
            }
        }
    }

    /**
     * Static title row. Its layout has nothing to bind, so it keeps the empty base bind.
     */
    private static class OtherPayTitleViewHolder extends CashierViewHolder {

        OtherPayTitleViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Expand/collapse toggle for a group of pay types. It rotates an arrow icon and reports the
     * new state through PayTypeListener.
     */
    private static class MorePayViewHolder extends CashierViewHolder implements View.OnClickListener {
        private ViewGroup container;
        private ImageView icon;
        private CashierPayTypeGroup group;
        private PayTypeListener listener;
        private Animator expandAnimator;
        private Animator collapseAnimator;

        MorePayViewHolder(View view, PayTypeListener listener) {
            super(view);
            container = view.findViewById(R.id.cashier_more_pay);
            icon = view.findViewById(R.id.more_pay_iv);
            this.listener = listener;
            // The click listener is set once here, not in bind. onClick reads the group stored by
            // the latest bind.
            container.setOnClickListener(this);
        }

        @Override
        public void bind(ItemModel model) {
            super.bind(model);
            if (model instanceof CashierPayTypeGroup) {
                this.group = (CashierPayTypeGroup) model;
                // Bind sets the rotation directly with no animation: 180 degrees when expanded and
                // 0 when collapsed. This matches where the animations end.
                icon.setRotation(this.group.isExpand() ? 180 : 0);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            int id = v.getId();
            if (R.id.cashier_more_pay == id) {
                // Taps before any group is bound, or with no listener, do nothing.
                if (listener == null || group == null) {
                    return;
                }
                boolean currentExpand = this.group.isExpand();
                // The animation starts from the current state. Then the group's flag is flipped,
                // and only after that is the listener told, so it receives the group already
                // holding the new state.
                if (currentExpand) {
                    /*展开->收起*/
                    animateCollapse();
                } else {
                    /*收起->展开*/
                    animateExpand();
                }
                group.setExpand(!currentExpand);
                listener.onGroupExpandChanged(group);
            }
        }

        /**
         * Cancels a running collapse first so two animations never fight over the rotation. It
         * then animates from the current angle to 180 over 200 ms; a collapse cancelled at 90
         * degrees continues as 90 to 180.
         */
        private void animateExpand() {
            if (this.collapseAnimator != null && this.collapseAnimator.isRunning()) {
                this.collapseAnimator.cancel();
            }
            Animator anim = ObjectAnimator
                    .ofFloat(icon, "rotation", icon.getRotation(), 180)
                    .setDuration(200);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The running animator is recorded when it starts so the opposite animation
                    // can cancel it. It is cleared on end or cancel.
                    MorePayViewHolder.this.expandAnimator = animation;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    MorePayViewHolder.this.expandAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    MorePayViewHolder.this.expandAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            anim.start();
        }

        /**
         * Mirror of animateExpand. It cancels a running expand and then turns the icon from its
         * current angle back to 0 over 200 ms.
         */
        private void animateCollapse() {
            if (this.expandAnimator != null && this.expandAnimator.isRunning()) {
                this.expandAnimator.cancel();
            }
            Animator anim = ObjectAnimator
                    .ofFloat(icon, "rotation", icon.getRotation(), 0)
                    .setDuration(200);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    MorePayViewHolder.this.collapseAnimator = animation;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    MorePayViewHolder.this.collapseAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    MorePayViewHolder.this.collapseAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            anim.start();
        }
    }

    /**
     * Two-option amount row. Selecting one side deselects the other, redraws both, and reports the
     * chosen key.
     */
    private static class XbViewHolder extends CashierViewHolder implements View.OnClickListener {
        private PayTypeListener listener;
        BxhItem.BxhItemModel leftModel;
        private ViewGroup leftContainer;
        private TextView leftAmount;
        private TextView leftPromotion;

        BxhItem.BxhItemModel rightModel;
        private ViewGroup rightContainer;
        private TextView rightAmount;
        private TextView rightPromotion;

        XbViewHolder(View view, PayTypeListener listener) {
            super(view);
            this.listener = listener;
            leftContainer = view.findViewById(R.id.rl_xb_left);
            leftAmount = view.findViewById(R.id.tv_amount_left);
            leftPromotion = view.findViewById(R.id.tv_promotion_left);
            rightContainer = view.findViewById(R.id.rl_xb_right);
            rightAmount = view.findViewById(R.id.tv_amount_right);
            rightPromotion = view.findViewById(R.id.tv_promotion_right);

            // Both sides share this holder as their click listener and are told apart by view id
            // in onClick.
            leftContainer.setOnClickListener(this);
            rightContainer.setOnClickListener(this);
        }

        @Override
        public void bind(ItemModel model) {
            super.bind(model);
            if (model instanceof BxhItem) {
                BxhItem item = (BxhItem) model;
                this.leftModel = item.getLeftModel();
                // Either side may be null. bindSide then clears that side's views, and
                // clicks on it are ignored.
                this.rightModel = item.getRightModel();
                // Redraws both sides from the newly bound models.
                refreshAmounts();
            }
        }

        /**
         * Taps on a missing side, or on the side that is already selected, return without
         * redrawing or calling back. For example, left selected and tap right: right becomes 1,
         * left becomes 0, both redraw, and the right key is reported.
         */
        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            int id = v.getId();
            if (R.id.rl_xb_left == id) {
                if (leftModel == null) {
                    return;
                }
                if (leftModel.isSelected()) {
                    return;
                }
                // The selection flag is set as an int (1 or 0), while isSelected reads it back as
                // a boolean.
                leftModel.setSelected(1);
                if (rightModel != null) {
                    rightModel.setSelected(0);
                }
                refreshAmounts();
                /*回调*/
                this.listener.onPayTypeClicked(leftModel.getKey());
            } else if (R.id.rl_xb_right == id) {
                if (rightModel == null) {
                    return;
                }
                if (rightModel.isSelected()) {
                    return;
                }
                rightModel.setSelected(1);
                if (leftModel != null) {
                    leftModel.setSelected(0);
                }
                refreshAmounts();
                /*回调*/
                this.listener.onPayTypeClicked(rightModel.getKey());
            }
        }

        /**
         * Redraws both sides from the current models. It is used after bind and after each
         * selection change.
         */
        private void refreshAmounts() {
            bindSide(leftModel, leftContainer, leftAmount, leftPromotion);
            bindSide(rightModel, rightContainer, rightAmount, rightPromotion);
        }

        /**
         * Fills one side from its model. A null model clears the side: not selected, empty texts,
         * promotion hidden.
         */
        private void bindSide(BxhItem.BxhItemModel model, ViewGroup container, TextView amount, TextView promotion) {
            if (model != null) {
                container.setSelected(model.isSelected());
                // The container's selected and enabled states drive how the drawable state looks.
                // CashierUtils.setTextColorByState then sets the amount colour from the same two
                // flags.
                container.setEnabled(model.isEnabled());

                amount.setText(model.getAmount());

                CashierUtils.setTextColorByState(amount, model.isSelected(), model.isEnabled());
                promotion.setText(model.getPromotion());
                // The promotion line is hidden when its text is null or empty.
                promotion.setVisibility(TextUtils.isEmpty(model.getPromotion()) ? View.GONE : View.VISIBLE);
            } else {
                // Only selection and the texts are reset here. The container's enabled state stays
                // as it was last set.
                container.setSelected(false);
                amount.setText("");
                promotion.setText("");
                promotion.setVisibility(View.GONE);
            }
        }
    }
}
