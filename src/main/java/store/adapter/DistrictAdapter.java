/*
 * ListView adapter for district names that highlights a single selected row. The selected index
 * lives in the position field, which starts at 0, so the first district is highlighted until
 * setPosition moves it. setPosition triggers notifyDataSetChanged, and getView then repaints every
 * row with either the selected or the plain colours. Rows reuse their views through a
 * DistrictHolder stored in the view's tag.
 */
package store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.velbero.R;
import app.adapter.BaseListAdapter;
import region.model.DistrictModel;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class DistrictAdapter extends BaseListAdapter<DistrictModel> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Index of the highlighted row. A value outside the list, such as -1, matches no row, so
     * nothing is highlighted.
     */
    private int position;

    public int getPosition() {
        int result = position;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLDistrictAdapter",
                "com.quarinex.velbero.ui.store.adapter.FLDistrictAdapter", "getPosition", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return result;
    }

    public void setPosition(int position) {
        this.position = position;
        // The refresh is what moves the highlight; without it, rows already on screen keep their
        // old colours until they are redrawn.
        notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLDistrictAdapter",
                "com.quarinex.velbero.ui.store.adapter.FLDistrictAdapter", "setPosition", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public DistrictAdapter(Context context, List<DistrictModel> list) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        setDataList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        DistrictHolder holder;
        // A new row is inflated and its holder attached as a tag. A recycled row gets its holder
        // back from that tag and skips the lookups.
        if (convertView == null) {
            view = inflater.inflate(R.layout.fl_city_district_item, parent, false);
            holder = new DistrictHolder(view);
            view.setTag(holder);
        } else {
            holder = (DistrictHolder) convertView.getTag();
        }
        holder.nameView.setText(getItem(position).getName());

        // this.position is the selected index and the parameter is the row being drawn. With the
        // selection at 2, only row 2 takes the highlight colours. Every other row is reset to the
        // plain colours because recycled views may still carry the highlight.
        if (this.position == position) {
            holder.holderView.setBackgroundColor(context.getResources().getColor(R.color.fl_color_00baf7));
            holder.nameView.setBackgroundColor(context.getResources().getColor(R.color.fl_color_ffffff));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.fl_color_00baf7));
        } else {
            holder.holderView.setBackgroundColor(context.getResources().getColor(R.color.fl_color_F1F1ED));
            holder.nameView.setBackgroundColor(context.getResources().getColor(R.color.fl_color_F1F1ED));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.main_color_black));
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.adapter.FLDistrictAdapter",
                "com.quarinex.velbero.ui.store.adapter.FLDistrictAdapter", "getView", false,
                new Object[]{new Integer(position), view, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                View.class, 0, "", "", "", "", "");
        return view;
    }

    private class DistrictHolder {
        private View holderView;
        private TextView nameView;

        public DistrictHolder(View view) {
            // The outer v_holder view and the name text are colored separately, so the selected
            // row shows a coloured holder around a white label.
            holderView = view.findViewById(R.id.v_holder);
            nameView = (TextView) view.findViewById(R.id.name);
        }
    }
}
