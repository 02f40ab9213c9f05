/*
 * Shows product search results in a RecyclerView and lets the user open a product or add it to the
 * cart. The base RecyclerListAdapter creates one ProdHolder per row view and binds the row at each
 * position. Binding fills name, price, image, stock overlay and promotion tags, then wires two
 * clicks. A click on the item navigates to the product route with the sku id and current store
 * code. The cart icon either hands the product details to the ProdAddListener given at
 * construction or, when no account is logged in, opens the login route.
 */
package search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import account.AccountManager;

import app.adapter.RecyclerListAdapter;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.search.model.SearchResponseBean;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ControlFastClickUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.flowlayout.FlowLayout;
import com.quarinex.velbero.view.flowlayout.TagAdapter;
import com.quarinex.velbero.view.flowlayout.TagFlowLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

public class ProdAdapter extends RecyclerListAdapter<SearchResponseBean.ProductRow> {

    /**
     * Shared by every holder and invoked from the cart icon click when an account is logged in.
     */
    ProdAddListener listener;

    public ProdAdapter(Context viewContext,ProdAddListener listener) {
        super(viewContext);
        this.listener = listener;
    }

    public interface ProdAddListener {
        /**
         * Arguments arrive in this order: store code from AppUtils, promotion price string, sku id
         * and CDN picture URL.
         */
        void onAddToCart(String mStoreCode, String mPrice, String mCommodityId, String mImageUrl);
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fl_item_gv_prod_list, parent, false);
        ProdHolder prodHolder = new ProdHolder(view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.ProdAdapter",
                "com.quarinex.velbero.ui.search.adapter.ProdAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return prodHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProdHolder prodHolder = (ProdHolder) holder;
        // The row comes from RecyclerListAdapter's getItem and is passed straight to the holder.
        prodHolder.bindView(getItem(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.ProdAdapter",
                "com.quarinex.velbero.ui.search.adapter.ProdAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    private class ProdHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView image;
        ImageView cartIcon;
        TypeFaceTextView nameView;
        TypeFaceTextView priceView;
        TagFlowLayout tagLayout;
        RelativeLayout soldOutLayout;
        /**
         * Holds the adapter most recently set on tagLayout for this holder.
         */
        TagAdapter<String> promotionAdapter;

        public ProdHolder(View convertView) {
            super(convertView);
            itemView = convertView;
            image = (ImageView) convertView.findViewById(R.id.iv_pic);
            cartIcon = (ImageView) convertView.findViewById(R.id.img_category_shopping);
            nameView = (TypeFaceTextView) convertView.findViewById(R.id.tv_name);
            priceView = (TypeFaceTextView) convertView.findViewById(R.id.tv_price);
            tagLayout = (TagFlowLayout) convertView.findViewById(R.id.tfl_tag);
            soldOutLayout = (RelativeLayout) convertView.findViewById(R.id.rel_sellout);
        }

        public void bindView(final SearchResponseBean.ProductRow row) {

            nameView.setText(row.getSkuTitle());
            // The price is read from the row's promotion, so getPromotion() must be non-null.
            // FLUIUtils.getUnitYuan formats the raw pmprice before the yuan sign is prefixed.
            priceView.setText("¥" + FLUIUtils.getUnitYuan(row.getPromotion().getPmprice()));

            ImageLoaderUtils.displayImage(image, row.getSkuPicCdnUrl());

            // The cart icon image is replaced only when a configured icon URL exists; otherwise
            // the layout's own drawable stays.
            if(!TextUtils.isEmpty(FLUIUtils.getCartAddIcon())){
                ImageLoaderUtils.displayImage(cartIcon, FLUIUtils.getCartAddIcon());
            }


            // Both branches set visibility, so a recycled holder does not keep the previous row's
            // sold-out overlay.
            if (row.isHasStock()) {
                soldOutLayout.setVisibility(View.GONE);
            } else {
                soldOutLayout.setVisibility(View.VISIBLE);
            }

            ControlFastClickUtil.onFastClick(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click reported with the cart icon's id returns here without navigating,
                    // leaving cart handling to the icon's own listener below.
                    if (v.getId() == R.id.img_category_shopping) {
                        Monitor.onMonitorClick(this,
                                "com.quarinex.velbero.ui.search.adapter.ProdAdapter$ProdHolder$1",
                                "com.quarinex.velbero.ui.search.adapter.ProdAdapter", "onClick", false,
                                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                        return;
                    }

                    // The sku id is turned into a String for the route extra. entityid carries the
                    // store code, read when the click happens rather than at bind time.
                    String skuId = String.valueOf(row.getSkuId());
                    String storeCode = AppUtils.getQzcStoreCode();
                    Router.getInstance().build("kwproduct").withString("skuid", skuId).withString("entityid", storeCode).navigate(viewContext);
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.search.adapter.ProdAdapter$ProdHolder$1",
                            "com.quarinex.velbero.ui.search.adapter.ProdAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            cartIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-in user's click passes store code, promotion price, sku id and
                    // picture URL of this row to the listener. The store code is read at click
                    // time.
                    if (AccountManager.getInstance().isLogin()) {
                        String storeCode = AppUtils.getQzcStoreCode();
                        listener.onAddToCart(storeCode, row.getPromotion().getPmprice(), row.getSkuId(), row.getSkuPicCdnUrl());
                    } else {
                        // A logged-out user gets no cart action; only the login route is opened.
                        Router.getInstance().build("login").navigate((Context) null);
                    }
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.search.adapter.ProdAdapter$ProdHolder$2",
                            "com.quarinex.velbero.ui.search.adapter.ProdAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // A new TagAdapter is built on every bind from the row's promotion names and set on
            // tagLayout, replacing the previous row's tags.
            promotionAdapter = new TagAdapter<String>(row.getPromotionNames()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(viewContext).inflate(R.layout.fl_tag_promotion,
                            tagLayout, false);
                    tv.setText(s);
                    // setTextSize(float) takes scaled pixels, so each promotion tag renders at 8sp
                    // whatever size the layout file sets.
                    tv.setTextSize(8);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.ProdAdapter$ProdHolder$3",
                            "com.quarinex.velbero.ui.search.adapter.ProdAdapter", "getView", false,
                            new Object[]{parent, new Integer(position), s},
                            new Class[]{FlowLayout.class, int.class, String.class}, View.class, 0, "", "", "", "", "");
                    return tv;
                }
            };
            tagLayout.setAdapter(promotionAdapter);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.ProdAdapter$ProdHolder",
                    "com.quarinex.velbero.ui.search.adapter.ProdAdapter", "bindView", false, new Object[]{row},
                    new Class[]{SearchResponseBean.ProductRow.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
