package com.quarinex.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * An activity without a screen that receives outside links (app links, deep links): it opens the
 * link's data URI through the Router and finishes. When it starts the app's task (the app was not
 * running), the main activity from RouterConfig is opened first, so that Back from the linked
 * screen leads into the app.
 */
public class RouterCenterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startRouter(isTaskRoot());
        finish();
    }

    /**
     * @param openMain whether to open the main activity before the link
     */
    public void startRouter(boolean openMain) {
        RouterConfig config = Router.getInstance().getConfig();
        if (openMain && config != null && !TextUtils.isEmpty(config.getMainActivityName())) {
            Intent main = new Intent();
            main.setClassName(this, config.getMainActivityName());
            startActivity(main);
        }
        Uri data = getIntent() != null ? getIntent().getData() : null;
        if (data != null) {
            Router.getInstance().build(data.toString()).navigate(this);
        }
    }
}
