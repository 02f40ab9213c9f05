/*
 * Shows a label beside a text, both built in code in LinearLayout's default horizontal
 * orientation. The views are filled either from one promotion entry or from the whole promotion
 * summary, and a tap on the row can be forwarded to a ClickListener.
 */
package com.quarinex.velbero.product.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.velbero.product.ui.model.ProductDetails.ProductPminfo;

/**
 * One promotion row of the detail page: the rule's label and its description.
 */
public class ProductPminfoView extends LinearLayout {

    /**
     * A tap on a row that opens the gift list.
     */
    public interface ClickListener {
        void click();
    }

    private final TextView labelView;
    private final TextView infoView;

    public ProductPminfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelView = new TextView(context);
        infoView = new TextView(context);
        addView(labelView);
        addView(infoView);
    }

    /**
     * For a single promotion, the rule type description becomes the label and its info becomes the
     * text.
     */
    public void setData(ProductPminfo.Promotion promotion) {
        labelView.setText(promotion.getPm_ruletypedesc());
        infoView.setText(promotion.getPm_info());
    }

    /**
     * For the summary, the single label and the item text go into the same two views.
     */
    public void setData(ProductPminfo pminfo) {
        labelView.setText(pminfo.getSingle_label());
        infoView.setText(pminfo.getItemopinfo());
    }

    /**
     * Each call replaces the view's earlier click handler, because a view holds only one
     * OnClickListener.
     */
    public void setClickListerer(final ClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click();
            }
        });
    }
}
