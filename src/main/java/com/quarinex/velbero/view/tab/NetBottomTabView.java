/*
 * Renders one bottom-navigation tab with an icon, a title and a count badge, and switches it
 * between selected and unselected looks. Each setData variant stores the colors and icons, paints
 * the initial state and installs a click listener. The URL variant loads remote icons with Glide,
 * and the resource variant uses drawable ids. A click on an unselected tab marks it selected and
 * posts a TabSelectEvent with the tab index over the EventBus. The listener never deselects, so
 * other tabs return to the unselected look only through setUnselectedState. The badge follows
 * CartEvent only between registUpDateNum and unRegistNum.
 */
package com.quarinex.velbero.view.tab;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.CartEvent;

public class NetBottomTabView extends LinearLayout{
    private ImageView iconView;
    private TextView titleView;
    private TextView badgeView;

    /**
     * Optional hook that only the URL-based click listener consults; when it returns true, the
     * selection is blocked.
     */
    private ClickInterceptor interceptor;
    /**
     * State shared by the click listeners and the set*State methods; a click changes anything only
     * while this is false.
     */
    private boolean selected;
    private String unselectedIconUrl;
    private String selectedIconUrl;
    /**
     * Drawable ids that setSelectedState and setUnselectedState fall back to when the matching URL
     * is empty.
     */
    private int unselectedIconRes;
    private int selectedIconRes;
    /**
     * Color resource ids, not color values; they stay zero until a setData call stores them, and
     * the set*State methods skip recoloring on zero.
     */
    private int unselectedTextColor;
    private int selectedTextColor;

    public NetBottomTabView(Context context) {
        this(context, null);
    }

    public NetBottomTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetBottomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as the root, so the child views looked up below sit directly
        // inside the tab.
        LayoutInflater.from(getContext()).inflate(R.layout.fl_view_bottom_tab, this);
        iconView = (ImageView) findViewById(R.id.iv_pic);
        titleView = (TextView) findViewById(R.id.tv_text);
        badgeView = (TextView) findViewById(R.id.tv_num);
    }


    /**
     * Returns without changing anything, including the click listener, if the index is negative or
     * the title or either URL is empty. Colors are resource ids that getResources().getColor
     * resolves.
     */
    public void setData(final int index, String title, final int unselectedTextColor, final int selectedTextColor, String unselectedIconUrl, String selectedIconUrl, boolean selected) {
        if (index < 0) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (TextUtils.isEmpty(unselectedIconUrl)) {
            return;
        }
        if (TextUtils.isEmpty(selectedIconUrl)) {
            return;
        }
        titleView.setText(title);
        this.unselectedIconUrl = unselectedIconUrl;
        this.selectedIconUrl = selectedIconUrl;
        this.unselectedTextColor = unselectedTextColor;
        this.selectedTextColor = selectedTextColor;

        // The selected flag follows the passed value here.
        this.selected = selected;
        if (selected) {
            this.selected = true;
            titleView.setTextColor(getResources().getColor(selectedTextColor));
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(selectedIconUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iconView);
        } else {
            titleView.setTextColor(getResources().getColor(unselectedTextColor));
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(unselectedIconUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iconView);
        }
        final String finalSelectedIconUrl = selectedIconUrl;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interceptor is asked on every click, even when the tab is already selected;
                // if it returns true, no state changes and no event is posted.
                boolean intercept = false;
                if (interceptor != null) {
                    intercept = interceptor.intercept();
                }
                if (!NetBottomTabView.this.selected && !intercept) {
                    NetBottomTabView.this.selected = true;
                    titleView.setTextColor(getResources().getColor(selectedTextColor));
                    Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(finalSelectedIconUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iconView);

                    //发出切换消息
                    EventBus.post(new TabSelectEvent(index));
                }
            }
        });
    }

    /**
     * With no selected URL stored, for example after the resource-based setData, this shows
     * selectedIconRes instead; a zero color id leaves the text color unchanged.
     */
    public void setSelectedState() {
        selected = true;
        if (selectedTextColor != 0) {
            titleView.setTextColor(getResources().getColor(selectedTextColor));
        }
        if (TextUtils.isEmpty(selectedIconUrl)) {
            iconView.setImageResource(selectedIconRes);
        } else {
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(selectedIconUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iconView);
        }
    }

    public void setUnselectedState(){
        selected = false;
        if (unselectedTextColor != 0) {
            titleView.setTextColor(getResources().getColor(unselectedTextColor));
        }
        if (TextUtils.isEmpty(unselectedIconUrl)) {
            iconView.setImageResource(unselectedIconRes);
        } else {
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(unselectedIconUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iconView);
        }
    }

    /**
     * Follows the same flow as the URL variant but with drawable ids, and its listener does not
     * check the ClickInterceptor. Only a negative index or an empty title stops it early.
     */
    public void setData(final int index, String title, final int unselectedTextColor, final int selectedTextColor, int unselectedIcon, final int selectedIcon, boolean selected) {
        if (index < 0) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleView.setText(title);
        this.unselectedIconRes = unselectedIcon;
        this.selectedIconRes = selectedIcon;
        this.unselectedTextColor = unselectedTextColor;
        this.selectedTextColor = selectedTextColor;

        this.selected = selected;
        if (selected) {
            this.selected = true;
            titleView.setTextColor(getResources().getColor(selectedTextColor));
            iconView.setImageResource(selectedIcon);
        } else {
            titleView.setTextColor(getResources().getColor(unselectedTextColor));
            iconView.setImageResource(unselectedIcon);
        }
        // Replaces any listener set by an earlier setData call, so the last call decides whether
        // clicks use URLs or resource ids.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetBottomTabView.this.selected) {
                    NetBottomTabView.this.selected = true;
                    titleView.setTextColor(getResources().getColor(selectedTextColor));
                    iconView.setImageResource(selectedIcon);

                    //发出切换消息
                    EventBus.post(new TabSelectEvent(index));
                }
            }
        });
    }

    /**
     * Must be called before onEventMainThread receives CartEvent updates; unRegistNum stops them.
     */
    public void registUpDateNum() {
        EventBus.register(this);
    }

    public void unRegistNum() {
        EventBus.unregister(this);
    }

    /**
     * Badge rule: 1 to 99 shows the number, above 99 shows "...", and zero or negative hides it.
     * For example, 7 shows "7" and 150 shows "...".
     */
    public void onEventMainThread(CartEvent event) {

        if (event.getNum() > 0 && event.getNum() <= 99) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText("" + event.getNum());
        } else if (event.getNum() > 99) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText("...");
        } else {
            badgeView.setVisibility(View.GONE);
        }

    }

    /**
     * The listener reads this field at click time, so it may be set before or after setData.
     */
    public void setInterceptorClickListener(ClickInterceptor interceptor){
        this.interceptor = interceptor;
    }

    /**
     * Return true to block a selection click.
     */
    public interface ClickInterceptor{
        boolean intercept();
    }
}
