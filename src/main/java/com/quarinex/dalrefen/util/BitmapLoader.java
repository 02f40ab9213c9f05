/*
 * Decodes bitmaps from resources, file paths, file descriptors, byte arrays and a provider blob
 * column, and can shrink them to a requested size. Every sized decode follows the same order. A
 * bounds-only pass reads the source size, then calculateTargetSize derives a target width and
 * height. computeSampleSize then picks a power-of-two factor capped by an eighth of the heap.
 * After the real decode, createScaledBitmap trims anything still larger than the target.
 * OutOfMemoryError is caught and turned into null, or into whatever bitmap exists so far.
 */
package com.quarinex.dalrefen.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.FileDescriptor;

public class BitmapLoader {

	public static Bitmap decodeSampledResource(Resources res, int resId, int reqWidth, int reqHeight) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inInputShareable = true;
		opts.inPurgeable = true;
		try {
			// Passing 0 for both sizes decodes at full size, with no sampling and no scaling.
			if (reqWidth == 0 && reqHeight == 0) {
				return BitmapFactory.decodeResource(res, resId, opts);
			}

			// inJustDecodeBounds fills outWidth and outHeight without allocating pixels. It must
			// be reset to false before the second decode, or that decode returns null.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(res, resId, opts);
			int srcWidth = opts.outWidth;
			int srcHeight = opts.outHeight;
			// Example: a request of 800x800 for a 4000x3000 source gives destWidth 800 and
			// destHeight 600, because 800 / (4000/3000) = 600.
			int destWidth = calculateTargetSize(reqWidth, reqHeight, srcWidth, srcHeight);
			int destHeight = calculateTargetSize(reqHeight, reqWidth, srcHeight, srcWidth);
			opts.inJustDecodeBounds = false;
			opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
			opts.inSampleSize = computeSampleSize(srcWidth, srcHeight, destWidth, destHeight, getDefaultMemoryBudget());
			if (BaseLoginCallback.shouldUseMutable()) {
				setMutable(opts);
			}

			Bitmap bitmap = BitmapFactory.decodeResource(res, resId, opts);
			if (bitmap == null) {
				return bitmap;
			}

			// Power-of-two sampling can leave the bitmap larger than the target. It is returned as
			// is only when both sides fit. Otherwise it is resized to exactly destWidth x
			// destHeight and the intermediate bitmap is recycled.
			if (bitmap.getWidth() <= destWidth && bitmap.getHeight() <= destHeight) {
				return bitmap;
			}

			Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true);
			try {
				bitmap.recycle();
			} catch (OutOfMemoryError e) {

			}
			return scaledBitmap;
		} catch (OutOfMemoryError error) {
			return null;
		}
	}

	public static Bitmap decodeSampledFile(String pathName, int reqWidth, int reqHeight) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inInputShareable = true;
		opts.inPurgeable = true;
		Bitmap bitmap = null;
		try {

			if (reqWidth == 0 && reqHeight == 0) {

				bitmap = BitmapFactory.decodeFile(pathName, opts);
			} else {

				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(pathName, opts);
				int srcWidth = opts.outWidth;
				int srcHeight = opts.outHeight;
				int destWidth = calculateTargetSize(reqWidth, reqHeight, srcWidth, srcHeight);
				int destHeight = calculateTargetSize(reqHeight, reqWidth, srcHeight, srcWidth);
				opts.inJustDecodeBounds = false;
				opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
				opts.inSampleSize = computeSampleSize(srcWidth, srcHeight, destWidth, destHeight, getDefaultMemoryBudget());

				if (BaseLoginCallback.shouldUseMutable()) {
					setMutable(opts);
				}
				Bitmap decoded = BitmapFactory.decodeFile(pathName, opts);
				if (decoded == null || decoded.getWidth() <= destWidth && decoded.getHeight() <= destHeight) {
					bitmap = decoded;
				} else {
					bitmap = Bitmap.createScaledBitmap(decoded, destWidth, destHeight, true);
					try {
						decoded.recycle();
					} catch (OutOfMemoryError e) {
						// If recycling throws, the scaled bitmap is returned at once and the EXIF
						// rotation below is skipped.
						return bitmap;
					}
				}
			}
		} catch (OutOfMemoryError error) {
			return bitmap;
		}

		// Of the decode methods, only this file-path variant applies EXIF rotation, for both the
		// full-size and the sized path. If rotation runs out of memory, the unrotated bitmap is
		// kept.
		try {
			int degree = readExifRotation(pathName);
			if (degree != 0)
				bitmap = rotateBitmap(degree, bitmap);

		} catch (OutOfMemoryError error) {

		}
		return bitmap;
	}

	public static Bitmap decodeSampledFileDescriptor(FileDescriptor fileFD, int reqWidth, int reqHeight) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inInputShareable = true;
		opts.inPurgeable = true;
		Bitmap bitmap;
		try {

			if (reqWidth == 0 && reqHeight == 0) {

				bitmap = BitmapFactory.decodeFileDescriptor(fileFD, null, opts);
				return bitmap;
			} else {

				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFileDescriptor(fileFD, null, opts);
				int srcWidth = opts.outWidth;
				int srcHeight = opts.outHeight;
				int destWidth = calculateTargetSize(reqWidth, reqHeight, srcWidth, srcHeight);
				int destHeight = calculateTargetSize(reqHeight, reqWidth, srcHeight, srcWidth);
				opts.inJustDecodeBounds = false;
				opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
				opts.inSampleSize = computeSampleSize(srcWidth, srcHeight, destWidth, destHeight, getDefaultMemoryBudget());

				if (BaseLoginCallback.shouldUseMutable()) {
					setMutable(opts);
				}

				bitmap = BitmapFactory.decodeFileDescriptor(fileFD, null, opts);
				if (bitmap == null) {
					return bitmap;
				}

				if (bitmap.getWidth() <= destWidth && bitmap.getHeight() <= destHeight) {
					return bitmap;
				}

				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true);
				try {
					bitmap.recycle();
				} catch (OutOfMemoryError e) {

				}
				return scaledBitmap;
			}
		} catch (OutOfMemoryError error) {
			return null;
		}
	}

	public static Bitmap decodeSampledByteArray(byte[] data, int reqWidth, int reqHeight) {
		if (null == data || data.length == 0)
			return null;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inInputShareable = true;
		opts.inPurgeable = true;
		Bitmap bitmap;
		try {

			if (reqWidth == 0 && reqHeight == 0) {

				bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
				return bitmap;
			} else {

				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeByteArray(data, 0, data.length, opts);
				int srcWidth = opts.outWidth;
				int srcHeight = opts.outHeight;
				int destWidth = calculateTargetSize(reqWidth, reqHeight, srcWidth, srcHeight);
				int destHeight = calculateTargetSize(reqHeight, reqWidth, srcHeight, srcWidth);

				opts.inJustDecodeBounds = false;
				opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
				opts.inSampleSize = computeSampleSize(srcWidth, srcHeight, destWidth, destHeight, getDefaultMemoryBudget());

				if (BaseLoginCallback.shouldUseMutable()) {
					setMutable(opts);
				}

				bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
				if (bitmap == null) {
					return bitmap;
				}

				if (bitmap.getWidth() <= destWidth && bitmap.getHeight() <= destHeight) {
					return bitmap;
				}

				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true);
				try {
					bitmap.recycle();
				} catch (OutOfMemoryError e) {

				}
				return scaledBitmap;
			}
		} catch (OutOfMemoryError error) {
			return null;
		}
	}

	/**
	 * inMutable needs API level 11. A bitmap decoded with it can be changed in place.
	 */
	@TargetApi(value = 11)
	private static void setMutable(BitmapFactory.Options options) {
		options.inMutable = true;
	}

	/**
	 * Example for 4000x3000 with a request of 1000x750. The halving loop stops at 2, because
	 * 2000/2 is not greater than 1000. totalPixels is then 6,000,000 against a limit of 1,500,000.
	 * Two more doublings bring the size to 8, at which point totalPixels is 1,500,000.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}

			long totalPixels = width * height / inSampleSize;

			// Anything more than 2x the requested pixels we'll sample down further
			final long totalReqPixelsSize = reqWidth * reqHeight * 2;
			while (totalPixels > totalReqPixelsSize) {
				inSampleSize *= 2;
				totalPixels /= 2;
			}
		}
		return inSampleSize;
	}

	/**
	 * targetProportion is the smaller source/target ratio, and scale is the largest power of two
	 * not above it. For 4000x3000 into 1000x750 the ratio is 4, so scale is 4. A ratio below 2
	 * leaves scale at 1.
	 */
	static int computeSampleSize(int width, int height, int targetWidth, int targetHeight, int maxPixels) {
		double targetProportion = Math.min((double) width / targetWidth, (double) height / targetHeight);
		float scale;
		for (scale = 1.0f; scale * 2 <= targetProportion; scale = scale * 2)
			;
		float factor = scale < 1.0F ? 1 : scale;
		return (int) factor(width, height, (int) factor, maxPixels, true);
	}

	// Raises the sample factor until the decoded ARGB size fits in maxPixels
	private static float factor(int w, int h, int f, int maxPixels, boolean isPerp) {
		// A budget of 0 or less applies no cap. Otherwise w*h*4 / f is compared with the budget
		// and f doubles until it fits. For example, 4000x3000 is 48,000,000 bytes, so against
		// 33,554,432 a factor of 1 becomes 2.
		if (maxPixels > 0) {
			while ((w * h * 4) / f > maxPixels) {
				float newf = isPerp ? f * 2 : f + 1;
				f = (int) newf;
			}
		}
		return f;
	}

	/**
	 * Decodes the blob in the first row at full size. A missing row, an empty blob or any
	 * exception gives null, and an opened cursor is closed in finally.
	 */
	public static Bitmap loadBitmapFromBlobQuery(Context context, Uri uri, String column, String where) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] { column }, where, null, null);
			if (cursor != null && cursor.moveToNext()) {
				byte[] data = cursor.getBlob(0);
				if (data != null && data.length > 0) {
					Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					return bitmap;
				}
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	/**
	 * Only the three pure rotation tags map to degrees. Normal, flipped or transposed
	 * orientations, a missing tag and a read failure all give 0.
	 */
	public static int readExifRotation(String filePath) {
		int rotate = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(filePath);
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotate = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotate = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotate = 270;
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rotate;
	}

	/**
	 * On success the input is recycled, so callers must use only the returned bitmap. If the copy
	 * cannot be allocated, the original is returned unrotated.
	 */
	public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
		if (degree == 0 || null == bitmap) {
			return bitmap;
		}

		try {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree);

			Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			bitmap.recycle();

			return bmp;
		} catch (OutOfMemoryError error) {
			return bitmap;
		}
	}

	/**
	 * One eighth of the maximum heap in bytes, for example 33,554,432 for a 256 MiB heap.
	 */
	private static int getDefaultMemoryBudget() {
		return Math.round(Runtime.getRuntime().maxMemory() * 0.125f);
	}

	// Target length of one side from the requested sizes and the source aspect ratio
	private static int calculateTargetSize(int reqW, int reqYFromW, int srcW, int srcHFromW) {
		// Called once per side, with the arguments swapped for the other side. Zero for both
		// requests keeps the source length. Zero for this side scales by the other side's request;
		// for example, 0x600 on 4000x3000 gives 4000*600/3000 = 800. Zero for the other side
		// returns this side's request.
		if (reqW == 0 && reqYFromW == 0) {
			return srcW;
		} else if (reqW == 0) {
			return (int) (srcW * ((double) reqYFromW / srcHFromW));
		} else if (reqYFromW == 0) {
			return reqW;
		} else {
			final double tolerance = 0.30000001192092896D;
			final double ratio = (double) srcHFromW / srcW;
			// The ratio is the other side over this side. A ratio of 4 or more takes the request,
			// and one at or below the tolerance keeps the source length. Otherwise this side
			// shrinks when the other request is the tighter limit.
			if (ratio >= 4) {
				return reqW;
			} else if (ratio <= tolerance) {
				return srcW;
			} else if (reqW * ratio > reqYFromW) {
				return (int) (reqYFromW / ratio);
			}
			return reqW;
		}
	}
}
