/*
 * Binds red packet records into a RecyclerView in one of two modes, fixed at construction: a
 * history mode for the type string "0" and an unused-packet mode for any other value.
 * createItemViewHolder and bindItemViewHolder both test the same listType, so a row is always cast
 * at bind time to the holder that was created for it. viewType plays no part in the choice. Each
 * holder caches its views, then builds a styled amount string from the model and a deadline line
 * from its expiry timestamp.
 */
package wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.model.FLWalletRedPacketModel;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;

/**红包列表适配器*/
public class RedPacketAdapter extends RecyclerListAdapter<FLWalletRedPacketModel> {

    private Context context;
    private String listType;//0 其他状态列表(包括已使用，已过期，已回收) 非0 未使用列表

    public RedPacketAdapter(Context context,String type) {
        super(context);
        this.context = context;
        listType=type;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder=null;
        // equals is called on the literal, so a null type falls to the unused-packet layout
        // instead of throwing.
        if("0".equals(listType)){
            viewHolder=new HistoryViewHolder(inflater.inflate(R.layout.fl_red_packet_history_item, parent, false),context);
        }else {
            viewHolder=new RedPacketViewHolder(inflater.inflate(R.layout.fl_red_packet_item, parent, false),context);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLRedPacketAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLRedPacketAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return viewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This must test the same condition as createItemViewHolder, or the cast below fails with
        // ClassCastException.
        if("0".equals(listType)){
            HistoryViewHolder historyViewHolder=(HistoryViewHolder)holder;
            historyViewHolder.bindView(getItem(position));
        }else {
            RedPacketViewHolder viewHolder=(RedPacketViewHolder)holder;
            viewHolder.bindView(getItem(position));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLRedPacketAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLRedPacketAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }


    /**红包历史列表用的holder*/
    public static class HistoryViewHolder extends RecyclerView.ViewHolder{

        private ImageView statusIcon;
        protected TypeFaceTextView nameText;
        protected TypeFaceTextView amountText;
        protected TypeFaceTextView timeText;
        private Context context;

        public HistoryViewHolder(View itemView,Context context) {
            super(itemView);
            statusIcon=(ImageView)itemView.findViewById(R.id.iv_status);
            nameText=(TypeFaceTextView)itemView.findViewById(R.id.tv_name);
            amountText=(TypeFaceTextView)itemView.findViewById(R.id.tv_money);
            timeText=(TypeFaceTextView)itemView.findViewById(R.id.tv_time);
            this.context=context;
        }

        public void bindView(FLWalletRedPacketModel redPacketModel){
            nameText.setText(redPacketModel.getActivityName());
            // The text is ¥ followed by the amount: "12.50" gives "¥12.50", six characters, so
            // spans from 0 to amount length + 1 cover the whole string. getAmount() is read for
            // its length and must not be null.
            SpannableString spannableString=new SpannableString("¥"+redPacketModel.getAmount());
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fl_color_dbdbdb)),0,redPacketModel.getAmount().length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fl_color_dbdbdb)),redPacketModel.getAmount().length()+1,spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // With true, AbsoluteSizeSpan takes dip units: the ¥ sign is drawn at 14 and the
            // amount digits at 19.
            spannableString.setSpan(new AbsoluteSizeSpan(14,true),0,1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(19,true),1,redPacketModel.getAmount().length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            amountText.setText(spannableString);

            String timeStr="";
            int statusIconId=R.mipmap.fl_icon_redpacket_gq;
            // A string switch throws NullPointerException when the status is null. Status 01 picks
            // one icon with the 过期时间： label, and 02 and 03 pick their own icons with 截止时间：. Any
            // other value falls back to the 01 icon with 截止时间：.
            switch (redPacketModel.getStatus()){
                case "01":
                    statusIconId=R.mipmap.fl_icon_redpacket_gq;
                    timeStr="过期时间：";
                    break;
                case "02":
                    statusIconId=R.mipmap.fl_icon_redpacket_recycler;
                    timeStr="截止时间：";
                    break;
                case "03":
                    statusIconId=R.mipmap.fl_icon_redpacket_used;
                    timeStr="截止时间：";
                    break;
                default:
                    statusIconId=R.mipmap.fl_icon_redpacket_gq;
                    timeStr="截止时间：";
                    break;
            }

            statusIcon.setImageResource(statusIconId);
            // An expiry of 0 means no deadline and shows the status label followed by 永久有效. Any
            // other value is turned into text by FLUIUtils.timeStamp2Date13 under a fixed 截止日期：
            // label, so timeStr appears only in the permanent case.
            if(redPacketModel.getExpireDatetime()==0){
                timeText.setText(timeStr+"永久有效");
            }else {
                timeText.setText("截止日期："+FLUIUtils.timeStamp2Date13(redPacketModel.getExpireDatetime()+"",""));
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.adapter.FLRedPacketAdapter$RedPacketHistoryViewHodler",
                    "com.quarinex.velbero.wallet.wallet.adapter.FLRedPacketAdapter", "bindView", false,
                    new Object[]{redPacketModel}, new Class[]{FLWalletRedPacketModel.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }

    /**
     * Holder for the unused-packet list. It adds the remaining balance to the amount text and has
     * no status icon.
     */
    public static class RedPacketViewHolder extends RecyclerView.ViewHolder{

        protected TypeFaceTextView nameText;
        protected TypeFaceTextView amountText;
        protected TypeFaceTextView timeText;
        private Context context;

        public RedPacketViewHolder(View itemView,Context context) {
            super(itemView);
            nameText=(TypeFaceTextView)itemView.findViewById(R.id.tv_name);
            amountText=(TypeFaceTextView)itemView.findViewById(R.id.tv_money);
            timeText=(TypeFaceTextView)itemView.findViewById(R.id.tv_time);
            this.context=context;
        }

        public void bindView(FLWalletRedPacketModel redPacketModel){
            nameText.setText(redPacketModel.getActivityName());
            // With amount "12.50" and balance "8.00" the text is "¥12.50(可用金额8.00)". Indices 0 to
            // 6 cover ¥ and the amount in the first color. Index 6 to the end covers the balance
            // suffix in the second color at 12 dip, while ¥ is 14 dip and the digits 19 dip.
            SpannableString spannableString=new SpannableString("¥"+redPacketModel.getAmount()+"(可用金额"+redPacketModel.getBalance()+")");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fl_color_333333)),0,redPacketModel.getAmount().length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fl_color_999999)),redPacketModel.getAmount().length()+1,spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(14,true),0,1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(19,true),1,redPacketModel.getAmount().length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12,true),redPacketModel.getAmount().length()+1,spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            amountText.setText(spannableString);

            // Same expiry rule as the history holder: 0 shows permanent validity, and any other
            // value is converted to text by timeStamp2Date13.
            if(redPacketModel.getExpireDatetime()==0){
                timeText.setText("截止日期：永久有效");
            }else {
                timeText.setText("截止日期："+FLUIUtils.timeStamp2Date13(redPacketModel.getExpireDatetime()+"",""));
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.adapter.FLRedPacketAdapter$RedPacketViewHodler",
                    "com.quarinex.velbero.wallet.wallet.adapter.FLRedPacketAdapter", "bindView", false,
                    new Object[]{redPacketModel}, new Class[]{FLWalletRedPacketModel.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
