/*
 * Draws a run of text on a rounded, colored background that is 6 dp wider than the text. getSize
 * reports that width to the layout, and draw paints a rectangle of the same width with 3 dp
 * corners, then the text inset by 3 dp. Between the two colors it borrows the shared paint and
 * then restores its original color.
 */
package com.quarinex.velbero.ui.home.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.quarinex.monitor.Monitor;

import com.quarinex.velbero.util.DisplayUtils;

public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.backgroundColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus 6 dp of padding: 40 px of text with dp2px(6) = 18 px gives 58. The font
        // metrics are left untouched, so line height is unchanged.
        int size = (int) (paint.measureText(text, start, end)) + DisplayUtils.dp2px(6.0F);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.RoundBackgroundColorSpan",
                "com.quarinex.velbero.ui.home.view.RoundBackgroundColorSpan", "getSize", false,
                new Object[]{paint, text, new Integer(start), new Integer(end), fm},
                new Class[]{Paint.class, CharSequence.class, int.class, int.class, Paint.FontMetricsInt.class},
                int.class, 0, "", "", "", "", "");
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the surrounding text, so its color is restored at the end.
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        // The rectangle spans the full line height, from top to bottom, and matches the width that
        // getSize reported.
        canvas.drawRoundRect(new RectF(x, top, (int) (paint.measureText(text, start, end)) + DisplayUtils.dp2px(6.0F) + x, bottom), DisplayUtils
                .dp2px(3.0F), DisplayUtils.dp2px(3.0F), paint);
        paint.setColor(textColor);
        // A 3 dp inset puts the text in the middle of the 6 dp padding.
        canvas.drawText(text, start, end, x + DisplayUtils.dp2px(3.0F), y, paint);
        paint.setColor(color);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.RoundBackgroundColorSpan",
                "com.quarinex.velbero.ui.home.view.RoundBackgroundColorSpan", "draw", false,
                new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top),
                new Integer(y), new Integer(bottom), paint},
                new Class[]{Canvas.class, CharSequence.class, int.class, int.class, float.class, int.class, int.class,
                int.class, Paint.class}, void.class, 0, "", "", "", "", "");
    }
}
