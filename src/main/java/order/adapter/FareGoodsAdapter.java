/*
 * Supplies a grid with one image cell per goods entry of a freight detail, loading each entry's
 * URL into the cell's ImageView with Glide. getView inflates item_fare_goods only when no recycled
 * view is offered and stores the ImageView in a holder set as the view's tag, so a reused view
 * skips the lookup. The list passed in is kept as is, so changes to it show on the next redraw.
 * The accessors and getView also call Monitor.onMonitorMethod with their arguments and types.
 */
package order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.FreightDetailBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class FareGoodsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read on every call and never null-checked, so the constructor must get a non-null list;
     * FareTemplateAdapter only builds this adapter when the bean's list is non-null.
     */
    private List<FreightDetailBean.GoodsInfoBean> goodsList;

    public FareGoodsAdapter(Context context, List<FreightDetailBean.GoodsInfoBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        int size = goodsList.size();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FareGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FareGoodsAdapter", "getCount", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return size;
    }

    /**
     * Typed lookup shared by getItem and getView; a position outside 0..size-1 throws
     * IndexOutOfBoundsException, as List.get does.
     */
    public FreightDetailBean.GoodsInfoBean getGoodsInfo(int position) {
        FreightDetailBean.GoodsInfoBean info = goodsList.get(position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FareGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FareGoodsAdapter", "getItem", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, FreightDetailBean.GoodsInfoBean.class, 0, "", "",
                "", "", "");
        return info;
    }

    @Override
    public Object getItem(int position) {
        return getGoodsInfo(position);
    }

    @Override
    public long getItemId(int position) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FareGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FareGoodsAdapter", "getItemId", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, long.class, 0, "", "", "", "", "");
        // The id is just the position, so it moves with the row if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FareGoodsViewHolder holder = null;
        // A null convertView means no recycled row is offered; otherwise the holder set as the tag
        // when that row was first inflated is reused.
        if (convertView == null) {
            holder = new FareGoodsViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fare_goods, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (FareGoodsViewHolder) convertView.getTag();
        }
        // Disk caching is off, so an image not in Glide's memory cache is fetched from its URL
        // again each time the cell is bound.
        Glide.with(context).load(getGoodsInfo(position).getUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.image);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FareGoodsAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FareGoodsAdapter", "getView", false,
                new Object[]{new Integer(position), convertView, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                View.class, 0, "", "", "", "", "");
        return convertView;
    }

    public class FareGoodsViewHolder {
        ImageView image;
    }
}
