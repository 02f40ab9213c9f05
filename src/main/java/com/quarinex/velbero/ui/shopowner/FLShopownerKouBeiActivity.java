/*
 * Shows the comments for one shopowner in a hosted FLCommentsFragment and opens the
 * "sxevaluteshopowner" route from tv_evalute. onCreateView binds the views, sets the title, reads
 * the shopowner's id, name, photo and store address from the launch intent, and puts the fragment
 * into fl_content with ten items per page and pictures off. The ButterKnife binding made in
 * onCreateView is released in onDestroy, and the lifecycle methods report to Monitor.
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
import com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

/**
 * @Description:店长口碑
 */
public class FLShopownerKouBeiActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.tv_evalute)
    TypeFaceTextView tvEvalute;

    /**
     * These start as empty strings, but onCreateView overwrites them with Bundle.getString, which
     * yields null for a missing key. They may therefore hold null and are passed on unchanged in
     * onClick.
     */
    private String objectId = "";
    private String shopownerName = "";

    private String shopownerPhoto = "";

    private String storeAddress = "";


    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_shopowner_koubei;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before titleBar is used on the next line, because the @BindView fields stay
        // null until bind returns. The returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        FLUIUtils.setDefaultTitle(this, titleBar, "店长口碑");

        // The launch intent must carry extras. getExtras returns null when it has none, and the
        // next line would then throw.
        Bundle data = getIntent().getExtras();
        objectId = data.getString("key_object_id");
        // The key is spelled key_shopwner_name here and in onClick, so senders must use that exact
        // spelling for the name to arrive.
        shopownerName = data.getString("key_shopwner_name");
        shopownerPhoto = data.getString("key_shopowner_photo");
        storeAddress = data.getString("key_store_address");

        Bundle bundle = new Bundle();
        // The fragment receives the id under key_object_id, while onClick sends the same value
        // under key_shopowner_id.
        bundle.putString("key_object_id", objectId);
        bundle.putInt("type", 1);
        bundle.putBoolean("key_show_headview", true);
        // Only the object id goes to the fragment. The name, photo and address are kept for the
        // screen opened from onClick.
        // A fragment restored with the activity is kept; it gets the page size and picture setting
        // again, as they are not in its arguments.
        FLCommentsFragment fragment = (FLCommentsFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = FLCommentsFragment.newInstance(bundle);
            // commit schedules the add instead of running it at once, so the setters below are
            // called on the instance before it is attached.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
        fragment.setPageSize(10);
        fragment.setShowPic(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @OnClick({R.id.tv_evalute})
    public void onClick(View view) {
        // Only tv_evalute is registered through @OnClick, so this check always passes; Monitor is
        // reported for every click either way.
        if (view.getId() == R.id.tv_evalute) {
            Router.getInstance().build("sxevaluteshopowner").withString("key_shopowner_id", objectId).withString("key_shopwner_name", shopownerName).withString("key_shopowner_photo", shopownerPhoto)
                    .withString("key_store_address", storeAddress).navigate(context);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity", "onClick", false, new Object[]{view},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Assigned in onCreateView, so onDestroy depends on onCreateView having run.
     */
    private Unbinder unbinder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // This report, and the one in onResume, pass three code strings that the other methods
        // leave empty.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity", "onPause", false, new Object[0],
                null, void.class, 0, "12100", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity", "onResume", false, new Object[0],
                null, void.class, 0, "12100", "10001", "001", "", "");
    }
}
