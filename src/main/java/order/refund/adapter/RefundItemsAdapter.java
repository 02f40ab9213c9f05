/*
 * Binds each refundable item row of an after-sales request: title, picture, refund count and a
 * selected state. The user can raise or lower the count between 1 and the item's maximum, or
 * toggle selection by tapping the row. Clicks change the ItemListBean directly and then call
 * ItemChangeListener, which is the owner's only signal of a change. Each bind builds a fresh
 * holder and replaces all three click listeners, so the handlers act on the item the reused view
 * now shows.
 */
package order.refund.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.ItemListBean;
import com.quarinex.monitor.Monitor;

/**
 * 售后选择具体商品
 */

public class RefundItemsAdapter extends XLinearLayoutAdapter<ItemListBean> {

    /**
     * May be null; every click handler checks it before calling.
     */
    private ItemChangeListener listener;

    public RefundItemsAdapter(Context context, int itemResourceId, ItemChangeListener listener) {
        super(context, itemResourceId);
        this.listener = listener;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent, boolean isLastRow) {
        // A holder is made on every call instead of being cached in the tag, so convertView must
        // already be an inflated row; a null view would fail in the holder's findViewById calls.
        ViewHodler viewHodler = new ViewHodler(convertView);
        viewHodler.bindView(getItem(position), context, listener);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter", "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter", "bindView", false, new Object[]{new Integer(position), convertView, parent, new Boolean(isLastRow)}, new Class[]{Integer.TYPE, View.class, ViewGroup.class, Boolean.TYPE}, View.class, 0, "", "", "", "", "");
        // The view that came in is returned, now filled for this position.
        return convertView;
    }

    /**
     * Called after a count or selection change, with no arguments, so the implementer has to read
     * the current state back from the items.
     */
    public interface ItemChangeListener {
        public void onItemChanged();
    }

    private static class ViewHodler {

        private RelativeLayout layout;
        private ImageView goodsImage;
        private TypeFaceTextView nameText;
        private ImageView addButton;
        private ImageView minusButton;
        private TypeFaceTextView numText;
        private ImageView selectIcon;

        public ViewHodler(View inflate) {
            layout = (RelativeLayout) inflate.findViewById(R.id.ll_item);
            this.goodsImage = (ImageView) inflate.findViewById(R.id.iv_goods);
            this.nameText = (TypeFaceTextView) inflate.findViewById(R.id.tv_name);
            this.addButton = (ImageView) inflate.findViewById(R.id.jia);
            this.minusButton = (ImageView) inflate.findViewById(R.id.jian);
            this.numText = (TypeFaceTextView) inflate.findViewById(R.id.tv_num);
            this.selectIcon = (ImageView) inflate.findViewById(R.id.iv_select);
        }

        public void bindView(ItemListBean item, Context context, ItemChangeListener listener) {
            this.nameText.setText(item.getItemTitle());
            Glide.with(context).load(item.getItemPicture())
                    .placeholder(R.mipmap.fl_icon_defalute)
                    .error(R.mipmap.fl_icon_defalute)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this.goodsImage);

            // Concatenation turns the count into a String for display.
            this.numText.setText(item.getItemRefundNum() + "");
            // INVISIBLE rather than GONE keeps the check icon's space, so the row does not shift
            // when selection toggles.
            this.layout.setBackground(item.isSelected() ? ContextCompat.getDrawable(context, R.drawable.bg_as_selected) : ContextCompat.getDrawable(context, R.drawable.bg_as_unselected));
            selectIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);

            // Icons follow the limits only at bind time. With a maximum of 3, a count of 3 greys
            // the plus button; a count of 1 greys the minus button. The click handlers check the
            // bounds themselves.
            addButton.setImageResource(item.getItemRefundNum() == item.getItemMaxRefundNum() ? R.mipmap.as_jia_grey : R.mipmap.jia_red);
            minusButton.setImageResource(item.getItemRefundNum() == 1 ? R.mipmap.as_jian_grey : R.mipmap.jian_red);

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example with a maximum of 3: a count of 2 becomes 3 and the listener is
                    // told, while a further tap at 3 changes nothing and notifies no one. The
                    // number and icons are not redrawn here, only when bindView runs again.
                    if (item.getItemRefundNum() < item.getItemMaxRefundNum()) {
                        item.setItemRefundNum(item.getItemRefundNum() + 1);
                        if (listener != null)
                            listener.onItemChanged();
                    }
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter$ViewHodler$1", "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
                }
            });
            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count never goes below 1 through this button; at 1 the tap is ignored
                    // and the listener is not called.
                    if (item.getItemRefundNum() > 1) {
                        item.setItemRefundNum(item.getItemRefundNum() - 1);
                        if (listener != null)
                            listener.onItemChanged();
                    }
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter$ViewHodler$2", "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
                }
            });
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling selection leaves the refund count unchanged, and the listener is
                    // notified on every tap.
                    item.setSelected(!item.isSelected());
                    if (listener != null)
                        listener.onItemChanged();
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter$ViewHodler$3", "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter$ViewHodler", "com.quarinex.velbero.order.refund.adapter.ASItemsAdapter", "bindView", false, new Object[]{item, context, listener}, new Class[]{ItemListBean.class, Context.class, ItemChangeListener.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
