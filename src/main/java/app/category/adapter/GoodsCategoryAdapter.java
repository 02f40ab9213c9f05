/*
 * Shows category icons with titles; each item may set its own title color and size, falling back
 * to text_color_3 and 14. A tap makes sure the item's link carries an sqtitle query parameter
 * holding the encoded title. It then opens that link through Router and reports the tap to
 * Monitor.
 */
package app.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.SingleLayoutRecyclerAdapter;
import app.adapter.ItemViewHolder;
import app.category.model.NavNewMainBean;

import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.List;

/**
 * @function: 商品分类icon点击
 */

public class GoodsCategoryAdapter extends SingleLayoutRecyclerAdapter<NavNewMainBean.DataBean.ListBean> {
    Context context2;

    public GoodsCategoryAdapter(Context context, int layoutId, List<NavNewMainBean.DataBean.ListBean> listBeans) {
        super(context, layoutId, listBeans);
        context2 = context;
    }

    @Override
    public void bindItem(final ItemViewHolder holder, final NavNewMainBean.DataBean.ListBean item) {
        TextView titleTextView = (TextView) holder.getView(R.id.goods_category_titile);
        titleTextView.setText(item.getTitle());
        // An empty or null titleColor keeps the default text_color_3 resource.
        if (!TextUtils.isEmpty(item.getTitleColor())) {
            titleTextView.setTextColor(Color.parseColor(item.getTitleColor()));
        } else {
            titleTextView.setTextColor(context2.getResources().getColor(R.color.text_color_3));
        }
        // A titleFont of 0 means unset. setTextSize takes the value in sp, so 0 gives 14sp and 12
        // gives 12sp.
        if (item.getTitleFont() != 0) {
            titleTextView.setTextSize(item.getTitleFont()); //字号
        } else {
            titleTextView.setTextSize(14);
        }
        ImageView imageView = (ImageView) holder.getView(R.id.goods_category_img);
        ImageLoaderUtils.displayImage(imageView, item.getIcon());
        //跳转
        holder.getView(R.id.goods_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.getLink().contains("sqtitle=")) {
                    item.setLink(item.getLink() + (item.getLink().contains("?") ? "&" : "?")
                            + "sqtitle=" + Uri.encode(item.getTitle()));
                }
                Router.getInstance().openUri(context2, item.getLink());

                /*跟踪代码：商品一级分类*/
                trackGradeClick();
                try {
                    // getResourceEntryName throws Resources.NotFoundException for a view without a
                    // resource id, and the catch prints it. The click is reported only for a view
                    // whose id name is goodFirstGradeKisListener.
                    if ("goodFirstGradeKisListener".equals(v.getResources().getResourceEntryName(v.getId()))) {
                        Monitor.onMonitorClick(this,
                                "com.quarinex.velbero.category.adapter.FLCategoryGoodsAdapter$1",
                                "com.quarinex.velbero.category.adapter.FLCategoryGoodsAdapter", "onClick", false,
                                new Object[]{v}, new Class[]{View.class}, void.class, 0, "20000", "20007", "001",
                                "", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryGoodsAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryGoodsAdapter", "setConvert", false,
                new Object[]{holder, item}, new Class[]{ItemViewHolder.class, NavNewMainBean.DataBean.ListBean.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Runs on every tap, after navigation and before the id-name check, so each tap is reported at
     * least once.
     */
    private void trackGradeClick() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryGoodsAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryGoodsAdapter", "goodFirstGradeKisListener", false,
                new Object[0], null, void.class, 0, "20000", "20007", "001", "", "");
    }
}
