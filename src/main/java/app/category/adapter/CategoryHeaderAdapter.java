/*
 * Binds one sub-category row in a single-selection list: each row shows its title, and the row
 * whose check flag is set gets a visible indicator, a white background and bold text in the main
 * color. A tap clears the check flag on every item in the adapter's list, sets it on the tapped
 * item, and reports the row view and its layout position to the HeaderClickListener. It then
 * rebinds all rows so the highlight moves. Selection lives only in the items' check flags, so
 * before any tap, whatever the data marks as checked shows as selected.
 */
package app.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import app.adapter.SingleLayoutRecyclerAdapter;
import app.adapter.ItemViewHolder;
import app.category.model.NavNodeBean;

import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * @function: 左侧分类
 */

public class CategoryHeaderAdapter extends SingleLayoutRecyclerAdapter<NavNodeBean.SubCategory> {
    /**
     * Set once in the constructor; receives the root view and layout position of each tapped row.
     */
    HeaderClickListener listener;

    public CategoryHeaderAdapter(Context context, int layoutId, List<NavNodeBean.SubCategory> list,
                                 HeaderClickListener listener) {
        super(context, layoutId, list);
        this.listener = listener;
    }

    @Override
    public void bindItem(final ItemViewHolder holder, final NavNodeBean.SubCategory item) {

        TextView textView = holder.getTextView(R.id.tv_subcate);
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.tv_back_category_green);
        String mainColor = FLUIUtils.getMainColor();
        if (!TextUtils.isEmpty(mainColor) && drawable != null) {
            drawable.setColor(Color.parseColor(mainColor));
        }

        // The spans cover the whole title, from 0 to its length: for a five-character title they
        // run over 0..5. SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start take the style,
        // but not text appended at the end.
        SpannableString spannableString = new SpannableString(item.getTitle());
        //点击变色或者默认选中第一个
        if (item.isCheck()) {
            holder.getView(R.id.view_indicator).setVisibility(View.VISIBLE);
            // The selected text color comes from the fl_color_44BF3B resource when no main color
            // is set; otherwise the main color string is parsed.
            holder.getConvertView().setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_ffffff));
            //加粗
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置选中文字颜色
            spannableString.setSpan(new ForegroundColorSpan(TextUtils.isEmpty(mainColor)
                    ? ContextCompat.getColor(context, R.color.fl_color_44BF3B)
                    : Color.parseColor(mainColor)), 0, item.getTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // The indicator and background are reset here because a recycled row view keeps
            // whatever a previously bound selected row set on it.
            holder.getView(R.id.view_indicator).setVisibility(View.INVISIBLE);
            holder.getConvertView().setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_f7f7f7));
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, item.getTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.fl_color_666666)), 0, item.getTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        textView.setText(spannableString);

        //设置监听
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //第一步 : 改变集合中状态
                for (NavNodeBean.SubCategory subCategory : list) {
                    // Clearing every item first leaves only the tapped item checked, even if the
                    // data arrived with several checked.
                    subCategory.setCheck(false);
                }
                // The callback runs after the flags change, so the listener already sees the new
                // selection, and notifyDataSetChanged then rebinds every row. The position is read
                // from the holder at tap time, not captured at bind time.
                item.setCheck(true);
                //第二步 : 进行回调
                listener.onItemClick(holder.getConvertView(), holder.getLayoutPosition());
                //第三步 : 重新刷新
                notifyDataSetChanged();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.category.adapter.FLCategoryHeaderAdapter$1",
                        "com.quarinex.velbero.category.adapter.FLCategoryHeaderAdapter", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Reports each bind to Monitor with the bound holder and item.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryHeaderAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryHeaderAdapter", "setConvert", false,
                new Object[]{holder, item}, new Class[]{ItemViewHolder.class, NavNodeBean.SubCategory.class},
                void.class, 0, "", "", "", "", "");
    }

    //监听接口
    public interface HeaderClickListener {
        /**
         * Receives the tapped row's root view and its layout position in the list.
         */
        void onItemClick(View view, int position);
    }
}
