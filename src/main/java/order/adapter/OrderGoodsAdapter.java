/*
 * Fills each goods row from the ProductListBean at its position. It loads the picture through
 * ImageLoaderUtils and writes name, specification, price and amount into the row's text views.
 */
package order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.util.ImageLoaderUtils;

/**
 * The goods rows of one order in the order list: picture, name, specification, price and amount.
 */
public class OrderGoodsAdapter extends XLinearLayoutAdapter<ProductListBean> {

    /**
     * orderId and state are accepted but not kept. Only the context and layout id reach the base
     * adapter.
     */
    public OrderGoodsAdapter(Context context, int layoutId, String orderId, int state) {
        super(context, layoutId);
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent, boolean isLastRow) {
        ProductListBean bean = getItem(position);
        // Prices get a leading yuan sign and amounts a leading x, so an amount of 2 reads "x2".
        ImageLoaderUtils.displayImage((ImageView) convertView.findViewById(R.id.iv_goods), bean.getProductPicture());
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(bean.getProductName());
        ((TextView) convertView.findViewById(R.id.tv_goods_spec)).setText(bean.getSpecification());
        ((TextView) convertView.findViewById(R.id.tv_goods_price)).setText("¥" + bean.getFormatProductPrice());
        ((TextView) convertView.findViewById(R.id.tv_goods_num)).setText("x" + bean.getProductAmount());
        return convertView;
    }
}
