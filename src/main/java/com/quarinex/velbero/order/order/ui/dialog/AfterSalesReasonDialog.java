/*
 * Shows a full-width list of after-sales reasons at the bottom of the screen and passes the one
 * the user taps to a listener the caller supplies. The constructor only stores the list, title and
 * listener. onCreate inflates the layout, fills a ReasonSelectAdapter from that same list, and
 * wires up row clicks and the close icon. Tapping a row records its reason, notifies the listener
 * and dismisses the dialog. The close icon only dismisses.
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
import com.quarinex.velbero.order.refund.model.AftersalesReasonListBean;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.monitor.Monitor;

import order.refund.adapter.ReasonSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesReasonDialog extends Dialog {

    private TypeFaceTextView titleView;
    private ImageView cancelView;
    private ListView reasonList;

    /**
     * The empty list is only a default; the constructor replaces it with the caller's list, which
     * the adapter and the row-click handler then share.
     */
    private List<AftersalesReasonListBean> reasons = new ArrayList<>();
    private AftersalesReasonListBean selectedReason;
    private OnReasonSelectedListener listener;
    private Context context;
    private String title;

    /**
     * The caller's list is kept as is and must be non-null and non-empty by the time the dialog is
     * shown, because onCreate reads its first element and its size.
     */
    public AfterSalesReasonDialog(@NonNull Context context, List<AftersalesReasonListBean> reasons, String title, OnReasonSelectedListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.reasons = reasons;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_as_reason_list);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        // Bottom gravity with a MATCH_PARENT width makes the dialog a full-width sheet; the height
        // set here is replaced by the setLayout call at the end of onCreate.
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);

        titleView = (TypeFaceTextView) findViewById(R.id.tv_title);
        cancelView = (ImageView) findViewById(R.id.iv_cancel);
        reasonList = (ListView) findViewById(R.id.lv_reason);

        titleView.setText(title);

        ReasonSelectAdapter adapter = new ReasonSelectAdapter(context);
        adapter.setDataList(reasons);
        reasonList.setAdapter(adapter);
        reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list that filled the adapter, so the row and the
                // reason always match.
                selectedReason = reasons.get(position);
                if (listener != null) {
                    listener.onReasonSelected(selectedReason);
                }
                // Dismissing after the listener call means the listener runs while the dialog is
                // still showing.
                dismiss();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.ASResonListDialog$1",
                        "com.quarinex.velbero.order.order.ui.dialog.ASResonListDialog", "onItemClick", false,
                        new Object[]{parent, view, new Integer(position), new Long(id)},
                        new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        // Checks the first row and preselects its reason, so the dialog opens with item 0 chosen;
        // an empty list makes this throw.
        reasonList.setItemChecked(0, true);
        selectedReason = reasons.get(0);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.dialog.ASResonListDialog$2",
                        "com.quarinex.velbero.order.order.ui.dialog.ASResonListDialog", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // Half the screen height, rounded up: a 1081-pixel screen gives ceil(540.5) = 541.
        int maxHeight = (int) Math.ceil(DeviceUtil.getScreenHeight() * 0.5);
        // Six or more reasons get the fixed half-screen height, so the ListView scrolls inside it;
        // five or fewer let the window wrap its content.
        if (reasons.size() > 5) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.ASResonListDialog",
                "com.quarinex.velbero.order.order.ui.dialog.ASResonListDialog", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    public interface OnReasonSelectedListener {
        void onReasonSelected(AftersalesReasonListBean reason);
    }
}
