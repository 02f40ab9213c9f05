/*
 * Shows a popup holding one button, with its right edge aligned to the right edge of a target
 * view. The constructor inflates the content and measures its natural width once. show() attaches
 * the button handler through initEvent, matches the popup height to the target and positions it on
 * screen. setOnPopClickEvent must be called before show, or the button gets no handler. A click
 * dismisses the popup and then calls the listener.
 */
package cart.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.quarinex.velbero.kidcart.R;
import com.quarinex.monitor.Monitor;

import listener.OnPopClickEvent;

/**
 * 删除按钮弹框
 */

public class PopDelView {
    // 上下文
    private Context context;
    // 点击事件接口
    private OnPopClickEvent listener;
    // 弹框
    private PopupWindow popupWindow;
    // 弹框按钮
    private Button closeButton;
    // 弹框宽度
    private int contentWidth;

    /**
     * Builds a focusable popup sized to its content; the height is overridden on each show.
     */
    public PopDelView(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.layout_pop, null);
        closeButton = (Button) contentView.findViewById(R.id.bt_l);
        // 加载布局
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 弹出自定义动画
        popupWindow.setAnimationStyle(R.style.MyPopAnimation);
        // 测量弹框宽度
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the content's natural width, which show() subtracts to
        // right-align the popup.
        contentWidth = contentView.getMeasuredWidth();
    }
    // 弹框右边缘与目标 View 右边缘对齐
    public void show(View target){
        initEvent();
        // The popup takes the target's height, so it covers the full height of that row.
        popupWindow.setHeight(target.getHeight());
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        // For example, a target at x=100 with width 600 and contentWidth 150 gives x=550, so both
        // right edges sit at 700. The popup's top matches the target's top.
        popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, (location[0] + target.getWidth()-contentWidth), location[1]);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.view.PopDelView",
                "com.quarinex.velbero.kidcart.ui.view.PopDelView", "show", false, new Object[]{target},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }
    // 设置点击事件接口
    public void setOnPopClickEvent(OnPopClickEvent listener) {
        this.listener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.view.PopDelView",
                "com.quarinex.velbero.kidcart.ui.view.PopDelView", "setOnPopClickEvent", false, new Object[]{listener},
                new Class[]{OnPopClickEvent.class}, void.class, 0, "", "", "", "", "");
    }
    /**
     * Runs on every show, replacing the button handler. With a null listener no handler is set,
     * and any one set earlier stays.
     */
    private void initEvent() {
        if (listener != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the callback, so the listener runs with the
                    // popup already closing.
                    popupWindow.dismiss();
                    listener.onPopClick();
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.view.PopDelView$1",
                            "com.quarinex.velbero.kidcart.ui.view.PopDelView", "onClick", false, new Object[]{v},
                            new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }

            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.view.PopDelView",
                "com.quarinex.velbero.kidcart.ui.view.PopDelView", "initEvent", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
