/*
 * Renders a store-manager card from a CmsModel60004: config supplies the styling (background
 * colour or image, icon, label colours and sizes, card height from a ratio) and data supplies the
 * names, phone, coordinates and store code. init inflates the layout into this view and caches the
 * children in fields, and setData calls it again when the children were removed. Each bind
 * rebuilds three click handlers: the card opens a manager-detail route, the location row opens a
 * map route, and the right-hand area dials only inside the service window. Every method reports
 * its name and arguments to Monitor before returning.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import db.CmsViewType;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60004;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.ScreenUtil;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.animation.GlideAnimation;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * setData acts only on CmsModel60004 models; any other model reaches just the Monitor call at the
 * end.
 */
@CmsViewType(value = "60004")
public class CmsView60004 extends FrameLayout implements CmsView {

    /**
     * Card container: its height comes from the config ratio, it receives the remote background
     * image, and a tap on it opens the manager-detail route.
     */
    private RelativeLayout rlShopManager;
    /**
     * Right-hand tap area for dialing; when a ratio is set it is sized to 30% of the screen width
     * and to the card height.
     */
    private View vCall;
    private ImageView ivLocation;
    private TextView headName;
    private TextView nameLabel;
    private TextView storeLocation;
    private TextView servTime;
    private TextView servTimeLabel;
    /**
     * Text column, moved right by a left margin of 35% of the screen width.
     */
    private LinearLayout llCenterContent;
    /**
     * Accepts one or two digits, a colon, then one or two digits, e.g. "8:05" or "21:00"; it does
     * not bound the values, so "99:99" also passes.
     */
    private Pattern timePattern = Pattern.compile("^\\d{1,2}:\\d{1,2}$");
    private LinearLayout llLocation;
    private TextView profileContent;
    private RelativeLayout rlInfo;
    /**
     * Set by setCmsViewListener and may stay null; the card click checks it before notifying.
     */
    CmsViewListener cmsViewListener;
    /**
     * Written on each bind and read when the call area is tapped, so a tap dials the number from
     * the latest setData.
     */
    private String phoneNum;
    /**
     * Constructor context, used as the origin for Router navigation.
     */
    private Context context;
    /**
     * Glide target of the background load from the last bind, kept so the next setData can clear
     * it.
     */
    private Target bgTarget;

    public CmsView60004(@NonNull Context context) {
        this(context, null);
    }

    public CmsView60004(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60004(@NonNull Context context, @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children directly under the
        // FrameLayout; a second call after removeAllViews creates fresh children and repoints
        // every field at them.
        LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60004, this);
        rlShopManager = (RelativeLayout) findViewById(R.id.rl_store_manager);
        vCall = findViewById(R.id.v_right_click_area);
        llCenterContent = (LinearLayout) findViewById(R.id.ll_center_content);
        ivLocation = (ImageView) findViewById(R.id.iv_location);
        headName = (TextView) findViewById(R.id.title_name);
        nameLabel = (TextView) findViewById(R.id.title_label);
        storeLocation = (TextView) findViewById(R.id.store_location);
        servTimeLabel = (TextView) findViewById(R.id.superviser_online_label);
        servTime = (TextView) findViewById(R.id.superviser_online);
        llLocation = (LinearLayout) findViewById(R.id.ll_location);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60004",
                "com.quarinex.velbero.ui.home.view.CmsView60004", "init", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60004",
                "com.quarinex.velbero.ui.home.view.CmsView60004", "setCmsViewListener", false,
                new Object[]{listener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(final CmsModel model, final AdapterData data) {

        if (model instanceof CmsModel60004) {
            // Clearing the previous request keeps an image from an earlier model from being
            // applied to the card after this bind.
            if (bgTarget != null) {
                Glide.clear(bgTarget);
                bgTarget = null;
            }
            CmsModel60004 cmsModel = (CmsModel60004) model;
            CmsModel60004.ConfigBean config = cmsModel.getConfig();

            final CmsModel60004.DataBean dataBean = cmsModel.getData();
            // With no data the block is hidden and its inflated children are detached. They are
            // inflated again when data returns.
            if (dataBean == null) {
                setVisibility(GONE);
                removeAllViews();
            } else {
                setVisibility(VISIBLE);
                if (getChildCount() == 0) {
                    init();
                }
                // Defaults for a null config: the empty times fall back to 08:00–21:00 below, and
                // ratio and width 0 leave all layout params as they are.
                String bgImage = "";
                String bgColor = "";
                String startTime = "";
                String endTime = "";
                float ratio = 0;
                int rlRightWidth = 0;

                if (config != null) {
                    bgImage = config.getBgImageN();
                    bgColor = config.getBgColor();
                    startTime = config.getServeStart();
                    endTime = config.getServeEnd();
                    ratio = config.getRatio();

                    int screenWidth = ScreenUtil.getScreenWidth();

                    // On a 1080 px screen the left margin is 378 px and the call area 324 px wide;
                    // the casts truncate, so a 1081 px screen gives the same values.
                    final int leftWidthInt = (int) (screenWidth * 0.35);
                    rlRightWidth = (int) (screenWidth * 0.3);

                    if (!TextUtils.isEmpty(bgColor)) {
                        // An unparseable colour is ignored and the current background stays.
                        try {
                            setBackgroundColor(Color.parseColor(bgColor));
                        } catch (Exception e) {

                        }
                    }
                    if (!TextUtils.isEmpty(bgImage)) {
                        // The image goes onto rlShopManager, not onto this FrameLayout, and the
                        // returned target is stored in bgTarget for clearing on the next bind.
                        bgTarget = Glide.with(AppContextWrapper.getInstance().getBaseContext())
                                .load(bgImage)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(new SimpleTarget() {
                                    @Override
                                    public void onResourceReady(Object resource,
                                            GlideAnimation target) {
                                        GlideDrawable drawable = (GlideDrawable) resource;
                                        rlShopManager.setBackground(drawable);
                                        Monitor.onMonitorMethod(this,
                                                "com.quarinex.velbero.ui.home.view.CmsView60004$1",
                                                "com.quarinex.velbero.ui.home.view.CmsView60004",
                                                "onResourceReady", false, new Object[]{drawable, target},
                                                new Class[]{GlideDrawable.class, GlideAnimation.class}, void.class,
                                                0, "", "", "", "", "");
                                    }
                                });
                    }

                    String iconUrl = config.getIcon();
                    if (!TextUtils.isEmpty(iconUrl)) {
                        ImageLoaderUtils.displayImage(ivLocation, iconUrl);
                    }

                    String storeColor = config.getShopColor();
                    // Each label falls back to white and a preset size when config leaves the
                    // field empty or zero; setTextAttrs halves the size, so the default 30 here
                    // becomes 15 sp.
                    storeColor = TextUtils.isEmpty(storeColor) ? "#ffffff" : storeColor;
                    int dimension = config.getShopFontSize();
                    dimension = dimension == 0 ? 30 : dimension;
                    setTextAttrs(storeLocation, storeColor, dimension);

                    String ownerCapColor = config.getOwnerCapColor();
                    ownerCapColor = TextUtils.isEmpty(ownerCapColor) ? "#ffffff" : ownerCapColor;
                    int ownerCapDimension = config.getOwnerCapFontSize();
                    ownerCapDimension = ownerCapDimension == 0 ? 28 : ownerCapDimension;
                    setTextAttrs(nameLabel, ownerCapColor, ownerCapDimension);

                    String ownerColor = config.getOwnerColor();
                    ownerColor = TextUtils.isEmpty(ownerColor) ? "#ffffff" : ownerColor;
                    int ownerDimension = config.getOwnerFontSize();
                    ownerDimension = ownerDimension == 0 ? 40 : ownerDimension;
                    setTextAttrs(headName, ownerColor, ownerDimension);

                    String serveCapColor = config.getServeCapColor();
                    serveCapColor = TextUtils.isEmpty(serveCapColor) ? "#ffffff" : serveCapColor;
                    int serveCapDimension = config.getServeCapFontSize();
                    serveCapDimension = serveCapDimension == 0 ? 24 : serveCapDimension;
                    setTextAttrs(servTimeLabel, serveCapColor, serveCapDimension);

                    String serveColor = config.getServeColor();
                    serveColor = TextUtils.isEmpty(serveColor) ? "#ffffff" : serveColor;
                    int serveDimension = config.getServeFontSize();
                    serveDimension = serveDimension == 0 ? 24 : serveDimension;
                    setTextAttrs(servTime, serveColor, serveDimension);

                    if (ratio > 0) {
                        // Float division: 1080 px at ratio 3.6 gives a 300 px high card.
                        int height = Math.round(screenWidth / ratio);

                        // A very large ratio rounds height to 0 (1080 / 2200 is about 0.49), and
                        // then the card keeps its previous layout params.
                        if (height != 0) {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                            rlShopManager.setLayoutParams(layoutParams);
                        }

                        // The call area takes the same computed height as the card and is pinned
                        // to the card's right edge.
                        if (rlRightWidth != 0) {
                            RelativeLayout.LayoutParams rlRightParams = new RelativeLayout.LayoutParams(rlRightWidth, height);
                            rlRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            vCall.setLayoutParams(rlRightParams);
                        }
                    }
                    // The text column gets a 35% left margin and vertical centring only when
                    // config is present; without config its earlier params stay.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(leftWidthInt, 0, 0, 0);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

                    llCenterContent.setLayoutParams(layoutParams);
                }

                //规管家个人信息页
                rlShopManager.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the store code under "storecode" to the "sxshopkeeperdetail"
                        // route, then passes the model, a command string and true to the listener.
                        Bundle bundle = new Bundle();
                        bundle.putString("storecode", dataBean.getStoreCode());
                        Router.getInstance().navigate(context, "sxshopkeeperdetail", bundle);

                        if (cmsViewListener != null) {
                            cmsViewListener.onCmsViewClickListener(model, "cmd =sxshopkeeperdetail", true);
                        }
                        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60004$2",
                                "com.quarinex.velbero.ui.home.view.CmsView60004", "onClick", false,
                                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                });
                //设置店长姓名
                headName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
                //设置店铺名
                storeLocation.setText(TextUtils.isEmpty(dataBean.getStoreName()) ? "" : dataBean.getStoreName());

                //判断时间格式是否正确
                if (TextUtils.isEmpty(startTime) || !isTimeFormatCorrect(startTime)) {
                    // Each bound falls back on its own, so a start of "9:30" with an invalid end
                    // shows "9:30-21:00".
                    startTime = "08:00";
                }
                if (TextUtils.isEmpty(endTime) || !isTimeFormatCorrect(endTime)) {
                    endTime = "21:00";
                }
                // The displayed range is the same pair later checked on tap, handed to the call
                // listener as final copies.
                servTime.setText(startTime + "-" + endTime);
                //店铺地址定位
                llLocation.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        try {
                            // A parse failure skips the remaining puts but navigation still
                            // happens: a bad or null latitude sends an empty bundle, a bad
                            // longitude sends only "lat".
                            bundle.putDouble("lat", Double.parseDouble(dataBean.getLatitude()));
                            bundle.putDouble("lng", Double.parseDouble(dataBean.getLongitude()));
                            bundle.putString("title", dataBean.getStoreName());
                        } catch (Exception e) {
                        }
                        Router.getInstance().navigate(context, "sxstoremap", bundle);
                        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60004$3",
                                "com.quarinex.velbero.ui.home.view.CmsView60004", "onClick", false,
                                new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                });
                //拨打电话
                phoneNum = dataBean.getPhone();
                // With no phone number the call area gets no listener, so a tap there does
                // nothing.
                if (!TextUtils.isEmpty(phoneNum)) {
                    final String finalStartTime = startTime;
                    final String finalEndTime = endTime;
                    vCall.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Outside the window a toast asks the user to call within service
                            // hours; inside, ACTION_DIAL opens the dialer with the number filled
                            // in rather than placing the call.
                            if (!isInServTime(finalStartTime, finalEndTime)) {
                                ToastUtils.showToast("请在服务时间内拨打！");
                            } else {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                                getContext().startActivity(intent);
                            }
                            Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60004$4",
                                    "com.quarinex.velbero.ui.home.view.CmsView60004", "onClick", false,
                                    new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
                } else {
                    vCall.setOnClickListener(null);
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60004",
                "com.quarinex.velbero.ui.home.view.CmsView60004", "setData", false, new Object[]{model, data},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Halves dimension with integer division before TextView.setTextSize, which reads it as sp: 30
     * gives 15 sp, 25 gives 12 sp. A bad colour leaves the current text colour and the size is
     * still applied.
     */
    private void setTextAttrs(TextView view, String color, int dimension) {
        try {
            view.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
        }
        view.setTextSize(dimension / 2);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60004",
                "com.quarinex.velbero.ui.home.view.CmsView60004", "setTextAttrs", false,
                new Object[]{view, color, new Integer(dimension)}, new Class[]{TextView.class, String.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * 检测时间格式是否正确
     */
    private boolean isTimeFormatCorrect(String time) {
        // matches() needs the whole string to fit, so "08:00 " with a trailing space fails.
        Matcher timeMatcher = timePattern.matcher(time);
        boolean matches = timeMatcher.matches();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60004",
                "com.quarinex.velbero.ui.home.view.CmsView60004", "isTimeFormatCorrect", false,
                new Object[]{time}, new Class[]{String.class}, boolean.class, 0, "", "", "", "", "");
        return matches;
    }

    /**
     * 是否在服务时间内
     */
    private boolean isInServTime(String startTime, String endTime) {
        // Both bounds and the current time are compared as minutes since midnight in the device's
        // default time zone.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Starts true, so a bound that fails to parse, such as "8" with no minutes part, counts as
        // inside the window and dialing goes ahead.
        boolean isInServTime = true;
        try {
            String[] startParts = startTime.split(":");
            int startHour = Integer.parseInt(startParts[0]);
            int startMinute = Integer.parseInt(startParts[1]);
            String[] endParts = endTime.split(":");
            int endHour = Integer.parseInt(endParts[0]);
            int endMinute = Integer.parseInt(endParts[1]);

            int now = hour * 60 + minute;
            int start = startHour * 60 + startMinute;
            int end = endHour * 60 + endMinute;
            // A same-day window is half-open: for 08:00–21:00 (480 to 1260) 20:59 is inside and
            // 21:00 is not; equal bounds give an empty window.
            if (start <= end) {
                isInServTime = now >= start && now < end;
            } else {
                // A start after the end means the window crosses midnight: 22:00–06:00 (1320 to
                // 360) includes 23:30 (1410) and 05:59 (359) but not 12:00 (720).
                isInServTime = now >= start || now < end;
            }
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60004",
                "com.quarinex.velbero.ui.home.view.CmsView60004", "isInServTime", false,
                new Object[]{startTime, endTime}, new Class[]{String.class, String.class}, boolean.class, 0, "", "",
                "", "", "");
        return isInServTime;
    }
}
