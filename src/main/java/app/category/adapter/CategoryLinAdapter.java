/*
 * Lists link entries and highlights the one whose title equals the stored selected title, in the
 * main color when one is set or the fl_color_44BF3B resource otherwise. A tap pulls a navid value
 * out of the entry's link and hands it, with the title, to the ItemClickListener. It then stores
 * that title as selected and rebinds all rows. setMainTitle can also set the selection from
 * outside; it stores the title without rebinding.
 */
package app.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.adapter.SingleLayoutRecyclerAdapter;
import app.adapter.ItemViewHolder;
import app.category.model.NavNewMainBean;

import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * @function: 商品分类左侧分类跳转链接。
 */

public class CategoryLinAdapter extends SingleLayoutRecyclerAdapter<NavNewMainBean.DataBean.ListBean> {
    ItemClickListener itemClickListener; //item 点击监听
    Context context3;
    /**
     * Matched by title text, so entries sharing a title are highlighted together; the empty
     * default matches only entries whose title is empty.
     */
    String mainTitle = "";  //选中的标题

    public CategoryLinAdapter(Context context, int layoutId, List<NavNewMainBean.DataBean.ListBean> listBeans) {
        super(context, layoutId, listBeans);
        context3 = context;
    }

    @Override
    public void bindItem(final ItemViewHolder holder, final NavNewMainBean.DataBean.ListBean item) {
        TextView titleTextView = (TextView) holder.getView(R.id.category_name);
        titleTextView.setText(item.getTitle());
        if (mainTitle.equals(item.getTitle())) {
            if (TextUtils.isEmpty(FLUIUtils.getMainColor())) {
                titleTextView.setTextColor(context3.getResources().getColor(R.color.fl_color_44BF3B));
            } else {
                titleTextView.setTextColor(Color.parseColor(FLUIUtils.getMainColor())); //选择颜色
            }
        } else {
            // Every entry other than the selected one gets the baselib_tablayout_normal color,
            // which also resets recycled rows.
            titleTextView.setTextColor(context3.getResources().getColor(R.color.baselib_tablayout_normal));
        }

        holder.getView(R.id.lin_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: for "x?navid=12&sqtitle=Veg" the substring runs from "navid=" up to
                // "&sqtitle", giving "12". Without "&sqtitle", or with it before "navid=", it runs
                // to the end, so "x?navid=7&k=1" gives "7&k=1". A link without "navid=" but
                // containing "cmd=sxcategoryactivity" is passed whole; any other link yields "".
                String navid = "";
                if (item.getLink().contains("navid=")) {
                    navid = item.getLink().contains("&sqtitle") && item.getLink().indexOf("navid=") < item.getLink().indexOf("&sqtitle") ?
                            item.getLink().substring(item.getLink().indexOf("navid="), item.getLink().indexOf("&sqtitle")).replace("navid=", "") :
                            item.getLink().substring(item.getLink().indexOf("navid="), item.getLink().length()).replace("navid=", "");
                } else if (item.getLink().contains("cmd=sxcategoryactivity")) {
                    navid = item.getLink();
                }
                // The listener must be set through setOnItemClickListener before the first tap;
                // its url parameter receives the extracted navid or the whole link.
                itemClickListener.onItemClick(v, navid, item.getTitle());  //点击回调
                // Updated after the callback and followed by a full rebind, so the highlight moves
                // to the tapped entry.
                mainTitle = item.getTitle();
                notifyDataSetChanged();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.category.adapter.FLCategoryGoodsLinAdapter$1",
                        "com.quarinex.velbero.category.adapter.FLCategoryGoodsLinAdapter", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryGoodsLinAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryGoodsLinAdapter", "setConvert", false,
                new Object[]{holder, item}, new Class[]{ItemViewHolder.class, NavNewMainBean.DataBean.ListBean.class},
                void.class, 0, "", "", "", "", "");
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryGoodsLinAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryGoodsLinAdapter", "setOnItemClickListener", false,
                new Object[]{itemClickListener}, new Class[]{ItemClickListener.class}, void.class, 0, "", "", "", "",
                "");
    }

    public interface ItemClickListener {
        void onItemClick(View view, String url, String title);
    }

    /**
     * Only stores the title; call notifyDataSetChanged afterwards if rows are already on screen.
     */
    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryGoodsLinAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryGoodsLinAdapter", "setMainTitle", false,
                new Object[]{mainTitle}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
