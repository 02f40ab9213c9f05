/*
 * Drives the old android.hardware.Camera for a portrait scan screen. openCamera must come first:
 * it opens the camera, binds it to the surface, rotates the display 90 degrees and picks a preview
 * size. startPreview must run before requestPreviewFrame, which delivers only one frame per call,
 * so the decoder asks again for each next frame. closeCamera stops the preview and releases the
 * camera, and the methods that touch the camera are synchronized on this object so open, close and
 * frame requests do not interleave.
 */
package camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the scan screen, shown in portrait: opens it onto the preview surface with
 * the preview size nearest the screen, hands single preview frames to a decoder, and switches the
 * torch.
 */
public class CameraManager {

    private final Context context;
    private Camera camera;
    private Camera.Size previewSize;
    private Point cameraResolution;
    /**
     * True between startPreview and stopPreview, so the camera is started and stopped once each.
     */
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openCamera(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        // Camera.open() gives the first back-facing camera, or null when the device has none;
        // hence the check.
        Camera theCamera = Camera.open();
        if (theCamera == null) {
            throw new IOException("No camera");
        }
        try {
            theCamera.setPreviewDisplay(holder);
            theCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = theCamera.getParameters();
            previewSize = findPreviewSize(parameters);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            theCamera.setParameters(parameters);
        } catch (IOException | RuntimeException e) {
            theCamera.release();
            throw e;
        }
        // The fields are set only after setup succeeds, so isOpen stays false after a failed open.
        cameraResolution = new Point(previewSize.width, previewSize.height);
        camera = theCamera;
    }

    /**
     * The supported size whose landscape shape is nearest the screen's, the largest of those.
     */
    private Camera.Size findPreviewSize(Camera.Parameters parameters) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Camera sizes are landscape, so each width/height is compared with long/short of the
        // screen. Example: a 1080x1920 screen gives about 1.778; 1280x720 (1.778) beats 640x480
        // (1.333).
        float screenRatio = (float) screenLong / screenShort;
        // The current preview size is the fallback when the camera lists no supported sizes.
        Camera.Size best = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null) {
            return best;
        }
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - screenRatio);
            // The first size always wins against MAX_VALUE; ties in shape go to the larger width,
            // e.g. 1920x1080 beats 1280x720 at the same ratio.
            if (diff < bestDiff || (diff == bestDiff && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    public synchronized void closeCamera() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clears any pending one-shot callback so no frame arrives after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to the handler as message what, with the frame width and height
     * as arg1 and arg2 and the YUV bytes as obj.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        // When the camera is closed or not previewing, nothing is registered and the handler gets
        // no message.
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // arg1 and arg2 are the landscape width and height, not the portrait screen's.
                    handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                }
            });
        }
    }

    /**
     * The preview size as the camera sees it (landscape: x is the long side).
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public synchronized boolean isTorchOn() {
        return camera != null
                && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    public synchronized void turnOnTorch() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public synchronized void turnOffTorch() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // When the device lacks this mode the call changes nothing.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
