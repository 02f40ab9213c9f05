/*
 * Builds two text views in code, stacked vertically with the name line over the content, and fills
 * them from a ProductCommentInfo in setData.
 */
package com.quarinex.velbero.product.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.velbero.product.ui.model.ProductCommentInfo;

/**
 * One comment: the writer's nickname with the score, then the text.
 */
public class ProductCommentView extends LinearLayout {

    private final TextView nameView;
    private final TextView contentView;

    public ProductCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        contentView = new TextView(context);
        addView(nameView);
        addView(contentView);
    }

    public void setData(ProductCommentInfo info) {
        // A comment with no user still shows its score, with an empty nickname in front.
        String name = info.getUser() != null ? info.getUser().getNickname() : "";
        // Two spaces separate name and score, so a nickname with score 4 reads "nickname  4分".
        nameView.setText(name + "  " + info.getScore() + "分");
        contentView.setText(info.getContent());
    }
}
