/*
 * Binds a recharge grid whose rows come in two kinds, chosen by each item's type string:
 * fixed-amount text cells and editable amount cells. getView asks getItemViewType for the kind,
 * then builds or reuses the matching holder. For edit cells it also installs input filters, a
 * touch listener and a TextWatcher that writes the typed amount into the item's money. Every row
 * gets a click listener that passes its position to the OnItemClickListener the host registered.
 * The host stores the chosen index with setSelectPostion, and getSelectMoney then reads that
 * item's money field, which the watcher fills for edit cells.
 */
package wallet.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.util.CashierInputFilter;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.wallet.model.FLCommonRechargeCmsModel;
import com.quarinex.monitor.Monitor;

import app.adapter.BaseListAdapter;

import java.util.List;

/**普通充值网格选择适配器*/
public class CommonRechargeAdapter extends BaseListAdapter<FLCommonRechargeCmsModel.DataBean.ListBean> {

    /**
     * One host callback shared by the click and touch listeners. While it is null, taps are
     * ignored.
     */
    private OnItemClickListener listener;
    private Context context;
    /**
     * Index chosen by the host, with -1 for none. getView never reads it; only getSelectMoney
     * does.
     */
    private int selectedPosition = -1;

    public CommonRechargeAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Stores the caller's list as dataList without copying it, so later changes to that list show
     * up on the next bind.
     */
    public CommonRechargeAdapter(Context context, List<FLCommonRechargeCmsModel.DataBean.ListBean> list) {
        super();
        this.context = context;
        this.dataList = list;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared final so the anonymous watcher below can capture this row's item and write into
        // it later.
        final FLCommonRechargeCmsModel.DataBean.ListBean itemBean = dataList.get(position);
        // Row type comes from the item's type string: 0 builds a text cell and 1 builds an
        // editable amount cell. Any other value binds nothing, on an empty view when none is
        // recycled.
        int type = getItemViewType(position);
        ViewHolder holder=null;
        if (type == TextViewHolder.TYPE_TEXT) {
            TextViewHolder textHolder=null;
            // On reuse, the cast relies on the list handing back a view that was built for the
            // same row type.
            if (convertView == null) {
                textHolder = new TextViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.fl_item_common_recharge, null, false);
                textHolder.giftText=(TypeFaceTextView)convertView.findViewById(R.id.tv_gift);
                textHolder.titleText=(TypeFaceTextView)convertView.findViewById(R.id.tv_money);
                textHolder.rootLayout=(RelativeLayout)convertView.findViewById(R.id.root_view);
                textHolder.selectIcon=(ImageView)convertView.findViewById(R.id.iv_select);
                convertView.setTag(textHolder);
            } else {
                textHolder = (TextViewHolder) convertView.getTag();
            }
            textHolder.titleText.setText(itemBean.getTitle());
            // Plain amount cells hide the gift line that the shared layout carries.
            textHolder.giftText.setVisibility(View.GONE);
            holder=textHolder;
        } else if (getItemViewType(position) == EditTextViewHolder.TYPE_EDIT) {
            EditTextViewHolder editHolder =null;
            if (convertView == null) {
                editHolder=new EditTextViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.fl_item_common_recharge_editetext, null, false);
                editHolder.editText = (TypeFaceEditText) convertView.findViewById(R.id.et_inputmoney);
                editHolder.itemView=convertView;
                convertView.setTag(editHolder);
            } else {
                editHolder = (EditTextViewHolder) convertView.getTag();
            }

            // Filters are rebuilt on every bind: CashierInputFilter runs first, then a cap of 15
            // characters.
            CashierInputFilter moneyFilter=new CashierInputFilter();
            InputFilter.LengthFilter lengthFilter=new InputFilter.LengthFilter(15);
            InputFilter[] filters={moneyFilter,lengthFilter};
            editHolder.editText.setFilters(filters);
            editHolder.editText.setHint(itemBean.getTitle());
            holder=editHolder;
            // The listener is replaced on every bind, so a recycled field reports this row's
            // position. Only ACTION_UP notifies the host, so each tap fires once. Returning false
            // leaves the event to the EditText, which still takes focus and places the cursor.
            editHolder.editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (listener != null && event.getAction() == MotionEvent.ACTION_UP) {
                        listener.onItemClick(position);
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter$1",
                            "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "onTouch", false,
                            new Object[]{v, event}, new Class[]{View.class, MotionEvent.class}, boolean.class, 0,
                            "", "", "", "", "");
                    return false;
                }
            });
            // The old watcher must come off before the new one goes on. Otherwise a recycled field
            // would keep writing typed amounts into the item it showed before.
            if (editHolder.textWatcher != null) {
                editHolder.editText.removeTextChangedListener(editHolder.textWatcher);
            }
            editHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter$2",
                            "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter",
                            "beforeTextChanged", false,
                            new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                            new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "",
                            "", "");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change recomputes the captured item's money from the whole current
                    // text, through FLUIUtils.getUnitFen and Long.valueOf. The item therefore
                    // always holds the latest value in the field.
                    itemBean.setMoney(Long.valueOf(FLUIUtils.getUnitFen(s.toString())));
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter$2",
                            "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "onTextChanged",
                            false, new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                            new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "",
                            "", "");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter$2",
                            "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter",
                            "afterTextChanged", false, new Object[]{s}, new Class[]{Editable.class}, void.class,
                            0, "", "", "", "", "");
                }
            };
            editHolder.editText.addTextChangedListener(editHolder.textWatcher);
        } else if (convertView == null) {
            convertView = new View(context);
        }

        // Only the two typed row kinds have a holder, so only they record their position.
        if(holder!=null){
            holder.setPosition(position);
        }
        // Set on every bind so the callback gets the current position, not the one from the view's
        // first use.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter$3",
                        "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "getView", false,
                new Object[]{new Integer(position), convertView, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                View.class, 0, "", "", "", "", "");
        return convertView;
    }


    @Override
    public int getItemViewType(int position) {
        // Parses the item's type string, so a null or non-numeric type throws
        // NumberFormatException. A result of 0 or 1 picks the holder kind in getView.
        int type = Integer.parseInt(dataList.get(position).getType());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "getItemViewType", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return type;
    }


    public long getSelectMoney() {
        // Starts at -1, so the method returns -1 when there is no selection or when the read below
        // fails.
        long money = -1l;
        if (selectedPosition != -1) {
            try {
                money = dataList.get(selectedPosition).getMoney();
            } catch (NumberFormatException e) {
                ToastUtils.showToast("请选择正确的金额");
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "getSelectMoney", false,
                new Object[0], null, long.class, 0, "", "", "", "", "");
        return money;
    }

    /**
     * Only stores the index; nothing here redraws rows or calls setSelect.
     */
    public void setSelectPostion(int selectPostion) {
        this.selectedPosition = selectPostion;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "setSelectPostion", false,
                new Object[]{new Integer(selectPostion)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public void setOnGridViewItemClickListner(OnItemClickListener listener) {
        this.listener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter",
                "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter",
                "setOnGridViewItemClickListner", false, new Object[]{listener},
                new Class[]{OnItemClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Receives the adapter position of a row that was clicked, or touched in its edit field.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * An inner class rather than a static one, so subclasses can reach the adapter's context.
     * getView sets the position for both holder kinds.
     */
    public abstract class ViewHolder{
        private int position;

        void setPosition(int position){
            this.position=position;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter$GridViewHolder",
                    "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "setPosition", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getPosition(){
            int position = this.position;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter$GridViewHolder",
                    "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "getPosition", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return position;
        }
        /**
         * Applies a selection state both to the item's flag and to the cell's look.
         */
        public abstract void setSelect(boolean isSelect,FLCommonRechargeCmsModel.DataBean.ListBean itemBean);
    }


    public class TextViewHolder extends ViewHolder {
        public static final int TYPE_TEXT = 0;
        private TypeFaceTextView titleText;
        private TypeFaceTextView giftText;
        private RelativeLayout rootLayout;
        private ImageView selectIcon;

        @Override
        public void setSelect(boolean isSelect,FLCommonRechargeCmsModel.DataBean.ListBean listBean) {
            listBean.setSelect(isSelect);
            if (isSelect) {
                rootLayout.setBackground(context.getResources().getDrawable(R.drawable.fl_recharge_select));
                selectIcon.setVisibility(View.VISIBLE);
            } else {
                selectIcon.setVisibility(View.INVISIBLE);
                rootLayout.setBackground(context.getResources().getDrawable(R.drawable.fl_recharge_unselect));

            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter$ViewHodler",
                    "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "setSelect", false,
                    new Object[]{new Boolean(isSelect), listBean},
                    new Class[]{boolean.class, FLCommonRechargeCmsModel.DataBean.ListBean.class}, void.class, 0, "", "",
                    "", "", "");
        }
    }

    public class EditTextViewHolder extends ViewHolder {
        public static final int TYPE_EDIT = 1;
        private TypeFaceEditText editText;
        private TextWatcher textWatcher;

        @Override
        public void setSelect(boolean isSelect,FLCommonRechargeCmsModel.DataBean.ListBean listBean) {
            listBean.setSelect(isSelect);
            if (isSelect) {
                // Clearing the text on selection runs this row's TextWatcher, so the item's money
                // is recomputed from the empty field before the user types.
                editText.setText("");
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.findFocus();
                FLUIUtils.showSoftKeyboard(editText);
            } else {
                // Moves focus off the field onto the row view, then restores the title as the
                // field's text. That also runs the TextWatcher with the title text. The keyboard
                // is then hidden.
                itemView.setFocusable(true);
                itemView.setFocusableInTouchMode(true);
                itemView.requestFocus();
                itemView.findFocus();
                editText.setText(listBean.getTitle());
                FLUIUtils.hideSoftKeyboard(editText);
            }
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter$ViewHodler2",
                    "com.quarinex.velbero.wallet.wallet.adapter.FLCommonRechargeAdapter", "setSelect", false,
                    new Object[]{new Boolean(isSelect), listBean},
                    new Class[]{boolean.class, FLCommonRechargeCmsModel.DataBean.ListBean.class}, void.class, 0, "", "",
                    "", "", "");
        }

        /**
         * Root view of the row, set in getView and used as the focus target when the cell is
         * deselected.
         */
        private View itemView;
    }

}
