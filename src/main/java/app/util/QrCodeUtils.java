/*
 * Decodes a QR code from a Bitmap with ZXing, after turning the image into pure black and white.
 * decodeQrCode binarizes a copy with a fixed threshold, then makes up to three decode attempts in
 * turn. First a QRCodeReader with a UTF-8 hint, then a MultiFormatReader with TRY_HARDER added,
 * then the QRCodeReader again on the image padded with a plain border. A failed decode or other
 * Exception gives null instead of being thrown. Temporary bitmaps are recycled along the way, and
 * the caller's bitmap too when saveImgToLocal is true.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quarinex.component.R;
import com.quarinex.velbero.util.DensityUtil;

import com.google.zxing.qrcode.QRCodeReader;

/**
 * 二维码工具
 *
 */
public class QrCodeUtils {

    /**
     * 图像二值化处理
     */
    public static Bitmap binarize(Bitmap bitmap, int threshold) {
        // Returns a new ARGB_8888 bitmap of the same size and does not change the input. A pixel
        // turns white only when it is fully opaque and each of red, green and blue is strictly
        // above threshold; every other pixel, including any partly transparent one, turns black.
        // Example with threshold 100: opaque (120, 110, 101) becomes white, and opaque (200, 90,
        // 200) becomes black.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 创建二值化图像
        Bitmap binaryBmp = null;
        // 创建像素数组
        int[] pixArray = new int[width * height];
        // 得到像素的ARGB值
        bitmap.getPixels(pixArray, 0, width, 0, 0, width, height);
        int pixel;
        int red, green, blue, alpha;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // 得到像素的ARGB值
                pixel = pixArray[width * i + j];
                // Masking then shifting a signed int sign-extends, so an opaque alpha comes out as
                // -1 rather than 255; shifting it left by 24 again still restores the original
                // alpha byte.
                alpha = ((pixel & 0xff000000) >> 24);
                red = ((pixel & 0x00ff0000) >> 16);
                green = ((pixel & 0x0000ff00) >> 8);
                blue = pixel & 0x000000ff;
                // 黑白二值化公式
                red = red > threshold ? 255 : 0;
                green = green > threshold ? 255 : 0;
                blue = blue > threshold ? 255 : 0;
                // 重新设置新的像素值
                pixArray[width * i + j] = alpha << 24 | red << 16 | green << 8 | blue;
                // -1 is 0xFFFFFFFF, opaque with all three channels at 255 after thresholding; only
                // that exact value maps to white.
                if(pixArray[width * i + j] == -1) {
                    pixArray[width * i + j] = Color.WHITE;
                } else {
                    pixArray[width * i + j] = Color.BLACK;
                }
            }
        }
        // 创建一个带有像素的图像
        binaryBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 将RGB值设置为新的图像
        binaryBmp.setPixels(pixArray, 0, width, 0, 0, width, height);
        return binaryBmp;
    }

    /**
     * 二维码识别
     */
    public static Result decodeQrCode(Context context, Bitmap bitmap, boolean saveImgToLocal) {
        Bitmap bmp = null;
        try {
            // Threshold 100 on channels of 0 to 255; all three attempts read this binarized copy.
            bmp = binarize(bitmap, 100);
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            int[] pixels = new int[width * height];
            bmp.getPixels(pixels, 0, width, 0, 0, width, height);
            // RGBLuminanceSource takes the packed ARGB ints directly, and HybridBinarizer turns
            // that luminance into ZXing's bit matrix.
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader qrCodeReader = new QRCodeReader();
            // 开始解析
            ArrayMap<DecodeHintType, String> hints = new ArrayMap<>();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            Result result = null;
            try {
                result = qrCodeReader.decode(binaryBitmap, hints);
            } catch (ReaderException e) {
                // 未识别到，继续尝试
            }
            // Second attempt: the same hints plus TRY_HARDER, now through MultiFormatReader, which
            // is not limited to QR symbols, so a result here may be another barcode format.
            if (result == null || TextUtils.isEmpty(result.getText())) {
                hints.put(DecodeHintType.TRY_HARDER, "");
                MultiFormatReader reader = new MultiFormatReader();
                try {
                    result = reader.decode(binaryBitmap, hints);
                } catch (ReaderException e) {
                    // 未识别到，继续尝试
                }
                if (result == null || TextUtils.isEmpty(result.getText())) {
                    // Third attempt: draw the binarized image onto a larger canvas filled with the
                    // _E6E6E6 color resource, with borderSize added on each side, so a code that
                    // touches the image edges gains a margin. If dipToPx gives 300 for 100, a
                    // 300x300 image becomes 900x900.
                    int borderSize = DensityUtil.dipToPx(context, 100);
                    // 四周加边框
                    Bitmap bg = Bitmap.createBitmap(width + borderSize * 2, height + borderSize * 2, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bg);
                    canvas.drawColor(ContextCompat.getColor(context, R.color._E6E6E6));
                    canvas.drawBitmap(bmp, borderSize, borderSize, null);
                    canvas.save();
                    canvas.restore();
                    int modWidth = bg.getWidth();
                    int modHeight = bg.getHeight();
                    int[] modPixels = new int[modWidth * modHeight];
                    bg.getPixels(modPixels, 0, modWidth, 0, 0, modWidth, modHeight);
                    RGBLuminanceSource modSource = new RGBLuminanceSource(modWidth, modHeight, modPixels);
                    BinaryBitmap modBitmap = new BinaryBitmap(new HybridBinarizer(modSource));
                    // A ReaderException here is not caught locally, so a third failure goes to the
                    // outer catch and returns null.
                    result = qrCodeReader.decode(modBitmap, hints);
                    recycleBitmap(bg);
                }
            }
            // When saveImgToLocal is true the caller's bitmap is recycled too, so the caller must
            // not draw or reuse it afterwards.
            if (saveImgToLocal) {
                // 回收资源
                recycleBitmap(bitmap);
            }
            recycleBitmap(bmp);
            // result is non-null here: every path that reaches this line either found non-empty
            // text or came from a decode call that returned normally.
            if(TextUtils.isEmpty(result.getText())) {
                return null;
            }
            return result;
        } catch (Exception e) {
            if (saveImgToLocal) {
                // 回收资源
                recycleBitmap(bitmap);
            }
            recycleBitmap(bmp);
            return null;
        }
    }

    /**
     * Null and already-recycled bitmaps are skipped, so calling this twice on the same bitmap does
     * no harm.
     */
    public static void recycleBitmap(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }
}
