/*
 * A KidH5Fragment used by FLH5Activity, themed with the app's main colour and driven by events.
 * getInstance attaches the arguments and the web view listener, and onViewCreated colours the
 * pull-to-refresh spinner and the progress bar. A LoginEvent reloads the page, and an AddressEvent
 * pushes address data into the page's updateRecAddr JavaScript function. The lifecycle and
 * visibility overrides report Monitor enter and exit only while the fragment is resumed, not
 * hidden and visible to the user.
 */
package com.quarinex.velbero.ui.h5;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.h5.KidH5Fragment;
import com.quarinex.velbero.R;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

public class FLH5Fragment extends KidH5Fragment {

    /**
     * The listener is set on every instance exactly as given; a null bundle leaves the arguments
     * unset.
     */
    public static FLH5Fragment getInstance(Bundle bundle, WebViewListener listener) {
        FLH5Fragment instance = new FLH5Fragment();
        if (bundle != null) {
            instance.setArguments(bundle);
        }
        instance.setOnWebviewListener(listener);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                "com.quarinex.velbero.ui.h5.FLH5Fragment", "getInstance", true, new Object[]{bundle, listener},
                new Class[]{Bundle.class, KidH5Fragment.WebViewListener.class}, FLH5Fragment.class, 0, "", "", "", "", "");
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                "com.quarinex.velbero.ui.h5.FLH5Fragment", "onCreate", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views are looked up by the component library's ids, so this relies on the inherited
        // layout containing srf_layout and pb_webProgress.
        SwipeRefreshLayout layout = view.findViewById(com.quarinex.component.R.id.srf_layout);
        String mainColor = FLUIUtils.getMainColor();
        ProgressBar progressBar = view.findViewById(com.quarinex.component.R.id.pb_webProgress);
        // An empty main colour falls back to the fl_color_00baf7 resource and the
        // fl_web_progress_bg drawable. Otherwise the string goes through Color.parseColor, for
        // example "#FF8800". A string it rejects throws at the first parse, before either view has
        // changed.
        if (TextUtils.isEmpty(mainColor)) {
            layout.setColorSchemeColors(getResources().getColor(R.color.fl_color_00baf7));
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.fl_web_progress_bg));
        } else {
            try {
                layout.setColorSchemeColors(Color.parseColor(mainColor));
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(mainColor));
                progressBar.setProgressDrawable(colorDrawable);
            } catch (Exception e) {
                // unparsable color: keep the default look
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                "com.quarinex.velbero.ui.h5.FLH5Fragment", "onViewCreated", false, new Object[]{view, savedInstanceState},
                new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onEventMainThread(LoginEvent event) {
        // Every LoginEvent triggers the inherited onRefresh; the event's content is not read.
        onRefresh();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                "com.quarinex.velbero.ui.h5.FLH5Fragment", "onEventMainThread", false, new Object[]{event},
                new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The enter is reported only when the fragment is actually showing. Otherwise
        // setUserVisibleHint or onHiddenChanged reports it later.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                "com.quarinex.velbero.ui.h5.FLH5Fragment", "onResume", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    /**
     * A null event sends nothing to the page. Backslashes are doubled before quotes are escaped,
     * so the backslashes added for quotes are not doubled again: O'B becomes O\'B and a\b becomes
     * a\\b, each placed inside updateRecAddr('...').
     */
    public void onEventMainThread(address.AddressEvent event) {
        if (event != null) {
            // escape so the JSON stays inside the single-quoted JS string literal
            String json = JSONObject.toJSONString(event.getData()).replace("\\", "\\\\").replace("'", "\\'");
            getWebview().loadUrl("javascript:updateRecAddr('" + json + "')");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                "com.quarinex.velbero.ui.h5.FLH5Fragment", "onEventMainThread", false, new Object[]{event},
                new Class[]{address.AddressEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only changes that happen while the fragment is resumed are reported; otherwise onResume
        // and onPause decide.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                    "com.quarinex.velbero.ui.h5.FLH5Fragment", "setUserVisibleHint", false,
                    new Object[]{isVisibleToUser}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                    "com.quarinex.velbero.ui.h5.FLH5Fragment", "setUserVisibleHint", false,
                    new Object[]{isVisibleToUser}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                    "com.quarinex.velbero.ui.h5.FLH5Fragment", "onHiddenChanged", false,
                    new Object[]{hidden}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                    "com.quarinex.velbero.ui.h5.FLH5Fragment", "onHiddenChanged", false, new Object[]{hidden},
                    new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5Fragment",
                "com.quarinex.velbero.ui.h5.FLH5Fragment", "onPause", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Adds no methods. getInstance takes KidH5Fragment.WebViewListener, whose name differs only in
     * the capital V, so any implementation of this interface is accepted there too.
     */
    public interface WebviewListener extends KidH5Fragment.WebViewListener {
    }
}
