package com.quarinex.template.view;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.template.model.CmsModel;

/**
 * A view that shows one CMS module and reports clicks, images and events to its listener.
 */
public interface CmsView {

    void setCmsViewListener(CmsViewListener cmsViewListener);

    void setData(CmsModel model, AdapterData adapterData);
}
