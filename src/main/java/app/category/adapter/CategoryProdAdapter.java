/*
 * Shows product rows in a RecyclerView, one ProdHolder per row built from the
 * fl_item_lv_category_prod_list layout. Binding fills in the name, the price, the description, the
 * picture, a sold-out overlay and the cart count, then wires the clicks. Tapping the row opens the
 * "kwproduct" route with the SKU id and store code. The add and minus buttons pass cart actions to
 * the ProdActionListener when the user is logged in, and open the "login" route otherwise. The
 * adapter never changes a row's cart count itself; the listener has to update the data and refresh
 * before the count and buttons change.
 */
package app.category.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.RecyclerListAdapter;

import com.quarinex.component.view.font.TypeFaceTextView;
import account.AccountManager;
import com.quarinex.velbero.module_category.R;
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

/**
 * @function: 商品列表
 */

public class CategoryProdAdapter extends RecyclerListAdapter<SearchResponseBean.ProductRow> {

    /**
     * Supplied once in the constructor; receives every cart action from every row.
     */
    ProdActionListener listener;

    public CategoryProdAdapter(Context context, ProdActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        //商品列表
        View itemView = inflater.inflate(R.layout.fl_item_lv_category_prod_list, parent, false);
        ProdHolder holder = new ProdHolder(itemView);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProdHolder viewHolder = (ProdHolder) holder;
        // The row is looked up through RecyclerListAdapter.getItem by the position passed at bind
        // time.
        final SearchResponseBean.ProductRow row = getItem(position);
        viewHolder.bindView(row);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter",
                "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Holds one row's views. bindView runs on every bind and replaces all listeners and the tag
     * adapter, so each closure refers to the row bound last.
     */
    private class ProdHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView picView;
        TypeFaceTextView nameView;
        TypeFaceTextView priceView;
        TypeFaceTextView descView;
        TypeFaceTextView subTitleView;
        ImageView addButton;
        ImageView minusButton;
        TypeFaceTextView numView;
        TagFlowLayout tagLayout;
        TagAdapter<String> promotionAdapter;
        RelativeLayout soldOutLayout;

        public ProdHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            picView = (ImageView) itemView.findViewById(R.id.iv_pic);
            addButton = (ImageView) itemView.findViewById(R.id.jia);
            minusButton = (ImageView) itemView.findViewById(R.id.jian);
            nameView = (TypeFaceTextView) itemView.findViewById(R.id.tv_name);
            priceView = (TypeFaceTextView) itemView.findViewById(R.id.tv_price);
            descView = (TypeFaceTextView) itemView.findViewById(R.id.tv_desc);
            tagLayout = (TagFlowLayout) itemView.findViewById(R.id.tfl_tag);
            // The sold-out overlay id comes from the app-level R class, not the module R imported
            // above.
            soldOutLayout = (RelativeLayout) itemView.findViewById(com.quarinex.velbero.R.id.rel_sellout);
            numView = (TypeFaceTextView) itemView.findViewById(R.id.tv_num);
        }

        public void bindView(final SearchResponseBean.ProductRow row) {
            nameView.setText(row.getSkuTitle());
            priceView.setText("\u00A5" + FLUIUtils.getUnitYuan(row.getPromotion().getPmprice()));
            descView.setText(row.getSkuPromotDesc());
            ImageLoaderUtils.displayImage(picView, row.getSkuPicCdnUrl());
            if (row.isHasStock()) {
                soldOutLayout.setVisibility(View.GONE);
            } else {
                soldOutLayout.setVisibility(View.VISIBLE);
            }
            // With a cart count of 0 the minus button and the count are hidden, leaving only the
            // add button; any other count shows both, e.g. a count of 2 shows "2" next to the
            // minus button.
            minusButton.setVisibility(row.getCartNum() == 0 ? View.GONE : View.VISIBLE);
            numView.setVisibility(row.getCartNum() == 0 ? View.GONE : View.VISIBLE);
            numView.setText(row.getCartNum() + "");
            //设置监听
            ControlFastClickUtil.onFastClick(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the product page through Router with the SKU id as a string, the
                    // current store code as entityid and the holder's viewContext.
                    String skuId = String.valueOf(row.getSkuId());
                    Router.getInstance().build("kwproduct").withString("skuid", skuId)
                            .withString("entityid", AppUtils.getQzcStoreCode())
                            .navigate(viewContext);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter$ProdHolder$1",
                            "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            this.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a logged-in user, addToCart receives the store code, the promotion price
                    // (in the marketPrice parameter), the SKU id and the image URL. Otherwise the
                    // login route is opened, with a null Context passed to navigate.
                    if (AccountManager.getInstance().isLogin()) {
                        listener.addToCart(AppUtils.getQzcStoreCode(), row.getPromotion().getPmprice(),
                                row.getSkuId(), row.getSkuPicCdnUrl());
                    } else {
                        Router.getInstance().build("login").navigate((Context) null);
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter$ProdHolder$2",
                            "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AccountManager.getInstance().isLogin()) {
                        // Example: at a count of 1 the tap calls removeFromCart, since one more
                        // decrement would empty the entry; at a count of 3 it calls reduceCount.
                        // Both pass the row's serial id as cartId, not the SKU id.
                        if (row.getCartNum() == 1) {
                            listener.removeFromCart(AppUtils.getQzcStoreCode(), row.getSerialId());
                        } else {
                            listener.reduceCount(AppUtils.getQzcStoreCode(), row.getSerialId());
                        }

                    } else {
                        Router.getInstance().build("login").navigate((Context) null);
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter$ProdHolder$3",
                            "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // A new TagAdapter is built from the row's promotion names on each bind and set on the
            // layout, so tags never carry over from the previously bound row.
            promotionAdapter = new TagAdapter<String>(row.getPromotionNames()) {
                @Override
                public View getView(FlowLayout parent, int position, String name) {
                    // Inflated with tagLayout as the parent only for layout params; attachToRoot
                    // is false, so the view is returned unattached.
                    TextView tv = (TextView) LayoutInflater.from(viewContext).inflate(R.layout.fl_tag_promotion, tagLayout, false);
                    tv.setText(name);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter$ProdHolder$4",
                            "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter", "getView", false,
                            new Object[]{parent, new Integer(position), name},
                            new Class[]{FlowLayout.class, int.class, String.class}, View.class, 0, "", "", "", "", "");
                    return tv;
                }
            };
            tagLayout.setAdapter(promotionAdapter);
            // Reports the bound row to Monitor once all views and listeners are set.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter$ProdHolder",
                    "com.quarinex.velbero.category.adapter.FLCategoryProdAdapter", "bindView", false,
                    new Object[]{row}, new Class[]{SearchResponseBean.ProductRow.class}, void.class, 0, "", "", "", "",
                    "");
        }
    }

    //点击接口
    public interface ProdActionListener {

        /**
         * Receives the row's promotion price as marketPrice.
         */
        void addToCart(String storeCode, String marketPrice, String skuId, String skuImage);

        /**
         * cartId receives the row's serial id; called for any tapped count other than 1.
         */
        void reduceCount(String storew, String cartId);

        /**
         * Called when the count is exactly 1, with the row's serial id as cartId.
         */
        void removeFromCart(String storeCode, String cartId);


    }
}
