/*
 * Binds a grid of activity recharge rules, each shown as an amount cell with a gift line, and
 * tracks one chosen cell by its index. The host sets the index with setSelectPostion and an
 * optional suffix with setActivityType. getView reads both on every bind: it rewrites each rule's
 * select flag from the index before picking the cell background. getSelectMoney turns the chosen
 * rule's condition into a double, or returns -1 when nothing is chosen. Each method passes its
 * arguments to Monitor.onMonitorMethod before it returns.
 */
package wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.model.FLWalletRechargeModel;
import com.quarinex.monitor.Monitor;

import app.adapter.BaseListAdapter;

import java.math.BigDecimal;

/**活动充值网格选择适配器*/
public class ActivityRechargeAdapter extends BaseListAdapter<FLWalletRechargeModel.RuleDataBean> {

    private Context context;
    /**
     * Index into dataList of the chosen rule, where -1 means none. setSelectPostion only stores
     * it, so cells change their look the next time getView binds them.
     */
    private int selectedPosition = -1;
    /**
     * Text added to the end of every gift line. It is empty by default, so the line ends at the
     * amount: an addition of 20 gives 赠20元.
     */
    private String activityType="";

    public ActivityRechargeAdapter(Context context) {
        super();
        this.context = context;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row inflates the layout and looks up the four views. A recycled row reuses
        // the holder stored in its tag, so the tag and the layout must stay in step.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fl_item_common_recharge, null, false);
            holder.giftText=(TypeFaceTextView)convertView.findViewById(R.id.tv_gift);
            holder.moneyText=(TypeFaceTextView)convertView.findViewById(R.id.tv_money);
            holder.rootLayout=(RelativeLayout)convertView.findViewById(R.id.root_view);
            holder.selectIcon=(ImageView)convertView.findViewById(R.id.iv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.moneyText.setText(dataList.get(position).getCondition()+"元");
        holder.giftText.setVisibility(View.VISIBLE);
        holder.giftText.setText("赠"+dataList.get(position).getAddition()+"元"+activityType);
        // The index is the only source of selection, because each bind overwrites the rule's flag.
        // With selectedPosition 2, binding row 0 clears its flag and binding row 2 sets it. A flag
        // set anywhere else does not survive a redraw.
        if(selectedPosition==position){
            dataList.get(position).setSelect(true);
        }else{
            dataList.get(position).setSelect(false);
        }

        // Both branches set both the background and the icon, because a recycled row may still
        // show the other state.
        if(dataList.get(position).isSelect()){
            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.fl_recharge_select));
            holder.selectIcon.setVisibility(View.VISIBLE);
        }else {
            holder.selectIcon.setVisibility(View.INVISIBLE);
            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.fl_recharge_unselect));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLActivieRechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLActivieRechargeAdapter", "getView", false,
                new Object[]{new Integer(position), convertView, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                View.class, 0, "", "", "", "", "");
        return convertView;
    }

    public double getSelectMoney(){
        double money;
        // With no selection the method returns -1, which callers must tell apart from a real
        // amount.
        if(selectedPosition==-1){
            money = -1;
        }else{
            // The chosen rule's condition goes through BigDecimal to a double, so a condition of
            // 100 returns 100.0. selectedPosition must be a valid index into dataList.
            BigDecimal bigDecimal=new BigDecimal(dataList.get(selectedPosition).getCondition());
            money = bigDecimal.doubleValue();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLActivieRechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLActivieRechargeAdapter", "getSelectMoney", false,
                new Object[0], null, double.class, 0, "", "", "", "", "");
        return money;
    }

    public void setSelectPostion(int selectPostion){
        this.selectedPosition=selectPostion;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLActivieRechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLActivieRechargeAdapter", "setSelectPostion", false,
                new Object[]{new Integer(selectPostion)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public void setActivityType(String activityType){
        this.activityType=activityType;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLActivieRechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLActivieRechargeAdapter", "setActivityType", false,
                new Object[]{activityType}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Static holder kept in each row's tag, so a rebind skips findViewById.
     */
    public static class ViewHolder {
        private TypeFaceTextView giftText;
        private TypeFaceTextView moneyText;
        private RelativeLayout rootLayout;
        private ImageView selectIcon;
    }
}
