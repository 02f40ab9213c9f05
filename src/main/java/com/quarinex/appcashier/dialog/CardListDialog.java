/*
 * Shows a read-only list of the cards behind the card pay type, one row per CashierPayTypeDetail
 * with its label and the formatted amount taken from it. setCardList must be called before the
 * view is created, since the rows are built once in onCreateView. The close icon is the only
 * control.
 */
package com.quarinex.appcashier.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo.CashierPayType.CashierPayTypeDetail;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.component.dialog.KidDialogFragment;

import java.util.List;

/**
 * Lists the cards the card pay type (10000) pays with: each card's name or number and the amount
 * taken from it.
 */
public class CardListDialog extends KidDialogFragment {

    /**
     * Read once in onCreateView; null gives an empty list but still a closable dialog.
     */
    private List<CashierPayTypeDetail> cardList;

    public void setCardList(List<CashierPayTypeDetail> cardList) {
        this.cardList = cardList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_card_list, container, false);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.ll_card_list);
        if (cardList != null) {
            for (CashierPayTypeDetail card : cardList) {
                // A detail with no name shows its card number instead. money is in fen, like every
                // amount of the pay-type answer, and formatAmountWithUnit turns it into display
                // text using the inflater's context.
                View row = inflater.inflate(R.layout.item_card_list, list, false);
                ((TextView) row.findViewById(R.id.tv_card_name)).setText(
                        card.getName() != null ? card.getName() : card.getCardNo());
                ((TextView) row.findViewById(R.id.tv_card_amount)).setText(
                        CashierUtils.formatAmountWithUnit(card.getMoney(), inflater.getContext()));
                list.addView(row);
            }
        }
        view.findViewById(R.id.iv_card_list_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
