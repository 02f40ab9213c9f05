/*
 * Renders strings as QR codes or Code 128 barcodes with ZXing's MultiFormatWriter, turning each
 * BitMatrix into an ARGB_8888 bitmap with black for set modules. string2QRCode and string2OneCode
 * size the code to a view's current width and height. creatBarcode takes explicit sizes and
 * encodes through encodeAsBitmap; when asked, it renders the text with creatCodeBitmap and stacks
 * it under the bars with mixtureBitmap. A WriterException yields null rather than reaching the
 * caller, and each method reports to Monitor.onMonitorMethod before returning.
 */
package com.quarinex.velbero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.quarinex.velbero.R;
import com.quarinex.monitor.Monitor;

/**
 * zxing二维码工具
 */
public class FLZxingUtils {
    /**
     * Uses the view's current size, so the view must be non-null and already laid out; only an
     * empty str is checked up front.
     */
    public static Bitmap string2QRCode(String str, View view) {
        if (TextUtils.isEmpty(str)) {
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "string2QRCode", true, new Object[]{str, view}, new Class[]{String.class, View.class}, Bitmap.class, 0, "", "", "", "", "");
            return null;
        }
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            // The returned matrix may differ from the requested size, so the loops below use its
            // own width and height.
            BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE, view.getWidth(), view.getHeight());
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Only set modules are written, at row-major index y * width + x. The rest
                        // keep the array's default 0, which is fully transparent, so light areas
                        // show whatever lies behind the bitmap.
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap =  Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "string2QRCode", true, new Object[]{str, view}, new Class[]{String.class, View.class}, Bitmap.class, 0, "", "", "", "", "");
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached after a WriterException, once the stack trace has been printed. Other exception
        // types are not caught in this method.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "string2QRCode", true, new Object[]{str, view}, new Class[]{String.class, View.class}, Bitmap.class, 0, "", "", "", "", "");
        return null;
    }

    /**
     * Works like string2QRCode but encodes Code 128 and also returns null for a null view; a
     * WriterException is dropped without logging.
     */
    public static Bitmap string2OneCode(String str, View view) {
        if (TextUtils.isEmpty(str) || view == null) {
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "string2OneCode", true, new Object[]{str, view}, new Class[]{String.class, View.class}, Bitmap.class, 0, "", "", "", "", "");
            return null;
        }
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(str, BarcodeFormat.CODE_128, view.getWidth(), view.getHeight());
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // As in the QR version, only dark modules are written, leaving transparent
                        // gaps between the bars.
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "string2OneCode", true, new Object[]{str, view}, new Class[]{String.class, View.class}, Bitmap.class, 0, "", "", "", "", "");
            return bitmap;
        } catch (WriterException e) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "string2OneCode", true, new Object[]{str, view}, new Class[]{String.class, View.class}, Bitmap.class, 0, "", "", "", "", "");
        return null;
    }

    // 生成条形码
    public static Bitmap creatBarcode(Context context, String cardNumber, int width, int height, boolean isShowText) {
        // width and height go straight to the encoder. With isShowText, the label bitmap is
        // requested 40 px wider than width and 50 dp tall, and it is drawn starting at y = height.
        // For a height of 200, the label begins 200 px down, and the combined bitmap is as tall as
        // the barcode plus the label.
        if (TextUtils.isEmpty(cardNumber)) {
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "creatBarcode", true, new Object[]{context, cardNumber, new Integer(width), new Integer(height), new Boolean(isShowText)}, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Bitmap.class, 0, "", "", "", "", "");
            return null;
        }
        // If encoding fails this is null. With isShowText false, that null is returned directly;
        // with it true, mixtureBitmap also returns null.
        Bitmap myCodeBitmap = encodeAsBitmap(cardNumber, BarcodeFormat.CODE_128, width, height);
        if (isShowText) {
            Bitmap numberBitmap = creatCodeBitmap(cardNumber,
                    width + 40, DisplayUtils.dp2px(50), context);
            myCodeBitmap = mixtureBitmap(myCodeBitmap, numberBitmap, new PointF(0, height));
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "creatBarcode", true, new Object[]{context, cardNumber, new Integer(width), new Integer(height), new Boolean(isShowText)}, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Bitmap.class, 0, "", "", "", "", "");
        return myCodeBitmap;
    }

    /**
     * 创建条形码关键方法
     */
    protected static Bitmap encodeAsBitmap(String cardNumber, BarcodeFormat format, int width, int height) {
        if (TextUtils.isEmpty(cardNumber)) {
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "encodeAsBitmap", true, new Object[]{cardNumber, format, new Integer(width), new Integer(height)}, new Class[]{String.class, BarcodeFormat.class, Integer.TYPE, Integer.TYPE}, Bitmap.class, 0, "", "", "", "", "");
            return null;
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = null;
        try {
            // Hints are passed as null, so the writer's defaults apply. A WriterException returns
            // null here instead of propagating.
            matrix = writer.encode(cardNumber, format, width, height, null);
        } catch (WriterException e) {
            e.printStackTrace();
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "encodeAsBitmap", true, new Object[]{cardNumber, format, new Integer(width), new Integer(height)}, new Class[]{String.class, BarcodeFormat.class, Integer.TYPE, Integer.TYPE}, Bitmap.class, 0, "", "", "", "", "");
            return null;
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // Pixels are stored row by row: (x, y) sits at y * matrixWidth + x, so in a matrix 100 wide,
        // (3, 2) is index 203. Unlike string2QRCode, every pixel is set to opaque black or white,
        // so the result has no transparency.
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "encodeAsBitmap", true, new Object[]{cardNumber, format, new Integer(width), new Integer(height)}, new Class[]{String.class, BarcodeFormat.class, Integer.TYPE, Integer.TYPE}, Bitmap.class, 0, "", "", "", "", "");
        return bitmap;
    }

    /**
     * 将文字生成一个文字图片（bitmap）
     */
    protected static Bitmap creatCodeBitmap(String contents, int width, int height, Context context) {
        if (TextUtils.isEmpty(contents)) {
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "creatCodeBitmap", true, new Object[]{contents, new Integer(width), new Integer(height), context}, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Context.class}, Bitmap.class, 0, "", "", "", "", "");
            return null;
        }
        // Renders the text through an off-screen TextView that is never attached to a window; its
        // drawing cache becomes the returned bitmap.
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(contents);
        // setHeight and setWidth fix the view at exactly height and width pixels, so the measure
        // below yields those sizes whatever the text length.
        tv.setHeight(height);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(width);
        // The padding is 8 raw pixels above and below, not scaled by density.
        tv.setPadding(0, 8, 0, 8);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(context.getResources().getColor(R.color.fl_color_333333));
        // setTextSize(float) is in sp, so the label is 20 sp regardless of width and height.
        tv.setTextSize(20);
        // Both specs use UNSPECIFIED mode, so the TextView picks its own size, which the fixed
        // width and height above determine.
        tv.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        // layout must run before buildDrawingCache, since the cache is drawn at the laid-out size.
        // The top edge at 5 makes that size measuredHeight - 5, so a height of 150 gives a bitmap
        // 145 pixels tall.
        tv.layout(0, 5, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        tv.buildDrawingCache();
        Bitmap bitmapCode = tv.getDrawingCache();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "creatCodeBitmap", true, new Object[]{contents, new Integer(width), new Integer(height), context}, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Context.class}, Bitmap.class, 0, "", "", "", "", "");
        return bitmapCode;
    }

    /**
     * Stacks second below first on a new bitmap as wide as first and as tall as both together: a
     * 600x200 first and a 640x150 second give 600x350. Anything drawn past the canvas edges is
     * clipped, and pixels left undrawn stay transparent.
     */
    protected static Bitmap mixtureBitmap(Bitmap first, Bitmap second, PointF fromPoint) {
        if (first == null || second == null || fromPoint == null) {
            Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "mixtureBitmap", true, new Object[]{first, second, fromPoint}, new Class[]{Bitmap.class, Bitmap.class, PointF.class}, Bitmap.class, 0, "", "", "", "", "");
            return null;
        }
        Bitmap newBitmap = Bitmap.createBitmap(first.getWidth(),
                first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(newBitmap);
        cv.drawBitmap(first, 20, 0, null);// 在 20，0坐标开始画入第一张图
        cv.drawBitmap(second, fromPoint.x, fromPoint.y, null);// 在 x,y坐标开始画入
        cv.save();
        cv.restore();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLZxingUtils", "com.quarinex.velbero.util.FLZxingUtils", "mixtureBitmap", true, new Object[]{first, second, fromPoint}, new Class[]{Bitmap.class, Bitmap.class, PointF.class}, Bitmap.class, 0, "", "", "", "", "");
        return newBitmap;
    }


}
