/*
 * Renders a vertical timeline of refund records. setDataList refills the records list, stores the
 * state code and asks the adapter to rebind. The adapter binds each row through a new
 * WaterItemHolder. bind gives position 0 one look: the fl_color_E60000 state text and lower line,
 * no upper connector, and a 16dp icon chosen by state. Every later row gets a second look:
 * fl_color_999999 text, fl_color_f0f0f0 lines and a 10dp fixed icon. bind reads state, so
 * setDataList stores it before calling notifyDataSetChanged.
 */
package com.quarinex.velbero.order.refund;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.RecordListBean;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

/**
 * 1，待审核
 * 2，审核未通过
 * 3，待退货
 * 4，退货中
 * 5，退货失败
 * 6，待退款
 * 7，已完成
 * 8，已取消
 */
public class ASWaterListView extends LinearLayout {

    /**
     * The constructor hands this list to the adapter, and setDataList only clears and refills it,
     * never reassigning the field, so both keep working on the same list object.
     */
    private ArrayList<RecordListBean> records = new ArrayList<>();
    private XLinearLayout goodsList;
    /**
     * One of the status codes in the class comment, read by WaterItemHolder.bind only for the row
     * at position 0; a value outside 1 to 8 sets no image, so that icon keeps whatever it showed
     * before.
     */
    public int state;
    private WaterListAdapter adapter;

    public ASWaterListView(Context context) {
        this(context, null);
    }

    public ASWaterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with a null root means the layout root's own layout attributes are not
        // applied; the inflated tree is attached to this view by addView at the end of the
        // constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.view_as_waterlist, null);
        goodsList = (XLinearLayout) view.findViewById(R.id.xl_goods);
        // Gives the list match-parent width and wrap-content height, set in code.
        goodsList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter = new WaterListAdapter(context, R.layout.item_as_water, records);
        goodsList.setAdapter(adapter);
        addView(view);
    }

    /**
     * Replaces every row: a null or empty list leaves zero rows after the rebind. state is stored
     * before notifyDataSetChanged so each row's bind sees the new value.
     */
    public void setDataList(ArrayList<RecordListBean> list, int state) {
        records.clear();
        this.state = state;
        if (list != null && list.size() > 0) {
            records.addAll(list);
        }
        adapter.notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.ASWaterListView",
                "com.quarinex.velbero.order.refund.ASWaterListView", "setDataList", false,
                new Object[]{list, new Integer(state)}, new Class[]{ArrayList.class, int.class}, void.class, 0, "", "", "",
                "", "");
    }

    private class WaterItemHolder {
        private LinearLayout lineUpLayout;
        private ImageView progressIcon;
        private TypeFaceTextView timeText, stateText, descText;
        private View lineUp, lineDown;
        private View innerLineUp;

        public WaterItemHolder(View view) {
            lineUpLayout = (LinearLayout) view.findViewById(R.id.ll_line_up);
            progressIcon = (ImageView) view.findViewById(R.id.iv_progress);
            timeText = (TypeFaceTextView) view.findViewById(R.id.tv_time);
            stateText = (TypeFaceTextView) view.findViewById(R.id.tv_state);
            descText = (TypeFaceTextView) view.findViewById(R.id.tv_desc);
            lineDown = view.findViewById(R.id.line_down);
            lineUp = view.findViewById(R.id.line_up);
            innerLineUp = view.findViewById(R.id.inner_line_up);
        }

        /**
         * Chooses the style only from position. maxIndex is the last index as computed by the
         * adapter. Row texts are set the same way for every position.
         */
        public void bind(RecordListBean bean, int position, int maxIndex, Context context) {
            // Position 0 hides both upper connector views. Its icon follows state, for example
            // state 7 gives ic_as_water_success, states 2, 5 and 8 give ic_as_water_fail, and
            // states 1, 3, 4 and 6 give ic_as_water_progress.
            if (position == 0) {
                lineUpLayout.setVisibility(View.GONE);
                innerLineUp.setVisibility(View.GONE);
                stateText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_E60000));
                descText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_333333));
                lineDown.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_E60000));
                // The size is set on every bind because the other branch sets the same icon view
                // to 10dp.
                progressIcon.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp2px(16f), DisplayUtils.dp2px(16f)));
                switch (state) {
                    case 1:
                        progressIcon.setImageResource(R.mipmap.ic_as_water_progress);
                        break;
                    case 2:
                        progressIcon.setImageResource(R.mipmap.ic_as_water_fail);
                        break;
                    case 3:
                        progressIcon.setImageResource(R.mipmap.ic_as_water_progress);
                        break;
                    case 4:
                        progressIcon.setImageResource(R.mipmap.ic_as_water_progress);
                        break;
                    case 5:
                        progressIcon.setImageResource(R.mipmap.ic_as_water_fail);
                        break;
                    case 6:
                        progressIcon.setImageResource(R.mipmap.ic_as_water_progress);
                        break;
                    case 7:
                        progressIcon.setImageResource(R.mipmap.ic_as_water_success);
                        break;
                    case 8:
                        progressIcon.setImageResource(R.mipmap.ic_as_water_fail);
                        break;
                    default:
                        break;
                }
            } else {
                // Later rows show both upper connector views and color both lines fl_color_f0f0f0,
                // with the same fixed icon whatever the state.
                lineUpLayout.setVisibility(View.VISIBLE);
                innerLineUp.setVisibility(View.VISIBLE);
                stateText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_999999));
                descText.setTextColor(ContextCompat.getColor(context, R.color.fl_color_999999));
                lineUp.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_f0f0f0));
                lineDown.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_f0f0f0));
                progressIcon.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp2px(10f), DisplayUtils.dp2px(10f)));
                progressIcon.setImageResource(R.mipmap.ic_as_detail_timeout);
            }
            timeText.setText(bean.getRecordTimeDesc());
            stateText.setText(bean.getRecordStateDesc());
            descText.setText(bean.getRemark());
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.ASWaterListView$GoodsViewHodler",
                    "com.quarinex.velbero.order.refund.ASWaterListView", "bindView", false,
                    new Object[]{bean, new Integer(position), new Integer(maxIndex), context},
                    new Class[]{RecordListBean.class, int.class, int.class, Context.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }

    /**
     * Binds each record to a row view built from the layout id passed in by the enclosing view's
     * constructor.
     */
    private class WaterListAdapter extends XLinearLayoutAdapter<RecordListBean> {

        public WaterListAdapter(Context context, int layoutId, ArrayList<RecordListBean> dataList) {
            super(context, layoutId, dataList);
        }

        @Override
        protected View bindView(int position, View view, ViewGroup parnet, boolean hasInflated) {
            // A new holder is built on every bind, so the findViewById lookups run each time.
            // maxIndex is size minus one, for example 3 records give 2.
            new WaterItemHolder(view).bind(dataList.get(position), position, dataList.size() - 1, context);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.ASWaterListView$WaterListAdapter",
                    "com.quarinex.velbero.order.refund.ASWaterListView", "bindView", false,
                    new Object[]{new Integer(position), view, parnet, new Boolean(hasInflated)},
                    new Class[]{int.class, View.class, ViewGroup.class, boolean.class}, View.class, 0, "", "", "", "",
                    "");
            // Returns the view it was given, now filled in.
            return view;
        }
    }
}
