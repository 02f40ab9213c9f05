/*
 * One page of the first-run guide: it shows one image and, on the last page only, a start button.
 * getInstance packs index, resId and size into the fragment arguments, onCreateView unpacks them
 * into fields, and onViewCreated uses them to set the image and the button's visibility. Tapping
 * start records in preferences that the first run of this app version is done, then navigates to
 * "kwhome" or "fl_store_list" and finishes the activity. The choice of route depends on
 * AppUtils.isQzc and on whether a saved store can be read. The lifecycle and visibility callbacks
 * report enter and exit to Monitor only while the page is shown and user-visible.
 */
package com.quarinex.velbero.main.ui.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.velbero.main.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

public class GuideFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Drawable id taken from the activity's guide_images array.
     */
    private int resId;
    private int index;
    /**
     * Total page count, compared with index + 1 to detect the last page.
     */
    private int size;
    private ImageView imageView;
    private TextView startButton;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fragment_image;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                "com.quarinex.velbero.main.ui.guide.GuideFragment", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle arguments) {
        // The key names must match those written in getInstance. A fragment not created through
        // getInstance has no arguments, and getArguments() returns null here.
        index = getArguments().getInt("index");
        resId = getArguments().getInt("resId");
        size = getArguments().getInt("size");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                "com.quarinex.velbero.main.ui.guide.GuideFragment", "onCreateView", false,
                new Object[]{arguments}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                "com.quarinex.velbero.main.ui.guide.GuideFragment", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Arguments are kept in a Bundle so they survive the framework re-creating the fragment. A
     * constructor parameter would not survive that.
     */
    public static GuideFragment getInstance(int index, int resId, int size) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("resId", resId);
        bundle.putInt("size", size);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                "com.quarinex.velbero.main.ui.guide.GuideFragment", "getInstance", true,
                new Object[]{new Integer(index), new Integer(resId), new Integer(size)},
                new Class[]{int.class, int.class, int.class}, GuideFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = (ImageView) view.findViewById(R.id.iv_image);
        imageView.setImageResource(resId);
        startButton = (TextView) view.findViewById(R.id.tv_start);
            // With size 3, index 2 gives 3 == 3 and the button is VISIBLE, while indices 0 and 1
            // give GONE. Every page gets the listener, but only the visible button can be tapped.
            startButton.setVisibility(index + 1 == size ? View.VISIBLE : View.GONE);
            startButton.setOnClickListener(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                "com.quarinex.velbero.main.ui.guide.GuideFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        View view = getView();
        // getView() may already be null at this point; instanceof is false for null, so the cast
        // is skipped.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
        if (imageView != null) {
            // Clearing the drawable drops the view's reference to the image before the field is
            // released.
            imageView.setImageDrawable(null);
            imageView = null;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                "com.quarinex.velbero.main.ui.guide.GuideFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onClick(View v) {
        // After the first tap calls finish(), isFinishing() is true, so a second quick tap does
        // nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // 不是第一次启动
            PreferenceUtils.putBoolean("first_run_" + AppUtils.getAppVersionCode(getActivity()), false);
            if (AppUtils.isQzc()) {
                Router.getInstance().navigate(context, "kwhome");
                getActivity().finish();
            } else {
                boolean opened = false;
                try {
                    // A stored store record that parses to an object leads to "kwhome". A null
                    // result, or any exception while parsing or navigating, leaves opened false.
                    FLStoreInfo storeInfo = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
                    if (storeInfo != null) {
                        Router.getInstance().navigate(context, "kwhome");
                        getActivity().finish();
                        opened = true;
                    }
                } catch (Exception e) {
                    // 读取已选门店失败时进入门店列表
                }
                // Reached when no store was read, so the user is sent to the store list instead.
                if (!opened) {
                    Router.getInstance().navigate(context, "fl_store_list");
                    getActivity().finish();
                }
            }
        }
        // The click is reported whether or not any navigation happened.
        Monitor.onMonitorClick(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                "com.quarinex.velbero.main.ui.guide.GuideFragment", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming shown counts as an enter and becoming hidden as an exit.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                    "com.quarinex.velbero.main.ui.guide.GuideFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                "com.quarinex.velbero.main.ui.guide.GuideFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pages the pager keeps off-screen have a false user-visible hint, so only the page on
        // screen reports an exit.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                    "com.quarinex.velbero.main.ui.guide.GuideFragment", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: only a shown, user-visible page reports an enter.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                    "com.quarinex.velbero.main.ui.guide.GuideFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Right after super, getUserVisibleHint() equals isVisibleToUser. Becoming visible while
        // resumed reports an enter, and becoming invisible while resumed reports an exit. When the
        // fragment is not resumed, onResume and onPause do the reporting instead.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                    "com.quarinex.velbero.main.ui.guide.GuideFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.main.ui.guide.GuideFragment",
                    "com.quarinex.velbero.main.ui.guide.GuideFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
