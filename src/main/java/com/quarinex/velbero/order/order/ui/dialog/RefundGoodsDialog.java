/*
 * Shows a bottom sheet that lists ProductListBean goods in a RecyclerView and, on confirm, passes
 * only the checked ones to a listener. The constructor copies the incoming goods into its own list
 * and creates the adapter. onCreate binds that list, wires the close and confirm buttons, and caps
 * the height for longer lists. Check state lives on each bean and is read through ischeck() at
 * confirm time, so whatever sets those flags while the sheet is open decides the result. Close
 * dismisses without notifying.
 */
package com.quarinex.velbero.order.order.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.util.DeviceUtil;
import order.refund.adapter.RefundGoodsSelectAdapter;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RefundGoodsDialog extends Dialog {

    private TypeFaceTextView titleView;
    private ImageView      cancelView;
    private RecyclerView   goodsList;
    private TypeFaceTextView   ensureView;

    /**
     * This is the dialog's own list. The constructor adds the caller's items into it, so later
     * changes to the caller's list object do not change the rows, although both lists share the
     * same beans.
     */
    private List<ProductListBean> products = new ArrayList<>();
    private Context context;
    private String title;
    private RefundGoodsSelectAdapter adapter;
    private OnGoodsConfirmedListener listener;

    public RefundGoodsDialog(@NonNull Context context, List<ProductListBean> items,
                             String title, OnGoodsConfirmedListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        // A null argument leaves the list empty instead of failing.
        if (items != null) {
            products.addAll(items);
        }
        this.title = title;
        this.listener = listener;
        // Created here so the adapter already exists when onCreate binds it.
        adapter = new RefundGoodsSelectAdapter(this.context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_list);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        titleView = (TypeFaceTextView) findViewById(R.id.tv_title);
        goodsList = (RecyclerView) findViewById(R.id.lv_content);
        cancelView = (ImageView) findViewById(R.id.iv_cancel);
        ensureView = (TypeFaceTextView) findViewById(R.id.tv_ensure);

        titleView.setText(title);

        adapter.setDataList(products);
        // A RecyclerView shows no rows without a layout manager; LinearLayoutManager stacks them
        // vertically.
        goodsList.setLayoutManager(new LinearLayoutManager(context));
        goodsList.setAdapter(adapter);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.dialog.RefundGoodsDialog$1",
                        "com.quarinex.velbero.order.order.ui.dialog.RefundGoodsDialog", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<ProductListBean> selectedProducts = new ArrayList<>();

                // Filtering works on a copy, so removing unchecked beans never shrinks products,
                // which the adapter keeps showing if the sheet stays open.
                selectedProducts.addAll(products);

                // Keep only the checked products
                Iterator<ProductListBean> iterator = selectedProducts.iterator();
                // iterator.remove() drops entries during the walk without the
                // ConcurrentModificationException that list.remove inside a for-each would raise.
                // For example, beans A (checked), B (unchecked) and C (checked) leave [A, C].
                while (iterator.hasNext()) {
                    if (iterator.next().ischeck() == false) {
                        iterator.remove();
                    }
                }


                // If nothing is checked, or there is no listener, the tap does nothing and the
                // sheet stays open. dismiss() runs only after the listener has received the
                // selection.
                if (selectedProducts.size() > 0 && listener != null) {
                    listener.onGoodsConfirmed(selectedProducts);
                    dismiss();
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.dialog.RefundGoodsDialog$2",
                        "com.quarinex.velbero.order.order.ui.dialog.RefundGoodsDialog", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        int h = (int) Math.ceil(DeviceUtil.getScreenHeight() * 0.618);
        // With more than three goods, the window is fixed at 61.8% of the screen height. For
        // example, ceil(1920 × 0.618) = ceil(1186.56) = 1187 pixels. With three or fewer, it keeps
        // the WRAP_CONTENT height set earlier.
        if (products.size() > 3) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.RefundGoodsDialog",
                "com.quarinex.velbero.order.order.ui.dialog.RefundGoodsDialog", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Receives a new list holding only the checked beans, at least one of them.
     */
    public interface OnGoodsConfirmedListener {
        void onGoodsConfirmed(List<ProductListBean> selectedProducts);
    }
}
