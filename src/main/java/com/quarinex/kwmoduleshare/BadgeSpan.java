package com.quarinex.kwmoduleshare;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ReplacementSpan;

/**
 * Draws the text inside a rounded outline badge, with extra width reserved after it.
 */
public class BadgeSpan extends ReplacementSpan {

    private Context context;
    private int badgeWidth;
    private int padding = 12;

    public BadgeSpan(Context context) {
        this.context = context;
    }

    /**
     * Stores the width that draw later relies on, so it must run before draw for the same text.
     * For example, 40 px of text gives a span of 52 px, while the border covers only 40 px.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                       @Nullable Paint.FontMetricsInt fm) {
        int width = (int) paint.measureText(text, start, end);
        this.badgeWidth = width + padding;
        return badgeWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        // draw the rounded rectangle.
        drawBadgeBorder(canvas, text, start, end, x, top, y, bottom, paint);
        // draw the center text.
        drawBadgeText(canvas, text, start, end, x, top, y, bottom, paint);
    }

    /**
     * Changes the shared paint's colour, anti-aliasing and style, and these settings carry over
     * into the text drawing that follows.
     */
    private void drawBadgeBorder(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                                 float x, int top, int y, int bottom, @NonNull Paint paint) {

        // obtain the default stroke size.
        float strokeWidth = paint.getStrokeWidth();
        // obtain the default text metrics.
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

        // set the border color.
        paint.setColor(context.getResources().getColor(R.color._FF397E));
        // enable anti alias.
        paint.setAntiAlias(true);
        // calculate the rect.
        RectF rect = new RectF(x + strokeWidth + 0.5f,
                y + fontMetrics.ascent,
                x + strokeWidth + 0.5f + badgeWidth - padding,
                y + fontMetrics.descent);
        // set the stroke style.
        paint.setStyle(Paint.Style.STROKE);
        // draw the rectangle.
        canvas.drawRoundRect(rect, 1, 1, paint);
    }

    /**
     * Text is measured with the incoming paint size in getSize but drawn at 10sp, so the two
     * widths can differ.
     */
    private void drawBadgeText(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                               float x, int top, int y, int bottom, @NonNull Paint paint) {

        // obtain the line text metrics the border was drawn with.
        Paint.FontMetricsInt lineMetrics = paint.getFontMetricsInt();
        // set the text size.
        paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_10sp));
        // set the text color.
        paint.setColor(context.getResources().getColor(R.color._FF397E));
        // enable anti alias.
        paint.setAntiAlias(true);
        // set the alignment style.
        paint.setTextAlign(Paint.Align.CENTER);
        // obtain the default text metrics.
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // calculate the position.
        int px = (int) x + (badgeWidth - padding) / 2;
        // For example, with y=100 and the same metrics before and after resizing, the result is 100.
        int py = y + (lineMetrics.ascent + lineMetrics.descent - fontMetrics.ascent - fontMetrics.descent) / 2;

        // draw the text.
        canvas.drawText(text.subSequence(start, end).toString(), px, py, paint);
    }

}
