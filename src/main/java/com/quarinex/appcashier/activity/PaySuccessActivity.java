package com.quarinex.appcashier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.util.CashierUtils;

/**
 * Pay result page (route kwpaysuccess): the order paid and the amount ("payment", in fen) from
 * the link the cashier opens after a successful payment.
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        Bundle args = getIntent().getExtras();
        String dealCode = args == null ? null : args.getString("dealcode");
        int payment = CashierUtils.parseIntOrZero(args == null ? null : args.getString("payment"));
        ((TextView) findViewById(R.id.tv_pay_amount)).setText(CashierUtils.formatAmountWithUnit(payment, this));
        ((TextView) findViewById(R.id.tv_pay_dealcode)).setText(dealCode);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_pay_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
