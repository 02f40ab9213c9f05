/*
 * Shows address labels as tags, with at most one selected at a time; the last tag opens the page
 * for adding a label. bindView styles each tag from its checked flag. A click changes the flags on
 * the shared items and rebinds the whole list, so the styles follow the flags.
 */
package address.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.address.model.FLLabelModel;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import app.adapter.RecyclerListAdapter;

/**
 * The list is expected to end with the add-label entry, because clicks treat the last position
 * differently.
 */
public class TagAdapter extends RecyclerListAdapter<FLLabelModel> {

    public TagAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        TagViewHolder viewHolder = new TagViewHolder(inflater.inflate(R.layout.fl_item_tag_label, parent, false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLTagAdater",
                "com.quarinex.velbero.ui.address.adapter.FLTagAdater", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return viewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TagViewHolder) holder).bindView(items.get(position), position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLTagAdater",
                "com.quarinex.velbero.ui.address.adapter.FLTagAdater", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Holds only the text view; its background and text colour show whether the tag is selected.
     */
    private class TagViewHolder extends RecyclerView.ViewHolder {

        private TypeFaceTextView labelView;

        private TagViewHolder(View viewItem) {
            super(viewItem);
            labelView = (TypeFaceTextView) viewItem.findViewById(R.id.tv_label);
        }

        /**
         * The listener captures this bind's position. That stays correct because each click calls
         * notifyDataSetChanged, which rebinds every row.
         */
        public void bindView(final FLLabelModel label, final int position) {
            labelView.setText(label.getLabel());
            // Checked tags get the selector background with white text, and unchecked ones the
            // outlined background with green text.
            if (label.isChecked()) {
                labelView.setBackground(ContextCompat.getDrawable(viewContext, R.drawable.fl_shape_rectangle5_44bf3b_selector));
                labelView.setTextColor(ContextCompat.getColor(viewContext, R.color.fl_color_ffffff));
            } else {
                labelView.setBackground(ContextCompat.getDrawable(viewContext, R.drawable.fl_shape_rectangle5_44bf3b));
                labelView.setTextColor(ContextCompat.getColor(viewContext, R.color.fl_color_44BF3B));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the last item opens the page for adding a new label
                    if (position == items.size() - 1) {
                        Router.getInstance().openRoute(viewContext, "sxaddlabel");
                    } else {
                        // Clicking the selected tag clears it, so no tag may be selected.
                        if (label.isChecked()) {
                            label.setChecked(false);
                        } else {
                            // Clearing every flag first keeps at most one tag selected. For
                            // example, with A selected, clicking B clears A and then selects B.
                            for (FLLabelModel labelModel : items) {
                                labelModel.setChecked(false);
                            }
                            label.setChecked(true);
                        }
                        // A full refresh is needed, because the tag that was selected before must
                        // be restyled too.
                        notifyDataSetChanged();
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.address.adapter.FLTagAdater$TagViewHolder$1",
                            "com.quarinex.velbero.ui.address.adapter.FLTagAdater", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // Reports the bind and its arguments to Monitor after the listener is attached.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.address.adapter.FLTagAdater$TagViewHolder",
                    "com.quarinex.velbero.ui.address.adapter.FLTagAdater", "bindView", false,
                    new Object[]{label, new Integer(position)}, new Class[]{FLLabelModel.class, int.class},
                    void.class, 0, "", "", "", "", "");
        }
    }
}
