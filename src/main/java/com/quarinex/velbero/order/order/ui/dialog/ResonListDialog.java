/*
 * Shows a bottom sheet of FLResonModel rows with the first one preselected, and reports the chosen
 * reason to a listener only when the confirm button is tapped. The constructor keeps the caller's
 * list by reference, along with the title and listener. onCreate binds the list through
 * RefundReasonSelectAdapter and tracks row taps in the selected field, which the confirm handler
 * then reads. A row tap only changes the pending choice and leaves the sheet open. Close dismisses
 * without a callback.
 */
package com.quarinex.velbero.order.order.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.FLResonModel;
import com.quarinex.velbero.util.DeviceUtil;
import order.refund.adapter.RefundReasonSelectAdapter;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

public class ResonListDialog extends Dialog {

    private TypeFaceTextView titleView;
    private ImageView      cancelView;
    private ListView       reasonList;
    private TypeFaceTextView   ensureView;

    /**
     * The constructor overwrites this with the caller's list, not a copy. The list must be
     * non-null and hold at least one reason, because onCreate reads size() and element 0 without
     * checks.
     */
    private List<FLResonModel> reasons = new ArrayList<>();
    private Context context;
    private String title;
    private OnReasonSelectedListener listener;
    /**
     * Holds the pending choice between row taps and confirm. It is element 0 once onCreate has
     * run.
     */
    private FLResonModel selected;

    public ResonListDialog(@NonNull Context context, List<FLResonModel> items,
                           String title, OnReasonSelectedListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.reasons = items;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reason_list);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width  = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        titleView  = (TypeFaceTextView) findViewById(R.id.tv_title);
        cancelView = (ImageView) findViewById(R.id.iv_cancel);
        reasonList = (ListView) findViewById(R.id.lv_reason);
        ensureView = (TypeFaceTextView) findViewById(R.id.tv_ensure);

        titleView.setText(title);

        RefundReasonSelectAdapter adapter = new RefundReasonSelectAdapter(context);
        adapter.setDataList(reasons);
        reasonList.setAdapter(adapter);

        reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the choice. Whether the tapped row shows as checked is up to the
                // ListView's choice mode, and nothing is sent until confirm.
                selected = reasons.get(position);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.ResonListDialog$1",
                        "com.quarinex.velbero.order.order.ui.dialog.ResonListDialog", "onItemClick", false,
                        new Object[]{parent, view, new Integer(position), new Long(id)},
                        new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });

        // The first reason is preselected
        reasonList.setItemChecked(0,true);

        // Keeps the field in step with the checked row, so confirming without any tap returns the
        // first reason.
        selected = reasons.get(0);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.dialog.ResonListDialog$2",
                        "com.quarinex.velbero.order.order.ui.dialog.ResonListDialog", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a null element in the list. When selected is set, the
                // sheet closes even if there is no listener.
                if (selected != null) {
                    if (listener != null) {
                        listener.onSelected(selected);
                    }
                    dismiss();
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.dialog.ResonListDialog$3",
                        "com.quarinex.velbero.order.order.ui.dialog.ResonListDialog", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        int h = (int) Math.ceil(DeviceUtil.getScreenHeight() * 0.618);
        // With more than six reasons, the height is fixed at ceil(screenHeight × 0.618), for
        // example 1187 pixels on a 1920-pixel screen. With six or fewer, the window keeps the
        // earlier WRAP_CONTENT height.
        if (reasons.size() > 6) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.ResonListDialog",
                "com.quarinex.velbero.order.order.ui.dialog.ResonListDialog", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    public interface OnReasonSelectedListener {
        void onSelected(FLResonModel item);
    }
}
