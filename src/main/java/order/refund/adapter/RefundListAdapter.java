/*
 * Lists after-sales records in a RecyclerView. createItemViewHolder builds an ASListViewHolder for
 * every view type, and bindItemViewHolder passes items.get(position) and viewContext, both
 * inherited fields, to the holder's bindView. That method fills the store, goods, status text,
 * amount and state icon, then sets the detail link's click handler. Each of these methods reports
 * to Monitor once its own work is done.
 */
package order.refund.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.view.font.TypeFaceTextView;
import app.adapter.RecyclerListAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.GoodsListView;
import com.quarinex.velbero.order.refund.model.RefundListBean;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.ArrayList;

/**
 * 我的售后列表
 */

public class RefundListAdapter extends RecyclerListAdapter<RefundListBean> {

    /**
     * The context goes to the base class. The inflater, items and viewContext used below are
     * inherited and not set here.
     */
    public RefundListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the item's layout params.
        // RecyclerView attaches the view itself.
        RecyclerView.ViewHolder onCreateRealViewHolder = new ASListViewHolder(inflater.inflate(R.layout.item_as_list, parent, false));
        // The report carries the method name "onCreateRealViewHolder" and the class name strings
        // exactly as written, not this class's own names.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.ASListAdapter", "com.quarinex.velbero.order.refund.adapter.ASListAdapter", "onCreateRealViewHolder", false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        // The holder is built before the report, so an inflation that throws leaves nothing
        // reported.
        return onCreateRealViewHolder;
    }

    /**
     * viewType is ignored at creation, so every holder reaching this cast is an ASListViewHolder.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ASListViewHolder) holder).bindView(items.get(position), viewContext);
        // The report runs only after the row has been bound, with the position boxed into the
        // argument array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.ASListAdapter", "com.quarinex.velbero.order.refund.adapter.ASListAdapter", "onBindRealViewHolder", false, new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Being static, the holder keeps no reference to the adapter. The context arrives with each
     * bind instead.
     */
    private static class ASListViewHolder extends RecyclerView.ViewHolder {

        private ImageView storeLogo;
        private TypeFaceTextView storeName;
        private GoodsListView goodsList;
        private ImageView stateIcon;
        private TypeFaceTextView descText;
        private TypeFaceTextView detailText;
        private TypeFaceTextView refundMoneyText;

        /**
         * The child views are looked up once per holder. RecyclerView reuses the holder for later
         * rows, so bindView must reset every view it touches.
         */
        public ASListViewHolder(@NonNull View inflate) {
            super(inflate);
            storeLogo = (ImageView) inflate.findViewById(R.id.iv_store_logo);
            storeName = (TypeFaceTextView) inflate.findViewById(R.id.tv_name);
            goodsList = (GoodsListView) inflate.findViewById(R.id.gv);
            stateIcon = (ImageView) inflate.findViewById(R.id.iv_state);
            descText = (TypeFaceTextView) inflate.findViewById(R.id.tv_desc);
            detailText = (TypeFaceTextView) inflate.findViewById(R.id.tv_detail);
            refundMoneyText = (TypeFaceTextView) inflate.findViewById(R.id.tv_refund_money);
        }

        public void bindView(RefundListBean bean, Context context) {
            // The placeholder and the error image are the same store icon, so a logo that is
            // missing or fails to load shows the default.
            Glide.with(context).load(bean.getStoreLogo())
                    .placeholder(R.mipmap.fl_icon_order_store)
                    .error(R.mipmap.fl_icon_order_store)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this.storeLogo);
            this.storeName.setText(bean.getStoreName());
            // This is set again on each bind because the holder may be reused.
            goodsList.setShowLastDivider(true);
            // A null item list is shown as an empty list, so no goods from a previous bind remain
            // in this view.
            if (bean.getItemList() != null) {
                // The raw ArrayList cast holds only when getItemList returns an ArrayList. Another
                // List type would throw ClassCastException.
                goodsList.setDataList((ArrayList) bean.getItemList());
            } else {
                goodsList.setDataList(new ArrayList());
            }
            descText.setText(bean.getTypeAndStateDesc());
            // The leading full-width yuan sign is exactly one char, which the spans below rely on.
            String money = "\uffe5" + FLUIUtils.getUnitYuan(bean.getAftersalesAmount());
            SpannableString spanString = new SpannableString(money);
            // The true flag sets the size in dip, so both sizes scale with screen density rather
            // than being raw pixels.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(15, true);
            // Index 0 is the currency sign, shown at 12dp. Everything after it is shown at 15dp.
            // For an amount text of "12.50", "￥" is smaller and "12.50" is larger.
            spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // money.length() ends the span at the last char. For "￥8.00", length 5, the span
            // covers indices 1 to 5.
            spanString.setSpan(span1, 1, money.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            refundMoneyText.setText(spanString);
            // States 2, 5 and 8 show the fail icon, 7 shows success, and 1, 3, 4 and 6 show
            // in-progress. Any other value sets no icon, so the image from a previous bind stays.
            switch (bean.getRefundState()) {
                case 1:
                    stateIcon.setImageResource(R.mipmap.ic_as_progess);
                    break;
                case 2:
                    stateIcon.setImageResource(R.mipmap.ic_as_fail);
                    break;
                case 3:
                    stateIcon.setImageResource(R.mipmap.ic_as_progess);
                    break;
                case 4:
                    stateIcon.setImageResource(R.mipmap.ic_as_progess);
                    break;
                case 5:
                    stateIcon.setImageResource(R.mipmap.ic_as_fail);
                    break;
                case 6:
                    stateIcon.setImageResource(R.mipmap.ic_as_progess);
                    break;
                case 7:
                    stateIcon.setImageResource(R.mipmap.ic_as_success);
                    break;
                case 8:
                    stateIcon.setImageResource(R.mipmap.ic_as_fail);
                    break;
            }
            // A new listener replaces the old one on every bind, so a click always uses the bean
            // and context of the row's latest bind.
            detailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail page receives this row's brefundId under the key "brefundId". The
                    // route name and key must match what the "asdetail" target reads.
                    Router.getInstance().build("asdetail").withLong("brefundId", bean.getBrefundId()).navigate(context);
                    // Here this is the anonymous click listener, not the holder, and the report
                    // follows the navigate call.
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.order.refund.adapter.ASListAdapter$ASListViewHolder$1", "com.quarinex.velbero.order.refund.adapter.ASListAdapter", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
                }
            });
            // The bind report comes last, after the click listener is set.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.ASListAdapter$ASListViewHolder", "com.quarinex.velbero.order.refund.adapter.ASListAdapter", "bindView", false, new Object[]{bean, context}, new Class[]{RefundListBean.class, Context.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
