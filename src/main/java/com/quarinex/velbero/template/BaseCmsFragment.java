/*
 * Shows a CMS page inside a fragment: newInstance stores the request URL, onCreate rewrites it
 * into the address to fetch, onCreateView binds the views and starts the first fetch, and loadData
 * parses the response with CmsPageParser and hands it to a Cms4Adapter. The fragment is also the
 * adapter's CmsFloatViewClickListener, so clicks in the page go to the Router and images load
 * through Glide. Page info from the response sets the title and background, with #f7f7f7 as the
 * fallback. Pull-to-refresh and the empty view's reload both call loadData again, and lifecycle
 * and visibility changes are reported to Monitor as enter and exit events.
 */
package com.quarinex.velbero.template;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import api.BaseApiClient;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsPageParser;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.adapter.Cms4Adapter;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.PageInfoEntity;
import com.quarinex.template.view.ImageSizeType;

import java.net.URLDecoder;

/**
 * Base fragment for CMS pages that also acts as the callback Cms4Adapter is built with; of its
 * listener methods only the click and image ones act, while report events and closeFloatView are
 * passed to Monitor and nothing else.
 */
public class BaseCmsFragment extends BaseFragment implements CmsFloatViewClickListener{

    /**
     * The protected views are bound in onCreateView from common_cms_layout; they are null before
     * that, and they stay null if the host activity was already finishing.
     */
    protected ViewGroup rootView;
    protected TitleBarLayout titleBar;
    protected RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected EmptyViewLayout emptyView;
    /**
     * Created in onCreateView; loadData and onFail read its item count to decide whether anything
     * is on screen yet, so an item count of zero means a loading or error state is shown instead
     * of content.
     */
    private Cms4Adapter adapter;

    /**
     * Comes from the "title" query parameter of the URL as passed in; onCreateView uses it as the
     * default title, and setCmsBackground may replace it with the page's own title.
     */
    private String title;
    private BaseApiClient dataLoader;
    /**
     * Holds the URL from the arguments until onCreate rewrites it into the address that loadData
     * fetches.
     */
    private String requestUrl;

    /**
     * Puts the URL in the arguments under "requestUrl", the key onCreate reads back; fragment
     * arguments are kept when Android recreates the fragment, so the URL survives recreation.
     */
    public static BaseCmsFragment newInstance(String requestUrl) {
        Bundle args = new Bundle();
        args.putString("requestUrl", requestUrl);
        BaseCmsFragment fragment = new BaseCmsFragment();
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "getInstance", true, new Object[]{requestUrl},
                new Class[]{String.class}, BaseCmsFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "onActivityCreated", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        // The layout must contain rl_root, title_bar, refresh, rv_content and empty_view, because
        // onCreateView looks up and casts each of them.
        int layoutId = R.layout.common_cms_layout;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; requestUrl then stays
        // null and counts as empty below.
        if (getArguments() != null) {
            requestUrl = getArguments().getString("requestUrl");
        }
        // With nothing to load, the host activity is closed. The fragment still reaches
        // onCreateView, whose isFinishing check then skips all setup, so no fetch runs.
        if (TextUtils.isEmpty(requestUrl) && getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        } else {
            try {
                // Prefer an http(s) "path" parameter; otherwise load the .json variant of an .html page
                Uri uri = Uri.parse(requestUrl);
                // getQueryParameter returns the decoded value. The value replaces the URL only
                // when it is an http or https address; any other value falls through to the .html
                // check.
                String pathUrl = uri.getQueryParameter("path");
                if (!TextUtils.isEmpty(pathUrl) && (URLUtil.isHttpUrl(pathUrl) || URLUtil.isHttpsUrl(pathUrl))) {
                    requestUrl = pathUrl;
                } else {
                    String path = uri.getPath();
                    // Example: a decoded path "/p/a.html" has the encoded form "/p/a.html";
                    // cutting its last five characters leaves "/p/a", and adding ".json" gives
                    // "/p/a.json". buildUpon keeps the scheme, host and query. Paths with any
                    // other ending are fetched unchanged.
                    if (!TextUtils.isEmpty(path) && path.endsWith(".html")) {
                        String encodedPath = uri.getEncodedPath();
                        requestUrl = uri.buildUpon().encodedPath(encodedPath.substring(0, encodedPath.length() - 5) + ".json").build().toString();
                    }
                }
                // The title is read from the URL as passed in, not from the rewritten one, so it
                // is kept even when the "path" value has replaced requestUrl.
                title = uri.getQueryParameter("title");
                // Decoding runs last, after the query parameters have been read from the
                // still-encoded URL, and only for an address given wholly encoded (no scheme of
                // its own): a parsed URL and the "path" value are already in the form to fetch.
                if (uri.getScheme() == null) {
                    requestUrl = URLDecoder.decode(requestUrl, "utf-8");
                }
            } catch (Exception e) {
                // Any exception in the block closes the host activity in the same way as an empty
                // URL. Examples are a null URL reaching Uri.parse, or a malformed % escape
                // rejected by URLDecoder.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // When the activity is finishing, the view fields, adapter and dataLoader all stay null
        // and no request starts.
        if (getActivity() != null && !getActivity().isFinishing()) {
            rootView = (ViewGroup) findViewById(R.id.rl_root);
            titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
            refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
            recyclerView = (RecyclerView) findViewById(R.id.rv_content);
            emptyView = (EmptyViewLayout) findViewById(R.id.empty_view);

            // The adapter gets this fragment as its callback target and the root view along with
            // the context.
            adapter = new Cms4Adapter(getContext(), this, rootView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            // Refresh stays off until the first successful load turns it on in onSuccess, so a
            // pull cannot start before any content exists.
            refreshLayout.setEnabled(false);
            refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadData();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment$1",
                            "com.quarinex.velbero.template.BaseCmsFragment", "onRefresh", false, new Object[0],
                            null, void.class, 0, "", "", "", "", "");
                }
            });
            // In the error state the reload control calls loadData again, reusing the requestUrl
            // chosen in onCreate.
            emptyView.setOnReloadListener(new EmptyViewLayout.OnReloadListener() {
                @Override
                public void onReload(int type) {
                    loadData();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment$2",
                            "com.quarinex.velbero.template.BaseCmsFragment", "onReload", false,
                            new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // Created before the first loadData, and shared by the first load, pull-to-refresh and
            // reload.
            dataLoader = new BaseApiClient();
            FLUIUtils.setDefaultTitle(getActivity(), titleBar, title);
            // Passing null takes the fallback branch: the root gets #f7f7f7 until a response
            // supplies page info.
            setCmsBackground(null);
            loadData();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "initData", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    /**
     * Requires onCreateView to have run, because adapter, emptyView and dataLoader are
     * dereferenced here. With no items yet the empty view shows its loading state. Otherwise it is
     * hidden so that current content stays visible while a refresh is in progress.
     */
    @SuppressLint("CheckResult")
    public void loadData() {
        if (adapter.getItemCount() == 0) {
            emptyView.setState(EmptyViewLayout.STATE_LOADING);
        } else {
            emptyView.setState(EmptyViewLayout.STATE_HIDDEN);
        }
        dataLoader.get(requestUrl, new NetCallback<String>() {
            @Override
            public void onSuccess(String entity) {
                // An empty body is treated as a failure, so onFail shows the message of a new
                // KidException and picks the error or hidden state.
                if (TextUtils.isEmpty(entity)) {
                    onFail(new KidException());
                } else {
                    hideLoadingProgress();
                    // A null parse result leaves the background and title as they are, but it is
                    // still passed to setCmsData, and the success states below are still applied.
                    CmsData data = CmsPageParser.parse(entity);
                    if (data != null) {
                        setCmsBackground(data.getPageInfoEntity());
                    }
                    adapter.setCmsData(data);
                    // Only after the first success does pull-to-refresh become usable. Stopping
                    // the spinner here also ends a refresh started from a pull.
                    refreshLayout.setEnabled(true);
                    refreshLayout.setRefreshing(false);
                    emptyView.setState(EmptyViewLayout.STATE_HIDDEN);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment$3",
                        "com.quarinex.velbero.template.BaseCmsFragment", "onSuccess", false, new Object[]{entity},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException kidException) {
                hideLoadingProgress();
                ToastUtils.showToast(kidException.getMessage());
                // The error state, with its reload control, is shown only when nothing has been
                // loaded yet. After an earlier success the old items stay in place and only the
                // toast reports the failure.
                if (adapter.getItemCount() == 0) {
                    emptyView.setState(EmptyViewLayout.STATE_ERROR);
                } else {
                    emptyView.setState(EmptyViewLayout.STATE_HIDDEN);
                }
                refreshLayout.setRefreshing(false);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment$3",
                        "com.quarinex.velbero.template.BaseCmsFragment", "onFail", false,
                        new Object[]{kidException}, new Class[]{KidException.class}, void.class, 0, "", "", "", "",
                        "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "onLoadData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * When page is null or has no background, the root turns #f7f7f7 and the title is left alone.
     * Otherwise a non-empty page title replaces the title bar text, and the color string goes
     * through CmsUtil.convertColor with #f7f7f7 as its fallback. A page title is therefore applied
     * only when the page also has a background.
     */
    private void setCmsBackground(PageInfoEntity page) {
        if (page == null || page.getBackground() == null) {
            rootView.setBackgroundColor(Color.parseColor("#f7f7f7"));
        } else {
            if (!TextUtils.isEmpty(page.getTitle())) {
                titleBar.setTitle(page.getTitle());
            }

            String color = page.getBackground().getColor();
            rootView.setBackgroundColor(CmsUtil.convertColor(color, "#f7f7f7"));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "setCmsBackground", false, new Object[]{page},
                new Class[]{PageInfoEntity.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCmsViewClickListener(CmsModel cmsModel, String link, boolean isFixed) {
        // The link goes to the Router as it is; cmsModel and isFixed are not used.
        Router.getInstance().build(link).navigate(context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "onCmsViewClickListener", false,
                new Object[]{cmsModel, link, new Boolean(isFixed)}, new Class[]{CmsModel.class, String.class, boolean.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * The image is loaded as a bitmap and center-cropped through a CenterCrop transformation,
     * using the fragment's context.
     */
    @Override
    public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType imageSizeType, int defaultResId) {
        // Loads through Glide with a placeholder drawable and DiskCacheStrategy.ALL. imageSizeType
        // and defaultResId play no part.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .transform(new BitmapTransformation[]{new CenterCrop(context)})
                .placeholder(R.drawable.fl_bg_holder2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "onCmsViewDisplayImage", false,
                new Object[]{imageView, url, imageSizeType, new Integer(defaultResId)},
                new Class[]{ImageView.class, String.class, ImageSizeType.class, int.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Report events from the page go only to Monitor, together with their data, type, action and
     * extra data.
     */
    @Override
    public void onCmsReportEvent(Object data, int eventType, String eventAction, String extData) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "onCmsReportEvent", false,
                new Object[]{data, new Integer(eventType), eventAction, extData},
                new Class[]{Object.class, int.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Closing a float view only reports the view and model to Monitor; this method does not remove
     * or hide the view.
     */
    @Override
    public void closeFloatView(View view, CmsModel cmsModel) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "closeFloatView", false,
                new Object[]{view, cmsModel}, new Class[]{View.class, CmsModel.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    public void onCmsFloatViewReportEvent(Object data, int type, String modulecode, String extData) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.BaseCmsFragment",
                "com.quarinex.velbero.template.BaseCmsFragment", "onCmsFloatViewReportEvent", false,
                new Object[]{data, new Integer(type), modulecode, extData},
                new Class[]{Object.class, int.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Show and hide changes map to Monitor enter and exit events. This covers fragments switched
     * with show and hide, where onResume and onPause are not called.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.template.BaseCmsFragment",
                    "com.quarinex.velbero.template.BaseCmsFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.template.BaseCmsFragment",
                    "com.quarinex.velbero.template.BaseCmsFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit is reported only while the fragment is shown and marked visible to the user,
        // which matches the check in onResume so that the two events stay paired.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.template.BaseCmsFragment",
                    "com.quarinex.velbero.template.BaseCmsFragment", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.template.BaseCmsFragment",
                    "com.quarinex.velbero.template.BaseCmsFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * The visibility hint is reported only while the fragment is resumed. Before that, onResume
     * reports the enter event once it runs, so a hint change does not report it twice.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.template.BaseCmsFragment",
                    "com.quarinex.velbero.template.BaseCmsFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.template.BaseCmsFragment",
                    "com.quarinex.velbero.template.BaseCmsFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
