/*
 * Splits the scan loop across two threads. Frames are handled by decodeHandler on the "decode"
 * thread, and the outcome is posted back to this handler on the main looper. A failed frame asks
 * for another one straight away, but a success does not, so the loop stays paused until an
 * R.id.restart_preview message arrives. The shared MultiFormatReader is guarded by this object's
 * lock, so setDecodeMode from the main thread never overlaps a decode. quit must be called to end
 * the worker thread.
 */
package decoding;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quarinex.velbero.R;
import com.quarinex.velbero.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import camera.CameraManager;

/**
 * Runs the scan loop of CaptureActivity: asks the camera for a frame, decodes the part inside the
 * scan frame on a worker thread, and hands a found code to the activity; otherwise asks for the
 * next frame. The decode mode is a set of bits: 0x100 one-dimensional barcodes, 0x200 QR and other
 * two-dimensional codes, so 0x300 reads both.
 */
public class CaptureHandler extends Handler {

    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;

    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_DECODE_FAILED = 3;

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    /**
     * Used by setDecodeMode on the caller's thread and by decode on the worker thread, always
     * under the lock on this.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * Cleared by quit. It is checked before each frame request and before a result is delivered,
     * so messages that arrive late are dropped.
     */
    private boolean running;

    public CaptureHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        // Results are handled on the main looper, so activity.handleDecode runs on the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        // The hints are set before the first frame is requested, so the first decode already uses
        // this mode.
        setDecodeMode(decodeMode);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == MSG_DECODE) {
                    // The frame arrives with its bytes in obj, its width in arg1 and its height in
                    // arg2.
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        running = true;
        cameraManager.startPreview();
        requestFrame();
    }

    /**
     * Which codes are looked for from now on.
     */
    public synchronized void setDecodeMode(int decodeMode) {
        // Builds the format list from the mode bits. For example, 0x100 gives the nine
        // one-dimensional formats and 0x300 gives all eleven.
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.ITF);
            formats.add(BarcodeFormat.CODABAR);
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
            formats.add(BarcodeFormat.DATA_MATRIX);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // Replaces the hints set by any earlier call.
        reader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        // The way to start scanning again after a success, because a success does not request a
        // new frame.
        if (message.what == R.id.restart_preview) {
            if (running) {
                cameraManager.startPreview();
                requestFrame();
            }
        } else if (message.what == MSG_DECODE_SUCCEEDED) {
            if (running) {
                activity.handleDecode((Result) message.obj, null, null);
            }
        } else if (message.what == MSG_DECODE_FAILED) {
            // Asks for the next frame. requestFrame itself checks running, so nothing is requested
            // once quit has run.
            requestFrame();
        }
    }

    private void requestFrame() {
        if (running) {
            cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
        }
    }

    /**
     * Turns the landscape frame upright, reads the scan frame area of it, and reports the result.
     */
    private void decode(byte[] data, int width, int height) {
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Rotates the luminance plane a quarter turn clockwise: source pixel (x, y) moves
                // to row x, column height-1-y. For width 4 and height 3, pixel (1, 2) lands at
                // 1*3+3-2-1 = 3. Only the first width*height bytes are copied.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // The rotation swaps the sides, so a 640x480 frame becomes 480x640 upright.
        int uprightWidth = height;
        int uprightHeight = width;
        Rect rect = activity.getCropRect();
        // Falls back to the whole frame when the crop rect is missing, empty, or runs past the
        // upright right or bottom edge. If a rect still does not fit, the source throws
        // IllegalArgumentException, which is handled as a frame with no code.
        if (rect == null || rect.width() <= 0 || rect.height() <= 0
                || rect.right > uprightWidth || rect.bottom > uprightHeight) {
            rect = new Rect(0, 0, uprightWidth, uprightHeight);
        }
        Result result = null;
        try {
            // The final false means the image is not mirrored left to right.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, uprightWidth, uprightHeight,
                    rect.left, rect.top, rect.width(), rect.height(), false);
            synchronized (this) {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            }
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // Clears the reader's state after every frame, whether a code was found or not.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(MSG_DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(MSG_DECODE_FAILED).sendToTarget();
        }
    }

    /**
     * Stops the loop and the worker thread; no result arrives after this.
     */
    public void quit() {
        // Clearing running first makes any decode still running on the worker thread post a result
        // that is then ignored. removeCallbacksAndMessages drops results that are already queued.
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        removeCallbacksAndMessages(null);
    }
}
