/*
 * Base activity for the cashier screens that turns swipe-back on by overriding supportSwipeback.
 */
package com.quarinex.appcashier.activity;

import com.quarinex.component.base.KidBaseActivity;

public class BaseActivity extends KidBaseActivity {

    @Override
    protected boolean supportSwipeback() {
        return true;
    }
}
