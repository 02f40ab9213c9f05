package com.quarinex.velbero.view.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.quarinex.velbero.R;

/**
 * 底部导航按钮，包括图标、标题、角标
 */

public class BottomTabView extends View {

    /**
     * 正常状态的图标位图
     */
    private Bitmap iconNormal;

    /**
     * 选中状态的图标位图
     */
    private Bitmap iconSelected;


    /**
     * 文字内容
     */
    private String text;

    /**
     * 正常状态的色值
     */
    private int colorNormal = 0xff999999;

    /**
     * 选中状态的色值
     */
    private int colorSelected = 0xff46c01b;

    /**
     * 文字大小
     */
    private int textSize = 12;

    /**
     * 图标和文字的间距
     */
    private int space = 5;

    /**
     * icon的透明度
     */
    private float iconAlpha;

    /**
     * 文字画笔
     */
    private Paint textPaint;

    /**
     * 绘制文字的区域，也用来计算文字的宽、高
     */
    private Rect textBounds;

    /**
     * 字体的四围线信息
     */
    private Paint.FontMetricsInt textMetrics;

    /**
     * 图标画笔
     */
    private Paint iconPaint = new Paint();

    /**
     * 绘制图标的区域
     */
    private Rect iconRect = new Rect();
    private Context context;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so attributes are read and converted to pixels exactly once.
     */
    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadAttributes(attrs);
    }

    public BottomTabView setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Reads the XML attributes, if any, then converts sizes and measures the text. With no
     * attributes the field defaults are used.
     */
    private void loadAttributes(final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BottomTabView);
            // The cast expects a BitmapDrawable; an unset attribute yields null and leaves the
            // icon null.
            BitmapDrawable bd = (BitmapDrawable) attributes.getDrawable(R.styleable.BottomTabView_tabIconNormal);
            if (bd != null) {
                iconNormal = bd.getBitmap();
            }

            bd = (BitmapDrawable) attributes.getDrawable(R.styleable.BottomTabView_tabIconSelected);
            if (bd != null) {
                iconSelected = bd.getBitmap();
            }

            text = attributes.getString(R.styleable.BottomTabView_tabText);
            textSize = attributes.getDimensionPixelSize(R.styleable.BottomTabView_tabTextSize, textSize);
            colorNormal = attributes.getColor(R.styleable.BottomTabView_textColorNormal, colorNormal);
            colorSelected = attributes.getColor(R.styleable.BottomTabView_textColorSelected, colorSelected);
            badgeColor = attributes.getColor(R.styleable.BottomTabView_badgeBackgroundColor, badgeColor);
            // space is read as a plain number and converted from dp to pixels in initSize.
            space = attributes.getInt(R.styleable.BottomTabView_space, space);

            attributes.recycle();

        }
        initSize();
    }

    /**
     * textSize is treated as sp and space as dp. With the defaults at density 2, textSize 12
     * becomes 24 px and space 5 becomes 10 px. Runs once, so later changes to these fields are not
     * rescaled.
     */
    private void initSize() {
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, getResources().getDisplayMetrics());
        initText();
    }

    /**
     * textPaint, textBounds and textMetrics stay null when text is null at this point; onDraw and
     * layoutContent rely on that pairing.
     */
    private void initText() {
        if (text != null) {
            textBounds = new Rect();
            textPaint = new Paint();
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
            textPaint.setDither(true);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            textMetrics = textPaint.getFontMetricsInt();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Positions depend on the measured size, so they are recomputed on every measure pass.
        layoutContent();
    }

    /**
     * 计算图标和文字的位置
     */
    private void layoutContent() {
        // Layout is skipped unless both icons are set, leaving iconRect empty.
        if (iconNormal == null || iconSelected == null) {
            return;
        }

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        int availableWidth = measuredWidth - paddingLeft - paddingRight;
        int availableHeight = measuredHeight - paddingTop - paddingBottom;

        // Example: height 100, padding 10 top and bottom, icon 48, text 14, space 5. Then
        // exceptHeight is 67 and availableHeight is 80. iconTop is 10 + (80 - 67) / 2 = 16, and
        // the text top is 16 + 48 + 5 = 69.
        int exceptWidth;
        int exceptHeight;
        if (textBounds == null) {
            exceptHeight = iconNormal.getHeight();
        } else {
            exceptHeight = iconNormal.getHeight() + textBounds.height() + space;
        }
        exceptWidth = iconNormal.getWidth();
        //期望的控件大小比实际的可用区域大，将可绘制区设为自己的宽、高
        if (availableHeight < exceptHeight) {
            availableHeight = measuredHeight;
        }
        if (availableWidth < exceptWidth) {
            availableWidth = measuredWidth;
        }

        int iconLeft = paddingLeft + (availableWidth - iconNormal.getWidth()) / 2;
        int iconTop = paddingTop + (availableHeight - exceptHeight) / 2;
        int textLeft = textBounds == null ? 0 : paddingLeft + (availableWidth - textBounds.width()) / 2;
        if (text != null && iconNormal != null) {
            iconRect.set(iconLeft, iconTop, iconLeft + iconNormal.getWidth(), iconTop + iconNormal.getHeight());
            int textTop = iconRect.bottom + space;
            // textBounds is reused to hold the text position. Its width and height are read before
            // set() overwrites them, so the size is kept.
            textBounds.set(textLeft, textTop, textLeft + textBounds.width(), textTop + textBounds.height());
        } else if (text == null) {
            iconRect.set(iconLeft, iconTop, iconLeft + iconNormal.getWidth(), iconTop + iconNormal.getHeight());
        } else if (iconNormal == null && textBounds != null) {
            int textTop = (availableHeight - textBounds.height()) / 2;
            textBounds.set(textLeft, textTop, textLeft + textBounds.width(), textTop + textBounds.height());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null && (iconNormal == null || iconSelected == null)) {
            return;
        }
        // Cross-fade: the normal layer gets 255 - alpha and the selected layer gets alpha. For
        // iconAlpha 0.5, alpha is ceil(127.5) = 128, giving 127 and 128.
        int alpha = (int) Math.ceil((255 * iconAlpha));
        if (iconNormal != null && iconSelected != null) {
            iconPaint.reset();
            iconPaint.setAntiAlias(true);
            iconPaint.setFilterBitmap(true);
            iconPaint.setAlpha(255 - alpha);
            canvas.drawBitmap(iconNormal, null, iconRect, iconPaint);

            iconPaint.reset();
            iconPaint.setAntiAlias(true);
            iconPaint.setFilterBitmap(true);
            iconPaint.setAlpha(alpha);
            canvas.drawBitmap(iconSelected, null, iconRect, iconPaint);
        }

        if (text != null) {
            // setColor replaces the paint alpha, so setAlpha must come after it.
            textPaint.setColor(colorNormal);
            textPaint.setAlpha(255 - alpha);
            // The baseline is raised from the bounds bottom by half the font's bottom metric.
            canvas.drawText(text, textBounds.left, textBounds.bottom - textMetrics.bottom / 2, textPaint);

            textPaint.setColor(colorSelected);
            textPaint.setAlpha(alpha);
            canvas.drawText(text, textBounds.left, textBounds.bottom - textMetrics.bottom / 2, textPaint);
        }
        if (!badgeHidden) {
            drawBadge(canvas);
        }
    }


    private int badgeNumber;
    private int badgeColor = Color.RED;
    private boolean badgeHidden;
    private boolean showPoint;

    /**
     * 绘制角标：数字或小圆点
     */
    private void drawBadge(Canvas canvas) {
        // dp is the smaller of width / 7 and height / 4. For 140 x 100 that is min(20, 25) = 20,
        // so the text size is 20 / 1.5, about 13.3.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int widthSeventh = width / 7;
        int heightQuarter = height / 4;
        int dp = widthSeventh >= heightQuarter ? heightQuarter : widthSeventh;
        // A positive count draws a number; showPoint sets -1, which falls through to the dot
        // branch.
        if (badgeNumber > 0) {
            Paint badgePaint = new Paint();
            badgePaint.setColor(badgeColor);
            badgePaint.setAntiAlias(true);
            // Counts above 99 are shown as "99+".
            String value = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
            float textSize = dp / 1.5f;
            if (textSize == 0) {
                textSize = 10;
            }
            Bitmap bitmap = null;
            // At density 2 with dp 20, the bitmap is 40 high. One digit gives width 40, two give
            // dp2px(25) = 50, and three give a 56 x 56 square. The round rect always uses badgeHeight.
            int badgeHeight = (int) dp2px(context, dp);
            int badgeWidth;
            if (value.length() == 1) {
                badgeWidth = (int) dp2px(context, dp);
                bitmap = Bitmap.createBitmap(badgeWidth, badgeHeight, Bitmap.Config.ARGB_8888);
            } else if (value.length() == 2) {
                badgeWidth = (int) dp2px(context, dp + 5);
                bitmap = Bitmap.createBitmap(badgeWidth, badgeHeight, Bitmap.Config.ARGB_8888);
            } else {
                //三位及以上时使用正方形位图
                badgeWidth = (int) dp2px(context, dp + 8);
                bitmap = Bitmap.createBitmap(badgeWidth, badgeWidth, Bitmap.Config.ARGB_8888);
            }
            Canvas badgeCanvas = new Canvas(bitmap);
            badgeCanvas.drawRoundRect(new RectF(0, 0, badgeWidth, badgeHeight), 50.0f, 50.0f, badgePaint);
            Paint badgeTextPaint = new Paint();
            badgeTextPaint.setColor(Color.WHITE);
            badgeTextPaint.setTextSize(dp2px(context, textSize));
            badgeTextPaint.setAntiAlias(true);
            badgeTextPaint.setTextAlign(Paint.Align.CENTER);
            badgeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            Paint.FontMetrics fontMetrics = badgeTextPaint.getFontMetrics();
            // Centres the text vertically by offsetting the baseline by half the ascent-to-descent
            // span.
            badgeCanvas.drawText(value, badgeWidth / 2f, badgeHeight / 2f - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2, badgeTextPaint);

            // The integer division runs first: a width of 145 gives 145 / 10 * 6 = 84. The top
            // sits 5 dp down.
            canvas.drawBitmap(bitmap, getMeasuredWidth() / 10 * 6f, dp2px(context, 5), null);
            // A new bitmap is built on every draw and recycled once it has been copied onto the
            // canvas.
            bitmap.recycle();
        } else {

            if (badgeNumber != 0 && showPoint) {
                Paint badgePaint = new Paint();
                badgePaint.setColor(badgeColor);
                badgePaint.setAntiAlias(true);
                float left = (getMeasuredWidth() / 10) * 6;
                float top = dp2px(getContext(), 5);
                // The dot diameter is capped at 10 dp.
                int dotSize = dp > 10 ? 10 : dp;
                float right = dp2px(getContext(), dotSize) + left;
                float bottom = dp2px(getContext(), dotSize) + top;
                canvas.drawOval(new RectF(left, top, right, bottom), badgePaint);
            }
        }
    }

    public void showPoint() {
        badgeHidden = false;
        badgeNumber = -1;
        showPoint = true;
        invalidate();
    }

    /**
     * Zero or a negative count hides the badge instead of showing a dot.
     */
    public void showNumber(int badgeNumber) {
        badgeHidden = false;
        showPoint = false;
        this.badgeNumber = badgeNumber;
        if (badgeNumber > 0) {
            invalidate();
        } else {
            badgeHidden = true;
            invalidate();
        }
    }

    public void removeShow() {
        badgeNumber = 0;
        showPoint = false;
        badgeHidden = true;
        invalidate();
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public boolean isShowPoint() {
        return showPoint;
    }

    /**
     * Clamps to [0, 1]. 0 shows the normal icon and text, 1 the selected ones.
     */
    public void setIconAlpha(float alpha) {
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 1) {
            alpha = 1;
        }
        this.iconAlpha = alpha;
        invalidateView();
    }

    /**
     * invalidate() is for the main thread only; other threads use postInvalidate().
     */
    private void invalidateView() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * The result is truncated to whole pixels but returned as a float.
     */
    private float dp2px(Context context, float dpi) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpi * scale);
    }
}
