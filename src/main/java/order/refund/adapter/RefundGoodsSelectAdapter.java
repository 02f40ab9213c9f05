/*
 * Lists products as checkable rows for choosing items to refund; each row shows the product's
 * name, picture and available amount, and its checkbox mirrors the bean's ischeck flag. A tap
 * anywhere on a row flips that flag on the ProductListBean itself and rebinds the whole list. The
 * selection therefore lives in the data items rather than in the views, so whoever holds the same
 * beans can read it back.
 */
package order.refund.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.quarinex.component.view.font.TypeFaceTextView;
import app.adapter.RecyclerListAdapter;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class RefundGoodsSelectAdapter extends RecyclerListAdapter<ProductListBean> {

    private Context context;

    /**
     * Built once in the constructor from fl_icon_defalute and shared by every row's image load.
     */
    private DisplayImageOptions defaultOptions;

    public RefundGoodsSelectAdapter(Context context) {
        super(context);

        this.context = context;

        defaultOptions = ImageLoaderUtils.createDisplayImageOptions(R.mipmap.fl_icon_defalute,null);
    }


    /**
     * Inflates one product row without attaching it to parent, passes the call's arguments to
     * Monitor, then returns the holder.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        RefundGoodsSelectHolder holder = new RefundGoodsSelectHolder(inflater.inflate(R.layout.fl_item_refundgoods_select,parent,false));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundGoodsSelectAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundGoodsSelectAdapter", "onCreateRealViewHolder",
                false, new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }

    /**
     * Passes only the item to bindView; no position is needed because a tap changes the bean
     * directly.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((RefundGoodsSelectHolder)holder).bindView(items.get(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.adapter.FLRefundGoodsSelectAdapter",
                "com.quarinex.velbero.order.refund.adapter.FLRefundGoodsSelectAdapter", "onBindRealViewHolder",
                false, new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Holds the row's checkbox, picture and two text views, looked up once per inflated row.
     */
    public class RefundGoodsSelectHolder extends RecyclerView.ViewHolder{

        public CheckBox checkBox;
        public ImageView goodsImage;
        public TypeFaceTextView nameText;
        public TypeFaceTextView countText;


        public RefundGoodsSelectHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            goodsImage = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            nameText = (TypeFaceTextView) itemView.findViewById(R.id.tv_goods_name);
            countText = (TypeFaceTextView) itemView.findViewById(R.id.tv_goodsnum);

        }

        public void bindView(final ProductListBean bean){

            nameText.setText(bean.getProductName());
            // Shows the amount still available with an x prefix; an amount of 2 becomes "x2".
            countText.setText("x"+bean.getAvailableProductAmount());

            ImageLoaderUtils.displayImageForList(goodsImage,bean.getProductPicture(),defaultOptions);

            // The checkbox is set both ways on every bind, since a recycled row may still show the
            // previous item's state.
            if(bean.ischeck()){

                checkBox.setChecked(true);
            }else{


                checkBox.setChecked(false);
            }

            // The listener covers the whole row and is replaced on each bind, so it toggles the
            // bean now shown: ischeck false becomes true and true becomes false.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(bean.ischeck()){

                        bean.setIscheck(false);
                    }else{

                        bean.setIscheck(true);
                    }

                    // Changing the flag does not touch any view, so every row is rebound to redraw
                    // its checkbox from the updated bean.
                    notifyDataSetChanged();
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.order.refund.adapter.FLRefundGoodsSelectAdapter$RefundGoodsSelectHolder$1",
                            "com.quarinex.velbero.order.refund.adapter.FLRefundGoodsSelectAdapter", "onClick",
                            false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.refund.adapter.FLRefundGoodsSelectAdapter$RefundGoodsSelectHolder",
                    "com.quarinex.velbero.order.refund.adapter.FLRefundGoodsSelectAdapter", "bindView", false,
                    new Object[]{bean}, new Class[]{ProductListBean.class}, void.class, 0, "", "", "", "", "");
        }

    }

}
