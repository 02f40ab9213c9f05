/*
 * Hosts the address list in mode 1 under a title bar, with an add button that opens the address
 * edit route.
 */
package com.quarinex.velbero.ui.address.activity;

import android.os.Bundle;
import android.view.View;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.address.fragment.FLAddressListFragment;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;

/**
 * 我的收货地址 (route sxmineaddress): the user's receive addresses, where one can be made the
 * default, edited, or a new one added.
 */
public class FLMyReceiveAddressActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_my_receive_address;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        FLUIUtils.setDefaultTitle(this, (TitleBarLayout) findViewById(R.id.title_bar), "收货地址");
        findViewById(R.id.tv_add_addr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No address is handed to the edit route here.
                Router.getInstance().openRoute(context, "sxaddressedit");
            }
        });
        // After recreation the fragment manager restores the list by itself. Adding only when the
        // container is empty keeps a single list instead of two stacked ones.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, FLAddressListFragment.newInstance(1, ""))
                    .commit();
        }
    }

    /**
     * All loading is done by the list fragment, so there is nothing to fetch here.
     */
    @Override
    public void initData() {
    }
}
