/*
 * Builds a half-screen picker from a PayPromotion. Its usable promotions come first, each marked
 * when in use; the unusable ones follow, greyed and not clickable. The host must call
 * setBxhPromotion and setCallBack before the view is created, because onCreateView reads the
 * promotion once to build every row. Tapping a usable row closes the dialog and hands the callback
 * a promotion parameter flagged as the user's pick. The close icon only dismisses.
 */
package com.quarinex.appcashier.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo.CashierPayType.PayPromotion;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo.CashierPayType.PayPromotion.CashierPromotionItem;
import com.quarinex.appcashier.model.CashierPromotionParam;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.component.dialog.KidDialogFragment;

import java.util.List;

/**
 * Half-screen list of the instalment promotions: the usable ones can be picked (the one in use
 * is ticked), the others are shown greyed. Picking one tells the callback and closes.
 */
public class BxhPromotionDialog extends KidDialogFragment {

    /**
     * Flag of a promotion the user picked (the one the server chose by itself has "").
     */
    private static final String FLAG_PICKED = "1";

    public interface BxhDialogCallback {

        void onPromotionChanged(CashierPromotionParam promotionParam);
    }

    /**
     * Read only in onCreateView; a null promotion leaves the list empty, but the dialog still
     * opens with its close icon.
     */
    private PayPromotion promotion;
    private BxhDialogCallback callback;

    public void setBxhPromotion(PayPromotion promotion) {
        this.promotion = promotion;
    }

    public void setCallBack(BxhDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bxh_promotion, container, false);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.ll_bxh_promotion_list);
        if (promotion != null) {
            // Usable items are added first, so they sit above the greyed ones whatever order the
            // two lists hold.
            addItems(inflater, list, promotion.getEnableList(), true);
            addItems(inflater, list, promotion.getUnableList(), false);
        }
        view.findViewById(R.id.iv_bxh_promotion_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    private void addItems(LayoutInflater inflater, LinearLayout list, List<CashierPromotionItem> items,
                          boolean usable) {
        // A missing list adds no rows; an empty list does the same through the loop.
        if (items == null) {
            return;
        }
        for (final CashierPromotionItem item : items) {
            View row = inflater.inflate(R.layout.item_bxh_promotion, list, false);
            TextView title = (TextView) row.findViewById(R.id.tv_bxh_promotion_title);
            // Only usable rows pass the in-use flag to prefixCheckmark; unusable rows show the
            // bare title with no mark.
            title.setText(usable ? CashierUtils.prefixCheckmark(item.isEnabled(), item.getTitleLabel())
                    : item.getTitleLabel());
            // A disabled title is how the unusable rows come out greyed; the row itself gets no
            // click listener below.
            title.setEnabled(usable);
            if (usable) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before calling back, and a null callback makes the tap only
                        // close the dialog. Tapping the promotion already in use still calls back.
                        dismissAllowingStateLoss();
                        if (callback != null) {
                            // The param carries the item's code and type with FLAG_PICKED, marking
                            // it as the user's choice rather than the one the server chose by
                            // itself.
                            callback.onPromotionChanged(CashierUtils.buildPromotionParam(item.getPromotionCode(),
                                    item.getType(), FLAG_PICKED));
                        }
                    }
                });
            }
            list.addView(row);
        }
    }
}
