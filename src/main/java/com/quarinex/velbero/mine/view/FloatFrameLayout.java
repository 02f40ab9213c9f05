package com.quarinex.velbero.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.mine.R;
import com.quarinex.velbero.mine.model.MineTitleInfo;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLCommonUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Floating bar of title icons over the mine header. It slides up with scrolling, and its
 * background fades in as the content scrolls.
 */
public class FloatFrameLayout extends FrameLayout {

    private LinearLayout iconLayout;
    private List<MineTitleInfo> titleInfos;

    /**
     * At most this many entries are shown. Extra entries from the server are dropped.
     */
    private int maxTitleCount = 4;

    public FloatFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public FloatFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatFrameLayout(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.FloatFrameLayout",
                "com.quarinex.velbero.mine.view.FloatFrameLayout", "onFinishInflate", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    private void init(Context context) {
        inflate(context, R.layout.fragment_mine_float, this);
        iconLayout = (LinearLayout) findViewById(R.id.ll_iconview);
        // Runs once with no data so that the two default entries and the default background are
        // shown before any real data arrives. It also gives applyParallax a background drawable to
        // change.
        setTitleInfo(null, null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.FloatFrameLayout",
                "com.quarinex.velbero.mine.view.FloatFrameLayout", "init", false, new Object[]{context},
                new Class[]{Context.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 受控于滑动距离
     */
    public void applyParallax(int distance) {
        // distance 80 gives a translation of -80, so the bar moves up. A negative distance gives a
        // positive value, which min() turns into 0, so the bar is never pushed down.
        int yDist = -distance;
        setTranslationY(Math.min(yDist, 0));

        //透明度由滑动距离与(mine_user_space - View高度)的比值控制
        if (distance < 0) {
            // Example: distance -100, with mine_user_space minus the view height equal to 200,
            // gives 100 / 200 * 255 = 127. Larger ratios are capped at fully opaque.
            int alpha =
                    (int) ((float) yDist / (getResources().getDimensionPixelOffset(
                            R.dimen.mine_user_space) - getHeight()) * 255f);
            getBackground().setAlpha(alpha > 255 ? 255 : alpha);
        } else {
            getBackground().setAlpha(0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.FloatFrameLayout",
                "com.quarinex.velbero.mine.view.FloatFrameLayout", "applyParallax", false,
                new Object[]{new Integer(distance)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Replaces all icons. A null or empty list falls back to the default settings and message
     * entries, and bgcolor follows the setRootViewBackground rules.
     */
    public void setTitleInfo(List<MineTitleInfo> infos, String bgcolor) {
        // Clears old items first, so repeated calls do not stack icons.
        iconLayout.removeAllViews();
        if (infos == null || infos.isEmpty()) {
            initDefaultTitleInfo();
        } else {
            if (infos.size() > maxTitleCount) {
                // subList is a view over the caller's list, not a copy.
                titleInfos = infos.subList(0, maxTitleCount);
            } else {
                titleInfos = infos;
            }
        }

        // Items are added last to first. The list's first entry therefore ends up as the last
        // child of iconLayout.
        for (int i = titleInfos.size() - 1; i >= 0; i--) {
            addInfo(titleInfos.get(i));
        }

        setRootViewBackground(bgcolor);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.FloatFrameLayout",
                "com.quarinex.velbero.mine.view.FloatFrameLayout", "setTitleInfo", false,
                new Object[]{infos, bgcolor}, new Class[]{List.class, String.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * A null, empty or unparsable color string falls back to fl_color_00baf7.
     */
    private void setRootViewBackground(String bgcolor) {
        if (TextUtils.isEmpty(bgcolor)) {
            setBackgroundColor(getResources().getColor(R.color.fl_color_00baf7));
        } else {
            try{
                setBackgroundColor(Color.parseColor(bgcolor));
            }catch (Exception e){
                setBackgroundColor(getResources().getColor(R.color.fl_color_00baf7));
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.FloatFrameLayout",
                "com.quarinex.velbero.mine.view.FloatFrameLayout", "setRootViewBackground", false,
                new Object[]{bgcolor}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds one icon item. The icon values "setting" and "msg" use bundled images, and any other
     * value is passed to ImageLoaderUtils as an image address.
     */
    private void addInfo(final MineTitleInfo info) {
        View iconItem = inflate(getContext(), R.layout.item_mine_float, null);
        TextView title = (TextView) iconItem.findViewById(R.id.tv_icon);
        ImageView icon = (ImageView) iconItem.findViewById(R.id.iv_icon);
        TextView redIcon = (TextView) iconItem.findViewById(R.id.tv_unred_num);
        if (TextUtils.equals("setting", info.getIcon())) {
            icon.setImageResource(R.mipmap.fl_icon_mine_setting);
        } else if (TextUtils.equals("msg", info.getIcon())) {
            icon.setImageResource(R.mipmap.fl_icon_mine_message);
        } else {
            ImageLoaderUtils.displayImage(icon, info.getIcon());
        }
        // Only entries whose link contains "immsgbox" can show the unread badge. It uses the
        // stored extra_im_unread_num value. An empty value hides the badge, and "-1" shows it with
        // no number.
        if(info.getLink().contains("immsgbox")){
            if(!TextUtils.isEmpty(PreferenceUtils.getString("extra_im_unread_num"))){
                redIcon.setVisibility(VISIBLE);
                if(TextUtils.equals(PreferenceUtils.getString("extra_im_unread_num"), "-1")){
                    redIcon.setText("");
                }else{
                    redIcon.setText(PreferenceUtils.getString("extra_im_unread_num"));
                }
            }else{
                redIcon.setVisibility(GONE);
            }
        }else{
            redIcon.setVisibility(GONE);
        }
        // Title, color and size share one try. A color Color.parseColor rejects skips the size
        // step, but the title text is already set by then.
        try {
            title.setText(TextUtils.isEmpty(info.getTitle()) ? "" : info.getTitle());
            title.setTextColor(Color.parseColor(info.getColor()));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, info.getFont());
        } catch (Exception e) {
        }
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every item, including the first, gets a 30dp left margin.
        params.setMargins(DisplayUtils.dp2px(30), 0, 0, 0);
        iconItem.setLayoutParams(params);
        iconItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click opens the entry's link through Router.
                Router.getInstance().build(info.getLink()).navigate(getContext());
                Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.view.FloatFrameLayout$1",
                        "com.quarinex.velbero.mine.view.FloatFrameLayout", "onClick", false, new Object[]{view},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        iconLayout.addView(iconItem);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.FloatFrameLayout",
                "com.quarinex.velbero.mine.view.FloatFrameLayout", "addInfo", false, new Object[]{info},
                new Class[]{MineTitleInfo.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Default entries: settings and the message box, both with white 11sp titles.
     */
    private void initDefaultTitleInfo() {
        titleInfos = new ArrayList<>(2);
        MineTitleInfo mineTitleInfo = new MineTitleInfo();
        mineTitleInfo.setColor("#ffffff");
        mineTitleInfo.setFont(11);
        mineTitleInfo.setIcon("setting");
        Map<String, String> settingMap = new HashMap<>();
        settingMap.put("cmd", "setting");
        mineTitleInfo.setLink(FLCommonUtils.getLink(AppUrls.HostUrls.basicHost, settingMap));
        mineTitleInfo.setTitle("设置");
        titleInfos.add(mineTitleInfo);

        mineTitleInfo = new MineTitleInfo();
        mineTitleInfo.setColor("#ffffff");
        mineTitleInfo.setFont(11);
        mineTitleInfo.setIcon("msg");
        mineTitleInfo.setLink(AppUrls.ShareUrls.messageBoxUrl);
        mineTitleInfo.setTitle("消息");
        titleInfos.add(mineTitleInfo);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.FloatFrameLayout",
                "com.quarinex.velbero.mine.view.FloatFrameLayout", "initDefaultTitleInfo", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.view.FloatFrameLayout",
                "com.quarinex.velbero.mine.view.FloatFrameLayout", "onDetachedFromWindow", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
