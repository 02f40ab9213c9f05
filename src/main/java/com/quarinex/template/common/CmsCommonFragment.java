/*
 * Base fragment that shows a CMS page in a RecyclerView. Subclasses supply the layout id, the
 * RecyclerView and the root view group. onViewCreated builds a Cms4Adapter with this fragment as
 * listener, which also lets float-view events reach it, and sets a vertical LinearLayoutManager.
 * setCmsData and setCmsResponse forward to that adapter, so they depend on onViewCreated having
 * run.
 */
package com.quarinex.template.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.template.CmsData;
import com.quarinex.template.adapter.Cms4Adapter;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;

/**
 *  共用的cms fragment base 类
 */

public abstract class CmsCommonFragment extends KidBaseFragment
    implements CmsFloatViewClickListener {

    public Context context;
    private Cms4Adapter adapter;

    public abstract RecyclerView getRecyclerView();

    public abstract ViewGroup getRootView();

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is taken in onCreate, before onViewCreated uses it to build the
        // adapter.
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // A layout id of zero or less gives no view, so onViewCreated is not called and the
        // adapter stays null.
        if (getLayoutId() <= 0) {
            return null;
        }
        // An existing view is reused and detached from its old parent so it can be returned again.
        View v = getView();
        if (v == null) {
            // Inflated with a null parent, so no container is used for the root element's layout
            // params.
            v = inflater.inflate(getLayoutId(), null);
        } else {
            ViewParent parent = v.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }
        return v;
    }

    public void setCmsData(CmsData cmsData) {
        // Throws if called before onViewCreated, because adapter is still null.
        adapter.setCmsData(cmsData);
    }

    public void setCmsResponse(String response) {
        adapter.setResponseData(response);
    }

    public Cms4Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        // A new adapter is created each time the view is created, replacing any earlier one.
        adapter = new Cms4Adapter(context, this, getRootView());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
