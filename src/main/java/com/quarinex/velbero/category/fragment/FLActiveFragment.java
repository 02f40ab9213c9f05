/*
 * Shows an activity page as a list of CMS modules fetched from the link passed in the fragment's
 * arguments. onCreate reads the link, onViewCreated finds the root layout and creates the API
 * service, and requestData fetches and parses the page. It splits the parsed modules into list
 * rows for the adapter, one header view and pop-up views; the header and pop-up views are layered
 * onto the root layout and kept in fields so clearPop can remove them later. A "pop_show"
 * preference and the last seen store code decide whether pop-ups appear again, and lifecycle and
 * visibility callbacks report enter and exit events to Monitor.
 */
package com.quarinex.velbero.category.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.adapter.RecyclerListAdapter;
import app.category.api.CategoryApiService;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.template.CmsDataParser;
import com.quarinex.velbero.template.FLCmsAdapter;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment;
import com.quarinex.velbero.ui.home.model.CmsModel60009;
import com.quarinex.velbero.ui.home.model.CmsModel60010;
import com.quarinex.velbero.ui.home.model.CmsModel60012;
import com.quarinex.velbero.ui.home.model.CmsModel60013;
import com.quarinex.velbero.ui.home.model.CmsModule;
import com.quarinex.velbero.ui.home.view.CmsView60010;
import com.quarinex.velbero.ui.home.view.CmsView60012;
import com.quarinex.velbero.ui.home.view.CmsView60013;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsViewFactoryImpl;
import com.quarinex.template.model.CmsModel;

import route.Route;

import java.util.ArrayList;
import java.util.List;

@Route(value = "sxcategoryactivity")
public class FLActiveFragment extends RecyclerCommonOverlayFragment {

    /**
     * Root layout holding the list; the header and pop-up views are added to it as extra children.
     * It stays null until onViewCreated runs.
     */
    private RelativeLayout contentLayout;
    /**
     * Views currently layered over the list, kept so clearPop and a later response can remove
     * them.
     */
    private CmsView60010 popView60010;
    private CmsView60012 popView60012;
    private CmsView60013 headerView60013;


    /**
     * Store code seen on the previous requestData; a different current value resets the pop-up
     * flag and clears the pop-up views.
     */
    private String storeCode = "";
    /**
     * An empty or null link makes requestData skip the network call entirely.
     */
    private String linkUrl = "";

    /**
     * The args bundle must be non-null, since onCreate calls getString on getArguments().
     */
    public static FLActiveFragment newInstance(Bundle args) {
        FLActiveFragment fragment = new FLActiveFragment();
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "newInstance", true,
                new Object[]{args}, new Class[]{Bundle.class}, FLActiveFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "link" key yields null, which the TextUtils.isEmpty check in requestData
        // treats the same as empty.
        linkUrl = getArguments().getString("link");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setVisibility(View.GONE);
        contentLayout = (RelativeLayout) findViewById(R.id.root_layout);
        // The loader only exists from here on, so requestData must not run before onViewCreated.
        dataLoader = new CategoryApiService();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0,
                "", "", "", "", "");
    }


    @Override
    public void requestData(boolean append) {
        try {
            // When the store code differs, removing "pop_show" lets pop-ups be shown again on the
            // next successful load. Any exception in this block is swallowed, so the request below
            // still goes out.
            String state = AppUtils.getQzcStoreCode();
            if (!storeCode.equals(state)) {
                if (PreferenceUtils.contains("pop_show")) {
                    PreferenceUtils.remove("pop_show");
                }
                clearPop();
            }
            storeCode = AppUtils.getQzcStoreCode();
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            dataLoader.getActivityDate(linkUrl, new NetCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // An empty body is routed to onFail, which clears the list and the pop-ups.
                    if (!TextUtils.isEmpty(response)) {
                        List<CmsModel> models = new ArrayList<>();
                        hideLoadingProgress();
                        // Color.parseColor throws on a value it cannot parse; the catch leaves the
                        // current background unchanged.
                        String bgColor = CmsDataParser.getPageBgColor(response);
                        if (!TextUtils.isEmpty(bgColor)) {
                            try {
                                contentLayout.setBackgroundColor(Color.parseColor(bgColor));
                            } catch (Exception ignored) {

                            }
                        }
                        ArrayList<CmsModel> cmsModels = CmsDataParser.parse(response);
                        List<CmsModel> removedPop = new ArrayList<>();
                        List<CmsModel> pop = new ArrayList<>();

                        // Only the last CmsModel60013 is kept, because each later one overwrites
                        // this variable.
                        CmsModel tempCmsModel60013 = null;
                        for (int i = 0; i < cmsModels.size(); i++) {
                            CmsModel model = cmsModels.get(i);
                            // Modules that filterNullData reports are dropped before
                            // classification.
                            if (filterNullData(model)) {
                                continue;
                            }
                            // A CmsModel60013 has no continue, so it is also added to the list
                            // rows. For example, [A, H60013, P60012, B] gives rows [A, H, B], pop
                            // [P] and header H.
                            if (model instanceof CmsModel60013) {
                                tempCmsModel60013 = model;
                            } else if (model instanceof CmsModel60012
                                    || model instanceof CmsModel60009
                                    || model instanceof CmsModel60010) {
                                // Pop-up models never reach the adapter; they are only considered
                                // for overlay views below.
                                pop.add(model);
                                continue;
                            }
                            removedPop.add(model);
                        }
                        // Clearing first makes each refresh replace the rows rather than add to
                        // them.
                        if (cmsAdapter != null) {
                            cmsAdapter.clear();
                        }
                        if (removedPop != null && removedPop.size() > 0) {
                            models.addAll(removedPop);
                        }
                        // Hands the filtered rows to the base class, which drives the adapter.
                        onRequestDataSuccess(models);
                        if (tempCmsModel60013 != null) {
                            // The previous header is removed first so repeated loads do not stack
                            // headers.
                            if (headerView60013 != null) {
                                contentLayout.removeView(headerView60013);
                            }
                            headerView60013 = new CmsView60013(getActivity());
                            headerView60013.setData(tempCmsModel60013);
                            contentLayout.addView(headerView60013);
                        }
                        // pop-up modules are shown only until the "pop_show" flag is set
                        if (!PreferenceUtils.getBoolean("pop_show")) {
                            // The flag is written before any pop-up view is built, so later
                            // refreshes skip this block until requestData sees a new store code
                            // and removes the flag.
                            PreferenceUtils.putBoolean("pop_show", true);
                            // A CmsModel60012 gets a view added over the list; a CmsModel60010
                            // view is only created and kept so clearPop can call clearDialog on
                            // it.
                            for (int i = 0; i < pop.size(); i++) {
                                CmsModel model = pop.get(i);
                                if (model instanceof CmsModel60012) {
                                    popView60012 = new CmsView60012(getActivity());
                                    popView60012.setData(model);
                                    contentLayout.addView(popView60012);
                                }
                                if (model instanceof CmsModel60009) {

                                }
                                if (model instanceof CmsModel60010) {
                                    popView60010 = new CmsView60010(getActivity());
                                    popView60010.setData(model);
                                }
                            }
                        }
                    } else
                        onFail(new KidException());
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment$1",
                            "com.quarinex.velbero.category.fragment.FLActiveFragment", "onSuccess", false,
                            new Object[]{response}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    // On failure, the rows, header and pop-ups are all cleared, and null is passed
                    // on as the result.
                    if (cmsAdapter != null) {
                        cmsAdapter.clear();
                    }
                    clearPop();
                    onRequestDataSuccess((List<CmsModel>) null);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment$1",
                            "com.quarinex.velbero.category.fragment.FLActiveFragment", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "requestData", false,
                new Object[]{new Boolean(append)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Removes the header and pop-up views from the layout and closes the CmsView60010 dialog.
     * Before onViewCreated, contentLayout is null and nothing happens.
     */
    private void clearPop() {
        if (contentLayout != null) {
            if (popView60012 != null) {
                contentLayout.removeView(popView60012);
            }
            if (headerView60013 != null) {
                contentLayout.removeView(headerView60013);
            }
            if (popView60010 != null) {
                // This view is never a child of contentLayout, so it is dismissed through
                // clearDialog instead of removeView.
                popView60010.clearDialog();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "clearPop", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataLoader is null if onViewCreated never ran.
        if (dataLoader != null)
            dataLoader.cancel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "isLoadMoreEnable", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    /**
     * Created lazily in getRecyclerAdapter; requestData and onFail only clear it when it exists.
     */
    private FLCmsAdapter cmsAdapter;
    private CategoryApiService dataLoader;

    @Override
    public RecyclerListAdapter<CmsModel> getRecyclerAdapter() {
        // Built once and reused, so the clear calls in requestData reach the same adapter the list
        // shows.
        if (cmsAdapter == null) {
            cmsAdapter = new FLCmsAdapter(context, new CmsViewFactoryImpl());
        }
        FLCmsAdapter adapter = cmsAdapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }


    /**
     * Returns true only for a CmsModule whose test() returns true; any other CmsModel is never
     * filtered.
     */
    private boolean filterNullData(CmsModel model) {
        boolean filtered = false;
        if (model instanceof CmsModule) {
            filtered = ((CmsModule) model).test();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "filterNullData", false,
                new Object[]{model}, new Class[]{CmsModel.class}, boolean.class, 0, "", "", "", "", "");
        return filtered;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The enter and exit calls mark the fragment becoming visible and hidden; a shown
        // fragment records an enter, and a hidden one records an exit.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                    "com.quarinex.velbero.category.fragment.FLActiveFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                "com.quarinex.velbero.category.fragment.FLActiveFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * An enter is recorded only when the fragment is not hidden and its user-visible hint is set,
     * matching what setUserVisibleHint and onHiddenChanged record.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                    "com.quarinex.velbero.category.fragment.FLActiveFragment", "onResume", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Mirrors onResume: an exit is recorded only for a shown fragment whose user-visible hint is
     * set.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                    "com.quarinex.velbero.category.fragment.FLActiveFragment", "onPause", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Records an enter when the fragment becomes visible while resumed, and an exit when it
     * becomes invisible while resumed. When it is not resumed nothing is recorded here, because
     * onResume and onPause report those transitions.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                    "com.quarinex.velbero.category.fragment.FLActiveFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                    "", "", "", "", "");
        } else {
            if (!getUserVisibleHint()) {
                if (!isResumed()) {
                    return;
                }
                Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLActiveFragment",
                        "com.quarinex.velbero.category.fragment.FLActiveFragment", "setUserVisibleHint", false,
                        new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                        "", "", "", "", "");
            }
        }
    }
}
