/*
 * Drives the order confirmation list, where one RecyclerView shows rows of different kinds:
 * delivery packages, shopping bags, coupons, the price breakdown with a remark field, and points
 * payment. getItemViewType maps each item's model class to a fixed numeric id.
 * createItemViewHolder turns that id into a holder with its own layout, and bindItemViewHolder
 * casts the item back to its model and hands it to that holder's bind. Every holder reports user
 * actions through the one OrderActionListener given to the constructor. The package row reaches it
 * through a PackageActionListener bridge, and the bags row also writes the checkbox state back
 * into its model before reporting.
 */
package order.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.FLCouponModel;
import com.quarinex.velbero.order.order.ui.model.FLOrderModel;
import com.quarinex.velbero.order.order.ui.model.FLOrderShoppingBagsModel;
import com.quarinex.velbero.order.order.ui.model.FreightDetailBean;
import com.quarinex.velbero.util.FLUIUtils;

import app.adapter.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 生鲜订单确认页
 */
@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public class FLOrderConfirmAdapter extends RecyclerListAdapter<Object> {
    // Receiver of every user action from the rows; the same instance is passed to each holder on
    // every bind rather than stored per holder.
    private OrderActionListener listener;
    
    public FLOrderConfirmAdapter(Context context, OrderActionListener listener) {
        super(context);
        this.listener = listener;
    }
    
    // Views are inflated against the parent without attaching, so the layout params of each
    // item's root come from its layout.
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The ids here (1, 4, 5, 6, 8) must match those returned by getItemViewType and switched
        // on in bindItemViewHolder, since the three methods agree only through these numbers.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new PackageViewHolder(inflater.inflate(R.layout.item_order_package, parent, false));
                break;
            case 4:
                holder = new BagsViewHolder(inflater.inflate(R.layout.item_order_shopping_bags, parent, false));
                break;
            case 5:
                holder = new CouponViewHolder(inflater.inflate(R.layout.item_order_coupon, parent, false),viewContext);
                break;
            case 6:
                holder = new AmountViewHolder(inflater.inflate(R.layout.item_order_amount, parent, false),viewContext);
                break;
            case 8:
                holder = new PointsViewHolder(inflater.inflate(R.layout.item_order_points, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }
    
    // Switches on the holder's own view type, which RecyclerView took from getItemViewType for an
    // item of the same class, so each cast matches the item at that position. Coupon and amount
    // holders received the context at construction; package and bags holders receive it here.
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                ((PackageViewHolder) holder).bind(((FLOrderModel.PackageModle) items.get(position)),viewContext,listener);
                break;
            case 4:
                ((BagsViewHolder) holder).bind(((FLOrderModel.OrderBagsModel) items.get(position)),viewContext,listener);
                break;
            case 5:
                ((CouponViewHolder) holder).bind(((FLCouponModel) items.get(position)),listener);
                break;
            case 6:
                ((AmountViewHolder) holder).bind(((FLOrderModel.AmountModel) items.get(position)),listener);
                break;
            case 8:
                ((PointsViewHolder) holder).bind(((FLOrderModel.PointsModel)items.get(position)),listener);
        }
    }
    
    // Class checks run in order and the first match wins; for example an FLCouponModel yields 5,
    // which createItemViewHolder turns into a CouponViewHolder. Any other item class gets -1.
    @Override
    public int getItemViewType(int position) {
        int typeId = -1;
        if (items.get(position) instanceof FLOrderModel.PackageModle) {
            typeId = 1;
        } else if (items.get(position) instanceof FLOrderModel.OrderBagsModel) {
            typeId = 4;
        } else if (items.get(position) instanceof FLCouponModel) {
            typeId = 5;
        } else if (items.get(position) instanceof FLOrderModel.AmountModel) {
            typeId = 6;
        } else if(items.get(position) instanceof FLOrderModel.PointsModel){
            typeId = 8;
        }
        return typeId;
    }
    
    // Row for paying with points: a description of the account's points, a switch image, and,
    // while points are on, the chosen amount with its money value.
    public class PointsViewHolder extends RecyclerView.ViewHolder {
        private ImageView switchImage;
        private TypeFaceTextView pointsDescView;
        private TypeFaceTextView pointsUsedView;
        private TypeFaceTextView selectPointView;
        private LinearLayout selectPointsLayout;
        
        public PointsViewHolder(View itemView) {
            super(itemView);
            pointsDescView = itemView.findViewById(R.id.tv_point_desc);
            selectPointView = itemView.findViewById(R.id.tv_select_point);
            pointsUsedView = itemView.findViewById(R.id.tv_point_used);
            switchImage = itemView.findViewById(R.id.iv_points_switch);
            selectPointsLayout = itemView.findViewById(R.id.ll_select_points);
        }
        
        public void bind(FLOrderModel.PointsModel infos, final OrderActionListener listener) {
            // Money values pass through FLUIUtils.getUnitYuan before display, while point counts
            // are shown as stored.
            pointsDescView.setText("共" + infos.getPointsRule().getAccountPoints() + "积分，可用"
                    + infos.getUseabelPoint() + "积分，抵扣 ¥" + FLUIUtils.getUnitYuan(infos.getPointsRule().getMaxPointsPay()));
            // The model's isUsePoint flag alone decides the switch image and whether the selection
            // row takes space; GONE removes it from layout instead of just hiding it.
            if (infos.isUsePoint()) {
                switchImage.setImageResource(R.drawable.radio_switch_on);
                selectPointsLayout.setVisibility(View.VISIBLE);
                // Joining with an empty string makes the number a CharSequence, so setText shows
                // the digits instead of treating the int as a string resource id.
                selectPointView.setText("" + infos.getSelectPoint());
                pointsUsedView.setText("积分，抵扣 ¥" + FLUIUtils.getUnitYuan(infos.getPointPay()));
            } else {
                switchImage.setImageResource(R.drawable.radio_switch_off);
                selectPointsLayout.setVisibility(View.GONE);
            }
            // Both click listeners are replaced on every bind, so a recycled holder reports to the
            // listener of its latest bind. The holder never flips isUsePoint itself; the listener
            // decides what a toggle does and the row only changes when it is bound again.
            switchImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPointsSwitch();
                    }
                }
            });
            selectPointView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectPoint();
                }
            });
        }
    }
    
    // Row with the price breakdown (goods price, discount, coupon, packing, fare, amount to pay)
    // and the order remark field with its length counter.
    public static class AmountViewHolder extends RecyclerView.ViewHolder {
        private TypeFaceTextView payView;
        private TypeFaceTextView priceView;
        private TypeFaceTextView discountView;
        private TypeFaceTextView couponView;
        private TypeFaceTextView fareView;
        private RelativeLayout fareLayout;
        private ImageView fareIcon;
        private TypeFaceEditText markEdit;
        private TypeFaceTextView numView;
        private RelativeLayout packLayout;
        private TypeFaceTextView packPriceView;
        /**
         * Used only to resolve colour resources for the fare text.
         */
        private Context context;
        /**
         * Watcher attached by the previous bind, kept so the next bind can detach it. Without
         * that, a recycled holder would stack watchers, and each would keep reporting edits to the
         * listener it captured.
         */
        private TextWatcher markWatcher;
         
        public AmountViewHolder(View itemView, Context context) {
            super(itemView);
            this.context=context;
            payView =  itemView.findViewById(R.id.tv_pay);
            priceView =   itemView.findViewById(R.id.tv_price);
            discountView =   itemView.findViewById(R.id.tv_discount);
            couponView =  itemView.findViewById(R.id.tv_coupon);
            fareView =   itemView.findViewById(R.id.tv_fare);
            fareLayout =   itemView.findViewById(R.id.rl_fare);
            fareIcon =  itemView.findViewById(R.id.iv_fare_msg);
            markEdit = itemView.findViewById(R.id.et_mark);
            numView = itemView.findViewById(R.id.tv_num);
            packLayout = itemView.findViewById(R.id.rl_pack);
            packPriceView = itemView.findViewById(R.id.tv_pack_price);
            markEdit = itemView.findViewById(R.id.et_mark);
            numView = itemView.findViewById(R.id.tv_num);
        }
        
        public void bind(final FLOrderModel.AmountModel model, final OrderActionListener listener) {
            if (model != null) {
                priceView.setText("¥" + FLUIUtils.getUnitYuan(model.getPrice()));
                payView.setText("¥" + FLUIUtils.getUnitYuan(model.getPay()));
                discountView.setText("-¥" + FLUIUtils.getUnitYuan(model.getDiscount()));
                couponView.setText("-¥" + FLUIUtils.getUnitYuan(model.getCoupon()));
                // A pack price of exactly 0 removes the packing row; any other value is shown with
                // a plus sign because it adds to the total.
                if (model.getPackPrice() == 0) {
                    packLayout.setVisibility(View.GONE);
                } else {
                    packLayout.setVisibility(View.VISIBLE);
                    packPriceView.setText("+¥" + FLUIUtils.getUnitYuan(model.getPackPrice()));
                }
                // A fare of 0 shows the free-shipping text in one colour; any other fare is shown
                // as +¥ amount in a second colour.
                if (0 == model.getFare()) {
                    fareView.setTextColor(ContextCompat.getColor(context, R.color.fl_color_333333));
                    fareView.setText("免运费");
                } else {
                    fareView.setTextColor(ContextCompat.getColor(context, R.color.fl_color_ff3600));
                    fareView.setText("+¥" + FLUIUtils.getUnitYuan(model.getFare()));
                }
                // The info icon appears only when there is at least one freight detail entry.
                if (model.getFreightDetailBeans() == null || model.getFreightDetailBeans().size() == 0) {
                    fareIcon.setVisibility(View.GONE);
                } else {
                    fareIcon.setVisibility(View.VISIBLE);
                }
                // The tap area is the whole fare row, not only the icon, and the click passes the
                // model's freight detail list as it stands.
                fareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFareDetailClick(model.getFreightDetailBeans());
                        }
                    }
                });
                if (model.getSendType() == 3) {
                    // 配送方式为3时不显示运费
                    fareLayout.setVisibility(View.GONE);
                } else {
                    fareLayout.setVisibility(View.VISIBLE);
                }
                // A null or empty remark is shown as an empty field, with its counter; no watcher
                // is on the field while it is set.
                if (markWatcher != null) {
                    markEdit.removeTextChangedListener(markWatcher);
                }
                markEdit.setText(TextUtils.isEmpty(model.getOrderMark()) ? "" : model.getOrderMark());
                // The counter is read back from the field after setText, so a null or empty remark
                // shows 0/128 and a 5-character remark shows 5/128.
                numView.setText(markEdit.getText().length() + "/128");
                // A new watcher on each bind captures this bind's listener and model.
                // afterTextChanged refreshes the counter and passes the full current text on every
                // edit, not just the change.
                markWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    
                    @Override
                    public void afterTextChanged(Editable s) {
                        numView.setText(s.toString().length() + "/128");
                        listener.onMarkChanged(s.toString());
                    }
                };
                // The watcher is added only after the text is filled in, so binding the row does
                // not itself call onMarkChanged.
                markEdit.addTextChangedListener(markWatcher);
                // Losing focus reports the text once more. setOnFocusChangeListener replaces any
                // earlier listener, so unlike the watcher it needs no removal.
                markEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            listener.onMarkChanged(markEdit.getText().toString());
                        }
                    }
                });
            }
        }
    }
    
    // Row summarising coupon use; tapping anywhere on it asks the listener to open coupon
    // selection.
    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        private TypeFaceTextView paymentText;
        private ImageView arrowIcon;
        private Context context;
        
        public CouponViewHolder(View itemView, Context context) {
            super(itemView);
            this.context=context;
            paymentText = itemView.findViewById(R.id.tv_coupon_payment);
            arrowIcon = itemView.findViewById(R.id.iv_coupon_right_arrow);
        }
        
        public void bind(final FLCouponModel couponModel, final OrderActionListener listener) {
            // This branch covers the case with no selected coupon, where the available count picks
            // the text: getNum() of 3 shows three usable coupons, and 0 shows that none are
            // available in a second colour.
            if (couponModel == null || couponModel.getmCouponList() == null || couponModel.getmCouponList().size() == 0) {
                if (couponModel.getNum() > 0) {
                    paymentText.setText(couponModel.getNum() + "张可用优惠券");
                    paymentText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_333333));
                } else {
                    paymentText.setText("暂无可用优惠券");
                    paymentText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_999999));
                }
            } else {
                // With two or more selected coupons the row shows their count; with exactly one it
                // shows that coupon's name, trimmed.
                if (couponModel.getmCouponList().size() > 1) {
                    paymentText.setText("已选择使用" + couponModel.getmCouponList().size() + "张优惠券");
                    paymentText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_333333));
                } else {
                    paymentText.setText(couponModel.getmCouponList().get(0).getCName().trim());
                    paymentText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_333333));
                }
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCouponClick();
                }
            });
        }
    }
    
    // Row with a need-bags checkbox and, under it, the list of bag options built by a nested
    // ShoppingBagsAdapter.
    public static class BagsViewHolder extends RecyclerView.ViewHolder {
        private CheckBox needBagsBox;
        private XLinearLayout bagsLayout;
        
        public BagsViewHolder(View itemView) {
            super(itemView);
            needBagsBox = itemView.findViewById(R.id.cb_need_bags);
            bagsLayout = itemView.findViewById(R.id.xl_bags);
        }
        
        public void bind(final FLOrderModel.OrderBagsModel orderBagsModel, Context context,final OrderActionListener listener) {
            // The whole row is hidden when there are no bag options, and shown again when a
            // recycled holder gets a model that has some.
            if (orderBagsModel == null || orderBagsModel.getBagsList() == null || orderBagsModel.getBagsList().size() == 0) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
            // The bag list is visible only while the model says bags are needed, matching the
            // checkbox set just below.
            if (orderBagsModel.isNeedBags()) {
                bagsLayout.setVisibility(View.VISIBLE);
            } else {
                bagsLayout.setVisibility(View.GONE);
            }
            // The old listener is cleared before setChecked, so the programmatic check does not
            // fire the previous bind's callback, which would write to another model and call
            // onBagsChanged.
            needBagsBox.setOnCheckedChangeListener(null);
            needBagsBox.setChecked(orderBagsModel.isNeedBags());
            needBagsBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // On a user toggle the model is updated first, then the list's visibility, and
                    // only then is the listener told, so it receives the already updated model.
                    if (isChecked) {
                        orderBagsModel.setNeedBags(true);
                        bagsLayout.setVisibility(View.VISIBLE);
                    } else {
                        orderBagsModel.setNeedBags(false);
                        bagsLayout.setVisibility(View.GONE);
                    }
                    listener.onBagsChanged(orderBagsModel);
                }
            });
            // A new nested adapter is built on every bind over the model's bag list, and it also
            // receives the listener. The cast needs getBagsList to return an ArrayList at runtime;
            // any other List type throws ClassCastException.
            ShoppingBagsAdapter adapter = new ShoppingBagsAdapter(context, R.layout.item_order_bags,
                    (ArrayList<FLOrderShoppingBagsModel>) orderBagsModel.getBagsList(), listener);
            bagsLayout.setAdapter(adapter);
        }
    }
    
    public static class PackageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Rebuilt on every bind; the field only keeps a reference to the adapter of the latest
         * bind.
         */
        PackageAdapter childAdapter;
        private XLinearLayout childLayout;

        public PackageViewHolder(View itemView) {
            super(itemView);
            childLayout = itemView.findViewById(R.id.xl_package);
        }

        public void bind(FLOrderModel.PackageModle packageModle, Context context, final OrderActionListener listener) {
            // The nested adapter gets a bridge that forwards each package action to the
            // OrderActionListener method of the same name, and does nothing when that listener is
            // null. checkLastArr is the one renamed call: it maps to onLastArrCheck.
            childAdapter = new PackageAdapter(context, R.layout.item_order_package_childen,
                    (ArrayList<com.quarinex.velbero.order.order.ui.model.SubListBean>) packageModle.getSubListBeans(),
                    new PackageActionListener() {
                        @Override
                        public void onDeliveryChanged(int ptype) {
                            if (listener != null) {
                                listener.onDeliveryChanged(ptype);
                            }
                        }

                        @Override
                        public void selectAddress() {
                            if (listener != null) {
                                listener.selectAddress();
                            }
                        }

                        @Override
                        public void selectPickSite() {
                            if (listener != null) {
                                listener.selectPickSite();
                            }
                        }

                        @Override
                        public void selectPickTime() {
                            if (listener != null) {
                                listener.selectPickTime();
                            }
                        }

                        @Override
                        public void selectReceiveTime() {
                            if (listener != null) {
                                listener.selectReceiveTime();
                            }
                        }

                        @Override
                        public void checkLastArr() {
                            if (listener != null) {
                                listener.onLastArrCheck();
                            }
                        }

                        @Override
                        public void selectLastArrTime() {
                            if (listener != null) {
                                listener.selectLastArrTime();
                            }
                        }
                    });
            // The child adapter receives the package's receive model before it is handed to the
            // layout.
            childAdapter.setReceive(packageModle.getReceiveModel());
            childLayout.setAdapter(childAdapter);
        }
    }

    // Actions the host handles. Apart from the bags toggle, the holders here never change the
    // models themselves. onBagChanged is not called in this class; the listener is handed to
    // ShoppingBagsAdapter for that.
    public interface OrderActionListener {
        void selectAddress();

        void onDeliveryChanged(int ptype);

        void selectPickSite();

        void selectPickTime();

        void selectReceiveTime();

        void onBagsChanged(FLOrderModel.OrderBagsModel orderBagsModel);

        void onBagChanged(FLOrderShoppingBagsModel model, int position);

        void onMarkChanged(String text);

        void onCouponClick();

        void onFareDetailClick(List<FreightDetailBean> freightDetailBeans);

        void onPointsSwitch();

        void onSelectPoint();

        void onLastArrCheck();

        void selectLastArrTime();
    }

    // Narrower callback set used by the nested package adapter; PackageViewHolder turns each call
    // into the matching OrderActionListener call.
    public interface PackageActionListener {
        void selectAddress();

        void onDeliveryChanged(int ptype);

        void selectPickSite();

        void selectPickTime();

        void selectReceiveTime();

        void checkLastArr();

        void selectLastArrTime();
    }
}
