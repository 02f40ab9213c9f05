/*
 * Backs a list of second-level categories for an AdapterView and keeps one selected position
 * instead of flags on the items. setItems swaps the list and refreshes. setItemSelColor records
 * the selected position, reports the selection to Monitor and refreshes. getView paints the
 * selected row's marker view in the main color and its name on white; every other row is painted
 * light gray (fl_color_F1F1ED).
 */
package app.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.category.model.NavNodeBean;
import app.category.ui.CategoryItemHolder;

import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * @function: 商品二级分类
 */

public class CategoryNavAdapter extends BaseAdapter {

    private Context context;
    private List<NavNodeBean.SubCategory> items;
    /**
     * Read once at construction, so a later change to the main color only reaches a new adapter
     * instance.
     */
    private String mainColor;
    /**
     * -1 means nothing has been chosen yet; the first getView call turns it into 0, so the first
     * row is highlighted by default.
     */
    private int selectedPosition = -1;

    public CategoryNavAdapter(Context context) {
        this.context = context;
        mainColor = FLUIUtils.getMainColor();
    }

    /**
     * A null list makes getCount return 0, so the list asks for no rows.
     */
    public void setItems(List<NavNodeBean.SubCategory> items) {
        this.items = items;
        notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter", "setItems", false,
                new Object[]{items}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 设置对应选项背景颜色值
     *
     * @param position
     */
    public void setItemSelColor(int position) {
        /*跟踪代码：商品二级分类*/
        trackSecondGradeClick();
        // There is no range check: a position outside the list leaves every row unselected, and -1
        // falls back to the first-row default on the next bind.
        selectedPosition = position;
        notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter", "setItemSelColor", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /*跟踪代码：商品二级分类*/
    private void trackSecondGradeClick() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter", "goodSecondGradeKisListener", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getCount() {
        int count = items == null ? 0 : items.size();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter", "getCount", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return count;
    }

    @Override
    public Object getItem(int position) {
        Object item = items.get(position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter", "getItem", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, Object.class, 0, "", "", "", "", "");
        return item;
    }

    @Override
    public long getItemId(int position) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter", "getItemId", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, long.class, 0, "", "", "", "", "");
        // Every row reports id 0, so callers cannot tell rows apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CategoryItemHolder holder = null;
        if (convertView == null) {
            holder = new CategoryItemHolder(context);
            convertView = holder.rootView;
        } else {
            // Relies on each recycled view carrying its CategoryItemHolder as its tag.
            holder = (CategoryItemHolder) convertView.getTag();
        }
        NavNodeBean.SubCategory item = items.get(position);
        holder.nameView.setText(item.getTitle());
        //默认勾选第一个
        if (selectedPosition == -1) {
            // Set during binding, so the default sticks: once it is 0 it stays 0 until
            // setItemSelColor changes it.
            selectedPosition = 0;
        }
        if (selectedPosition == position) {
            if (TextUtils.isEmpty(mainColor)) {
                holder.holderView.setBackgroundColor(context.getResources().getColor(R.color.fl_color_00baf7));
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read;
                // the catch falls back to the fl_color_00baf7 resource, the same color used when
                // no main color is set.
                try {
                    holder.holderView.setBackgroundColor(Color.parseColor(mainColor));
                } catch (Exception e) {
                    holder.holderView.setBackgroundColor(context.getResources().getColor(R.color.fl_color_00baf7));
                }
            }
            holder.nameView.setBackgroundColor(context.getResources().getColor(R.color.fl_color_ffffff));
        } else {
            // Both views are reset on unselected rows because a recycled view may still hold the
            // selected colors.
            holder.nameView.setBackgroundColor(context.getResources().getColor(R.color.fl_color_F1F1ED));
            holder.holderView.setBackgroundColor(context.getResources().getColor(R.color.fl_color_F1F1ED));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryNavAdapter", "getView", false,
                new Object[]{new Integer(position), convertView, parent},
                new Class[]{int.class, View.class, ViewGroup.class}, View.class, 0, "", "", "", "", "");
        return convertView;
    }
}
