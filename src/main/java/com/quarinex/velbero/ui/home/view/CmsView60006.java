/*
 * Renders a countdown banner from a CmsModel60006: config sets the background colour or image, the
 * logo and tip-icon sizes, and the countdown label's text, colour and size, while data gives the
 * logo and tip images, tip text, target time and link. setData hides the view when data, config or
 * the target time is missing. Otherwise it computes the time left, loads it into
 * RushBuyCountDownTimerView and starts it. While the target is still ahead, a row click passes the
 * data link to the listener from setCmsViewListener, and stopRun stops the timer and drops its
 * reference.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import db.CmsViewType;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60006;
import com.quarinex.velbero.util.DateUtils;
import com.quarinex.velbero.view.RushBuyCountDownTimerView;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.animation.GlideAnimation;

@CmsViewType(value = "60006")
public class CmsView60006 extends FrameLayout implements CmsView {

    private ImageView logo;
    private RelativeLayout rlViewItem;
    private TextView rightTip;
    private TextView leftTip;
    private ImageView rightIcon;
    /**
     * Started in setData and stopped by stopRun, which also sets this field to null.
     */
    private RushBuyCountDownTimerView rushBuyCountDownTimerView;
    /**
     * Receives the link on row clicks; assigned only through setCmsViewListener.
     */
    private CmsViewListener cmsViewListener;

    public CmsView60006(@NonNull Context context) {
        this(context, null);
    }

    public CmsView60006(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60006(@NonNull Context context, @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates into this FrameLayout and caches the children; this class never removes them,
        // so init runs once from the constructor.
        LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60006, this);
        logo = (ImageView) findViewById(R.id.logo);
        rlViewItem = (RelativeLayout) findViewById(R.id.rl_view);
        rightTip = (TextView) findViewById(R.id.right_tip);
        leftTip = (TextView) findViewById(R.id.end_text);
        rightIcon = (ImageView) findViewById(R.id.right_icon);
        rushBuyCountDownTimerView = (RushBuyCountDownTimerView) findViewById(R.id.timer_view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60006",
                "com.quarinex.velbero.ui.home.view.CmsView60006", "init", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60006",
                "com.quarinex.velbero.ui.home.view.CmsView60006", "setCmsViewListener", false,
                new Object[]{listener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel model, AdapterData data) {
        if (model instanceof CmsModel60006) {

            final CmsModel60006 cmsModel = (CmsModel60006) model;
            CmsModel60006.ConfigBean configBean = cmsModel.getConfig();
            // Background styling is applied whenever config exists, even when the view is hidden
            // below for missing data.
            if (configBean != null) {
                String bgImage = configBean.getBgImage();
                String bgColor = configBean.getBgColor();

                if (!TextUtils.isEmpty(bgColor)) {
                    try {
                        // A bad colour string is ignored and the current background stays.
                        setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Exception e) {
                    }
                }
                if (!TextUtils.isEmpty(bgImage)) {
                    // The loaded image replaces the whole view's background, so once it arrives it
                    // covers any colour set just above.
                    Glide.with(AppContextWrapper.getInstance().getBaseContext())
                            .load(bgImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget() {
                                @Override
                                public void onResourceReady(Object resource, GlideAnimation target) {
                                    GlideDrawable drawable = (GlideDrawable) resource;
                                    CmsView60006.this.setBackground(drawable);
                                    Monitor.onMonitorMethod(this,
                                            "com.quarinex.velbero.ui.home.view.CmsView60006$1",
                                            "com.quarinex.velbero.ui.home.view.CmsView60006",
                                            "onResourceReady", false, new Object[]{drawable, target},
                                            new Class[]{GlideDrawable.class, GlideAnimation.class}, void.class, 0,
                                            "", "", "", "", "");
                                }
                            });
                }
            }

            final CmsModel60006.DataBean dataBean = cmsModel.getData();
            // Shown only when data carries a countdown target and config is present. Otherwise the
            // view is hidden and nothing below runs.
            if (dataBean == null || configBean == null || TextUtils.isEmpty(dataBean.getCountDownTarget())) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);

                // override makes Glide size the logo to the config's width and height in pixels.
                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                        .load(dataBean.getLogo())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(configBean.getLogoWidth(), configBean.getLogoHeight())
                        .into(logo);

                // The tip icon's current layout params are given the config's tip width and height
                // in place.
                ViewGroup.LayoutParams layoutParams = rightIcon.getLayoutParams();
                layoutParams.width = configBean.getTipWidth();
                layoutParams.height = configBean.getTipHeight();
                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                        .load(dataBean.getTipImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(rightIcon);

                rightTip.setText(TextUtils.isEmpty(dataBean.getTipText()) ? "" : dataBean.getTipText());
                leftTip.setText(TextUtils.isEmpty(configBean.getCountDownText()) ? "" : configBean
                        .getCountDownText());

                if (!TextUtils.isEmpty(configBean.getCountDownTextColor())) {
                    try {
                        leftTip.setTextColor(Color.parseColor(configBean.getCountDownTextColor()));
                    } catch (Exception e) {
                    }
                }
                // The font size arrives as a string and is parsed and halved with integer
                // division: "28" gives 14 sp, "25" gives 12 sp.
                if (!TextUtils.isEmpty(configBean.getCountDownTextFontSize())) {
                    leftTip.setTextSize(
                            Integer.valueOf(configBean.getCountDownTextFontSize()) / 2);
                }

                long currentTimeMillis = System.currentTimeMillis();
                // The time left is the parsed target time in milliseconds minus the current clock.
                long countDownTimeMillis = DateUtils.parseDate(dataBean.getCountDownTarget()).getTime();
                long distanceTimeMillis = countDownTimeMillis - currentTimeMillis;

                // A target in the past hides the timer but keeps its space, and this bind sets no
                // click listener.
                if (distanceTimeMillis < 0) {
                    rushBuyCountDownTimerView.setVisibility(INVISIBLE);
                } else {
                    rushBuyCountDownTimerView.setVisibility(VISIBLE);
                    if (TextUtils.isEmpty(dataBean.getCountDownTarget())) {
                        rushBuyCountDownTimerView.setVisibility(INVISIBLE);
                    }

                    // Splits the gap into whole days, then the hours, minutes and seconds left
                    // after removing the larger units: 3,725,000 ms gives 0 days, 1 h, 2 min and 5
                    // s. The divisors fit in int, a day being 86,400,000 ms.
                    long distanceDay = distanceTimeMillis / (1000 * 60 * 60 * 24);

                    long distanceHour = distanceTimeMillis / (1000 * 60 * 60) - distanceDay * 24;
                    long distanceMinute =
                            distanceTimeMillis / (60 * 1000) - distanceDay * 24 * 60 - distanceHour * 60;
                    long distanceSencond =
                            distanceTimeMillis / 1000 - distanceDay * 24 * 60 * 60 - distanceHour * 60
                                    * 60 - distanceMinute * 60;
                    // The timer shows hours only, so whole days reach it as 24 hours each. A
                    // 1 day 1 h 1 min 1 s gap displays as 25:01:01.
                    rushBuyCountDownTimerView.setTime((int) (distanceDay * 24 + distanceHour), (int) distanceMinute,
                            (int) distanceSencond);
                    // The countdown runs from the values just passed to setTime.
                    rushBuyCountDownTimerView.start();

                    rlViewItem.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty link is ignored; otherwise the model and link go to the
                            // listener with false as the third argument.
                            if (!TextUtils.isEmpty(dataBean.getLink())) {
                                cmsViewListener
                                        .onCmsViewClickListener(cmsModel, dataBean.getLink(), false);
                            }
                            Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60006$2",
                                    "com.quarinex.velbero.ui.home.view.CmsView60006", "onClick", false,
                                    new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
                }
            }

        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60006",
                "com.quarinex.velbero.ui.home.view.CmsView60006", "setData", false, new Object[]{model, data},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * After the first call the field is null, so a second call only reaches Monitor; any exception
     * from stop is swallowed.
     */
    public void stopRun() {
        try {
            if (rushBuyCountDownTimerView != null) {
                rushBuyCountDownTimerView.stop();
                rushBuyCountDownTimerView = null;
            }
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60006",
                "com.quarinex.velbero.ui.home.view.CmsView60006", "stopRun", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }
}
