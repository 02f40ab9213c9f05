/*
 * Runs the search landing screen: it lets the user pick a search type, shows tag chips from the
 * host's search history and from a hot-keyword request, and hands taps back to the host activity.
 * The host must implement SearchCallback, which onAttach casts and keeps; the fragment then uses
 * it to read history, run searches, clear history, and report the chosen type and the hot list.
 * onViewCreated binds the views, starts the asynchronous hot-key load, fills the history, and may
 * preselect a type from the "search_straight" argument. searchType (-1 until a type is picked,
 * then 1, 2 or 3) decides whether the hot section may be shown, both on type clicks and when hot
 * keys arrive later. The lifecycle and visibility overrides pair Monitor enter and exit calls
 * under the same codes.
 */
package com.quarinex.velbero.ui.search.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean;
import com.quarinex.velbero.view.flowlayout.FlowLayout;
import com.quarinex.velbero.view.flowlayout.TagAdapter;
import com.quarinex.velbero.view.flowlayout.TagFlowLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import app.AppHolder;

import search.service.SearchApiService;

import java.util.List;

public class FLSearchFragment extends BaseFragment {


    @BindView(R.id.tv_prod)
    TypeFaceTextView tvProd;
    @BindView(R.id.tv_store)
    TypeFaceTextView tvStore;
    @BindView(R.id.tv_article)
    TypeFaceTextView tvArticle;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_his)
    TypeFaceTextView tvHis;
    @BindView(R.id.tv_hot)
    TypeFaceTextView tvHot;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.rl_his)
    RelativeLayout rlHis;
    @BindView(R.id.rl_hot)
    RelativeLayout rlHot;
    /**
     * Set when the views are bound in onViewCreated and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * A new service is created each time the view is created, before loadHotKeys uses it;
     * onDestroy cancels it.
     */
    private SearchApiService keyRequest;
    /**
     * Stays -1 until a type is chosen, then becomes 1 (product), 2 (store) or 3 (article). The
     * iv_del click leaves it as it is, so changeType can still receive -1.
     */
    private int searchType = -1;
    /**
     * Stays null until a hot-key response carries data. The tv_prod click reads it to decide
     * whether the hot section is visible.
     */
    List<CMSHotDefaultKeyBean.HotKeyBean> hotKeys;
    private TagAdapter<CMSHotDefaultKeyBean.HotKeyBean> hotAdapter;
    private TagAdapter<CMSHotDefaultKeyBean.HotKeyBean> historyAdapter;
    @BindView(R.id.tfl_his)
    TagFlowLayout tflHis;
    @BindView(R.id.tfl_hot)
    TagFlowLayout tflHot;
    /**
     * Assigned only in onAttach, so every method that uses it assumes the fragment has already
     * been attached to the host.
     */
    private SearchCallback callback;
    /**
     * Holds the raw "search_straight" argument. Only "1", "2" and "3" trigger a preselection; any
     * other value leaves the type unpicked.
     */
    private String straightType;

    /**
     * The bundle becomes the fragment arguments, which onViewCreated reads for the
     * "search_straight" key.
     */
    public static FLSearchFragment newInstance(Bundle bundle) {
        FLSearchFragment fragment = new FLSearchFragment();
        fragment.setArguments(bundle);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "newInstance", true,
                new Object[]{bundle}, new Class[]{Bundle.class}, FLSearchFragment.class, 0, "", "", "", "", "");
        return fragment;
    }


    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_fragment_search;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement SearchCallback, so any
        // activity that hosts this fragment must implement it.
        callback = (SearchCallback) activity;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onAttach", false,
                new Object[]{activity}, new Class[]{Activity.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen first, because loadHistory, the hot-key callback and the
        // preselection below all touch bound views.
        unbinder = ButterKnife.bind(this,view);

        keyRequest = new SearchApiService();
        trackSearch();
        // The request is asynchronous, so its result may arrive after the preselection below has
        // already set searchType. onSuccess therefore checks searchType before it shows the hot
        // section.
        loadHotKeys();

        // History comes synchronously from the host, so the history section is filled before any
        // type is preselected.
        loadHistory();

        Bundle bundle = getArguments();
        if(bundle!=null){
            straightType = bundle.getString("search_straight");
            if(!TextUtils.isEmpty(straightType)){
                switch (straightType){
                    case "1":
                        if(tvProd!=null){
                            // performClick runs onViewClicked, so this path also notifies the
                            // callback of the type change and reloads history. Case "2" below
                            // calls selectStoreSearch directly instead, then notifies the
                            // callback and reloads history itself.
                            tvProd.performClick();
                        }
                        break;
                    // Example: with "search_straight" = "2", selectStoreSearch sets searchType to
                    // 2 and hides the type row and the hot row. The host then gets changeType(2).
                    // Hot keys that arrive later fail the -1/1 test and stay hidden.
                    case "2":
                        if(tvStore!=null) {
                            selectStoreSearch();
                            trackSearchStore();
                            callback.changeType(searchType);
                            refreshHistory();
                        }
                        break;
                    case "3":
                        if(tvArticle!=null){
                            tvArticle.performClick();
                        }
                        break;
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    private void trackProdSearch() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "prodSearchKisListener", false,
                new Object[0], null, void.class, 0, "15000", "20002", "001", "", "");
    }

    private void trackStoreSearch() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "storeSearchKisListener", false,
                new Object[0], null, void.class, 0, "15000", "20003", "001", "", "");
    }


    /**
     * Sends an event through the app's track client only when one exists, then makes a Monitor
     * call. It is used only on the argument-driven store path, not on a tap of tv_store.
     */
    private void trackSearchStore() {
        if (AppHolder.getInstance().getTrackClient() != null) {
            AppHolder.getInstance().getTrackClient().trackEvent("14200", "10001", "", "001");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "searchStoreKisListener", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void trackArticleSearch() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "articleSearchKisListener", false,
                new Object[0], null, void.class, 0, "15000", "20004", "001", "", "");
    }

    private void trackSearch() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "searchKisListener", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Rebuilds the history adapter from a fresh host list on every call. A null or empty list
     * hides the whole history row instead of showing an empty flow layout.
     */
    private void loadHistory() {
        List<CMSHotDefaultKeyBean.HotKeyBean> hisTags = callback.getHisTags();
        if (hisTags != null && hisTags.size() > 0) {
            rlHis.setVisibility(View.VISIBLE);
            historyAdapter = createTagAdapter(hisTags, false);
            tflHis.setAdapter(historyAdapter);
        } else {
            rlHis.setVisibility(View.GONE);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "getHis", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Shared by both the hot and history sections. With track true, as for hot keys, a tap that
     * runs a search also passes through trackHotKey; with track false, as for history, it does
     * not.
     */
    @NonNull
    private TagAdapter<CMSHotDefaultKeyBean.HotKeyBean> createTagAdapter(List<CMSHotDefaultKeyBean.HotKeyBean> hotKeys, boolean track) {
        TagAdapter<CMSHotDefaultKeyBean.HotKeyBean> adapter = new TagAdapter<CMSHotDefaultKeyBean.HotKeyBean>(hotKeys) {
            @Override
            public View getView(FlowLayout parent, int position, CMSHotDefaultKeyBean.HotKeyBean item) {
                // Each chip is a new TextView inflated without being attached, and the flow layout
                // adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.fl_tag_search, tflHis, false);
                tv.setText(item.getName());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A chip with a link opens it through Router and skips the host search. A
                        // chip without a link runs callback.search with its name.
                        if (TextUtils.isEmpty(item.getLink())) {
                            callback.search(item.getName());
                            onSearchResult(item.getName(), track);
                        } else {
                            Router.getInstance().openLink(context, item.getLink());
                        }

                        // getResourceEntryName throws Resources.NotFoundException for an id that
                        // has no resource entry. The catch keeps the tap from failing after the
                        // search or link has already run.
                        try {
                            if ("prodSearchKisListener".equals(v.getResources().getResourceEntryName(v.getId()))) {
                                Monitor.onMonitorClick(this,
                                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment$1$1",
                                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onClick",
                                        false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "15000",
                                        "20002", "001", "", "");
                            } else if ("storeSearchKisListener".equals(v.getResources().getResourceEntryName(v.getId()))) {
                                Monitor.onMonitorClick(this,
                                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment$1$1",
                                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onClick",
                                        false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "15000",
                                        "20003", "001", "", "");
                            } else if ("articleSearchKisListener".equals(v.getResources().getResourceEntryName(v.getId()))) {
                                Monitor.onMonitorClick(this,
                                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment$1$1",
                                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onClick",
                                        false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "15000",
                                        "20004", "001", "", "");
                            } else if ("searchHotKey".equals(v.getResources().getResourceEntryName(v.getId()))) {
                                // String.valueOf turns the view into its toString text, which is
                                // then passed to Monitor together with the codes.
                                String viewText = String.valueOf(v);
                                Monitor.onMonitorClick(this,
                                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment$1$1",
                                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onClick",
                                        false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "15000",
                                        "20005", "001", viewText, "$1");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment$1",
                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "getView", false,
                        new Object[]{parent, new Integer(position), item},
                        new Class[]{FlowLayout.class, int.class, CMSHotDefaultKeyBean.HotKeyBean.class}, View.class, 0,
                        "", "", "", "", "");
                return tv;
            }
        };
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "getTagAdapter", false,
                new Object[]{hotKeys, new Boolean(track)}, new Class[]{List.class, boolean.class},
                TagAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    /**
     * The callbacks run later and change hotKeys, hotAdapter and the visibility of rlHot, all of
     * which onViewClicked also reads.
     */
    private void loadHotKeys() {
        keyRequest.loadHotDefaultKeys(new NetCallback<CMSHotDefaultKeyBean>() {
            @Override
            public void onSuccess(CMSHotDefaultKeyBean bean) {
                // A null response or null data hides the hot row and leaves hotKeys as it was.
                if (bean != null && bean.getData() != null) {
                    hotKeys = bean.getData().getHotKey();

                    if (hotKeys == null || hotKeys.size() == 0) {
                        rlHot.setVisibility(View.GONE);
                    } else {
                        // The hot row is shown only while no type is picked (-1) or the product
                        // type (1) is picked; store and article keep it hidden.
                        if (searchType == -1||searchType==1) {
                            rlHot.setVisibility(View.VISIBLE);
                        }
                        // The adapter is set even while the row stays hidden, so a later tv_prod
                        // tap only has to toggle visibility.
                        hotAdapter = createTagAdapter(hotKeys, true);
                        tflHot.setAdapter(hotAdapter);
                        //绑定到activity
                        callback.setHotList(hotKeys);
                    }
                } else {
                    rlHot.setVisibility(View.GONE);
                }

                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment$2",
                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onSuccess", false,
                        new Object[]{bean}, new Class[]{CMSHotDefaultKeyBean.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment$2",
                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "getHotKey", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both null checks matter because onDestroy can run without onViewCreated having run.
        if (unbinder != null) unbinder.unbind();
        if (keyRequest != null) {
            keyRequest.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * All four clicks end at the same tail: the host gets changeType with the current searchType,
     * and the history is reloaded.
     */
    @OnClick({R.id.tv_prod, R.id.tv_store, R.id.tv_article, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_prod:
                llType.setVisibility(View.GONE);
                // Shows the hot row only if hot keys have already loaded. Before that, the row
                // stays hidden until onSuccess shows it, since searchType is then 1.
                rlHot.setVisibility(hotKeys != null && hotKeys.size() > 0 ? View.VISIBLE : View.GONE);
                searchType = 1;
                trackProdSearch();
                break;

            case R.id.tv_store:
                // Calls the same helper used by the "2" preselection, but tracks the tap through
                // trackStoreSearch rather than trackSearchStore.
                selectStoreSearch();
                trackStoreSearch();
                break;
            case R.id.tv_article:
                llType.setVisibility(View.GONE);
                rlHot.setVisibility(View.GONE);
                searchType = 3;
                trackArticleSearch();
                break;
            case R.id.iv_del:
                // searchType is not changed here. The shared tail still reloads history, so once
                // the host has emptied its list the history row hides.
                callback.clearHis();
                break;

        }

        callback.changeType(searchType);
        refreshHistory();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Hides the type row and the hot row and sets searchType to 2; callers must notify the host
     * and refresh history themselves.
     */
    private void selectStoreSearch() {
        llType.setVisibility(View.GONE);
        rlHot.setVisibility(View.GONE);
        searchType = 2;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "searchStore", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Wraps loadHistory so that type changes and clears reload history through one entry point.
     */
    private void refreshHistory() {
        loadHistory();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "initHis", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * The track flag comes from the adapter, so only hot-key chips reach trackHotKey.
     */
    private void onSearchResult(String keyordsName, boolean track) {
        if(track){
            trackHotKey(keyordsName);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "searchResultKisListener", false,
                new Object[]{keyordsName, new Boolean(track)}, new Class[]{String.class, boolean.class}, void.class, 0,
                "", "", "", "", "");
    }

    private void trackHotKey(String keyordsName) {
        // String.valueOf turns a null name into the text "null" instead of passing null.
        String keywordText = String.valueOf(keyordsName);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "searchHotKey", false,
                new Object[]{keyordsName}, new Class[]{String.class}, void.class, 0, "15000", "20005", "001",
                keywordText, "$1");
    }

    /**
     * Showing the fragment calls Monitor enter and hiding it calls exit, with the same codes as
     * onResume and onPause.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "15000", "10001",
                    "001", "", "");
        }else{
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "15000", "10001",
                    "001", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is shown and marked visible to the user sends exit on pause, so
        // that it pairs with the guarded enter in onResume.
        if(!isHidden()&&getUserVisibleHint()){
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onPause", false, new Object[0],
                    null, void.class, 0, "15000", "10001", "001", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden()&&getUserVisibleHint()){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "onResume", false, new Object[0],
                    null, void.class, 0, "15000", "10001", "001", "", "");
        }
    }

    /**
     * Sends enter or exit only while the fragment is resumed. Hint changes before resume are left
     * to onResume, which checks the hint itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getUserVisibleHint()&&isResumed()){
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "15000",
                    "10001", "001", "", "");
        }else{
            if(!getUserVisibleHint()&&isResumed()){
                Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLSearchFragment",
                        "com.quarinex.velbero.ui.search.fragment.FLSearchFragment", "setUserVisibleHint", false,
                        new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0,
                        "15000", "10001", "001", "", "");
            }
        }
    }

    /**
     * The host activity's side of the contract: setHotList gets the loaded hot keys, search runs a
     * keyword, clearHis empties history, changeType gets searchType, and getHisTags supplies the
     * history chips.
     */
    public interface SearchCallback {
        void setHotList(List<CMSHotDefaultKeyBean.HotKeyBean> hotKeys);

        void search(String keyword);

        void clearHis();

        void changeType(int type);

        List<CMSHotDefaultKeyBean.HotKeyBean> getHisTags();
    }

}
