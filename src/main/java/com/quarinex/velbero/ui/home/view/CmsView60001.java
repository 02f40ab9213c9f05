/*
 * Implements the CMS view contract with no effect: both methods pass their arguments to Monitor
 * and do nothing else, and the class holds no state.
 */
package com.quarinex.velbero.ui.home.view;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

public class CmsView60001 implements CmsView {

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        // The listener is not stored, so this type reports no clicks.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60001",
                "com.quarinex.velbero.ui.home.view.CmsView60001", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData data) {
        // Model and adapter data are ignored, and nothing is rendered.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60001",
                "com.quarinex.velbero.ui.home.view.CmsView60001", "setData", false, new Object[]{cmsModel, data},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }
}
