/*
 * Implements CmsView with no view and no state; both methods only report the call and its
 * arguments to Monitor.
 */
package com.quarinex.velbero.ui.home.view;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

/**
 * A listener passed to setCmsViewListener is not kept.
 */
public class CmsView60005 implements CmsView {
    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60005",
                "com.quarinex.velbero.ui.home.view.CmsView60005", "setCmsViewListener", false,
                new Object[]{listener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Ignores the model and data entirely, so nothing is shown or stored.
     */
    @Override
    public void setData(CmsModel model, AdapterData data) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60005",
                "com.quarinex.velbero.ui.home.view.CmsView60005", "setData", false, new Object[]{model, data},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }
}
