/*
 * Drives an ImageView in MATRIX scale type from two matrices: baseMatrix fits the drawable into
 * the padded view, and suppMatrix carries the user's zoom and pan. applyMatrix combines the two,
 * corrects the pan and sets the result on the view. onTouch feeds every touch to a
 * ScaleGestureDetector for pinches and a GestureDetector for taps, double taps, drags and long
 * presses; each gesture edits suppMatrix and then calls applyMatrix. update() rebuilds the fit and
 * clears the zoom, so the owner must call it whenever the drawable or the view size changes.
 */
package com.quarinex.velbero.view.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoom and pan for an ImageView: the picture is fitted to the view, pinch or double tap zooms
 * (1x to 3x), and a zoomed picture pans with a drag. A single tap goes to the OnViewTapListener;
 * a drag while not zoomed goes to the OnViewScrollListener (the preview uses it to drag the
 * picture away).
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    public interface OnViewScrollListener {
        void onViewScroll(View view, float dx, float dy);
    }

    private final ImageView imageView;
    /** Fits the drawable into the view (FIT_CENTER). */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of the base fit. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnViewTapListener onViewTapListener;
    private OnViewScrollListener onViewScrollListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // MATRIX is required for the setImageMatrix call in applyMatrix to affect drawing.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down lets onTouch report it as handled, so the view keeps receiving
                // the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The touch listener takes the events, so the view's own long-click is raised here.
                PhotoViewAttacher.this.imageView.performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between zoom levels: below 2x it goes to 2x, otherwise back to 1x, so at
                // 2.5x a double tap returns to 1x.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                zoomTo(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The moving focus of a pinch also produces scroll events; those are ignored so
                // that pinching does not pan.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                if (getScale() > MIN_SCALE) {
                    // distanceX and distanceY are the previous position minus the current one, so
                    // they are negated to move the picture with the finger.
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                } else if (onViewScrollListener != null) {
                    onViewScrollListener.onViewScroll(PhotoViewAttacher.this.imageView, distanceX, distanceY);
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // At 3x only shrinking (factor below 1) is allowed, and at 1x only growing, so a
                // pinch that pushes past a limit does nothing.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    // Clamps the factor so the result stays within 1x to 3x: at 2.5x with a factor
                    // of 1.5, 3/2.5 = 1.2 wins and the scale lands on exactly 3x.
                    factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, factor));
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    public void setOnViewScrollListener(OnViewScrollListener listener) {
        this.onViewScrollListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            // Without a drawable the touch is not consumed, so it falls through to the view's
            // usual handling.
            return false;
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        // The |= operator still calls gestureDetector when scaleDetector has already handled the
        // event; a short-circuit || would starve the gesture detector.
        handled |= gestureDetector.onTouchEvent(event);
        if (v.getParent() != null) {
            // While zoomed the pager must not take the drag away from the pan.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        return handled;
    }

    /** Re-fits the picture: called when the drawable or the view size changes. */
    void update() {
        Drawable d = imageView.getDrawable();
        int viewW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewH = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // Both matrices are cleared, so a new image or size always starts unzoomed. If the view
        // has no size yet, or the drawable has no intrinsic size, the base stays identity until
        // the next update.
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && viewW > 0 && viewH > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewW, viewH);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Only the x scale of suppMatrix is read. Every scale applied is uniform, so this value is
        // the zoom relative to the fitted picture, which is 1 at rest.
        return values[Matrix.MSCALE_X];
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // Scales by the target divided by the current scale, around the tap point; going from
        // 1.25x to 2x gives a factor of 1.6.
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /** Keeps the picture covering the view (or centred when smaller) and shows it. */
    private void applyMatrix() {
        Drawable d = imageView.getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // displayRect becomes the picture's bounds inside the padded area under the combined
            // matrix.
            drawMatrix.mapRect(displayRect);
            int viewW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            int viewH = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            float dx = 0;
            float dy = 0;
            // Each axis is handled the same way: a picture no wider than the view is centred, and
            // a wider one has any gap at the left or right closed. With viewW 1000 and an 800-wide
            // rect at left 50, dx is 100 - 50 = 50, which places it at 100..900.
            if (displayRect.width() <= viewW) {
                dx = (viewW - displayRect.width()) / 2 - displayRect.left;
            } else if (displayRect.left > 0) {
                dx = -displayRect.left;
            } else if (displayRect.right < viewW) {
                dx = viewW - displayRect.right;
            }
            if (displayRect.height() <= viewH) {
                dy = (viewH - displayRect.height()) / 2 - displayRect.top;
            } else if (displayRect.top > 0) {
                dy = -displayRect.top;
            } else if (displayRect.bottom < viewH) {
                dy = viewH - displayRect.bottom;
            }
            // The correction goes into suppMatrix, not just drawMatrix, so the next gesture starts
            // from the corrected position; drawMatrix is then rebuilt to include it.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        } else {
            drawMatrix.reset();
        }
        imageView.setImageMatrix(drawMatrix);
    }
}
