/*
 * Loads one page of items into a RecyclerView once the fragment is both visible to the user and
 * attached to a created activity, then switches between a loading layout, the list and an empty
 * view. Subclasses supply the adapter and a RequestHandler, and onCreate wires both and builds one
 * AuthCallback that every request reuses. A load runs initData or onRefresh, then getPageData,
 * then requestHandler.execute, and the callback's onSuccess runs onInitSuccess, beforeLoadDone and
 * loadDone, which ends in setListShown. The shared flags loading, dataLoaded, destroyed and
 * listShown decide which of these steps run, and most methods also report their call through
 * Monitor.
 */
package com.quarinex.velbero.usercenter.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.usercenter.user.model.RequestHandler;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.monitor.Monitor;

import auth.adapter.BaseItemAdapter;

import app.auth.AuthPresenter.AuthCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:列表Fragment基类，主要功能：1.下拉加载数据 2. 有更多数据时显示底部视图
 **/

public abstract class ItemListFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseItemAdapter.OnItemClickListener, BaseItemAdapter.OnItemLongClickListener {

    /**
     * Optional: it stays null when the layout has no srf_layout view, so each use checks for null
     * first.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout loadingLayout;
    private View emptyView;
    /**
     * Loaded count taken from the last successful answer; hasMore compares it with totalCount.
     */
    protected int loadedCount;
    /**
     * Total taken from the last successful answer; with a total of 45 and 20 loaded, hasMore is
     * true.
     */
    protected int totalCount;
    /**
     * Set in onActivityCreated; until then initData and onRefresh send no request.
     */
    protected boolean activityCreated;
    /**
     * Becomes true only after a successful answer and stops initData from loading again; a failure
     * leaves it false, so the next time the fragment turns visible the load is retried.
     */
    protected boolean dataLoaded;
    /**
     * Last state applied by setListShown; it starts false, so the first shown call hides the
     * loading layout and brings in the list or the empty view.
     */
    protected boolean listShown;
    /**
     * Shown or hidden against emptyNetLayout by beforeLoadDone.
     */
    private View emptyLayout;
    private View emptyNetLayout;
    private TextView refreshView;
    private BaseItemAdapter<T> adapter;
    private RequestHandler<T> requestHandler;
    private AuthCallback<T> callback;
    private RecyclerView.AdapterDataObserver dataObserver;
    /**
     * Set at the start of onDestroy; the callback, the data observer and the view helpers check it
     * together with isAdded before touching views.
     */
    private boolean destroyed;
    /**
     * True while a request started by initData is running, so a second initData call sends no
     * duplicate; onSuccess and onFail both clear it.
     */
    private boolean loading;
    /**
     * Items asked for per request unless getPageSize is overridden; half of it, 10, is the minimum
     * answer size that can show the footer.
     */
    private final int pageSize = 20;
    /**
     * 16, that is pageSize 20 minus 4.
     */
    protected final int initialPageSize = pageSize - 4;
    /**
     * First page index passed to the request: 0 by default, or indexFromOne (1) when
     * isIndexFromOne returns true.
     */
    protected final int indexFromZero = 0;
    protected final int indexFromOne = indexFromZero + 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the whole-set change callback is overridden, so each notifyDataSetChanged re-runs
        // setListShown, which picks the list or the empty view from the current item count; it
        // animates only while the fragment is resumed.
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (!destroyed && isAdded()) {
                    setListShown(true, isResumed());
                }
                // Passes this object, the class names, the method name, the arguments with their
                // types and the return type to Monitor; the same call closes most methods below.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment$1",
                        "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onChanged", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }
        };
        // The adapter, its observer, the click listeners, the request handler and the callback are
        // all set up here, so they exist before onViewCreated attaches the adapter and before any
        // load starts.
        adapter = createAdapter();
        adapter.registerAdapterDataObserver(dataObserver);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        requestHandler = createRequestHandler();
        // Builds the single callback that initData and onRefresh both hand to getPageData.
        buildCallback();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the ids looked up in onViewCreated; recycler_view is used
        // without a null check.
        int layoutId = R.layout.fragment_refresh_list;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout = view.findViewById(R.id.srf_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.fl_color_FF397E);
            swipeRefreshLayout.setOnRefreshListener(this);
            // Pull-to-refresh stays disabled unless a subclass makes isRefreshEnable return true.
            swipeRefreshLayout.setEnabled(isRefreshEnable());
        }
        emptyView = view.findViewById(R.id.fl_list_empty);
        // The createEmptyView hook receives ll_list_empty, and whatever it returns becomes the
        // view that beforeLoadDone toggles.
        emptyLayout = createEmptyView(view.findViewById(R.id.ll_list_empty));
        emptyNetLayout = view.findViewById(R.id.ll_list_empty_net);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Vertical linear list built on the host activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setVerticalScrollBarEnabled(isVerticalScrollBarEnabled());
        // Attaches the adapter created in onCreate.
        recyclerView.setAdapter(adapter);
        loadingLayout = view.findViewById(R.id.fl_loading_layout);
        refreshView = view.findViewById(R.id.tv_refresh);

        // Runs after refreshView has been looked up, so the tap handler can be bound to it.
        bindListener();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    private void bindListener() {
        if (refreshView != null) {
            // A tap on tv_refresh runs the same path as a pull-to-refresh.
            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment$2",
                            "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "bindListener", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before initData so its gate can pass here when the fragment is already
        // visible.
        activityCreated = true;
        // Covers the case where the visible hint came first; if the fragment is not yet visible,
        // the later setUserVisibleHint call starts the load instead.
        initData();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onActivityCreated", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super has stored it; turning visible leads through
        // onUserVisibe to initData.
        if (getUserVisibleHint()) {
            onUserVisibe();
        } else {
            onUserInVisible();
        }
        // Reports enter or exit only while resumed, matching the pair reported by onResume and
        // onPause.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }

    @Override
    public void initData() {
        // All four conditions must hold; for example, a hint that arrives before onActivityCreated
        // fails here, and the later onActivityCreated call passes.
        if (getUserVisibleHint() && activityCreated && !dataLoaded && !loading) {
            // Set before the request is sent, so another initData during it is skipped.
            loading = true;
            getPageData(callback);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    protected void buildCallback() {
        // onStart only reports to Monitor; the work happens in onSuccess and onFail.
        callback = new AuthCallback<T>() {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment$3",
                        "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(int loadedCount, int totalCount, List<T> data) {
                // Cleared before the destroyed check, so the flag resets even when the fragment is
                // gone.
                loading = false;
                if (!destroyed && isAdded()) {
                    // Qualified with the outer instance because the parameters hide the fields.
                    ItemListFragment.this.loadedCount = loadedCount;
                    ItemListFragment.this.totalCount = totalCount;
                    // The counts are stored first because onInitSuccess calls
                    // showFooterViewIfNeed, which reads them through hasMore.
                    onInitSuccess(data);
                    // Always false here, so emptyLayout is shown and emptyNetLayout is hidden; an
                    // empty answer therefore falls back to the plain empty layout.
                    beforeLoadDone(false);
                    loadDone();
                    // Set last; after this, initData sends no more requests, while onRefresh
                    // ignores the flag.
                    dataLoaded = true;
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment$3",
                        "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onSuccess", false,
                        new Object[]{new Integer(loadedCount), new Integer(totalCount), data},
                        new Class[]{int.class, int.class, List.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // On failure the items and dataLoaded stay as they were; loadDone stops the
                // spinner and shows the existing items or the empty view.
                loading = false;
                if (!destroyed && isAdded()) {
                    loadDone();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment$3",
                        "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "buildCallback", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void onInitSuccess(List<T> list) {
        // The adapter is null after onDestroy, and a late answer is dropped here.
        if (!destroyed && isAdded() && adapter != null) {
            // Every answer is the first page (initData or onRefresh), so it replaces the items held.
            adapter.getItems().clear();
            List<T> oldDataList = new ArrayList<>(adapter.getItems());
            if (list != null && !list.isEmpty()) {
                adapter.addItems(list);
            }
            // The footer is decided from the size of this answer and from hasMore, after the items
            // have been added.
            showFooterViewIfNeed(list);
            // A null or empty answer goes to notifyDataSetChanged, which reaches the observer and
            // ends with the empty view shown.
            if (list != null && !list.isEmpty()) {
                final int startPos = (oldDataList == null || oldDataList.isEmpty()) ? 0 : oldDataList.size();
                adapter.notifyItemChanged(startPos, startPos + list.size());
            } else {
                adapter.notifyDataSetChanged();
            }

        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onInitSuccess", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    protected boolean hasMore() {
        // Example: totalCount 45 and loadedCount 20 gives true; 20 and 20 gives false.
        boolean hasMore = totalCount > loadedCount;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "hasMore", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return hasMore;
    }

    /**
     * true shows emptyNetLayout and hides emptyLayout, false does the opposite; onSuccess always
     * passes false, and the method is protected so subclasses can call or override it.
     */
    protected void beforeLoadDone(boolean hasMore) {
        if (hasMore) {
            hide(emptyLayout).show(emptyNetLayout);
        } else {
            hide(emptyNetLayout).show(emptyLayout);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "beforeLoadDone", false,
                new Object[]{new Boolean(hasMore)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Shared by success and failure: it stops the refresh spinner and settles the visible view,
     * animating only while resumed.
     */
    protected void loadDone() {
        if (!destroyed && isAdded()) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            setListShown(true, isResumed());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "loadDone", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns this so the call can be chained.
     */
    public ItemListFragment<T> setListShown(boolean shown, boolean animate) {
        if (isAdded()) {
            // Same state as before: when shown, it only re-picks the list or the empty view by
            // item count, without animation; when not shown, nothing changes.
            if (shown == listShown) {
                if (shown) {
                    if (adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty()) {
                        hide(emptyView).show(recyclerView);
                    } else {
                        hide(recyclerView).show(emptyView);
                    }
                }
            } else {
                // New state: it is recorded first, then the loading layout is hidden and the list
                // or the empty view fades in.
                listShown = shown;
                if (shown) {
                    if (adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty()) {
                        hide(loadingLayout)
                                .hide(emptyView)
                                .fadeIn(recyclerView, animate)
                                .show(recyclerView);
                    } else {
                        hide(loadingLayout)
                                .hide(recyclerView)
                                .fadeIn(emptyView, animate)
                                .show(emptyView);
                    }
                } else {
                    // Going back to not shown hides both the list and the empty view and brings
                    // the loading layout back.
                    hide(recyclerView)
                            .hide(emptyView)
                            .fadeIn(loadingLayout, animate)
                            .show(loadingLayout);
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "setListShown", false,
                new Object[]{new Boolean(shown), new Boolean(animate)}, new Class[]{boolean.class, boolean.class},
                ItemListFragment.class, 0, "", "", "", "", "");
        return this;
    }

    /**
     * show and hide both go through FLUIUtils.setGone, with false and true, and return this so
     * setListShown can chain them.
     */
    private ItemListFragment<T> show(View view) {
        FLUIUtils.setGone(view, false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "show", false, new Object[]{view},
                new Class[]{View.class}, ItemListFragment.class, 0, "", "", "", "", "");
        return this;
    }

    private ItemListFragment<T> hide(View view) {
        FLUIUtils.setGone(view, true);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "hide", false, new Object[]{view},
                new Class[]{View.class}, ItemListFragment.class, 0, "", "", "", "", "");
        return this;
    }

    /**
     * A null view is skipped; with animate false, any running animation is cleared so the view
     * appears at once.
     */
    private ItemListFragment<T> fadeIn(View view, boolean animate) {
        if (view != null) {
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
            } else {
                view.clearAnimation();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "fadeIn", false,
                new Object[]{view, new Boolean(animate)}, new Class[]{View.class, boolean.class},
                ItemListFragment.class, 0, "", "", "", "", "");
        return this;
    }

    protected void showFooterViewIfNeed(List<T> results) {
        if (!destroyed && isAdded() && adapter != null) {
            // Needs at least half a page: with a page size of 20, an answer of 12 items qualifies
            // and one of 8 does not.
            boolean needFooter = results != null && results.size() >= getPageSize() / 2;
            // The footer also needs hasMore, so 12 items with a total of 12 and 12 loaded shows no
            // footer.
            adapter.showFooterView(needFooter && hasMore());
            adapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "showFooterViewIfNeed", false,
                new Object[]{results}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    protected void getPageData(AuthCallback<T> callback) {
        // Always asks for the first page, at index 0 or 1 depending on isIndexFromOne.
        getPageData(isIndexFromOne() ? indexFromOne : indexFromZero, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "getPageData", false,
                new Object[]{callback}, new Class[]{AuthCallback.class}, void.class, 0, "", "", "", "", "");
    }

    protected void getPageData(int start, AuthCallback<T> callback) {
        // The size comes from getPageSize so a subclass override changes both the request and the
        // footer threshold.
        requestHandler.execute(start, getPageSize(), callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "getPageData", false,
                new Object[]{new Integer(start), callback}, new Class[]{int.class, AuthCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void onRefresh() {
        // Unlike initData, this checks neither dataLoaded nor loading and does not set loading;
        // the answer goes to the same callback and replaces the items.
        if (getUserVisibleHint() && activityCreated) {
            getPageData(callback);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onRefresh", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * initData still applies its own gate, so turning visible again after a successful load sends
     * nothing.
     */
    protected void onUserVisibe() {
        initData();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onUserVisibe", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * The default does nothing beyond reporting to Monitor.
     */
    protected void onUserInVisible() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onUserInVisible", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onItemClick(View view, int pos) {
        // The clicked position is resolved to its item through the adapter before the hook is
        // called.
        onListItemClick(pos, getAdapter().getItem(pos));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onItemClick", false,
                new Object[]{view, new Integer(pos)}, new Class[]{View.class, int.class}, void.class, 0, "", "", "",
                "", "");
    }

    @Override
    public boolean onItemLongClick(View view, int pos) {
        // Returns the hook's result to the adapter; the default hook returns false.
        boolean handled = onListItemLongClick(pos, getAdapter().getItem(pos));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onItemLongClick", false,
                new Object[]{view, new Integer(pos)}, new Class[]{View.class, int.class}, boolean.class, 0, "", "", "",
                "", "");
        return handled;
    }

    protected boolean onListItemLongClick(int pos, T data) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onListItemLongClick", false,
                new Object[]{new Integer(pos), data}, new Class[]{int.class, Object.class}, boolean.class, 0, "", "",
                "", "", "");
        return false;
    }

    protected void onListItemClick(int pos, T data) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onListItemClick", false,
                new Object[]{new Integer(pos), data}, new Class[]{int.class, Object.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Gives subclasses access to the destroyed flag.
     */
    protected boolean hasDestroyed() {
        boolean hasDestroyed = destroyed;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "hasDestroyed", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return hasDestroyed;
    }

    /**
     * The default returns the given layout unchanged, so ll_list_empty itself is toggled.
     */
    protected View createEmptyView(LinearLayout emptyLayout) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "createEmptyView", false,
                new Object[]{emptyLayout}, new Class[]{LinearLayout.class}, View.class, 0, "", "", "", "", "");
        return emptyLayout;
    }

    /**
     * Called once, in onCreate.
     */
    protected abstract BaseItemAdapter<T> createAdapter();

    /**
     * Called once, in onCreate; its execute method runs every page request.
     */
    protected abstract RequestHandler<T> createRequestHandler();

    /**
     * Default 20, the pageSize field.
     */
    protected int getPageSize() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "getPageSize", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return pageSize;
    }

    /**
     * Read once, in onViewCreated.
     */
    protected boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    /**
     * Read once, in onViewCreated; scrollbars are hidden by default.
     */
    protected boolean isVerticalScrollBarEnabled() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "isVerticalScrollBarEnabled",
                false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    /**
     * Default false, so pages count from 0.
     */
    protected boolean isIndexFromOne() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "isIndexFromOne", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    /**
     * null before onViewCreated and after onDestroy.
     */
    protected RecyclerView getRecyclerView() {
        RecyclerView view = recyclerView;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "getRecyclerView", false,
                new Object[0], null, RecyclerView.class, 0, "", "", "", "", "");
        return view;
    }

    /**
     * null after onDestroy.
     */
    protected BaseItemAdapter<T> getAdapter() {
        BaseItemAdapter<T> itemAdapter = adapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "getAdapter", false,
                new Object[0], null, BaseItemAdapter.class, 0, "", "", "", "", "");
        return itemAdapter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing the fragment only reports exit or enter to Monitor; it starts no load.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports exit only when the fragment is neither hidden nor marked invisible, matching the
        // enter reported in onResume.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set first, so answers arriving later skip all view work.
        destroyed = true;
        if (dataObserver != null) {
            // Detaches the observer before the adapter reference is dropped.
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (recyclerView != null) {
            recyclerView.clearAnimation();
        }
        if (emptyView != null) {
            emptyView.clearAnimation();
        }
        if (loadingLayout != null) {
            loadingLayout.clearAnimation();
        }
        // All these references are null afterwards; getAdapter and getRecyclerView then return
        // null.
        dataObserver = null;
        adapter.setOnItemClickListener(null);
        adapter.setOnItemLongClickListener(null);
        recyclerView.clearOnScrollListeners();
        adapter = null;
        requestHandler = null;
        recyclerView = null;
        swipeRefreshLayout = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment",
                "com.quarinex.velbero.usercenter.user.fragment.ItemListFragment", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
