package com.quarinex.template.view;

import android.content.Context;
import android.view.View;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.template.model.CmsModel;

/**
 * The empty, zero-height view the CMS adapter uses for a module whose view type no registered view
 * shows.
 */
public class CmsViewFake extends View implements CmsView {

    public CmsViewFake(Context context) {
        super(context);
        setLayoutParams(new android.support.v7.widget.RecyclerView.LayoutParams(0, 0));
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
    }
}
