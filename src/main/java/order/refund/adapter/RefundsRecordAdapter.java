/*
 * Binds refund-application rows in a RecyclerView: the adapter inflates one row layout per item
 * and hands each list item to its inner holder, which fills in store, refund number, status,
 * amounts and time. Each bind rebuilds a nested goods list that starts collapsed to the first
 * product, with a toggle that switches between that one product and the full list when there are
 * two or more. Click handlers are re-attached on every bind so they capture the bean now shown:
 * the contact button opens a refund chat by URL, and tapping the row opens the refund detail page
 * with the refund id.
 */
package order.refund.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter.RecyclerListAdapter;
import divider.DividerBuilder;
import config.AppConfig;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.order.refund.model.FLApplyRefundsListModel;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

import url.UrlParamParser;

/**
 * 申请退货列表
 */
public class RefundsRecordAdapter extends RecyclerListAdapter<FLApplyRefundsListModel.RefundListBean> {

    public RefundsRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout_* attributes of the
        // item's root view.
        return new RefundsListHolder(inflater.inflate(R.layout.fl_item_refunds_list, parent, false), viewContext);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RefundsListHolder) holder).bindView(items.get(position));
    }


    /**
     * Non-static inner class, so it reads the outer adapter's viewContext, inflater state and
     * items; the context field holds the context passed in when the holder is created.
     */
    public class RefundsListHolder extends RecyclerView.ViewHolder {

        private Context context;
        private ImageView storeLogo;
        private TypeFaceTextView storeName;
        private TypeFaceTextView orderNumText;
        private TypeFaceTextView statusText;
        private TypeFaceTextView applyMoneyText;
        private TypeFaceTextView actualMoneyText;
        private TypeFaceTextView contactButton;
        private TypeFaceTextView timeText;
        private TypeFaceTextView moreText;
        private RecyclerView goodsRecyclerView;
        private LinearLayout moreLayout;

        private RefundGoodsListAdapter goodsAdapter;
        /**
         * Backing list for the collapsed goods view, reused across binds because holders are
         * recycled between rows.
         */
        private List<ProductListBean> productList = new ArrayList<>();

        private DisplayImageOptions logoOptions;


        public RefundsListHolder(View view, Context context) {
            super(view);
            this.context = context;
            storeLogo = (ImageView) view.findViewById(R.id.iv_storelogo);
            storeName = (TypeFaceTextView) view.findViewById(R.id.tv_store_name);
            orderNumText = (TypeFaceTextView) view.findViewById(R.id.tv_ordernum);
            statusText = (TypeFaceTextView) view.findViewById(R.id.tv_status);
            applyMoneyText = (TypeFaceTextView) view.findViewById(R.id.tv_apply_money);
            actualMoneyText = (TypeFaceTextView) view.findViewById(R.id.tv_actual_money);
            contactButton = (TypeFaceTextView) view.findViewById(R.id.tv_contact_customer);
            timeText = (TypeFaceTextView) view.findViewById(R.id.tv_time);
            moreLayout = (LinearLayout) view.findViewById(R.id.ll_show_more);
            moreText = (TypeFaceTextView) view.findViewById(R.id.tv_more);
            goodsRecyclerView = (RecyclerView) view.findViewById(R.id.goods_recyclerview);
            // Display options are built once per holder from the store icon resource and reused
            // for every bind.
            logoOptions = ImageLoaderUtils.createDisplayImageOptions(R.mipmap.fl_icon_order_store, null);
        }

        public void bindView(final FLApplyRefundsListModel.RefundListBean bean) {
            ImageLoaderUtils.displayImageForList(storeLogo, bean.getStoreLogo(), logoOptions);
            storeName.setText(bean.getStoreName());
            orderNumText.setText("退款单号：" + bean.getRefundId());
            statusText.setText(bean.getStateDesc());
            applyMoneyText.setText("申请金额：" + "¥" + bean.getFormatApplyRefundAmount());
            // The actual refunded amount shows only when the state is 6 or 7 and the formatted
            // amount is non-empty; every other case hides it with INVISIBLE, which keeps its space
            // in the row so the layout does not shift.
            if (7 == bean.getState() || 6 == bean.getState()) {
                if (!UrlParamParser.isEmpty(bean.getFormatRefundAmount())) {
                    actualMoneyText.setVisibility(View.VISIBLE);
                    actualMoneyText.setText("实退金额：" + "¥" + bean.getFormatRefundAmount());
                } else {
                    actualMoneyText.setVisibility(View.INVISIBLE);
                }
            } else {
                actualMoneyText.setVisibility(View.INVISIBLE);
            }
            timeText.setText(bean.getRefundTimeDesc());
            // Set on every bind so the click uses the refund id of the bean now bound, not one
            // from a row this holder showed earlier.
            contactButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getInstance().build(String.format(AppUrls.ShareUrls.imRefundChatUrl, "0104", bean.getRefundId(), AppConfig.getInstance().getAppCode())).navigate(viewContext);
                }
            });
            // Clearing first matters because a recycled holder would otherwise keep the previous
            // row's product and show two.
            productList.clear();
            // A fresh layout manager and goods adapter are created on each bind, so the nested
            // list does not keep items or expand state from the previous row.
            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(viewContext));
            DividerBuilder.with(viewContext).horizontal().color(viewContext.getResources().getColor(R.color.fl_color_dbdbdb)).size(1).build().attachTo(goodsRecyclerView);
            goodsAdapter = new RefundGoodsListAdapter(viewContext, RefundGoodsListAdapter.MODE_TWO);
            goodsAdapter.setRefundId(bean.getRefundId());
            // The adapter is attached only when there is at least one product, and it receives
            // just the first one, so the nested list always starts collapsed.
            if (bean.getProductList() != null && bean.getProductList().size() > 0) {
                productList.add(bean.getProductList().get(0));
                goodsAdapter.setDataList(productList);
                goodsRecyclerView.setAdapter(goodsAdapter);
                goodsAdapter.notifyDataSetChanged();
            }
            if (bean.getProductList() != null) {
                goodsRecyclerView.setVisibility(View.VISIBLE);

                // The toggle row appears only for two or more products, starting collapsed with a
                // down arrow and the 展开 label; with exactly one product nothing is hidden, so the
                // toggle is gone.
                if (bean.getProductList().size() > 1) {
                    moreLayout.setVisibility(View.VISIBLE);
                    Drawable moreArrowDown = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
                    moreArrowDown.setBounds(0, 0, moreArrowDown.getMinimumWidth(),
                            moreArrowDown.getMinimumHeight());//必须设置图片大小，否则不显示
                    moreText.setCompoundDrawables(null, null, moreArrowDown, null);
                    moreText.setText("展开");
                } else {
                    moreLayout.setVisibility(View.GONE);
                }
            } else {
                goodsRecyclerView.setVisibility(View.GONE);
                moreLayout.setVisibility(View.GONE);
            }

            // 展开收起商品列表
            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Drawable moreArrow;
                    // The current item count decides the direction: exactly one item means
                    // collapsed, so it expands to every product (with 3 products the list goes
                    // from 1 to 3 rows, up arrow, 收起); any other count collapses back to the first
                    // product with a down arrow.
                    if (goodsAdapter.getDataList().size() == 1) {
                        goodsAdapter.clear();
                        goodsAdapter.addAll(bean.getProductList());
                        moreArrow = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_up_gray);
                        moreText.setText("收起");
                    } else {
                        goodsAdapter.clear();
                        goodsAdapter.add(bean.getProductList().get(0));
                        moreArrow = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
                        moreText.setText("展开");
                    }
                    moreArrow.setBounds(0, 0, moreArrow.getMinimumWidth(),
                            moreArrow.getMinimumHeight());//必须设置图片大小，否则不显示
                    moreText.setCompoundDrawables(null, null, moreArrow, null);
                    // A full refresh is used because both branches replace every item in the
                    // adapter.
                    goodsAdapter.notifyDataSetChanged();
                }
            });

            // 有退款记录，直接进退款详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail page receives the refund id as a string under refund_id and is
                    // opened by its route name.
                    Bundle bundle = new Bundle();
                    bundle.putString("refund_id", bean.getRefundId());
                    Router.getInstance().openPage(viewContext, "sxrefundgoodsdetail", bundle);

                }
            });

        }

    }
}
