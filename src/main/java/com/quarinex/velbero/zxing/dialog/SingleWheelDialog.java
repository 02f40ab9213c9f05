/*
 * Shows a bottom-anchored, full-width dialog holding a five-row wheel of text items, and hands the
 * chosen item to a listener when the confirm view is clicked. getInstance stores the items,
 * starting index and listener in fields. The fragment lifecycle then inflates the layout, finds
 * the wheel and confirm views in onViewCreated, and fills the wheel in onActivityCreated through
 * bindView, which needs those views already found. The ready flag, set only once the adapter is in
 * place, gates confirm. Most methods also pass their name and arguments to Monitor, and the
 * visibility callbacks report enter and exit events to it.
 */
package com.quarinex.velbero.zxing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarinex.velbero.R;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.velbero.view.wheelview.OnWheelChangedListener;
import com.quarinex.velbero.view.wheelview.WheelView;
import com.quarinex.monitor.Monitor;

import wheeladapter.AbstractWheelAdapter;
import wheeladapter.WheelViewAdapter;

import java.util.List;

public class SingleWheelDialog extends KidDialogFragment implements View.OnClickListener, OnWheelChangedListener {
    /**
     * Found in onViewCreated and set to null in onDestroy; bindView and onClick read it in
     * between.
     */
    private WheelView wheelView;
    private TextView confirmView;
    /**
     * List given to getInstance and handed to the adapter as is; null when the framework builds
     * the dialog itself.
     */
    private List<SingleWheelModle> items;
    /**
     * Position the wheel is moved to in bindView; not range-checked here.
     */
    private int initialIndex;
    /**
     * False until bindView has set the adapter, so a confirm click before then does nothing and
     * leaves the dialog open.
     */
    private boolean ready;
    /**
     * May be null; onClick then closes the dialog without reporting a choice.
     */
    private WheelSelectListener wheelListener;

    /**
     * Replaces any earlier listener, so only the last one set receives onSelect.
     */
    public void setOnWheelListener(WheelSelectListener listener) {
        this.wheelListener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "setOnWheelListener", false,
                new Object[]{listener}, new Class[]{WheelSelectListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Values go into fields, not the arguments Bundle, so they exist only on this instance, and
     * the list and listener are held by reference. Example: getInstance(2, a list of five, l)
     * moves the wheel to the third item once bound.
     */
    public static SingleWheelDialog getInstance(int currentIndex, List<SingleWheelModle> items, WheelSelectListener listener) {
        SingleWheelDialog dialog = new SingleWheelDialog();
        dialog.items = items;
        dialog.initialIndex = currentIndex;
        dialog.setOnWheelListener(listener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "getInstance", true,
                new Object[]{new Integer(currentIndex), items, listener},
                new Class[]{int.class, List.class, WheelSelectListener.class},
                SingleWheelDialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame plus the bottom dialog theme; set in onCreate so it is in place before
        // onCreateDialog builds the dialog.
        setStyle(KidDialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_Bottom);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout size is not resolved against a container;
        // the minimum width on the next line makes it span the screen.
        View rootView = inflater.inflate(R.layout.dialog_single_wheel, null, false);
        // Screen width in pixels, e.g. 1080 on a 1080-pixel-wide display, so the sheet is never
        // narrower than the display.
        rootView.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onCreateView", false,
                new Object[]{inflater, container, savedInstanceState},
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class, 0, "", "", "", "", "");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wheelView = view.findViewById(R.id.singleWheelView);
        confirmView = view.findViewById(R.id.tv_confirm);
        // Five rows are visible at once.
        wheelView.setVisibleItems(5);
        // Every position change of the wheel goes to onChanged.
        wheelView.addChangingListener(this);
        // Confirm is the only view given this listener here, so clicks from it take the first
        // branch of onClick.
        confirmView.setOnClickListener(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reuses the dialog the base class builds and only adjusts its window: gravity BOTTOM pins
        // it to the lower edge, and touches outside cancel it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Tells the dialog its attributes changed so the new gravity is used.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onCreateDialog", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, Dialog.class, 0, "", "", "", "", "");
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so wheelView is already set when bindView uses it.
        bindView();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onActivityCreated", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Sets the adapter before marking ready and moving to initialIndex, so once ready is true,
     * onClick and onSelectItem always find a SingleWheelAdapter behind the wheel.
     */
    private void bindView() {
        // A dialog the framework recreates has no items or listener, and the add-to-cart dialog
        // that opened it closes then too, so it closes instead of showing an empty wheel.
        if (items == null) {
            dismissAllowingStateLoss();
            return;
        }
        wheelView.setViewAdapter(new SingleWheelAdapter(getActivity(), items));
        ready = true;
        wheelView.setCurrentItem(initialIndex, true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "bindView", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    private void onSelectItem(WheelView view, int index) {
        // The cast holds because bindView installs only a SingleWheelAdapter, which extends
        // AbstractWheelAdapter.
        SingleWheelModle modle = (SingleWheelModle) ((AbstractWheelAdapter<?>) view.getViewAdapter()).getItem(index);
        boolean noData = TextUtils.isEmpty(modle.getShowText());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onSelectItem", false,
                new Object[]{view, new Integer(index)}, new Class[]{WheelView.class, int.class}, void.class, 0, "", "", "",
                "", "");
    }

    @Override
    public void onChanged(WheelView wheelView, int oldValue, int newValue) {
        onSelectItem(wheelView, newValue);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onChanged", false,
                new Object[]{wheelView, new Integer(oldValue), new Integer(newValue)},
                new Class[]{WheelView.class, int.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Only the confirm view can report a choice, and only after bindView; any other view closes
     * the dialog at once.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (ready) {
                WheelViewAdapter adapter = wheelView.getViewAdapter();
                if (adapter.getItemsCount() > 0) {
                    int index = wheelView.getCurrentItem();
                    int count = adapter.getItemsCount();
                    // Example: with 3 items and current index 1, the second item goes to the
                    // listener; with an empty list the listener is skipped and the dialog still
                    // closes.
                    if (index >= 0 && index < count) {
                        SingleWheelModle modle = (SingleWheelModle) ((AbstractWheelAdapter<?>) adapter).getItem(index);
                        if (wheelListener != null) {
                            wheelListener.onSelect(modle);
                        }
                    }
                }
                // Closes even when nothing was reported; dismissAllowingStateLoss also works after
                // the host has saved its state.
                dismissAllowingStateLoss();
            }
        } else {
            // Any other view closes the dialog without a selection.
            dismissAllowingStateLoss();
        }
        // Reported for both branches, including a confirm click made before ready.
        Monitor.onMonitorClick(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this dialog from the wheel before dropping the reference, so the wheel stops
        // calling onChanged on a destroyed fragment.
        wheelView.removeChangingListener(this);
        wheelView = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible counts as an enter event and becoming hidden as an exit event; the
        // early return makes each call report exactly one of the two.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports an exit only when the fragment is not hidden and its user-visible hint is true;
        // otherwise nothing is reported.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirror of onPause: reports an enter only when not hidden and the user-visible hint is
        // true.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports enter when the hint is true while resumed, and exit when it is false while
        // resumed. When not resumed nothing is reported, and onResume reports once the fragment
        // resumes.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Uses each item's showText as its row text; the list is passed unchanged to
     * AbstractWheelAdapter.
     */
    static class SingleWheelAdapter extends AbstractWheelAdapter<SingleWheelModle> {
        public SingleWheelAdapter(Context context, List<SingleWheelModle> items) {
            super(context, items);
        }

        @Override
        protected CharSequence getItemText(SingleWheelModle item) {
            String showText = item.getShowText();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog$SingleWheelAdapter",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "getItemText", false, new Object[]{item},
                    new Class[]{SingleWheelModle.class}, CharSequence.class, 0, "", "", "", "", "");
            return showText;
        }
    }

    /**
     * Row shown in the wheel: showText is the visible label and extraData an optional value
     * carried with it to the listener. The constructors that take no extraData leave it null.
     */
    public static class SingleWheelModle {
        private String showText;
        private String extraData;
        public SingleWheelModle(String showText, String extraData) {
            this.showText = showText;
            this.extraData = extraData;
        }

        public SingleWheelModle(String showText) {
            this.showText = showText;
        }

        public SingleWheelModle(){}

        public String getShowText() {
            String text = showText;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog$SingleWheelModle",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "getShowText", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return text;
        }

        public void setShowText(String showText) {
            this.showText = showText;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog$SingleWheelModle",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "setShowText", false, new Object[]{showText},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getExtraData() {
            String data = extraData;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog$SingleWheelModle",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "getExtraData", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return data;
        }

        public void setExtraData(String extraData) {
            this.extraData = extraData;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.zxing.dialog.SingleWheelDialog$SingleWheelModle",
                    "com.quarinex.velbero.zxing.dialog.SingleWheelDialog", "setExtraData", false, new Object[]{extraData},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Called from onClick with the item under the wheel when confirm is clicked.
     */
    public interface WheelSelectListener {
        void onSelect(SingleWheelModle modle);
    }
}
