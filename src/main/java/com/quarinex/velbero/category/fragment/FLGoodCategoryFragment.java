/*
 * Fragment showing a title bar with a search action above a three-column grid of categories loaded
 * by a network request. onCreateView sets up the title bar from the arguments. onViewCreated binds
 * the views and creates the request service and the adapter over categoryList. initData then
 * starts the request, and its success handler caches the response as JSON, appends the returned
 * list and refreshes the adapter. onDestroyView unbinds the views and cancels the request. The
 * visibility callbacks report enter or exit to Monitor depending on hidden state, resumed state
 * and the user-visible hint.
 */
package com.quarinex.velbero.category.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.KidCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.module_category.R;
import com.quarinex.velbero.module_category.R2;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.util.FLCommonUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.view.title.ImageAction;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import app.category.adapter.GoodsCategoryAdapter;
import app.category.api.CategoryApiService;
import app.category.model.NavNewMainBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 好货目录页面
 */
public class FLGoodCategoryFragment extends BaseFragment {
    private Unbinder unbinder;
    /**
     * Default title, kept when the arguments carry no non-empty "title".
     */
    private String title = "好货";
    @BindView(R2.id.recyclerView_category)
    RecyclerView recyclerViewCategory;
    /**
     * Created in onViewCreated and used by both searchCategoryList and onDestroyView; the latter
     * null-checks it in case the view was never created.
     */
    private CategoryApiService categoryRequest;
    private TitleBarLayout titleBar;
    GoodsCategoryAdapter adapter;
    /**
     * The adapter is built over this list, and onSuccess appends to this same list before calling
     * notifyDataSetChanged.
     */
    ArrayList<NavNewMainBean.DataBean.ListBean> categoryList = new ArrayList<>();

    /**
     * The bundle becomes the fragment's arguments; onCreateView reads its "title" key.
     */
    public static FLGoodCategoryFragment newInstance(Bundle bundle) {
        FLGoodCategoryFragment fragment = new FLGoodCategoryFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "newInstance", true, new Object[]{bundle}, new Class[]{Bundle.class}, FLGoodCategoryFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain title_bar and recyclerView_category, since later code looks up
        // both.
        int layoutId = R.layout.fl_good_fragment_category;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "getLayoutId", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The title bar is configured only when arguments exist; without a bundle, titleBar stays
        // null and no search action is added.
        if (arguments != null) {
            if (!TextUtils.isEmpty(arguments.getString("title"))) {
                title = arguments.getString("title");
            }
            titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
            titleBar.setTitleColor(getResources().getColor(R.color.fl_color_333333));
            titleBar.setBackgroundColor(getResources().getColor(R.color.fl_color_ffffff));
            titleBar.setDividerViewColor(getResources().getColor(R.color.divider_line));
            titleBar.setTitle(title);
            // The search action builds a link on basicHost with cmd=kwsearch and search_category=1
            // and asks Router to open it in this fragment's context.
            titleBar.addAction(new ImageAction(R.mipmap.fl_search) {
                @Override
                public void performAction(View v) {
                    Map<String, String> params = new HashMap<>();
                    params.put("cmd", "kwsearch");
                    params.put("search_category", "1");
                    String link = FLCommonUtils.getLink(AppUrls.HostUrls.basicHost, params);
                    Router.getInstance().openRoute(FLGoodCategoryFragment.this.context,link);
                    goodCategorySearchKisListener();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment$1", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "performAction", false, new Object[]{v}, new Class[]{View.class}, Void.TYPE, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onCreateView", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recyclerViewCategory is null until this bind, so it must come before the layout manager
        // and adapter are set; unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        categoryRequest = new CategoryApiService();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerViewCategory.setLayoutManager(gridLayoutManager);
        // onSuccess needs this adapter, so the request's results can be shown only after
        // onViewCreated has run.
        adapter = new GoodsCategoryAdapter(getActivity(), R.layout.fl_item_category, categoryList);
        recyclerViewCategory.setAdapter(adapter);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onViewCreated", false, new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        searchCategoryList();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "initData", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * 获取商品目录数据
     */
    private void searchCategoryList() {
        KidCallback<NavNewMainBean> callback = new KidCallback<NavNewMainBean>() {
            @Override
            public void onStart() {
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment$2", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onStart", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(NavNewMainBean content) {
                try {
                    // The whole response is written under "fl_category_cache" before the list is
                    // touched, so the cache is updated even if the list step then throws.
                    PreferenceUtils.putString("fl_category_cache", JSON.toJSONString(content));
                    // Items are appended, never cleared, so each successful call adds its items
                    // after those already shown. A null data or list throws here and ends in the
                    // catch.
                    categoryList.addAll(content.getData().getList());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any exception in this block, including one from the cache write, is reported
                    // through onFail with the exception as its cause.
                    onFail(new KidException(e));
                }
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment$2", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onSuccess", false, new Object[]{content}, new Class[]{NavNewMainBean.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Failures are only printed; the grid keeps whatever it showed before.
                e.printStackTrace();
                com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment$2", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onFail", false, new Object[]{e}, new Class[]{KidException.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        };
        // Any earlier request on this service is cancelled before the new one starts.
        categoryRequest.cancel();
        categoryRequest.getNewTopSearchNavList(callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "searchCategoryList", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Has no body beyond reporting its call; it runs after the search route is opened.
     */
    private void goodCategorySearchKisListener() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "goodCategorySearchKisListener", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // categoryRequest is null if onViewCreated never ran. The pending request is cancelled
        // because onSuccess touches the adapter tied to this view.
        if (categoryRequest != null) {
            categoryRequest.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onDestroyView", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming shown reports an enter and becoming hidden reports an exit, pairing with the
        // resume and pause reports below.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onHiddenChanged", false, new Object[]{new Boolean(hidden)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment already reported its exit in onHiddenChanged, so returning here avoids
        // reporting it twice.
        if (isHidden()) {
            return;
        }
        // Only a page the user can see reports the exit, so pages off-screen in a pager stay
        // silent.
        if (getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onPause", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //统计fragment
        if (isHidden()) {
            return;
        }
        if (getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "onResume", false, new Object[0], null, Void.TYPE, 0, "", "", "", "", "");
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible and resumed reports an enter. For example, a page swiped away while resumed has
        // the hint false and isResumed true, so it reaches the exit below.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        } else {
            // Returns when the fragment is not resumed, since onResume and onPause report for that
            // state; otherwise the hint is now false while resumed, which is an exit.
            if (getUserVisibleHint() || !isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "com.quarinex.velbero.category.fragment.FLGoodCategoryFragment", "setUserVisibleHint", false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
