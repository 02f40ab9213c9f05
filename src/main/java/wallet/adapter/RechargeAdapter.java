/*
 * Renders a list of recharge amounts and reports taps to a callback. getView reuses rows through
 * RechargeViewHolder, then styles each row from its FLRechargeModel: the selected flag drives the
 * check icon, the background and the text colour, a non-empty activity id shows the activity
 * badge, and the amount is shown as a sized, coloured span. A tap on a row passes the row index to
 * OnAmountSelectListener. The adapter never changes the selection itself, so the model's
 * isSelected must be updated and the list refreshed before the new styling appears.
 */
package wallet.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adapter.BaseListAdapter;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.model.FLRechargeModel;
import com.quarinex.monitor.Monitor;

public class RechargeAdapter extends BaseListAdapter<FLRechargeModel> {

    private Context context;
    /**
     * May be null, in which case a tap is only reported to Monitor.
     */
    private OnAmountSelectListener listener;

    public RechargeAdapter(Context context, OnAmountSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RechargeViewHolder rechargeViewHolder;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // child views are looked up once and cached in the holder kept as the view's tag; a
        // recycled row reaches the same views through getTag without searching again.
        if (convertView == null) {
            rechargeViewHolder = new RechargeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge, null, false);
            rechargeViewHolder.activeIcon = (ImageView) convertView.findViewById(R.id.iv_active);
            rechargeViewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
            rechargeViewHolder.moneyView = (TypeFaceTextView) convertView.findViewById(R.id.tv_money);
            rechargeViewHolder.rootView = (RelativeLayout) convertView.findViewById(R.id.root_view);
            convertView.setTag(rechargeViewHolder);
        } else {
            rechargeViewHolder = (RechargeViewHolder) convertView.getTag();
        }

        // 选取样式
        int selectVisibility = dataList.get(position).isSelected() ? View.VISIBLE : View.GONE;
        // Every visual property is set in both branches because a recycled row may still carry the
        // state of a different amount.
        rechargeViewHolder.selectIcon.setVisibility(selectVisibility);

        // 活动标示
        int activeVisibility = !TextUtils.isEmpty(dataList.get(position).getActivityId()) ? View.VISIBLE: View.GONE;
        // The badge shows only when the activity id is neither null nor empty, since
        // TextUtils.isEmpty treats both as empty.
        rechargeViewHolder.activeIcon.setVisibility(activeVisibility);

        // 按钮样式
        Drawable drawable = ContextCompat.getDrawable(context,dataList.get(position).isSelected() ? R.drawable.bg_recharge_select : R.drawable.bg_recharge_unselect);
        rechargeViewHolder.moneyView.setBackground(drawable);

        // 金额
        String money = "￥ "+FLUIUtils.getUnitYuan(dataList.get(position).getMoney(),true);
        // The prefix "￥ " is two characters long, so indices 0 to 2 cover the currency sign and
        // the space. If getUnitYuan returned "100", the string "￥ 100" has length 5: the prefix
        // gets 12 and indices 2 to 5 get 20, and the true flag makes both sizes dp rather than
        // pixels.
        SpannableString sp = new SpannableString(money);
        sp.setSpan(new AbsoluteSizeSpan(12,true),0,2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(20,true),2,money.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int color = ContextCompat.getColor(context,dataList.get(position).isSelected() ? R.color.fl_color_ff5747 : R.color.fl_color_121212);
        // One colour span covers the whole string, using one colour for the selected amount and
        // the other for every other amount.
        sp.setSpan(new ForegroundColorSpan(color),0,money.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        rechargeViewHolder.moneyView.setText(sp);
        // A new listener is attached on every bind, so the captured position matches the row's
        // current data after recycling.
        rechargeViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener) {
                    listener.onSelect(position);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.wallet.wallet.adapter.RechargeAdapter$1",
                        "com.quarinex.velbero.wallet.wallet.adapter.RechargeAdapter", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Reports the call, its arguments and its return type to Monitor just before the row is
        // returned.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.RechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.RechargeAdapter", "getView", false,
                new Object[]{new Integer(position), convertView, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                View.class, 0, "", "", "", "", "");
        return convertView;
    }

    /**
     * Receives the index of the tapped row in the adapter's data list.
     */
    public interface OnAmountSelectListener{
        void onSelect(int position);
    }

    private static class RechargeViewHolder {
        private TypeFaceTextView moneyView;
        private ImageView activeIcon;
        private ImageView selectIcon;
        private RelativeLayout rootView;
    }

}
