/*
 * Shows a coupon list mixing section-header rows (String items) and coupon cards
 * (GodmodCouponsBean items), in either an available layout set (mode 1) or an unavailable one (any
 * other mode). getItemViewType tags String items with headerViewType. createItemViewHolder uses
 * that type and the adapter's mode to pick one of four layouts. bindItemViewHolder passes the
 * item, position, mode and listener to CouponViewHolder.bindView. In mode 1 a row click reports
 * its position to CouponSelectListener, and bindView only draws the bean's checked and canSelect
 * flags. Each adapter override also reports its own call to Monitor.
 */
package adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adapter.RecyclerListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.GodmodCouponsBean;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

/**
 * 优惠券列表 adapter
 */

public class CouponAdapter extends RecyclerListAdapter<Object> {

    private Context context;  // 上下文
    /**
     * Only the value 1 is tested, here and in the holder. Every other value gets the unavailable
     * layouts, no enabled or disabled styling, and no click callback.
     */
    private int mode;  // 列表模式，1 为可用优惠券列表，其他为不可用优惠券列表
    /**
     * Coupon rows take their type from the base adapter. If that type ever equals 2, coupon rows
     * would be inflated with the header layout and bound as coupons.
     */
    private int headerViewType = 2;  // 标题 item 的类型值
    /**
     * The click handler calls this without a null check, so a mode-1 adapter needs a non-null
     * listener once rows can be clicked.
     */
    private CouponAdapter.CouponSelectListener listener;  // 优惠券列表中的点击事件回调接口

    public CouponAdapter(Context context, int mode, CouponAdapter.CouponSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * Four layouts are chosen from two inputs. For example, mode 1 with type 2 inflates
     * item_coupon_type, and mode 0 with a coupon type inflates item_coupon_list_unavailable. Every
     * holder also gets the adapter's mode, which its bindView reads as this.mode.
     */
    @Override  // 创建 ViewHolder
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int type) {

        //  mode==1 时用可用优惠券布局，否则用不可用优惠券布局；type == headerViewType 时用标题布局

        final CouponViewHolder viewHolder = mode == 1 ? (type == headerViewType ?
                new CouponViewHolder(inflater.inflate(R.layout.item_coupon_type, null, false), this.context, this.mode) :
                new CouponViewHolder(inflater.inflate(R.layout.item_coupon_list, null, false), this.context, this.mode)) :
                (type == headerViewType ?
                        new CouponViewHolder(inflater.inflate(R.layout.item_coupon_type_unuse, null, false), this.context, this.mode) :
                        new CouponViewHolder(inflater.inflate(R.layout.item_coupon_list_unavailable, null, false), this.context, this.mode));
        // Records the create call and its arguments with Monitor; the returned holder does not
        // change.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(type)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return viewHolder;
    }

    @Override  // 给 ViewHolder 绑定view
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder builds only CouponViewHolder instances.
        CouponViewHolder wrapperHolder = (CouponViewHolder) holder;
        // The holder's own mode and the mode passed here are the same adapter field. The former
        // drives card styling and the latter drives click and checkbox handling.
        wrapperHolder.bindView(items.get(position),position,mode,listener);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }

    @Override  // String 数据作为标题类型
    public int getItemViewType(int position) {
        // Any String item becomes a header row; all other items use the base adapter's type.
        int viewType = items.get(position) instanceof String ? headerViewType : super.getItemViewType(position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter",
                "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter", "getItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return viewType;
    }
    public interface CouponSelectListener{
        void onSelect(int position);
    }

    /**
     * Holds the views of one row; which views exist depends on which of the four layouts was
     * inflated.
     */
    public static class CouponViewHolder extends RecyclerView.ViewHolder {

        private Context context;  // 上下文
        private RelativeLayout rightLayout;  // 右半部分 布局
        private RelativeLayout leftLayout;  // 左半部分 布局
        private CheckBox checkBox;  // 复选框
        private TypeFaceTextView typeText;   // 优惠券类型
        private TypeFaceTextView priceText;   // 优惠卷对应的金额
        private TypeFaceTextView priceMarkText;   // 优惠券的 “￥” 符号
        private TypeFaceTextView descText;   // 优惠券 介绍
        private TypeFaceTextView nameText;   // 优惠券名称
        private TypeFaceTextView timeText;   // 优惠券使用日期
        private ImageView iconImage;    // 优惠券 icon标识
        private FrameLayout maskLayout;  // 条件不满足时，盖在“优惠券”上面蒙版
        /**
         * Copied from the adapter at creation. bindView tests this field for styling but its mode
         * parameter for clicks and the checkbox.
         */
        int mode;

        public CouponViewHolder(View itemView,Context context,int mode) {
            super(itemView);
            this.context=context;
            this.mode=mode;
            // 绑定控件
            priceText = (TypeFaceTextView) itemView.findViewById(R.id.tv_coupon_price);
            typeText= (TypeFaceTextView) itemView.findViewById(R.id.tv_coupon_type);
            nameText = (TypeFaceTextView) itemView.findViewById(R.id.tv_coupon_name);
            descText = (TypeFaceTextView) itemView.findViewById(R.id.tv_coupon_desc);
            timeText = (TypeFaceTextView) itemView.findViewById(R.id.tv_coupon_time);
            priceMarkText = (TypeFaceTextView) itemView.findViewById(R.id.tv_price_mark);
            rightLayout = (RelativeLayout) itemView.findViewById(R.id.rl_right);
            leftLayout = (RelativeLayout) itemView.findViewById(R.id.rl_left);
            maskLayout = (FrameLayout) itemView.findViewById(R.id.frame_tran);
            // The checkbox is the only view that bindView null-checks, and only in the non-1
            // branch.
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_coupon);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_coupon_img);
        }

        // 绑定数据
        private void bindView(Object object, final int position, final int mode, final CouponAdapter.CouponSelectListener listener){

            // Only bean items are bound; a String header row gets nothing written into its views
            // here.
            if (object instanceof GodmodCouponsBean) {
                final GodmodCouponsBean coupon = (GodmodCouponsBean) object;

                // Styling is applied only for available lists; unavailable layouts keep whatever
                // their resources define.
                if (this.mode == 1) {  // 可用优惠券列表
                    //  已选中的优惠券一定可选
                    if (coupon.isChecked()) {  coupon.setCanSelect(true); }

                    if (coupon.isCanSelect()) {  // 可选的优惠券

                        // Both branches set the mask, both backgrounds and all five text colours,
                        // so a recycled holder keeps nothing from the row it showed before.
                        maskLayout.setVisibility(View.GONE);
                        rightLayout.setBackgroundResource(R.mipmap.coupon_available_2);
                        leftLayout.setBackgroundResource(R.mipmap.coupon_available_1);

                        priceText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_666666));
                        priceMarkText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_666666));
                        nameText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_666666));
                        descText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_333333));
                        timeText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_999999));
                    } else {
                        // 不可选时显示蒙版，并使用置灰的背景
                        maskLayout.setVisibility(View.VISIBLE);
                        rightLayout.setBackgroundResource(R.mipmap.coupon_available_2_disabled);
                        leftLayout.setBackgroundResource(R.mipmap.coupon_available_1_disabled);
                        // 字体颜色设置
                        priceText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_C8C8C8));
                        nameText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_C8C8C8));
                        descText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_C8C8C8));
                        timeText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_C8C8C8));
                        priceMarkText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_C8C8C8));
                    }
                }
                // The handler captures the position from bind time, so it reports that index until
                // the row is bound again.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This tests the mode parameter. In unavailable lists a click is only
                        // recorded by Monitor.
                        if (mode == 1) { // 可用优惠券列表才回调选择
                            listener.onSelect(position);
                        }
                        Monitor.onMonitorClick(this,
                                "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter$CouponListViewHolder$1",
                                "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter", "onClick", false,
                                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                });

                if (mode == 1) { // 可用优惠券列表
                    // The box only displays the bean's checked flag; selection goes through the
                    // row click and the listener.
                    checkBox.setEnabled(false); // checkbox上 无法点击，无焦点。
                    checkBox.setFocusable(false);
                    checkBox.setVisibility(View.VISIBLE);
                    // Both states are set so that a recycled checkbox does not keep the previous
                    // row's tick.
                    if (coupon.isChecked()) {checkBox.setChecked(true);
                    } else { checkBox.setChecked(false); }

                }else if (checkBox != null) {
                    checkBox.setVisibility(View.GONE); // 隐藏掉每个优惠券 前面的 checkBox control
                }
                 // 优惠卷类型
                String type = "";
                // The cash code picks the label: 1, 0 and 2 each map to a type name, and any other
                // code, such as 3, leaves the label empty.
                if (coupon.getCash() == 1) { type = "现金券"; }
                else if (coupon.getCash() == 0) { type = "满减券"; }
                else if (coupon.getCash() == 2) { type = "运费券";  }
                typeText.setText(type);

                // The amount is formatted by FLUIUtils.getUnitYuan; the currency sign is a
                // separate view.
                priceText.setText(FLUIUtils.getUnitYuan(coupon.getPrice(), true));

                nameText.setText(coupon.getName());  // 优惠卷名称

                descText.setText(coupon.getPDesc()); // 优惠券描述

                // 有效日期，开始时间为 1970-01-01 时只显示结束日期
                String stateTime;
                // A start timestamp that formats to the epoch date means no start is shown, so the
                // text reads "至<end>有效". Otherwise it reads "<start>-<end>", with both dates
                // dot-separated. The "+ \"\"" turns the timestamp into the String the formatter
                // takes.
                if (TextUtils.equals(FLUIUtils.timeStamp2Date(coupon.getStart() + "", "yyyy-MM-dd"), "1970-01-01")) {
                    stateTime = "至" + FLUIUtils.timeStamp2Date(coupon.getEnd() + "", "yyyy.MM.dd") + "有效";
                } else {
                    stateTime = FLUIUtils.timeStamp2Date(coupon.getStart() + "", "yyyy.MM.dd") + "-" +
                            FLUIUtils.timeStamp2Date(coupon.getEnd() + "", "yyyy.MM.dd");
                }
                timeText.setText(stateTime);

                 // 没有icon地址时用默认图标
                 if (!TextUtils.isEmpty(coupon.getIconUrl())) {
                    // Loads the icon with disk caching of all variants. The else branch clears any
                    // pending Glide request first, so an earlier load on a recycled holder cannot
                    // replace the default icon.
                    Glide.with(context).load(coupon.getIconUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(iconImage);
                 } else {
                    Glide.clear(iconImage);
                    iconImage.setImageResource(R.mipmap.fl_icon_defalute);
                 }
             }
            // Runs for every bind, header rows included.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter$CouponListViewHolder",
                    "com.quarinex.velbero.order.order.ui.adapter.FLCouponListAdapter", "bindView", false,
                    new Object[]{object, new Integer(position), new Integer(mode), listener},
                    new Class[]{Object.class, int.class, int.class, CouponSelectListener.class}, void.class, 0, "", "", "", "", "");

        }
    }
}
