/*
 * Renders each after-sales type choice as a row with a title, a subtitle, a type icon and a
 * selected look, all taken from ASTypeModel. A tap changes no model state; it only reports the
 * row's position to TypeSelectListener. The owner must set the selected flags and have the rows
 * bound again for the highlight to move.
 */
package order.refund.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.ASTypeModel;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

/**
 * 售后类型选择
 */

public class RefundTypeAdapter extends XLinearLayoutAdapter<ASTypeModel> {

    private TypeSelectListener listener;

    /**
     * The initial list goes to the base class; listener may be null.
     */
    public RefundTypeAdapter(Context context, int itemResourceId, ArrayList<ASTypeModel> list, TypeSelectListener listener) {
        super(context, itemResourceId, list);
        this.listener = listener;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent, boolean isLastRow) {
        // A new holder on every bind means convertView must already be an inflated row.
        ViewHodler viewHodler = new ViewHodler(convertView);
        viewHodler.bindView(getItem(position), context, listener, position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.ASTypeAdapter", "com.quarinex.velbero.order.refund.adapter.ASTypeAdapter", "bindView", false, new Object[]{new Integer(position), convertView, parent, new Boolean(isLastRow)}, new Class[]{Integer.TYPE, View.class, ViewGroup.class, Boolean.TYPE}, View.class, 0, "", "", "", "", "");
        return convertView;
    }

    public interface TypeSelectListener {
        /**
         * Receives the index, within this adapter's list, of the tapped row.
         */
        public void onTypeSelected(int position);
    }

    private static class ViewHodler {

        private RelativeLayout layout;
        private TypeFaceTextView titleText;
        private TypeFaceTextView subtitleText;
        private ImageView selectIcon;
        private ImageView typeIcon;

        public ViewHodler(View inflate) {
            layout = (RelativeLayout) inflate.findViewById(R.id.ll_item);
            this.titleText = (TypeFaceTextView) inflate.findViewById(R.id.tv_title);
            this.subtitleText = (TypeFaceTextView) inflate.findViewById(R.id.tv_subtitle);
            this.selectIcon = (ImageView) inflate.findViewById(R.id.iv_select);
            this.typeIcon = (ImageView) inflate.findViewById(R.id.iv_type);
        }

        public void bindView(ASTypeModel model, Context context, TypeSelectListener listener, int position) {
            // Both the background and the check icon follow isSelected; INVISIBLE keeps the icon's
            // space.
            this.layout.setBackground(model.isSelected() ? ContextCompat.getDrawable(context, R.drawable.bg_as_selected) : ContextCompat.getDrawable(context, R.drawable.bg_as_unselected));
            selectIcon.setVisibility(model.isSelected() ? View.VISIBLE : View.INVISIBLE);
            this.titleText.setText(model.getTitle());
            this.subtitleText.setText(model.getSubTitle());
            // Only a type of exactly 1 gets ic_type_refund_money; every other value, 0 included,
            // gets ic_type_refund_goods.
            typeIcon.setImageResource(model.getType() == 1 ? R.mipmap.ic_type_refund_money : R.mipmap.ic_type_refund_goods);

            // The listener is replaced on each bind, so the captured position is the one this view
            // now shows. Tapping a row that is already selected still reports it.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, a tap does nothing beyond the Monitor call.
                    if (listener != null)
                        listener.onTypeSelected(position);
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.order.refund.adapter.ASTypeAdapter$ViewHodler$1", "com.quarinex.velbero.order.refund.adapter.ASTypeAdapter", "onClick", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.ASTypeAdapter$ViewHodler", "com.quarinex.velbero.order.refund.adapter.ASTypeAdapter", "bindView", false, new Object[]{model, context, listener, new Integer(position)}, new Class[]{ASTypeModel.class, Context.class, TypeSelectListener.class, Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
