/*
 * Wraps an ImageView with a PhotoViewAttacher, created in the constructor, which owns the matrix
 * and the touch handling. The listener setters pass straight through to the attacher. Every way of
 * changing the image, and any size change, calls attacher.update(), which re-fits the picture and
 * drops any zoom.
 */
package com.quarinex.velbero.view.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView for full-screen pictures, zoomable and pannable through its PhotoViewAttacher.
 */
public class PhotoView extends ImageView {

    private PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.setOnViewTapListener(listener);
    }

    public void setOnViewScrollListener(PhotoViewAttacher.OnViewScrollListener listener) {
        attacher.setOnViewScrollListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // If the ImageView constructor sets an image through this override, the call runs inside
        // super(...) before attacher is assigned, so the null check skips the update then.
        // setImageBitmap, setImageResource and setImageURI guard the same way.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // No null check is needed here because onSizeChanged only comes after construction, when
        // attacher is set.
        attacher.update();
    }
}
