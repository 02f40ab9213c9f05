/*
 * Shows the paged list of consultations for one object id, fetched through ShopownerService using
 * the base list fragment's page index and this fragment's page size. onCreateView reads the
 * arguments, builds the adapter with a header that shows the total count, and registers on the
 * event bus; onDestroy unregisters and cancels the service. Each response updates the header,
 * passes the list (possibly trimmed) to the base class, and forwards tag aggregates to a parent
 * fragment that implements TagsListener. A ConsultSuccessEvent prepends a new consultation locally
 * without any request. Each method also reports itself to Monitor, with visibility reported as
 * enter/exit pairs.
 */
package com.quarinex.velbero.ui.shopowner.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.model.FLEvaluteObjectBaseBean;
import com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment;
import com.quarinex.velbero.ui.shopowner.model.FLEvalutesModel;
import com.quarinex.monitor.Monitor;

import app.adapter.RecyclerListAdapter;
import shopowner.adapter.CommentsAdapter;
import shopowner.event.ConsultSuccessEvent;
import shopowner.service.ShopownerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class drives loading through requestData and requestDataLoadMore and takes its adapter
 * from getRecyclerAdapter.
 */
public class FLConsultsFragment extends RecyclerCommonNoTitleFragment<FLEvalutesModel.ListBean> {

    private CommentsAdapter adapter;
    private ShopownerService shopownerService;
    /**
     * Sent as the size parameter of every request, so setPageSize only affects requests made after
     * it. Pages already loaded are not fetched again.
     */
    private int pageSize = 10;
    /**
     * Returned by isRefreshEnable, as loadMoreEnabled is by isLoadMoreEnable. Both start true and
     * are turned off in onCreateView when the arguments carry a nonzero show count.
     */
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    /**
     * Read once, when the adapter is built in onCreateView, so setShowPic only changes the list if
     * it is called before that.
     */
    private boolean showPic = true;
    public static final String SHOW_COUNT_KEY = "showCount";
    /**
     * Set only when the parent fragment implements TagsListener. Otherwise it stays null and tag
     * results are dropped.
     */
    private TagsListener tagsListener;
    private TypeFaceTextView totalCountView;
    /**
     * Tracks the number shown in the header: each response overwrites it with its count, and each
     * ConsultSuccessEvent adds one.
     */
    private int totalCount = 0;
    private boolean deleteItem = false;
    private String objectId;
    /**
     * Optional tag filter. Once searchWithTag sets it, it is sent with every later request until
     * it is replaced by a null or empty tag.
     */
    private String searchTag;
    /**
     * Zero, which is also the value when the argument is missing, means no limit. A positive value
     * caps how many items of a response are shown. For example, a limit of 3 with 10 items
     * returned shows the first 3.
     */
    private int showCountLimit;

    public FLConsultsFragment() {
    }

    public static FLConsultsFragment newInstance(Bundle extras) {
        FLConsultsFragment fragment = new FLConsultsFragment();
        fragment.setArguments(extras);
        // Arguments are only stored here and are read in onCreateView. The Monitor call passes the
        // class name, the method name, the arguments with their types, and the return type.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "newInstance", true,
                new Object[]{extras}, new Class[]{Bundle.class}, FLConsultsFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        emptyViewLayout.setEmptyImageRes(0);
        emptyViewLayout.setEmptyText("暂无相关咨询");

        // The parent is checked on each view creation, so a fragment hosted by a parent that does
        // not implement TagsListener never reports tags.
        if (getParentFragment() instanceof TagsListener){
            tagsListener = (TagsListener) getParentFragment();
        }
        shopownerService = new ShopownerService();
        EventBus.register(this);
        // Without arguments, objectId stays null and showCountLimit stays 0, so the list is
        // unlimited and refresh and load-more stay on.
        Bundle extras = getArguments();
        if(extras!=null){
            objectId = extras.getString("key_object_id");
            showCountLimit = extras.getInt(SHOW_COUNT_KEY);
            // Any nonzero value turns off refresh and load-more, but only positive values trim the
            // list in the response handler.
            if (showCountLimit != 0) {
                refreshEnabled = false;
                loadMoreEnabled = false;
            }
        }

        // The header is inflated without a parent and shows zero until the first response or event
        // arrives.
        View headerView = LayoutInflater.from(context).inflate(R.layout.fl_headerview_shopowner_conslult, null, false);
        totalCountView = (TypeFaceTextView) headerView.findViewById(R.id.tv_totle_consult);
        totalCountView.setText("0条咨询");
        // The adapter takes showPic as it is at this moment, so later setShowPic calls do not
        // reach this adapter.
        adapter = new CommentsAdapter(context, showPic, true, false);
        adapter.addHeaderView(headerView);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    private void getConsults(){
        // The query holds the object id, the user and reply display flags set to "1", newest-first
        // ordering, the optional tag, and page and size sent as strings.
        Map<String, String> map = new HashMap<>();
        map.put("object_id", objectId);
        map.put("show_user", "1");//是否展示用户信息 1->显示
        map.put("show_reply", "1");//是否展示回复内容
        map.put("sort_time", "desc");
        // isEmpty treats null and "" alike, so either one leaves the tag parameter out of the
        // request.
        if (!TextUtils.isEmpty(searchTag)) {
            map.put("tag", searchTag);
        }
        // pageIndex belongs to the base fragment. This method reads it and never changes it.
        map.put("page", pageIndex + "");
        map.put("size", pageSize + "");

        shopownerService.getConsults(map, new FLEvaluteCommonRespCallBack<FLEvaluteObjectBaseBean<FLEvalutesModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment$1",
                        "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLEvaluteObjectBaseBean<FLEvalutesModel> response, boolean handled) {
                // An unsuccessful response and a successful one with no data both go through this
                // callback's own onFail. In either case the base class is told through
                // onRequestDataFail.
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        onFail(new KidException(response.getMessage()));
                    } else {
                        List<FLEvalutesModel.ListBean> consults = response.getData().getList();
                        int count = response.getData() == null ? 0 : response.getData().getCount();
                        // The header shows the server's total count, not the size of this page, so
                        // it can exceed the number of items listed.
                        totalCount = count;
                        totalCountView.setText(count + "条咨询");
                        // Trimming happens only when the limit is positive and smaller than the
                        // page. A limit of 5 with 4 items passes the list unchanged. subList
                        // returns a view of the response list, not a copy.
                        if(showCountLimit>0&&consults!=null&&consults.size()>showCountLimit){
                            List<FLEvalutesModel.ListBean> beans = consults.subList(0,showCountLimit);
                            onRequestDataSuccess(beans);
                        }else{
                            onRequestDataSuccess(consults);
                        }
                        // Tags are reported only when this page has at least one item, so an empty
                        // page leaves the parent's tags unchanged. Missing aggregates give an
                        // empty tag list, and missing aggs give an image value of 0.
                        if(tagsListener!=null&&consults!=null&&consults.size()>0){
                            List<FLEvalutesModel.AggsBean.TagsBean> tags = new ArrayList<>();
                            if(response.getData()!=null&&response.getData().getAggs()!=null&&response.getData().getAggs().getTags()!=null){
                                tags.addAll(response.getData().getAggs().getTags());
                            }
                            tagsListener.onTagsLoaded(tags, response.getData().getCount(), response.getData().getAggs() == null ? 0 : response.getData().getAggs().getImage());
                        }
                    }
                } else {
                    onFail(new KidException(response.getMessage()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment$1",
                        "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onSuccess", false,
                        new Object[]{response, new Boolean(handled)}, new Class[]{FLEvaluteObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }
            @Override
            public void onFail(KidException e) {
                // The shared callback handling runs first; then the base list fragment is told the
                // request failed.
                super.onFail(e);
                onRequestDataFail();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment$1",
                        "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "getConsults", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * isRefresh is ignored. Which page is fetched depends only on the base fragment's pageIndex,
     * so the base must set it before calling.
     */
    @Override
    public void requestData(boolean isRefresh) {
        getConsults();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "requestData", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestDataLoadMore() {
        // Load-more sends the same request as refresh. Moving to the next page relies on the base
        // fragment having advanced pageIndex.
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter<FLEvalutesModel.ListBean> getRecyclerAdapter() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    public void searchWithTag(String tag){
        // The tag is kept for later requests. pageIndex is not reset here, so the query uses
        // whatever page the base fragment is currently on, and the result goes to
        // onRequestDataSuccess like any other page.
        this.searchTag = tag;
        getConsults();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "searchWithTag", false,
                new Object[]{tag}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView. The null check covers a fragment destroyed
        // before onCreateView created the service.
        EventBus.unregister(this);
        if (shopownerService != null) {
            shopownerService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Inserts the event's model at adapter position 0 and bumps the count without asking the
     * server. For example, a header showing 5 then shows 6. A null event changes nothing.
     */
    public void onEventMainThread(ConsultSuccessEvent event) {
        if (event != null) {
            adapter.addItem(0,event.getModle());
            totalCountView.setText((++totalCount) + "条咨询");
            adapter.notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{ConsultSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void setPageSize(int pageSize) {
        // The new size takes effect on the next getConsults call. It does not reload the current
        // list.
        this.pageSize = pageSize;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "setPageSize", false,
                new Object[]{new Integer(pageSize)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return refreshEnabled;
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "isLoadMoreEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return loadMoreEnabled;
    }

    public void setShowPic(boolean showPic) {
        this.showPic = showPic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "setShowPic", false,
                new Object[]{new Boolean(showPic)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    public void setDeleteItem(boolean deleteItem) {
        this.deleteItem = deleteItem;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "setDeleteItem", false,
                new Object[]{new Boolean(deleteItem)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Visibility is reported as enter/exit pairs from three places: hide/show toggling,
     * resume/pause, and the user visible hint. Resume/pause and the hint report an enter only when
     * the page is actually on screen; hiding reports an exit and showing an enter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // An exit is reported only if the page counted as on screen, matching the enter that
        // onResume reports under the same condition.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onPause", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "onResume", false,
                    new Object[0], null, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint already returns the new value after super. While the fragment is not
        // resumed nothing is reported, and onResume reports the enter later if the page is still
        // visible.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                    "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            if (!getUserVisibleHint() && isResumed()) {
                Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment",
                        "com.quarinex.velbero.ui.shopowner.fragment.FLConsultsFragment", "setUserVisibleHint", false,
                        new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            }
        }
    }

    /**
     * Receives the tag list, which is never null but may be empty, the response's total count, and
     * the aggregate image value, which is 0 when aggregates are absent.
     */
    public interface TagsListener{
        void onTagsLoaded(List<FLEvalutesModel.AggsBean.TagsBean> tagsBeanList, int count, int image);
    }

    public interface CountListener {
        void setCount(int count);
    }
}
