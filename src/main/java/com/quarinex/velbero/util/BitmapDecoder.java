/*
 * Decodes bitmaps from resources, files, file descriptors and byte arrays, optionally bounded to a
 * requested size. The bounded decode methods first read only the bounds, derive a target size with
 * computeTargetSize, pick a power-of-two inSampleSize with computeSampleSize that also keeps the
 * ARGB_8888 pixel bytes under an eighth of the maximum heap, decode, and scale down any result
 * still larger than the target. Out-of-memory errors are caught and turned into null or the last
 * usable bitmap. decodeFile also corrects orientation through readExifRotation and rotateBitmap.
 */
package com.quarinex.velbero.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import app.util.DeviceCapabilities;

import java.io.FileDescriptor;

public class BitmapDecoder {

    /** 
     * Resource with expected WxH, or 0 for Resources original WxH.
     * @param width - 图片的预期宽度，0 表示使用图片资源原始宽度
     * @param height - 图片的预期高度，0 表示使用图片资源原始高度
     */
    public static Bitmap decodeResource(Resources res, int resId, int width, int height) {

        Options options = new Options();
        options.inInputShareable = true;// 此标示可用，一般不轻易更改
        options.inPurgeable = true;
        try {
            // Both sizes 0 means a full decode at original size, skipping every step below.
            if (width == 0 && height == 0) return BitmapFactory.decodeResource(res, resId, options);

            // Bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, resId, options);

            int originWidth = options.outWidth;
            int originHeight = options.outHeight;

            // Height reuses computeTargetSize with the pairs swapped, and width is assigned only
            // afterwards because that call needs the requested width. E.g. 200x0 on an 800x400
            // image: width stays 200, height becomes (int)(400 * 200/800.0) = 100.
            int targetWidth = computeTargetSize(width, height, originWidth, originHeight);
            height = computeTargetSize(height, width, originHeight, originWidth);
            width = targetWidth;

            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Config.ARGB_8888;
            // For the 800x400 to 200x100 case both ratios are 4, so the sample size is 4 unless
            // the memory cap raises it.
            options.inSampleSize = computeSampleSize(originWidth, originHeight, width, height, getMemoryCacheSize());
            // enableMutable sets a field targeted at API 11, so it runs only behind this device
            // check.
            if (DeviceCapabilities.hasHoneycomb()) {
                enableMutable(options);
            }
            Bitmap source = BitmapFactory.decodeResource(res, resId, options);

            if (source == null) return null;

            Bitmap target;// 缓存解码
            // Power-of-two sampling can leave the image bigger than the target; it is then scaled
            // to exactly width x height. In the 800x400 example sampling gives 200x100 and the
            // source is returned as is.
            if (source.getWidth() > width || source.getHeight() > height) {
                target = Bitmap.createScaledBitmap(source, width, height, true);
                // The scaled copy already exists, so an error while freeing the source is ignored.
                try {
                    source.recycle();
                } catch (OutOfMemoryError e) {
                }
            } else {
                target = source;
            }

            return target;
        } catch (OutOfMemoryError e) {
            return null;
        }

    }

    /**
     * Like decodeResource, but it swaps the requested sides for landscape originals and applies
     * EXIF rotation at the end, also for full-size decodes.
     */
    public static Bitmap decodeFile(String fileName, int width, int height) {
        Options options = new Options();
        options.inInputShareable = true;// 此标示可用，一般不轻易更改
        options.inPurgeable = true;
        Bitmap target = null;
        try {
            if (width == 0 && height == 0) {
                target = BitmapFactory.decodeFile(fileName, options);
            } else {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(fileName, options);

                int originWidth = options.outWidth;
                int originHeight = options.outHeight;

                // E.g. a 300x400 request for a 4000x3000 photo becomes 400x300, so the longer
                // requested side meets the longer image side.
                if (originWidth > originHeight) { // 横版的图片，此处宽高颠倒
                    int tmp = width;
                    width = height;
                    height = tmp;
                }

                int targetWidth = computeTargetSize(width, height, originWidth, originHeight);
                height = computeTargetSize(height, width, originHeight, originWidth);
                width = targetWidth;

                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Config.ARGB_8888;
                options.inSampleSize = computeSampleSize(originWidth, originHeight, width, height, getMemoryCacheSize());
                if (DeviceCapabilities.hasHoneycomb()) {
                    enableMutable(options);
                }
                Bitmap source = BitmapFactory.decodeFile(fileName, options);

                // A null source falls to the else branch and leaves target null.
                if (source != null && (source.getWidth() > width || source.getHeight() > height)) {
                    target = Bitmap.createScaledBitmap(source, width, height, true);// 缩放同时可能需要旋转
                    try {
                        source.recycle();
                    } catch (OutOfMemoryError e) {
                        // Returns the scaled bitmap without the EXIF rotation step.
                        return target;
                    }
                } else {
                    target = source;
                }
            }
        } catch (OutOfMemoryError e) {
            return null;
        }
        // Rotation runs after sizing; an out-of-memory error here keeps the unrotated target.
        try {
            int rotate = readExifRotation(fileName);// 从本地读取时，进行可能旋转矫正
            if (rotate != 0) {
                target = rotateBitmap(rotate, target);
            }
        } catch (OutOfMemoryError e) {
        }
        return target;
    }

    /**
     * Same steps as decodeResource, reading the descriptor once for bounds and once for pixels.
     */
    public static Bitmap decodeFileDescriptor(FileDescriptor fd, int width, int height) {
        Options options = new Options();
        options.inInputShareable = true;// 此标示可用，一般不轻易更改
        options.inPurgeable = true;
        try {
            if (width == 0 && height == 0) return BitmapFactory.decodeFileDescriptor(fd, null, options);

            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fd, null, options);

            int originWidth = options.outWidth;
            int originHeight = options.outHeight;

            int targetWidth = computeTargetSize(width, height, originWidth, originHeight);
            height = computeTargetSize(height, width, originHeight, originWidth);
            width = targetWidth;

            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Config.ARGB_8888;
            options.inSampleSize = computeSampleSize(originWidth, originHeight, width, height, getMemoryCacheSize());
            if (DeviceCapabilities.hasHoneycomb()) {
                enableMutable(options);
            }
            Bitmap source = BitmapFactory.decodeFileDescriptor(fd, null, options);

            if (source == null) return null;

            Bitmap target;
            if (source.getWidth() > width || source.getHeight() > height) {
                target = Bitmap.createScaledBitmap(source, width, height, true);
                try {
                    source.recycle();
                } catch (OutOfMemoryError e) {
                }
            } else {
                target = source;
            }

            return target;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static Bitmap decodeByteArray(byte[] data, int width, int height) {
        // Null or empty data returns null before any decode.
        if (data == null || data.length == 0) {
            return null;
        }

        Options options = new Options();
        options.inInputShareable = true; // 此标示可用，一般不轻易更改
        options.inPurgeable = true;
        try {
            if (width == 0 && height == 0) {
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }

            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);

            int originWidth = options.outWidth;
            int originHeight = options.outHeight;

            int targetWidth = computeTargetSize(width, height, originWidth, originHeight);
            height = computeTargetSize(height, width, originHeight, originWidth);
            width = targetWidth;

            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Config.ARGB_8888;
            options.inSampleSize = computeSampleSize(originWidth, originHeight, width, height, getMemoryCacheSize());
            if (DeviceCapabilities.hasHoneycomb()) {
                enableMutable(options);
            }
            Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length, options);

            if (source == null) return null;

            Bitmap target;
            if (source.getWidth() > width || source.getHeight() > height) {
                target = Bitmap.createScaledBitmap(source, width, height, true);
                try {
                    source.recycle();
                } catch (OutOfMemoryError e) {
                }
            } else {
                target = source;
            }

            return target;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    @TargetApi(11)
    private static void enableMutable(Options options) {
        options.inMutable = true;
    }

    /**
     * Doubles the sample size while both halved sides, divided by it, still exceed the request,
     * then doubles it until the pixel estimate is at most twice the requested pixels. E.g.
     * 4000x3000 for 500x500: first loop gives 4, then 12,000,000/4 = 3,000,000 is halved down to
     * 375,000 below the 500,000 cap, ending at 32.
     */
    public static int computeInSampleSize(BitmapFactory.Options options, int req_width, int req_height) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > req_height || width > req_width) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > req_height && halfWidth / inSampleSize > req_width) {
                inSampleSize *= 2;// 大图片等比例缩放
            }
            long totalPixels = (long) (width * height) / inSampleSize; // 实际解码的大小
            long totalReqPixelsCap = (long) (req_width * req_height * 2); // 请求大小的两倍以内
            while (totalPixels > totalReqPixelsCap) {
                inSampleSize *= 2;
                totalPixels /= 2;
            }
        }
        return inSampleSize;
    }
    
    /**
     * Uses the smaller of the two side ratios and takes the largest power of two not above it, so
     * sampling never shrinks the image below the target on that side. E.g. 3000x2000 to 400x300:
     * ratios 7.5 and 6.67, giving 4.
     */
    static int computeSampleSize(int originWidth, int originHeight, int targetWidth, int targetHeight, int maxNumOfPixels) {
        double w = (double) originWidth / targetWidth;// 宽高哪个小取哪个
        double h = (double) originHeight / targetHeight;

        double smaller = Math.min(w, h);

        float sampleSize = 1.0f;
        
        // 粗略采样
        while (2.0f * sampleSize <= smaller) {// 2的倍数,注意大小程度相差很多呀
            sampleSize *= 2f;
        }
        
        // The memory pass may raise the sample size further; it never lowers it.
        sampleSize = (float) adjustSampleSize(originWidth, originHeight, (int) (sampleSize < 1.0f ? 1.0f : sampleSize), maxNumOfPixels,
                true);// 最终采样率，需要根据缓存限制再次返回，看maxMemory是否大于此时采样率的图片bitmap大小

        return (int) sampleSize;
    }

    /**
     * 根据缓存限制进行二次采样，计算当前的需要占有的内存大小是否大于最大内存缓存的限制，如果大于限制，则继续采样直到小于 <br>
     * same为true时采样率按2倍递增，否则逐一递增。
     */
    private static int adjustSampleSize(int originalW, int originalH, int newSize, int maxMemory, boolean same) {
        // A cap of 0 or less means no memory limit.
        if (maxMemory <= 0) return newSize;
        // Four bytes per ARGB_8888 pixel divided by the sample size; e.g. 3000x2000 at 4 gives
        // 6,000,000 bytes.
        boolean tooLarge = originalW * originalH * 4 / newSize > maxMemory;
        while (tooLarge) {
            if (same) {
                newSize *= 2;
            } else {
                newSize++;
            }

            tooLarge = originalW * originalH * 4 / newSize > maxMemory;
        }
        return newSize;
    }

    /** 加载BLOB字节数组*/
    public static Bitmap loadBlobBitmap(Context context, Uri contentUri, final String columnName, final String values) {
        Cursor cursor = null;
        try {
            final String[] columns = { columnName };
            // values is the selection clause with no selection args; only the first row's first
            // column is decoded, at full size.
            cursor = context.getContentResolver().query(contentUri, columns, values, null, null);
            if (cursor != null && cursor.moveToNext()) {
                byte[] bytes = cursor.getBlob(0);
                if (bytes != null && bytes.length > 0) {
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed on every path; any exception above yields null.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 读取图片旋转角度*/
    public static int readExifRotation(String photoPath) {
        int rotationAmount = 0;
        try {
            ExifInterface exifReader = new ExifInterface(photoPath);
            // A missing tag reads as normal; orientation values other than the four listed leave
            // the rotation at 0.
            int rotation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (rotation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    rotationAmount = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAmount = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAmount = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAmount = 270;
                    break;
            }
        } catch (Exception e) {
            // An unreadable file or bad EXIF data is logged and gives 0, so decoding continues
            // without rotation.
            e.printStackTrace();
        }
        return rotationAmount;
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateBitmap(int rotation, Bitmap bitmap) {
    	// Zero rotation returns the same instance without copying.
    	if(rotation == 0){
    		return bitmap;
    	}

    	if(bitmap == null){
    		return null;
    	}
    			
        try {
	        Matrix matrix = new Matrix();
	        matrix.postRotate(rotation);
	        // The input is recycled after the rotated copy is made, so callers must use only the
	        // returned bitmap.
	        Bitmap tmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	        bitmap.recycle();
	        return tmp;
        } catch (OutOfMemoryError e) {
            // On out-of-memory the original, unrotated and not recycled, is returned.
            return bitmap;
        }
    }

    /** 默认的缓存大小*/
    private static int getMemoryCacheSize() {
        // One eighth of the maximum heap in bytes, e.g. 33,554,432 for a 256 MB heap.
        return Math.round(0.125f * Runtime.getRuntime().maxMemory());
    }

    /**
     * Returns only a width; callers get the height by calling again with the pairs swapped. Both 0
     * gives the original width, 0 width scales from height, 0 height keeps the width. With both
     * set: tall images (ratio at least 2) cap the width at the original width, wide images (ratio
     * at most 0.5) derive the width from the capped height, and otherwise the width shrinks to fit
     * the height. E.g. 1000x800 asked for 500x300: ratio 0.8, 400 > 300, so width 375; the swapped
     * call keeps height 300.
     */
    private static int computeTargetSize(int w, int h,int ow, int oh) {// 图片未知的目标尺寸（非1:1图片要缩放小于目标尺寸，因为要压缩，所以只有一边有尺寸，另外一边为空），根据图片的长宽比计算一下
        if (w == 0 && h == 0) {
            w = ow;
        } else if (w == 0) {
        	w = (int) (ow * ((double) h/oh));
		} else if (h == 0) {
        } else {
            double ratio = (double) oh / ow;
            if (ratio >= 2) {
                w = ow <= w ? ow : w;
            } else if (ratio <= 0.5) {
            	h = oh <= h ? oh : h;
                w = (int) (h / ratio);
            } else if(w * ratio > h){
            	w = (int) (h / ratio);
            }
        }
        return w;
    }
}
