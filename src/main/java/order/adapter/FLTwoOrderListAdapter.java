/*
 * Renders a RecyclerView list of order cards, one per FLTwoOrderListMode, showing the store,
 * status, timer, pay text, totals and a collapsible goods list. createItemViewHolder builds an
 * OrderListViewHolder that captures the adapter's current state as its list type.
 * bindItemViewHolder hands each order to bindOrder, which fills the views and wires the clicks.
 * Command buttons use OrderListCommandClicklistener, which either calls the OrderActionListener
 * given to the constructor or navigates through Router. The state must be set with setmState
 * before holders are created, because each holder keeps the value it was built with.
 */
package order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.adapter.RecyclerListAdapter;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.activity.FLOrderActivity;
import com.quarinex.velbero.order.order.ui.dialog.FLShowDialog;
import com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.ClockView;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FLTwoOrderListAdapter extends RecyclerListAdapter<FLTwoOrderListMode> {

    private Context context;
    private OrderActionListener listener;
    /**
     * List type read when a holder is created and each time a goods adapter is built in bindOrder;
     * it stays 0 until setmState is called.
     */
    private int state;

    /**
     * Callbacks for command buttons that the adapter does not handle itself; each receives the
     * order id, except signOrder, which receives the whole order.
     */
    public interface OrderActionListener {

        void recoverOrder(String orderId);

        void forerverDeleteOrder(String orderId);

        void arrive(String orderId);

        void signOrder(FLTwoOrderListMode order);

        void deleteOrder(String orderId);

    }

    /**
     * The listener is used by every command click that maps to one of its methods, so it must be
     * non-null for those command types.
     */
    public FLTwoOrderListAdapter(Context context, OrderActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    /**
     * Inflates one card and passes the adapter's state in. A holder created before setmState keeps
     * the old value, even after it is rebound to other orders.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        OrderListViewHolder holder = new OrderListViewHolder(inflater.inflate(R.layout.order_item_two_order, parent, false), context, state);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter", "onCreateRealViewHolder",
                false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    /**
     * Items come from the base adapter's items list; the position is used as given, with no bounds
     * check here.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OrderListViewHolder) holder).bindOrder(items.get(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Caches the card's child views once per inflated row, so bindOrder only sets their contents.
     */
    public class OrderListViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private TypeFaceTextView storeNameView;
        private TypeFaceTextView statusView;
        private XLinearLayout goodsRecyclerView;
        private LinearLayout showMoreLayout;
        private TypeFaceTextView moreTextView;
        private TypeFaceTextView timeView;
        private TypeFaceTextView totalCountView;
        private TypeFaceTextView actualConsumeView;
        private TypeFaceTextView dispatchTypeView;
        private RelativeLayout commandsLayout;
        private ClockView clockView;
        private TypeFaceTextView twoButton;
        private TypeFaceTextView threeButton;
        private OrderGoodsAdapter goodsAdapter;
        private ImageView storeLogoView;
        private DisplayImageOptions imageOptions;
        private TypeFaceTextView payTextView;
        /**
         * Fixed at construction; value 1 starts the countdown early in bindOrder, and value 5
         * turns off navigation to the order detail on click.
         */
        private int orderListType;
        /**
         * Shared backing list for the goods adapter: it holds either the first product (collapsed)
         * or all products (expanded), and it is cleared and refilled on each bind and toggle.
         */
        private ArrayList<ProductListBean> products = new ArrayList<>();

        public OrderListViewHolder(View rootView, Context context, int orderListType) {
            super(rootView);
            this.context = context;
            this.orderListType = orderListType;
            storeNameView = (TypeFaceTextView) rootView.findViewById(R.id.tv_store_name);
            statusView = (TypeFaceTextView) rootView.findViewById(R.id.tv_status);
            goodsRecyclerView = (XLinearLayout) rootView.findViewById(R.id.goods_recyclerview);
            showMoreLayout = (LinearLayout) rootView.findViewById(R.id.ll_show_more);
            moreTextView = (TypeFaceTextView) rootView.findViewById(R.id.tv_more);
            timeView = (TypeFaceTextView) rootView.findViewById(R.id.tv_time);
            totalCountView = (TypeFaceTextView) rootView.findViewById(R.id.tv_totlenum);
            actualConsumeView = (TypeFaceTextView) rootView.findViewById(R.id.tv_actual_consume);
            dispatchTypeView = (TypeFaceTextView) rootView.findViewById(R.id.tv_dispatch_type);
            commandsLayout = (RelativeLayout) rootView.findViewById(R.id.ll_commands);
            clockView = (ClockView) rootView.findViewById(R.id.tv_one);
            twoButton = (TypeFaceTextView) rootView.findViewById(R.id.tv_two);
            threeButton = (TypeFaceTextView) rootView.findViewById(R.id.tv_three);
            storeLogoView = (ImageView) rootView.findViewById(R.id.iv_storelogo);
            payTextView = (TypeFaceTextView) rootView.findViewById(R.id.tv_arri_pay);
        }

        /**
         * Called on every bind, including for recycled holders, so each view is set or hidden
         * explicitly here, and every click listener is replaced so it captures this order.
         */
        public void bindOrder(final FLTwoOrderListMode order) {

            // A new goods adapter is built on each bind with the adapter's current state, not this
            // holder's orderListType, so a later setmState affects goods rows but not the holder's
            // own branches.
            goodsAdapter = new OrderGoodsAdapter(context, R.layout.order_item_two_order_goods, order.getOrderId(), state);

            imageOptions = ImageLoaderUtils.createDisplayImageOptions(R.drawable.fl_icon_order_store, null);
            ImageLoaderUtils.displayImageForList(storeLogoView, order.getStoreLogo(), imageOptions);

            storeNameView.setText(order.getStoreName());
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(order.getStateText());

            // The visibility chosen here is overwritten a few lines below, where the clock is
            // hidden; from there on, only a "110" command makes the clock visible again.
            if (1 == orderListType) {
                clockView.setVisibility(View.VISIBLE);
                clockView.setTextRes(R.string.order_list_count);
                // The order time is converted from seconds to milliseconds and the cancel window
                // from minutes to milliseconds; for example, "30" gives 30 * 60 * 1000 =
                // 1,800,000. An empty cancel time gives 0, and a non-numeric string makes
                // Long.valueOf throw NumberFormatException.
                clockView.setStartTime(Long.valueOf(order.getOrderTime()) * 1000,
                        TextUtils.isEmpty(order.getCancelExpectTime()) ? 0L :
                                Long.valueOf(order.getCancelExpectTime()) * 60 * 1000);
            } else {
                clockView.stop();
                clockView.setVisibility(View.INVISIBLE);
            }

            // The expand row appears only when there are at least two products; its label and down
            // arrow are reset to the collapsed look on every bind.
            if (order.getProductList().size() > 1) {
                showMoreLayout.setVisibility(View.VISIBLE);

                Drawable drawable = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                moreTextView.setCompoundDrawables(null, null, drawable, null);
                moreTextView.setText("展开");
            } else {
                showMoreLayout.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(order.getSendTypeText())) {
                dispatchTypeView.setVisibility(View.GONE);
            } else {
                dispatchTypeView.setVisibility(View.VISIBLE);
                dispatchTypeView.setText(order.getSendTypeText());
            }

            // Clock and both buttons are hidden first, so a recycled card never shows controls
            // left over from the previous order; the command loop then shows only what this order
            // needs.
            clockView.setVisibility(View.GONE);
            twoButton.setVisibility(View.GONE);
            threeButton.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(order.getPayText())) {
                payTextView.setVisibility(View.VISIBLE);
                payTextView.setText(order.getPayText());
            } else {
                payTextView.setVisibility(View.GONE);
            }

            List<FLTwoOrderListMode.CommandBean> command = order.getCommand();

            // 送货方式为 "1" 时移除条码命令 "103"
            if (command != null) {
                // The removal goes through the iterator because removing from the list while
                // looping over it would throw ConcurrentModificationException; it changes the list
                // that getCommand returned.
                Iterator<FLTwoOrderListMode.CommandBean> iterator = command.iterator();

                while (iterator.hasNext()) {
                    FLTwoOrderListMode.CommandBean bean = iterator.next();
                    if (TextUtils.equals(order.getSendType(), "1")
                            && TextUtils.equals("100119", "100119")
                            && TextUtils.equals("103", bean.getType())
                            ) {
                        iterator.remove();
                    }
                }
            }

            // With no commands left after the filter, the whole command row is hidden.
            if (command != null && command.size() != 0) {
                commandsLayout.setVisibility(View.VISIBLE);
                // Only the first two commands are rendered; any command at index 2 or later is
                // ignored.
                for (int i = 0; i < command.size(); i++) {
                    if (i == 0) {
                        // Index 0 fills the rightmost slot: "110" shows the countdown and any
                        // other type shows threeButton with that command's text and action. For
                        // example, the commands ["101", "106"] put 101 on threeButton and 106 on
                        // twoButton.
                        if ("110".equals(command.get(i).getType())) {
                            clockView.setVisibility(View.VISIBLE);
                            clockView.setTextRes(R.string.order_list_count);

                            clockView.setStartTime(Long.valueOf(order.getOrderTime()) * 1000,
                                    TextUtils.isEmpty(order.getCancelExpectTime()) ? 0L :
                                            Long.valueOf(order.getCancelExpectTime()) * 60 * 1000);
                        } else {
                            threeButton.setVisibility(View.VISIBLE);
                            threeButton.setText(command.get(i).getText());
                            threeButton.setOnClickListener(new OrderListCommandClicklistener(command.get(i).getType(), order));
                        }

                    }
                    // Index 1 fills the second slot with twoButton, or with the clock when the
                    // type is "110", using the same timer arithmetic as above.
                    if (i == 1) {
                        if ("110".equals(command.get(i).getType())) {
                            clockView.setVisibility(View.VISIBLE);
                            clockView.setTextRes(R.string.order_list_count);

                            clockView.setStartTime(Long.valueOf(order.getOrderTime()) * 1000,
                                    TextUtils.isEmpty(order.getCancelExpectTime()) ? 0L :
                                            Long.valueOf(order.getCancelExpectTime()) * 60 * 1000);
                        } else {
                            twoButton.setVisibility(View.VISIBLE);
                            twoButton.setText(command.get(i).getText());
                            twoButton.setOnClickListener(new OrderListCommandClicklistener(command.get(i).getType(), order));
                        }
                    }
                }
            } else {
                commandsLayout.setVisibility(View.GONE);
            }

            timeView.setText(order.getOrderTimeStr());

            totalCountView.setText("共" + order.getTotalCount() + "件");

            // State "1" uses one price prefix and every other state uses the other; both are
            // followed by the formatted charge money.
            if (TextUtils.equals(order.getState(), "1")) {
                actualConsumeView.setText("需付款¥" + order.getFormatChargeMoney());
            } else {
                actualConsumeView.setText("实付款¥" + order.getFormatChargeMoney());
            }

            // The card always binds collapsed with only the first product. With an empty product
            // list the goods adapter is not attached to the view at all.
            products.clear();
            if (order.getProductList().size() > 0) {
                products.add(order.getProductList().get(0));
                goodsAdapter.setData(products);
                goodsRecyclerView.setAdapter(goodsAdapter);
                goodsAdapter.notifyDataSetChanged();
            }

            // Toggles between collapsed and expanded by checking the goods adapter's current size.
            // With three products, a size of 1 expands to 3, and a size of 3 collapses back to 1.
            // A one-product order never shows this row.
            showMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Size 1 is treated as collapsed, so this branch loads the full product list
                    // and switches to the collapse label and the up arrow.
                    if (1 == goodsAdapter.getData().size()) {
                        Drawable drawable;
                        products.clear();
                        products.addAll(order.getProductList());
                        goodsAdapter.setData(products);
                        drawable = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_up_gray);
                        moreTextView.setText("收起");
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        moreTextView.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        Drawable drawable;
                        products.clear();
                        products.add(order.getProductList().get(0));
                        goodsAdapter.setData(products);
                        drawable = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
                        moreTextView.setText("展开");
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        moreTextView.setCompoundDrawables(null, null, drawable, null);
                    }
                    goodsAdapter.notifyDataSetChanged();
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter$OrderListViewHolder$1",
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // Tapping a goods row opens the same order detail as tapping the card. Both ids in the
            // bundle carry the order id, and list type 5 skips the navigation while still
            // reporting the click.
            goodsRecyclerView.setOnItemClickListener(new XLinearLayout.OnItemClickListener() {
                @Override
                public void onItemClicked(View view, Object obj, int position) {
                    if (5 != orderListType) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bdealcode", order.getOrderId());
                        bundle.putString("dealcode", order.getOrderId());
                        Router.getInstance().navigate(context, "kworderdetail", bundle);
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter$OrderListViewHolder$2",
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter", "onItemClicked",
                            false, new Object[]{view, obj, new Integer(position)},
                            new Class[]{View.class, Object.class, int.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // Whole-card click, with the same type-5 rule and the same bundle as the goods-row
            // click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (5 != orderListType) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bdealcode", order.getOrderId());
                        bundle.putString("dealcode", order.getOrderId());
                        Router.getInstance().navigate(context, "kworderdetail", bundle);
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter$OrderListViewHolder$3",
                            "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // Reports the finished bind to Monitor with the order as its only argument, after all
            // views and listeners are set.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter$OrderListViewHolder",
                    "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter", "bindView", false,
                    new Object[]{order}, new Class[]{FLTwoOrderListMode.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * One instance is made per rendered command button, holding that command's type and its order;
     * the type is chosen when bindOrder binds the button.
     */
    public class OrderListCommandClicklistener implements View.OnClickListener {

        private String type;
        private FLTwoOrderListMode order;


        public OrderListCommandClicklistener(String type, FLTwoOrderListMode mOrder) {
            this.type = type;
            this.order = mOrder;
        }

        /**
         * Dispatches on the command type. Types not listed here do nothing except the Monitor
         * report, and a null type makes the string switch throw NullPointerException.
         */
        @Override
        public void onClick(View v) {

            // The bundle is created for every click but is filled and used only by the cashier and
            // evaluation cases.
            Bundle bundle = new Bundle();
            switch (type) {
                case "116":
                    listener.arrive(order.getOrderId());
                    break;
                case "111":
                    listener.recoverOrder(order.getOrderId());
                    break;
                case "101":
                    bundle.putString("partnerid", "2");
                    bundle.putString("dealcode", order.getOrderId());
                    Router.getInstance().navigate(context, "khzwcashier", bundle);
                    break;
                case "103":  // 条码
                    // The adapter's context must be an FLOrderActivity here, because the dialog is
                    // shown on its support fragment manager; any other context throws
                    // ClassCastException. The dialog gets the order id twice plus a fixed message,
                    // and it is tagged "103".
                    FLShowDialog.getInstance(order.getOrderId(), order.getOrderId(), "\u8bf7\u5c06\u6761\u7801\u5c55\u793a\u7ed9\u5de5\u4f5c\u4eba\u5458\u6838\u9500").show(((FLOrderActivity) context).getSupportFragmentManager(), "103");
                    break;
                case "104":
                    listener.signOrder(order);
                    break;
                case "106":
                    bundle.putString("dealcode", order.getOrderId());
                    Router.getInstance().navigate(context, "nrevaluatingproducts", bundle);
                    break;
                case "107":
                    listener.forerverDeleteOrder(order.getOrderId());
                    break;
                case "108":
                    listener.deleteOrder(order.getOrderId());
                    break;
            }
            Monitor.onMonitorClick(this,
                    "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter$OrderListCommandClicklistener",
                    "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter", "onClick", false,
                    new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Returns the list state that new holders and goods adapters will use.
     */
    public int getmState() {
        int currentState = state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter", "getmState", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return currentState;
    }

    /**
     * Only holders and goods adapters created after this call see the new state. Existing holders
     * keep their orderListType until new ones are inflated, and nothing here refreshes the list.
     */
    public void setmState(int state) {
        this.state = state;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLTwoOrderListAdapter", "setmState", false,
                new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }
}
