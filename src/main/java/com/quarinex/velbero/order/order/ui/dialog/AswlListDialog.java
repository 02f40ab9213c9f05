/*
 * Shows a full-width sheet anchored to the bottom of the screen. It lists the names of
 * ASWLGSModel.ValueItem entries under a title and hands the tapped item to a listener supplied by
 * the caller. The constructor only stores the list, title and listener. onCreate builds the views,
 * binds the list through the inner WlListAdapter, wires the row and close handlers, and sizes the
 * window from the item count. A row tap records the item, notifies the listener and then
 * dismisses, while the close icon only dismisses.
 */
package com.quarinex.velbero.order.order.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.model.ASWLGSModel;
import com.quarinex.velbero.util.DeviceUtil;
import app.adapter.BaseListAdapter;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

public class AswlListDialog extends Dialog {

    private TypeFaceTextView titleView;
    private ImageView cancelView;
    private ListView contentList;
    /**
     * The constructor always replaces this with the caller's list, keeping the reference rather
     * than a copy. That list must be non-null, because onCreate calls size() on it.
     */
    private List<ASWLGSModel.ValueItem> items = new ArrayList<>();
    private Context context;
    private String title;
    private OnWlSelectedListener listener;
    /**
     * Holds the last tapped item and is set on each row tap, before the listener runs.
     */
    private ASWLGSModel.ValueItem selectedItem;

    public AswlListDialog(@NonNull Context context, List<ASWLGSModel.ValueItem> items,
                          String title, OnWlSelectedListener listener) {
        // R.style.MyDialog gives the dialog its theme; no views exist until onCreate.
        super(context, R.style.MyDialog);
        this.context = context;
        this.items = items;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_as_wl_list);
        setCancelable(false);
        // This call comes after setCancelable(false). The platform Dialog turns cancelability back
        // on when setCanceledOnTouchOutside is given true, so a touch outside the sheet still
        // cancels it.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Anchors the window to the bottom and stretches it to full width. The height set here is
        // overridden by the setLayout calls further down.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // The layout must hold these ids with these view types. A missing id returns null, and the
        // calls below then throw.
        titleView = (TypeFaceTextView) findViewById(R.id.tv_title);
        cancelView = (ImageView) findViewById(R.id.iv_cancel);
        contentList = (ListView) findViewById(R.id.lv_content);


        titleView.setText(title);
        WlListAdapter adapter = new WlListAdapter(context);
        adapter.setDataList(items);
        contentList.setAdapter(adapter);

        contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same items list that was handed to the adapter, so the
                // lookup matches the tapped row. The listener runs before dismiss(), so it sees
                // the sheet still open.
                selectedItem = items.get(position);
                if (listener != null) {
                    listener.onSelected(selectedItem);
                }
                dismiss();
                // Reports the tap with the handler's class name, method name, boxed arguments and
                // parameter types. It runs after dismiss(), which does not end this method.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.ASWLListDialog$1",
                        "com.quarinex.velbero.order.order.ui.dialog.ASWLListDialog", "onItemClick", false,
                        new Object[]{parent, view, new Integer(position), new Long(id)},
                        new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.dialog.ASWLListDialog$2",
                        "com.quarinex.velbero.order.order.ui.dialog.ASWLListDialog", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // Long lists are capped at half the screen height
        int h = (int) Math.ceil(DeviceUtil.getScreenHeight() * 0.5);
        // With more than five rows, the window is fixed at half the screen and the list scrolls
        // inside it. For example, a 1920-pixel screen gives ceil(960.0) = 960. With five or fewer
        // rows, the window wraps its content.
        if (items.size() > 5) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.ASWLListDialog",
                "com.quarinex.velbero.order.order.ui.dialog.ASWLListDialog", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    public interface OnWlSelectedListener {
        void onSelected(ASWLGSModel.ValueItem item);
    }

    /**
     * Binds each ValueItem's name into an order_item_reason row. Recycled rows are reused through
     * a ViewHolder kept in the row's tag.
     */
    public class WlListAdapter extends BaseListAdapter<ASWLGSModel.ValueItem> {

        private Context context;

        public WlListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // Inflating with a null parent and attachToRoot false returns the row unattached,
                // so the ListView attaches it. The root's XML layout parameters are not applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.order_item_reason, null, false);
                holder = new ViewHolder();
                holder.reasonText = (TypeFaceTextView) convertView.findViewById(R.id.tv_reason);
                convertView.setTag(holder);
            } else {
                // A recycled row already carries its holder, so findViewById is skipped on reuse.
                holder = (ViewHolder) convertView.getTag();
            }
            // The text is set on every call because a recycled row still shows the name of the
            // item it held before.
            holder.reasonText.setText(dataList.get(position).getName());
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.dialog.ASWLListDialog$WLListAdapter",
                    "com.quarinex.velbero.order.order.ui.dialog.ASWLListDialog", "getView", false,
                    new Object[]{new Integer(position), convertView, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                    View.class, 0, "", "", "", "", "");
            return convertView;
        }

        private class ViewHolder {
            public TypeFaceTextView reasonText;
        }
    }
}
