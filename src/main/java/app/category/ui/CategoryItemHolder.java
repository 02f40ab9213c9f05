/*
 * Inflates one first-level category row and caches its child views for later reuse.
 */
package app.category.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.velbero.module_category.R;

/**
 * 一级分类Item
 */
public class CategoryItemHolder {

    public View rootView;
    public TextView nameView;
    public View holderView;
    public LinearLayout categoryLayout;

    /**
     * Looks up each child view once, here, so callers don't have to repeat findViewById.
     */
    public CategoryItemHolder(Context context) {
        rootView = View.inflate(context, R.layout.fl_first_category_item, null);
        nameView = (TextView) rootView.findViewById(R.id.name);
        holderView = rootView.findViewById(R.id.v_holder);
        categoryLayout = (LinearLayout) rootView.findViewById(R.id.ll_category);
        // Storing the holder as the root view's tag lets code that receives only the view get the
        // cached holder back through getTag.
        rootView.setTag(this);
    }
}
