/*
 * Shows refund-application rows, one per FLRefundApplyModel. Each row has the store logo, name,
 * order id and time, a nested list of the order's products, a contact button and an action button.
 * RefundApplyAdapter builds a RefundApplyHolder per row and hands each bind the model at that
 * position. The holder sets every click handler inside bindView, so each handler captures that
 * bind's model and position. The action button reports back through the RefundListener given to
 * the constructor, and the contact button opens a chat URL through Router. Each nested product
 * list starts collapsed to its first product and can be toggled to show all of them.
 */
package order.refund.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.app.AppUrls;
import app.adapter.RecyclerListAdapter;
import config.AppConfig;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.FLRefundApplyModel;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.NoScrollRecyclerView;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RefundApplyAdapter extends RecyclerListAdapter<FLRefundApplyModel> {

    /**
     * Receives onRefund with the row position when an action button is tapped; it is set once in
     * the constructor and shared by every row's click handler.
     */
    private RefundListener listener;


    public RefundApplyAdapter(Context context,RefundListener listener) {
        super(context);

        this.listener = listener;

    }


    /**
     * Inflates one order row from fl_item_refund_apply with parent's layout params but
     * attachToRoot false, so RecyclerView attaches it later. It then passes the call's arguments
     * and their types to Monitor before returning the holder.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        RefundApplyHolder holder = new RefundApplyHolder(inflater.inflate(R.layout.fl_item_refund_apply,parent,false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    /**
     * The cast relies on this adapter's createItemViewHolder, which builds a RefundApplyHolder for
     * every viewType.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((RefundApplyHolder)holder).bindView(items.get(position),position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Looks up the row's views once in the constructor; bindView then fills them and replaces
     * their click listeners on every bind, because a recycled holder may show a different order.
     */
    public class RefundApplyHolder extends RecyclerView.ViewHolder{

        private ImageView storeLogo;
        private TypeFaceTextView storeName;
        private TypeFaceTextView orderId;
        private TypeFaceTextView orderTime;
        private TypeFaceTextView moreButton;
        private TypeFaceTextView contactButton;
        private TypeFaceTextView actionButton;
        private TypeFaceTextView refundDesc;
        private LinearLayout moreLayout;
        private RelativeLayout actionLayout;
        private NoScrollRecyclerView goodsList;

        /**
         * Rebuilt on each bind from the fl_icon_order_store drawable and used only for the store
         * logo.
         */
        private DisplayImageOptions displayOptions;


        public RefundApplyHolder(View itemView) {
            super(itemView);

            storeLogo = (ImageView) itemView.findViewById(R.id.iv_storelogo);
            storeName = (TypeFaceTextView) itemView.findViewById(R.id.tv_store_name);
            orderId = (TypeFaceTextView) itemView.findViewById(R.id.tv_orderid);
            orderTime = (TypeFaceTextView) itemView.findViewById(R.id.tv_time);
            moreButton = (TypeFaceTextView) itemView.findViewById(R.id.tv_more);
            contactButton = (TypeFaceTextView) itemView.findViewById(R.id.tv_contact_customer);
            actionButton = (TypeFaceTextView) itemView.findViewById(R.id.tv_button);
            refundDesc = (TypeFaceTextView) itemView.findViewById(R.id.tv_refund_desc);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.ll_show_more);
            actionLayout = (RelativeLayout) itemView.findViewById(R.id.rl_button);
            goodsList = (NoScrollRecyclerView) itemView.findViewById(R.id.goods_recyclerview);
            // Added once per row view, not per bind, so dividers do not pile up as rows recycle.
            divider.DividerDecoration.with(viewContext).hideLastDivider().color(viewContext.getResources().getColor(R.color.fl_color_dbdbdb)).size(1).build().addTo(goodsList);
        }

        /**
         * Fills the row for model; position is captured by the action button handler, so it is the
         * index the row had at this bind.
         */
        public void bindView(final FLRefundApplyModel model, final int position) {

            displayOptions = ImageLoaderUtils.createDisplayImageOptions(R.mipmap.fl_icon_order_store,null);
            ImageLoaderUtils.displayImageForList(storeLogo,model.getStoreLogo(),displayOptions);

            storeName.setText(model.getStoreName());
            orderId.setText("订单号："+model.getOrderId());
            orderTime.setText(model.getOrderTimeStr());

            // A new listener is set on each bind, so the captured model is the one this row
            // currently shows.
            contactButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //联系客服
                    String url = String.format(AppUrls.ShareUrls.imRefundChatUrl,"0104",model.getOrderId(), AppConfig.getInstance().getAppCode());
                    Router.getInstance().build(url).navigate(viewContext);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter$RefundApplyHolder$1",
                            "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // A fresh layout manager and adapter are attached on every bind, so the nested list
            // never keeps products from the order this holder showed before.
            goodsList.setLayoutManager(new LinearLayoutManager(viewContext));

            final RefundGoodsListAdapter goodsAdapter = new RefundGoodsListAdapter(viewContext, RefundGoodsListAdapter.MODE_ONE);

            // Starts collapsed, showing only the first product; subList(0,1) needs at least one
            // element, hence the size check, and with no products the nested list stays empty.
            if(null != model.getProductList() && model.getProductList().size() > 0)
                goodsAdapter.setDataList(model.getProductList().subList(0,1));

            goodsList.setAdapter(goodsAdapter);
            goodsAdapter.notifyDataSetChanged();

            // Falls back to an empty list when the model has no commands, so both loops below and
            // the click handler can iterate without a null check.
            List<FLRefundApplyModel.CommandBean> commandList;
            if(null != model.getCommand()){

                commandList = model.getCommand();
            }else{

                commandList = new ArrayList<>();
            }

            // Removes type "112" commands through the iterator, which avoids
            // ConcurrentModificationException; the removal acts on the list getCommand returned.
            // The type is compared as text, so its string form must be exactly "112".
            for (Iterator<FLRefundApplyModel.CommandBean> iterator = commandList.iterator();iterator.hasNext();){

                FLRefundApplyModel.CommandBean command = iterator.next();
                if("112".equals(""+command.getType())){

                    iterator.remove();
                }

            }

            // Uses the text of a type "115" command as the action button label; with several, the
            // last one wins, and with none the label is not set here.
            for(FLRefundApplyModel.CommandBean bean : commandList){

                if(TextUtils.equals(""+bean.getType(),"115")){

                    actionButton.setText(bean.getText());
                }
            }

            refundDesc.setText(model.getRefundStatusDesc());

            // Status 1 shows the action button in place of the status text; any other status shows
            // the text and hides the button.
            if(1 == model.getRefundStatus()){

                refundDesc.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
            }else{

                refundDesc.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
            }

            // Scans commandList again on each tap and calls onRefund once per type "115" command,
            // so the listener is called only when such a command exists.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    for(FLRefundApplyModel.CommandBean bean : commandList){

                        if(TextUtils.equals(""+bean.getType(),"115")){

                            //申请退款
                            listener.onRefund(position);
                        }
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter$RefundApplyHolder$2",
                            "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // The expand control appears only for two or more products, and each bind resets it to
            // the down arrow and expand text to match the collapsed nested list.
            if(null != model.getProductList() && model.getProductList().size() > 1) {

                moreLayout.setVisibility(View.VISIBLE);
                Drawable drawable = viewContext.getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its minimum size first; without this the arrow would not show.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                moreButton.setCompoundDrawables(null,null,drawable,null);
                moreButton.setText("展开");
            }else{

                moreLayout.setVisibility(View.GONE);
            }

            // Uses the nested list's size as the toggle state. One item counts as collapsed, so
            // the list is refilled with every product and shows the up arrow. Otherwise it is cut
            // back to the first product with the down arrow. For an order with 3 products, taps
            // alternate between 3 shown and 1 shown.
            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Drawable drawable;
                    if(goodsAdapter.getDataList().size() == 1){

                        goodsAdapter.clear();
                        goodsAdapter.addAll(model.getProductList());

                        drawable = viewContext.getResources().getDrawable(R.mipmap.fl_icon_arrow_up_gray);
                        moreButton.setText("收起");
                    }else{

                        goodsAdapter.clear();
                        goodsAdapter.add(model.getProductList().get(0));

                        drawable = viewContext.getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
                        moreButton.setText("展开");
                    }

                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    moreButton.setCompoundDrawables(null,null,drawable,null);
                    goodsAdapter.notifyDataSetChanged();
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter$RefundApplyHolder$3",
                            "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // Passes this bind's model and position to Monitor after all views are set.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter$RefundApplyHolder",
                    "com.quarinex.velbero.order.refund.adapter.FLRefundApplyAdapter", "bindView", false,
                    new Object[]{model, new Integer(position)}, new Class[]{FLRefundApplyModel.class, int.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }


    /**
     * Implemented by the hosting screen to act on a row's action button; it receives the adapter
     * position the row had when bound.
     */
    public interface RefundListener{

        void onRefund(int position);
    }
}
