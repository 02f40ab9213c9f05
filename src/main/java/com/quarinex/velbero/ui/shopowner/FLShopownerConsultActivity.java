/*
 * Hosts FLConsultsFragment for one object id and offers a button that opens the consult route.
 * onCreateView reads the object id, owner name, photo and store address from the intent extras,
 * then adds the fragment to fl_content_consult or reuses one that already exists, and configures
 * it. The click handler passes the same four values on, using the keys the shop-owner review
 * screen reads. The ButterKnife binding is created in onCreateView and released in onDestroy.
 */
package com.quarinex.velbero.ui.shopowner;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

public class FLShopownerConsultActivity extends BaseActivity {

    /**
     * The bound fields are assigned when ButterKnife.bind runs and set back to null by unbind, so
     * they hold views only between onCreateView and onDestroy.
     */
    @BindView(R.id.fl_content_consult)
    FrameLayout flContentConsult;
    private Unbinder unbinder;
    @BindView(R.id.tv_consult)
    TypeFaceTextView tvConsult;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    /**
     * Kept from the extras so the click handler can pass them on; they start empty but become null
     * when a key is missing.
     */
    private String objectId = "";
    private String shopownerName = "";
    private String shopownerPhoto = "";
    private String storeAddress = "";

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_shopowner_consult;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding has to come first, because titleBar is used on the next line.
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "会员咨询");
        FLConsultsFragment consultsFragment;
        // getExtras() is used without a null check, so the activity must be started with extras.
        Bundle bundle = getIntent().getExtras();

        // The incoming key is key_object_id; the value goes to the fragment under the same key and
        // to the consult route as key_shopowner_id.
        objectId = bundle.getString("key_object_id");
        shopownerName = bundle.getString("key_shopwner_name");
        shopownerPhoto= bundle.getString("key_shopowner_photo");
        storeAddress= bundle.getString("key_store_address");
        Bundle args = new Bundle();
        args.putString("key_object_id", objectId);
        args.putInt("type", 1);
        // A fragment restored with the activity is kept and gets the settings again.
        consultsFragment = (FLConsultsFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content_consult);
        if (consultsFragment == null) {
            consultsFragment = FLConsultsFragment.newInstance(args);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content_consult, consultsFragment)
                    .commit();
        }
        // commit() only schedules the add, so a new fragment gets these setters before its
        // transaction runs.
        consultsFragment.setPageSize(10);
        consultsFragment.setShowPic(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound fields and removes the click listener; a second call throws
        // IllegalStateException.
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @OnClick(R.id.tv_consult)
    public void onViewClicked(View view) {
        // Only tv_consult is handled; any other view id goes straight to the Monitor report.
        switch (view.getId()) {
            case R.id.tv_consult:
                // Values that were missing from the incoming extras are passed on here as null,
                // alongside key_evalute_type 2.
                Bundle bundle = new Bundle();
                bundle.putInt("key_evalute_type", 2);
                bundle.putString("key_shopowner_id", objectId);
                bundle.putString("key_shopwner_name", shopownerName);
                bundle.putString("key_shopowner_photo", shopownerPhoto);
                bundle.putString("key_store_address", storeAddress);
                Router.getInstance().openRoute(context, "sxshopmanagerconsult", bundle);
                break;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause reports an exit and onResume an enter, pairing the two Monitor calls around the
        // foreground period.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
