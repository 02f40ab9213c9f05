/*
 * Clips its children to a rounded rectangle by drawing them through an offscreen mask. The
 * constructor reads the corner radius and the round flag from XML and passes them to setRadius and
 * setRound, which prepare the two paints. onLayout keeps rect equal to the view bounds, and
 * dispatchDraw uses rect and the paints to mask the children. When round is set the corner radius
 * is half the width; otherwise the fixed radius applies, and with neither the children draw
 * unclipped.
 */
package com.quarinex.velbero.product.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quarinex.velbero.product.R;
import com.quarinex.monitor.Monitor;

public class RoundFrameLayout extends FrameLayout {
    private boolean round = false;
    private float radius = 0;

    /**
     * View bounds in local coordinates, refreshed on every layout and used both as the bounds of
     * the offscreen layers and as the mask shape.
     */
    private final RectF rect = new RectF();
    private final Paint contentPaint = new Paint();
    private final Paint maskPaint = new Paint();

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    @SuppressLint("NewApi")
    private void initAttrs(Context context, AttributeSet attrs) {
        // On API 14 to 19 the view uses a software layer, so the saveLayer and Xfermode
        // compositing in dispatchDraw runs in software on those versions.
        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 20) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        // The TypedArray is recycled right after the two reads. The radius comes back in whole
        // pixels with a default of 0, and round defaults to false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundScaleLayout);
        int radius = typedArray.getDimensionPixelSize(R.styleable.RoundScaleLayout_cornerRadius, 0);
        boolean round = typedArray.getBoolean(R.styleable.RoundScaleLayout_round, false);
        typedArray.recycle();

        // The radius is applied before round and both are stored; dispatchDraw gives round
        // precedence when both are set.
        setRadius(radius);
        setRound(round);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.RoundFrameLayout",
                "com.quarinex.velbero.product.ui.view.RoundFrameLayout", "init", false, new Object[]{context, attrs},
                new Class[]{Context.class, AttributeSet.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Init Round Rect
        int w = getWidth();
        int h = getHeight();
        rect.set(0, 0, w, h);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.RoundFrameLayout",
                "com.quarinex.velbero.product.ui.view.RoundFrameLayout", "onLayout", false,
                new Object[]{new Boolean(changed), new Integer(l), new Integer(t), new Integer(r), new Integer(b)},
                new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (round) {
            // Half the width, so a square view becomes a circle; for example, a 200x200 view gets
            // r = 100.
            float r = getWidth() / 2.0f;
            // The first layer receives the opaque white mask. The second layer is composited with
            // SRC_IN, so it keeps the children's pixels only where the mask is opaque. The two
            // restores match the two saveLayer calls: the inner one merges the content into the
            // mask layer, and the outer one draws the result onto the canvas.
            canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(rect, r, r, maskPaint);
            canvas.saveLayer(rect, contentPaint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.restore();
            canvas.restore();
        } else if (radius > 0) {
            canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(rect, radius, radius, maskPaint);
            canvas.saveLayer(rect, contentPaint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.restore();
            canvas.restore();
        } else {
            // No clipping and no offscreen layers when round is false and radius is 0 or less.
            super.dispatchDraw(canvas);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.RoundFrameLayout",
                "com.quarinex.velbero.product.ui.view.RoundFrameLayout", "dispatchDraw", false,
                new Object[]{canvas}, new Class[]{Canvas.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The paints are prepared only when enabling; setting false keeps them, and dispatchDraw then
     * falls back to the radius or to plain drawing.
     */
    public void setRound(boolean round) {
        this.round = round;
        if (round) {
            initRoundProperty();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.RoundFrameLayout",
                "com.quarinex.velbero.product.ui.view.RoundFrameLayout", "setRound", false,
                new Object[]{new Boolean(round)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A radius of 0 or below skips paint setup, and dispatchDraw then draws the children unclipped
     * unless round is set.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        if (radius > 0) {
            initRoundProperty();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.RoundFrameLayout",
                "com.quarinex.velbero.product.ui.view.RoundFrameLayout", "setRadius", false,
                new Object[]{new Float(radius)}, new Class[]{float.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Shared by both setters, and running it again just reapplies the same settings. SRC_IN on the
     * content paint makes the children show only inside the mask, and the opaque white mask colour
     * gives the full alpha that SRC_IN keeps.
     */
    private void initRoundProperty() {
        // Init Content Paint
        contentPaint.setAntiAlias(true);
        contentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Init mask paint
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xFFFFFFFF);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.view.RoundFrameLayout",
                "com.quarinex.velbero.product.ui.view.RoundFrameLayout", "initRoundProperty", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
