/*
 * Shows a bottom dialog listing a promotion's gifts in a horizontal list, where each GiftBean
 * carries a committed selection (select/num) and a temporary one (tempSelect/tempNum). The adapter
 * receives the bean's type, gLimit and pmTimes along with the gifts. Confirming passes the
 * temporarily selected gifts to the ComplimentListener. Every dismiss, by confirm or otherwise,
 * copies the committed selection back into the temporary fields. A dismiss not preceded by confirm
 * also calls onCancel, and the confirmed flag links the two click paths to that choice.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.velbero.kidcart.R;
import com.quarinex.velbero.kidcart.ui.objbean.CartDialogBean;
import com.quarinex.velbero.kidcart.ui.objbean.GiftBean;
import com.quarinex.monitor.Monitor;

import cart.adapter.ComplimentDialogAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplimentDialogView extends Dialog {
    private Context context;
    private List<GiftBean> items;
    /**
     * Set true only by the confirm click just before it dismisses, so dismiss can skip onCancel.
     * Dismiss resets it to false so the next dismissal is judged afresh.
     */
    private boolean confirmed;
    private RecyclerView recyclerView;
    private ImageView closeImage;
    private TextView typeText;
    private TextView descText;
    private LinearLayout sureLayout;
    private CartDialogBean bean;
    private ComplimentListener listener;

    public ComplimentDialogView(@NonNull Context context
            , CartDialogBean bean
            , List<GiftBean> items
            , ComplimentListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.items = items;
        this.bean = bean;
        this.listener = listener;
        confirmed = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_compliment);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        closeImage = (ImageView) findViewById(R.id.dialog_compliment_close);
        descText = (TextView) findViewById(R.id.dialog_compliment_desc);
        typeText = (TextView) findViewById(R.id.dialog_compliment_type);
        sureLayout = (LinearLayout) findViewById(R.id.dialog_compliment_lin_sure);
        recyclerView = (RecyclerView) findViewById(R.id.dialog_recycler);
        // Gifts scroll sideways, unlike the vertical lists in the other cart dialogs.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(manager);
        ComplimentDialogAdapter adapter = new ComplimentDialogAdapter(context, R.layout.compliment_dialog_item_goods, items
                , bean.getType(), bean.getgLimit(), bean.getPmTimes());
        recyclerView.setAdapter(adapter);

        typeText.setText(bean.getTypestr());
        descText.setText(bean.getDesc());
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView$1",
                        "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // The confirm area shows only when pmTimes is 1 or more. With 0, the user can only close,
        // which reaches onCancel through dismiss.
        if (bean.getPmTimes() >= 1) {
            sureLayout.setVisibility(View.VISIBLE);
        } else {
            sureLayout.setVisibility(View.GONE);
        }
        sureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters: getIdList must read the temporary selection before dismiss
                // overwrites it with the committed one. The flag is set before dismiss so onCancel
                // is not also fired.
                listener.onConfirm(bean.getSubId(), String.valueOf(bean.getType()), getIdList());
                confirmed = true;
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView$2",
                        "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView",
                "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // reset the temporary selection to the committed selection
        for (GiftBean bean : items) {
            // A committed gift restores its committed quantity as the temporary one. Every other
            // gift gets tempSelect 0 and tempNum 0.0.
            if(bean.getSelect() == 1){
                bean.setTempSelect(1);
                bean.setTempNum(bean.getNum());
            }else{
                bean.setTempSelect(0);
                bean.setTempNum(0.0);
            }
        }
        // The listener is not checked for null, so a null listener makes every unconfirmed dismiss
        // throw.
        if (!confirmed) {
            listener.onCancel();
        }
        confirmed = false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView",
                "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView", "dismiss", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    public interface ComplimentListener {
        /**
         * Receives the bean's subId, its numeric type turned into a string, and the map built by
         * getIdList.
         */
        void onConfirm(String subId, String promotionType, Map<String, Double> map);

        void onCancel();
    }

    /**
     * Maps each gift with tempSelect 1 from serialId to tempNum. For example, gifts A (temp 1,
     * 2.0) and B (temp 0) give {A=2.0}. If no gift is selected, the map is empty. Two gifts with
     * the same serialId keep the later one's quantity.
     */
    public Map<String, Double> getIdList() {
        Map<String, Double> map = new HashMap<>();
        for (GiftBean bean : items) {
            if(bean.getTempSelect() == 1){
                map.put(bean.getSerialId(), bean.getTempNum());
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView",
                "com.quarinex.velbero.kidcart.ui.dialog.ComplimentDialogView", "getIdList", false, new Object[0],
                null, Map.class, 0, "", "", "", "", "");
        return map;
    }
}
