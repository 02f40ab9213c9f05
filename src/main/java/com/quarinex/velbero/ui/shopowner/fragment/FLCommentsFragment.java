/*
 * Shows a paged list of comments for one object: the data comes from ShopownerService and is shown
 * through a CommentsAdapter in the base class's recycler view. onCreateView reads the arguments
 * and finds count and tag listeners on the parent fragment or the activity. It also registers for
 * events and builds the adapter, adding an optional header that shows the total. The base class
 * calls requestData or requestDataLoadMore, and both end in getEvalutes. Its callback returns the
 * list through onRequestDataSuccess or onRequestDataFail and passes the total and the tag
 * aggregates to the listeners. An EvaluateSuccessEvent inserts a new comment at the top, and
 * visibility changes are reported to Monitor as paired enter and exit calls.
 */
package com.quarinex.velbero.ui.shopowner.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quarinex.component.eventbus.EventBusProxy;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.model.FLEvaluteObjectBaseBean;
import com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment;
import com.quarinex.velbero.ui.shopowner.model.FLEvalutesModel;
import com.quarinex.monitor.Monitor;

import shopowner.adapter.CommentsAdapter;
import evaluate.event.EvaluateSuccessEvent;
import app.adapter.RecyclerListAdapter;
import shopowner.service.ShopownerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FLCommentsFragment extends RecyclerCommonNoTitleFragment<FLEvalutesModel.ListBean> {

    /**
     * Created in onCreateView; onDestroy asks it to cancel its requests.
     */
    private ShopownerService shopownerService;

    private CommentsAdapter adapter;
    /**
     * Receives the total comment count after each successful load and after each new-comment
     * event.
     */
    private CountListener countListener;
    /**
     * Set only from a parent fragment, never from the activity; it receives tag aggregates after a
     * load that returns items.
     */
    private TagsCallback tagsListener;

    /**
     * Sent as the size parameter; setPageSize changes it for later requests.
     */
    private int pageSize = 10;
    /**
     * Both flags are turned off when the arguments carry a non-zero showCount; the base class
     * reads them through isRefreshEnable and isLoadMoreEnable.
     */
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    /**
     * Filter set by searchWithTag. "1" asks only for comments with images, any other non-empty
     * value is sent as a tag, and null or empty sends no filter.
     */
    private String tag;
    private String objectId;
    /**
     * Passed to getShopownerEvalutes together with the parameter map; it is zero when the
     * arguments lack it.
     */
    private int type = 0;
    /**
     * totalCountView is non-null only when this is true, so every write to that view is guarded by
     * this flag.
     */
    private boolean showHeadView;
    private TypeFaceTextView totalCountView;
    /**
     * Read only when the adapter is built in onCreateView, so setShowPic has no effect after
     * that.
     */
    private boolean showPic = true;
    /**
     * Upper limit on the number of items shown; zero means no limit.
     */
    private int showCount;

    /**
     * Set from the server total on each load, then raised locally by one for each new-comment
     * event.
     */
    private int totalCount = 0;
    /**
     * When true, a newly inserted comment pushes the last item out, once the list holds more than
     * two items.
     */
    private boolean deleteItem = false;

    public static final String TYPE_KEY = "type";
    public static final String SHOW_COUNT_KEY = "showCount";

    /**
     * Only stores the arguments; they are read later, in onCreateView.
     */
    public static FLCommentsFragment newInstance(Bundle args) {
        FLCommentsFragment fragment = new FLCommentsFragment();
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "newInstance", true,
                new Object[]{args}, new Class[]{Bundle.class}, FLCommentsFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        emptyViewLayout.setEmptyImageRes(0);
        emptyViewLayout.setEmptyText("暂无相关评论");
        // If both the parent fragment and the activity implement CountListener, the activity wins
        // because it is assigned second.
        Fragment parent = getParentFragment();
        if (parent instanceof CountListener) {
            countListener = (CountListener) getParentFragment();
        }
        if (getActivity() instanceof CountListener) {
            countListener = ((CountListener) getActivity());
        }
        if (parent instanceof TagsCallback) {
            tagsListener = (TagsCallback) getParentFragment();
        }
        shopownerService = new ShopownerService();

        // Registering lets onEventMainThread receive EvaluateSuccessEvent; onDestroy undoes it.
        EventBusProxy.register(this);

        Bundle bundle = getArguments();
        // Without arguments, objectId stays null, showCount and type stay zero, and paging stays
        // enabled.
        if (bundle != null) {
            objectId = bundle.getString("key_object_id");
            showCount = bundle.getInt(SHOW_COUNT_KEY);
            type = bundle.getInt(TYPE_KEY);
            showHeadView = bundle.getBoolean("key_show_headview", false);
            // A non-zero showCount turns the list into a fixed preview: no pull-to-refresh, no
            // paging, and onSuccess trims the list to showCount items.
            if (showCount != 0) {
                refreshEnabled = false;
                loadMoreEnabled = false;
            }
        }
        // Turning nested scrolling off stops the recycler view from passing its scroll events up
        // to a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommentsAdapter(context, showPic, true);
        if (showHeadView) {
            // The header starts at zero and is updated after each successful load and each
            // new-comment event.
            View view = LayoutInflater.from(context).inflate(R.layout.fl_headerview_shopowner_evalutes, null, false);
            totalCountView = (TypeFaceTextView) view.findViewById(R.id.tv_totle_evalutles);
            totalCountView.setText("0条评价");
            adapter.addHeaderView(view);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Rebuilds the query map from the current tag, objectId, pageIndex and pageSize on every call,
     * then starts the request; results arrive later through the callback.
     */
    private void getEvalutes() {
        Map<String, String> data = new HashMap<>();
        data.put("object_id", objectId);
        // Example: tag "1" sends has_image=1, while tag "5" sends tag=5.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("1")) {
                data.put("has_image", tag);
            } else {
                data.put("tag", tag);
            }
        }
        // These values are the same on every request; only object_id, the filter, page and size
        // change.
        data.put("has_deleted", "0");
        data.put("show_user", "1");
        data.put("sort_rank_off", "0");
        data.put("sort_time", "desc");
        data.put("sort_essence", "1");
        // pageIndex comes from the base class. Refresh and load more both reach the server
        // through this one map.
        data.put("page", pageIndex + "");
        data.put("size", pageSize + "");
        data.put("show_reply", "1");
        shopownerService.getShopownerEvalutes(type, data, new FLEvaluteCommonRespCallBack<FLEvaluteObjectBaseBean<FLEvalutesModel>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment$1",
                        "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLEvaluteObjectBaseBean<FLEvalutesModel> response, boolean handled) {
                // A successful response that carries no data is still treated as a failure, so the
                // base class gets onRequestDataFail.
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        onFail(new KidException(response.getMessage()));
                    } else {
                        List<FLEvalutesModel.ListBean> listBeanList = response.getData().getList();
                        // Example: with showCount 3 and 10 returned items, only the first 3 are
                        // shown. With showCount 0, or with 3 or fewer items, the list passes
                        // through unchanged. A null list is also passed through as it is.
                        if (showCount > 0 && listBeanList != null && listBeanList.size() > showCount) {
                            listBeanList = listBeanList.subList(0, showCount);
                            onRequestDataSuccess(listBeanList);
                        } else {
                            onRequestDataSuccess(listBeanList);
                        }
                        // The server total replaces any value that new-comment events raised
                        // locally.
                        totalCount = (response.getData() == null ? 0 : response.getData().getCount());
                        if (showHeadView) {
                            totalCountView.setText(totalCount + "条评价");
                        }
                        if (countListener != null) {
                            countListener.setCount(totalCount);
                        }
                        // Tags are reported only when the list has items, so an empty page leaves
                        // the parent's tags as they were. Missing aggregates give an empty tag
                        // list and an image count of zero.
                        if (tagsListener != null && listBeanList != null && listBeanList.size() > 0) {
                            List<FLEvalutesModel.AggsBean.TagsBean> tagsBeanList = new ArrayList<>();
                            if (response.getData() != null && response.getData().getAggs() != null &&
                                    response.getData().getAggs().getTags() != null) {
                                tagsBeanList.addAll(response.getData().getAggs().getTags());
                            }
                            tagsListener.onTagsUpdated(tagsBeanList, response.getData().getCount(),
                                    response.getData().getAggs() == null ? 0 : response.getData().getAggs().getImage());
                        }
                    }
                } else {
                    onFail(new KidException(response.getMessage()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment$1",
                        "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onSuccess", false,
                        new Object[]{response, new Boolean(handled)}, new Class[]{FLEvaluteObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // After the callback's own handling, the failure is reported to the base class
                // through onRequestDataFail.
                super.onFail(e);
                onRequestDataFail();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment$1",
                        "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "getEvalutes", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Returns the adapter built in onCreateView, or null if it is called before onCreateView.
     */
    @Override
    public RecyclerListAdapter<FLEvalutesModel.ListBean> getRecyclerAdapter() {
        CommentsAdapter commentsAdapter = adapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return commentsAdapter;
    }

    @Override
    public void requestData(boolean isRefresh) {
        // isRefresh is not used here; which page is fetched depends only on pageIndex.
        getEvalutes();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "requestData", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Load more takes the same path as refresh, and the base class's pageIndex decides which page
     * is fetched.
     */
    @Override
    public void requestDataLoadMore() {
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Stores the filter and fetches at once with the pageIndex the base class currently holds. The
     * tag then also applies to later refresh and load-more requests.
     */
    public void searchWithTag(String tag) {
        this.tag = tag;
        getEvalutes();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "searchWithTag", false,
                new Object[]{tag}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The null check covers a fragment that is destroyed before onCreateView has created the
     * service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusProxy.unregister(this);
        if (shopownerService != null) {
            shopownerService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Only events of type 2 are handled. The event's mode is cast to a list item, so any other
     * type throws ClassCastException.
     */
    public void onEventMainThread(EvaluateSuccessEvent event) {
        if (event != null && event.getType() == 2) {
            adapter.addItem(0, (FLEvalutesModel.ListBean) event.getMode());
            // Example: with deleteItem set and 4 items after the insert, the item at index 3 is
            // removed and the list keeps its earlier size of 3. With 2 items after the insert,
            // nothing is removed.
            if (deleteItem && adapter.getDataList().size() > 2) {
                adapter.removeItem(adapter.getDataList().size() - 1);
            }
            // one new comment raises the total by one
            totalCount++;
            if (countListener != null) {
                countListener.setCount(totalCount);
            }
            if (showHeadView) {
                totalCountView.setText(totalCount + "条评价");
            }
            adapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{EvaluateSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Takes effect on the next request, because getEvalutes rebuilds the map each time.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "setPageSize", false,
                new Object[]{new Integer(pageSize)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isRefreshEnable() {
        boolean enabled = refreshEnabled;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return enabled;
    }

    @Override
    public boolean isLoadMoreEnable() {
        boolean enabled = loadMoreEnabled;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "isLoadMoreEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return enabled;
    }

    public void setShowPic(boolean showPic) {
        this.showPic = showPic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "setShowPic", false,
                new Object[]{new Boolean(showPic)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Read in onEventMainThread, so it applies to new-comment events that arrive after this call.
     */
    public void setDeleteItem(boolean deleteItem) {
        this.deleteItem = deleteItem;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "setDeleteItem", false,
                new Object[]{new Boolean(deleteItem)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Implemented by the parent fragment or the activity to show the total count; if both
     * implement it, only the activity is called.
     */
    public interface CountListener {
        void setCount(int count);
    }

    /**
     * Implemented only by a parent fragment. image is the aggregate image count, or zero when the
     * aggregates are absent.
     */
    public interface TagsCallback {
        void onTagsUpdated(List<FLEvalutesModel.AggsBean.TagsBean> tags, int total, int image);
    }

    /**
     * Hiding reports an exit to Monitor and showing reports an enter, because show and hide change
     * visibility without pause or resume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Reports an exit only under the same condition that onResume uses for an enter, so enters and
     * exits stay paired.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * Handles visibility changes made through the user-visible hint. While the fragment is
     * resumed, becoming visible reports an enter and becoming invisible reports an exit. When it
     * is not resumed, nothing is reported, since onResume and onPause check the hint themselves.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isResumed()) {
            // 只有Fragment onResume了才会走到这里
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint()) {
            if (isResumed()) {
                Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment",
                        "com.quarinex.velbero.ui.shopowner.fragment.FLCommentsFragment", "setUserVisibleHint", false,
                        new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            }
        }
    }
}
