/*
 * Shows a titled countdown to a Cms4Model20005's expire time in day, hour, minute and second
 * boxes. setData cancels any running timer, then parses the expire time. It either hides the view
 * or styles it and starts a new CountDownTimer through setViewContentStyle. Each tick splits the
 * remaining seconds into units, and the finish callback hides the view. setData, countDown and
 * onDetachedFromWindow share the countDownTimer field, so only the latest timer runs while the
 * view is attached.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20005;
import com.quarinex.template.model.CmsModel;

import db.CmsViewType;

import com.quarinex.velbero.util.DensityUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @desc: 倒计时
 */
@CmsViewType(value = "20005")
public class Cms4View20005 extends LinearLayout implements IAnchorListener, CmsView {

    /**
     * Last model accepted by setData; getCurrentAnchor reads it.
     */
    Cms4Model20005 cms4Model20005;
    View childView;
    TextView tvContent;
    TextView tvDay;
    TextView tvHour;
    TextView tvMinute;
    TextView tvSecond;
    TextView tvDayUnit;
    TextView tvHourUnit;
    TextView tvMinuteUnit;
    TextView tvSecondUnit;
    CmsViewListener mCmsViewListener;
    /**
     * The timer from the latest countDown call; it is cancelled on rebind and on detach.
     */
    CountDownTimer countDownTimer;

    public Cms4View20005(Context context) {
        this(context, null);
    }

    public Cms4View20005(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20005(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinearLayout.LayoutParams extends MarginLayoutParams, which matches the cast in
        // setViewLayoutParams.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        init(getContext());
    }

    protected void init(Context context) {
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // childView is this view. Visibility and layout changes made on it apply to the whole
        // component.
        childView = LayoutInflater.from(context).inflate(R.layout.cms_template_20005, this);
        tvContent = (TextView) childView.findViewById(R.id.tv_title);
        tvDay = (TextView) childView.findViewById(R.id.tv_day);
        tvDayUnit = (TextView) childView.findViewById(R.id.tv_day_unit);

        tvHour = (TextView) childView.findViewById(R.id.tv_hour);
        tvHourUnit = (TextView) childView.findViewById(R.id.tv_hour_unit);

        tvMinute = (TextView) childView.findViewById(R.id.tv_minute);
        tvMinuteUnit = (TextView) childView.findViewById(R.id.tv_minute_unit);

        tvSecond = (TextView) childView.findViewById(R.id.tv_second);
        tvSecondUnit = (TextView) childView.findViewById(R.id.tv_second_unit);
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.mCmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {
        // Other model types are ignored, and any running timer keeps going.
        if (!(cmsModel instanceof Cms4Model20005)) {
            return;
        }
        cms4Model20005 = (Cms4Model20005) cmsModel;
        Cms4Model20005.StyleEntity styleEntity = cms4Model20005.getStyle();
        Cms4Model20005.DataEntity data = cms4Model20005.getData();
        // Cancelled before any early return, so a rebind never leaves the previous countdown
        // updating these views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // No item or empty text hides the view with zero height and margins.
        if (data == null || data.getItem() == null || TextUtils.isEmpty(data.getItem().getText())) {
            childView.setVisibility(View.GONE);
            setViewLayoutParams(0, 0, 0, true);
            return;
        }
        final long curTimeMillis = System.currentTimeMillis();
        // Parsed in the device's default time zone; the text must follow this pattern exactly:
        // four-digit year, slashes, then 24-hour time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        String expireTime = data.getItem().getExpireTime();
        try {
            // A null expire time is parsed as an empty string, which throws ParseException and
            // takes the hide path below.
            Date date = formatter.parse(expireTime == null ? "" : expireTime);
            // An expire time at or before now hides the view instead of starting a timer.
            if (curTimeMillis >= date.getTime()) {
                childView.setVisibility(View.GONE);
                setViewLayoutParams(0, 0, 0, true);
            } else {
                childView.setVisibility(View.VISIBLE);
                // Without time styles, the digit colors use the fallbacks passed in
                // setViewContentStyle.
                if (styleEntity == null || styleEntity.getTime() == null) {
                    setViewContentStyle(data.getItem().getText(), date, null, null);
                } else {
                    setViewContentStyle(data.getItem().getText(), date, styleEntity.getTime().getBackgroundColor(), styleEntity.getTime().getColor());
                }
                // Without a container style, height and margins are set to 0 with reset true, the
                // background gets the 0 fallback and the font size is 32.
                if (styleEntity == null || styleEntity.getContainer() == null) {
                    setViewLayoutParams(0, 0, 0, true);
                    setChildViewStyle(null, null);
                    setFontSize(32);
                } else {
                    // reset is false here, so a container height of 0 becomes the 90 conversion.
                    setViewLayoutParams(CmsUtil.convertPx(getContext(), styleEntity.getContainer().getHeight()),
                            CmsUtil.convertPx(getContext(), styleEntity.getContainer().getMarginTop()),
                            CmsUtil.convertPx(getContext(), styleEntity.getContainer().getMarginBottom()),
                            false);
                    setChildViewStyle(styleEntity.getContainer().getBackgroundColor(), styleEntity.getContainer().getColor());
                    setFontSize(styleEntity.getContainer().getFontSize());
                }

            }
        } catch (ParseException e) {
            // 时间构造有问题的时候，把该组件隐藏掉
            childView.setVisibility(View.GONE);
            setViewLayoutParams(0, 0, 0, true);
        }
    }


    /**
     * All three sizes are pixels. Only when reset is false does a 0 height become
     * CmsUtil.convertPx(context, 90). For example, (0, 10, 10, false) gives height convertPx(90),
     * while (0, 0, 0, true) gives height 0.
     */
    private void setViewLayoutParams(int height, int topMargin, int bottomMargin, boolean reset) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = height == 0 && !reset ? CmsUtil.convertPx(getContext(), 90) : height;
        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        childView.setLayoutParams(layoutParams);
    }


    /**
     * Starts the timer before styling. The four time views share one GradientDrawable, with
     * Color.BLACK and CmsConstant.DEFAULT_TEXT_COLOR passed to CmsUtil.convertColor as fallbacks.
     */
    private void setViewContentStyle(String title, Date date, String bgTimeColor, String timeColor) {
        countDown(date);
        int bgTimeTextColor = CmsUtil.convertColor(bgTimeColor, Color.BLACK);
        int timeTextColor = CmsUtil.convertColor(timeColor, CmsConstant.DEFAULT_TEXT_COLOR);
        GradientDrawable backgroundTime = getTimeBackground(bgTimeTextColor);
        int timeTextPadding = DensityUtil.dip2px(getContext(), 3.0F);

        tvContent.setText(title);
        tvDay.setTextColor(timeTextColor);
        tvDay.setBackground(backgroundTime);
        tvDay.setPadding(timeTextPadding, 0, timeTextPadding, 0);

        tvHour.setTextColor(timeTextColor);
        tvHour.setBackground(backgroundTime);
        tvHour.setPadding(timeTextPadding, 0, timeTextPadding, 0);

        tvMinute.setTextColor(timeTextColor);
        tvMinute.setBackground(backgroundTime);
        tvMinute.setPadding(timeTextPadding, 0, timeTextPadding, 0);

        tvSecond.setTextColor(timeTextColor);
        tvSecond.setBackground(backgroundTime);
        tvSecond.setPadding(timeTextPadding, 0, timeTextPadding, 0);
    }

    /**
     * Colors the component background and the title and unit labels; the digits keep the color set
     * in setViewContentStyle. The background fallback 0 is a fully transparent color int.
     */
    private void setChildViewStyle(String bgColor, String timeColor) {
        int bgTextColor = CmsUtil.convertColor(bgColor, 0);
        int timeTextColor = CmsUtil.convertColor(timeColor, CmsConstant.DEFAULT_TEXT_COLOR);

        setBackgroundColor(bgTextColor);
        tvContent.setTextColor(timeTextColor);
        tvDayUnit.setTextColor(timeTextColor);
        tvHourUnit.setTextColor(timeTextColor);
        tvMinuteUnit.setTextColor(timeTextColor);
        tvSecondUnit.setTextColor(timeTextColor);
    }

    /**
     * Every label gets the value CmsUtil.convertSp returns, passed on to setTextSize.
     */
    private void setFontSize(int fontSize) {
        int fontPixel = CmsUtil.convertSp(fontSize);
        tvContent.setTextSize(fontPixel);
        tvDay.setTextSize(fontPixel);
        tvDayUnit.setTextSize(fontPixel);
        tvHour.setTextSize(fontPixel);
        tvHourUnit.setTextSize(fontPixel);
        tvMinute.setTextSize(fontPixel);
        tvMinuteUnit.setTextSize(fontPixel);
        tvSecond.setTextSize(fontPixel);
        tvSecondUnit.setTextSize(fontPixel);
    }


    /**
     * 倒计时
     */
    private void countDown(Date date) {
        // The remaining duration is measured once, from now to the parsed end, and the timer ticks
        // every 1000 ms.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long endTimeMillis = calendar.getTimeInMillis();
        final long time = endTimeMillis - System.currentTimeMillis();
        countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                //转换成秒
                long total = millisUntilFinished / 1000;

                // Example: 90061000 ms left gives total 90061 s, so day 1, hour 3661 / 3600 = 1,
                // minute 1501 % 60 = 1 and second 1, shown as 01 01 01 01.
                long day = total / (24 * 60 * 60);//天
                long hour = total % (24 * 60 * 60) / (60 * 60);//时
                long minute = (total / 60) % 60;//分
                long second = total % 60;//秒
                // Only the day box hides at zero; hours, minutes and seconds always show, even as
                // 00.
                setViewVisibility(tvDay, tvDayUnit, day, true);
                setViewVisibility(tvHour, tvHourUnit, hour, false);
                setViewVisibility(tvMinute, tvMinuteUnit, minute, false);
                setViewVisibility(tvSecond, tvSecondUnit, second, false);
            }

            @Override
            public void onFinish() {
                // Reaching zero hides the view the same way as an expire time already in the past.
                childView.setVisibility(View.GONE);
                setViewLayoutParams(0, 0, 0, true);
            }
        };
        countDownTimer.start();
    }


    /**
     * The time view and its unit are hidden together only when isDay is true and value is 0;
     * otherwise both show. The padded text is set in either case.
     */
    private void setViewVisibility(TextView time, TextView unit, long value, boolean isDay) {
        if (value == 0 && isDay) {
            time.setVisibility(GONE);
            unit.setVisibility(GONE);
        } else {
            time.setVisibility(VISIBLE);
            unit.setVisibility(VISIBLE);
        }
        time.setText(fillZero(value));
    }

    /**
     * A rectangle with 4 dp rounded corners, filled with one solid color.
     */
    private GradientDrawable getTimeBackground(int bgTextColor) {
        GradientDrawable timeBackground = new GradientDrawable();
        timeBackground.setShape(GradientDrawable.RECTANGLE);
        //设置渐变模式 linear：线性渐变 radial：放射性渐变
        timeBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //设置四个角的圆角半径
        timeBackground.setCornerRadius(DensityUtil.dip2px(getContext(), 4.0F));
        timeBackground.setColor(bgTextColor);
        return timeBackground;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks on a detached view; the countdown restarts only when setData runs again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //补零操作
    private String fillZero(long time) {
        // Pads single digits: 5 becomes "05", while 12 and 123 stay as they are.
        return time < 10 ? "0" + time : String.valueOf(time);
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public String getCurrentAnchor() {
        // The anchor from the model's setting, or null before binding or when there is no setting.
        if (cms4Model20005 != null && cms4Model20005.getSetting() != null) {
            return cms4Model20005.getSetting().getAnchor();
        }
        return null;
    }

}
