/*
 * Looks up each child view of a row by id once and keeps it in a SparseArray. Every typed getter
 * and setter reads through getView, so repeated binds of a reused holder skip findViewById.
 */
package app.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.velbero.util.ImageLoaderUtils;

/**
 * ViewHolder that finds the row's child views by id once and keeps them.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and filled lazily by getView, so each found child is searched for at most
     * once for the life of the holder.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View getConvertView() {
        return itemView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public TextView getTextView(int viewId) {
        // The cast throws ClassCastException when the id belongs to a view that is not a TextView;
        // getImageView casts the same way.
        return (TextView) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
    }

    public void setImageUrl(int viewId, String url) {
        ImageLoaderUtils.displayImage(getImageView(viewId), url);
    }

    public void loadImage(int viewId, String url) {
        ImageLoaderUtils.displayImage(getImageView(viewId), url);
    }

    /**
     * Draws a line through the text, as for a former price.
     */
    public void strikeThrough(int viewId) {
        TextView textView = getTextView(viewId);
        // OR-ing the flag keeps the paint's other flags. Nothing clears it, so it stays set when
        // this holder is rebound for another row.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
