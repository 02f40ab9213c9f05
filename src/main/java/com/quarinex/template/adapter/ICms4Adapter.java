/*
 * Sticky-header adapter contract, extended with the current CmsData, the view factory and
 * listener, and a float-button refresh switch that AbstractCms4Adapter passes on to its delegate.
 */
package com.quarinex.template.adapter;

import android.support.v7.widget.RecyclerView;

import com.quarinex.template.CmsData;
import com.quarinex.template.CmsViewFactory;
import com.quarinex.template.core.sticky.CmsStickyHeaderAdapter;
import com.quarinex.template.view.CmsViewListener;

/**
 * cms adapter2 接口类
 */

public interface ICms4Adapter extends CmsStickyHeaderAdapter<RecyclerView.ViewHolder> {

    CmsData getCmsData();

    void setRefreshFloatButton(boolean isRefresh);

    CmsViewFactory getCmsViewFactory();

    CmsViewListener getCmsViewListener();
}
