/*
 * Shows a CMS page as a recycler list in an activity: onCreateView reads the page URL and title
 * from the intent, and requestData fetches the page text. CmsDataParser supplies both the
 * background color and the model list. Models that CmsModule.test() flags are skipped. A
 * CmsModel60013 goes into the list and also into a CmsView60013 laid over the root, and each
 * CmsModel60012 becomes a CmsView60012 on the root. A successful load, a failed one and onDestroy
 * all release the adapter and clear earlier overlay views, so views from an earlier load do not
 * pile up.
 */
package com.quarinex.velbero.template;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import app.adapter.RecyclerListAdapter;
import api.BaseApiClient;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonActivity;
import com.quarinex.velbero.ui.home.model.CmsModel60009;
import com.quarinex.velbero.ui.home.model.CmsModel60010;
import com.quarinex.velbero.ui.home.model.CmsModel60012;
import com.quarinex.velbero.ui.home.model.CmsModel60013;
import com.quarinex.velbero.ui.home.model.CmsModule;
import com.quarinex.velbero.ui.home.view.CmsView60012;
import com.quarinex.velbero.ui.home.view.CmsView60013;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsViewFactoryImpl;
import com.quarinex.template.model.CmsModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * titleBar, context and the onRequestDataSuccess and onRequestDataFail hooks come from
 * RecyclerCommonActivity, which also drives the list through getRecyclerAdapter and requestData.
 */
public class FLCmsActivity extends RecyclerCommonActivity<CmsModel> {

    /**
     * Created lazily in getRecyclerAdapter, and released before each new set of data and on
     * destroy.
     */
    private FLCmsAdapter adapter;
    private BaseApiClient dataLoader;
    /**
     * Read from the "UkFXX1BBVEg" extra; the activity finishes when that extra is missing.
     */
    private String pageUrl;
    private RelativeLayout rootLayout;
    /**
     * popView is the last CmsView60013 added, and clearPop removes it by reference. promoView is
     * the last CmsView60012 added, but clearPop removes every CmsView60012 child by type.
     */
    private CmsView60013 popView;
    private CmsView60012 promoView;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        dataLoader = new BaseApiClient();

        // When there are no extras, or the URL extra is missing, the activity finishes. The
        // "sqtitle" extra is URL-decoded as UTF-8 and becomes an empty title when it is absent.
        // Java always supports UTF-8, so the catch is never reached.
        if (getIntent() != null && getIntent().getExtras() != null) {
            pageUrl = getIntent().getExtras().getString("UkFXX1BBVEg");
            if (pageUrl == null) {
                finish();
            } else {
                String title = "";
                try {
                    String rawTitle = getIntent().getStringExtra("sqtitle");
                    if (rawTitle != null) {
                        title = URLDecoder.decode(rawTitle, "UTF-8");
                    }
                } catch (UnsupportedEncodingException ignored) {
                }
                FLUIUtils.setDefaultTitle(this, titleBar, title);
            }
        } else {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * isRefresh plays no part: a refresh and a first load make the same full request for pageUrl.
     */
    @Override
    public void requestData(boolean isRefresh) {
        dataLoader.get(pageUrl, new NetCallback<String>() {
            @Override
            public void onSuccess(String entity) {
                if (!TextUtils.isEmpty(entity)) {
                    List<CmsModel> cmsModelList = new ArrayList<>();

                    hideLoadingProgress();

                    // bg color
                    String colorStr = CmsDataParser.getPageBgColor(entity);
                    // Color.parseColor throws on a string it does not know; the exception is
                    // ignored, so the previous background stays.
                    if (!TextUtils.isEmpty(colorStr)) {
                        try {
                            int bgColor = Color.parseColor(colorStr);
                            rootLayout.setBackgroundColor(bgColor);
                        } catch (Exception ignored) {
                        }
                    }

                    ArrayList<CmsModel> list = CmsDataParser.parse(entity);

                    List<CmsModel> listModels = new ArrayList<>();
                    List<CmsModel> popModels = new ArrayList<>();
                    CmsModel cmsModel60013 = null;

                    // Models are split into three groups. A CmsModel60013 is remembered and also
                    // kept as a list row. CmsModel60012, 60009 and 60010 go to popModels instead
                    // of the list, and everything else becomes a list row. When several
                    // CmsModel60013 are present, the last one becomes the overlay.
                    for (int i = 0; i < list.size(); i++) {
                        CmsModel cmsModel = list.get(i);
                        if (filterNullData(cmsModel)) {
                            continue;
                        }
                        if (cmsModel instanceof CmsModel60013) {
                            cmsModel60013 = cmsModel;
                            listModels.add(cmsModel);
                        } else if (cmsModel instanceof CmsModel60012
                                || cmsModel instanceof CmsModel60009
                                || cmsModel instanceof CmsModel60010) {
                            popModels.add(cmsModel);
                        } else {
                            listModels.add(cmsModel);
                        }
                    }
                    // The old adapter contents are released before onRequestDataSuccess hands it
                    // the new rows.
                    if (adapter != null) {
                        adapter.release();
                    }

                    if (listModels != null && listModels.size() > 0) {
                        cmsModelList.addAll(listModels);
                    }
                    onRequestDataSuccess(cmsModelList);
                    // Earlier overlays are removed before new ones are added, so each load shows
                    // only its own CmsView60013 and CmsView60012 views.
                    clearPop();
                    if (cmsModel60013 != null) {
                        popView = new CmsView60013(context);
                        popView.setData(cmsModel60013);
                        rootLayout.addView(popView);
                    }

                    // Among popModels, only CmsModel60012 entries get a view here, one
                    // CmsView60012 each; promoView keeps the last one created.
                    for (int i = 0; i < popModels.size(); i++) {
                        CmsModel cmsModel = popModels.get(i);
                        if (cmsModel instanceof CmsModel60012) {
                            promoView = new CmsView60012(context);
                            promoView.setData(cmsModel);
                            rootLayout.addView(promoView);
                        }
                    }
                } else {
                    onFail(new KidException());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity$1",
                        "com.quarinex.velbero.template.FLCmsActivity", "onSuccess", false, new Object[]{entity},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException kidException) {
                // A failure also releases the adapter and removes the overlays, so a failed
                // refresh leaves none of the previous page's floating views.
                onRequestDataFail();
                if (adapter != null) {
                    adapter.release();
                }
                clearPop();
                ToastUtils.showToast(kidException.getMessage());
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity$1",
                        "com.quarinex.velbero.template.FLCmsActivity", "onFail", false,
                        new Object[]{kidException}, new Class[]{KidException.class}, void.class, 0, "", "", "", "",
                        "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "requestData", false,
                new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns true only for a CmsModule whose test() returns true; every other model is kept.
     */
    private boolean filterNullData(CmsModel data) {
        boolean isNullData = false;
        if (data instanceof CmsModule) {
            isNullData = ((CmsModule) data).test();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "filterNullData", false, new Object[]{data},
                new Class[]{CmsModel.class}, boolean.class, 0, "", "", "", "", "");
        return isNullData;
    }

    private void clearPop() {
        if (rootLayout != null) {
            // Walks the children from last to first so that removeViewAt does not shift the ones
            // still to be checked. Example: children [list, promo, promo]; i=2 is removed, then
            // i=1, and i=0 stays.
            for (int i = rootLayout.getChildCount() - 1; i >= 0; i--) {
                if (rootLayout.getChildAt(i) instanceof CmsView60012) {
                    rootLayout.removeViewAt(i);
                }
            }
        }

        if (popView != null && rootLayout != null) {
            rootLayout.removeView(popView);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "clearPop", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "isLoadMoreEnable", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "requestDataLoadMore", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.release();
        }
        clearPop();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "onDestroy", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter<CmsModel> getRecyclerAdapter() {
        // Built once with a CmsViewFactoryImpl and returned again on later calls, so release and
        // the base class always act on the same instance.
        if (adapter == null) {
            adapter = new FLCmsAdapter(context, new CmsViewFactoryImpl());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "getRecyclerAdapter", false, new Object[0], null,
                RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports leaving the screen to Monitor with fixed code strings, as the pair of the
        // onResume report.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "onPause", false, new Object[0], null, void.class, 0,
                "11000", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports entering the screen to Monitor with the same code strings as onPause.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.template.FLCmsActivity",
                "com.quarinex.velbero.template.FLCmsActivity", "onResume", false, new Object[0], null, void.class,
                0, "11000", "10001", "001", "", "");
    }
}
