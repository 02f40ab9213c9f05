/*
 * Marked as the CMS view for type "60101", this view chooses between two header layouts. Each
 * setData call clears its children and builds either a CmsView60101Center or a CmsView60101Left
 * child, picked by the config style. It then forwards the same model and adapter data to that
 * child. Both public methods end by reporting the call and its arguments to Monitor.
 */
package com.quarinex.velbero.mine.templet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.mine.templet.model.CmsModel60101;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import db.CmsViewType;

@CmsViewType(value = "60101")
public class CmsView60101 extends LinearLayout implements CmsView {

    public CmsView60101(Context context) {
        this(context, null);
    }

    public CmsView60101(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60101(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Width fills the parent and height wraps, so the height comes from whichever child
        // setData adds.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        // The listener is only passed to Monitor; it is neither stored nor forwarded to the child
        // views.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60101",
                "com.quarinex.velbero.mine.templet.view.CmsView60101", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel model, AdapterData variableValue) {
        if (model instanceof CmsModel60101) {
            CmsModel60101 cmsModel60101 = (CmsModel60101) model;
            // Clearing first keeps repeated setData calls from stacking one child per call.
            removeAllViews();
            // Only style 1 selects the centered layout; a null config or any other style, such as
            // 0 or 2, falls to the Left layout.
            if (cmsModel60101.getConfig() != null && cmsModel60101.getConfig().getStyle() == 1) {
                CmsView60101Center cmsView60101Center = new CmsView60101Center(getContext());
                addView(cmsView60101Center);
                cmsView60101Center.setData(model,variableValue);
            } else {
                CmsView60101Left cmsView60101Left = new CmsView60101Left(getContext());
                addView(cmsView60101Left);
                cmsView60101Left.setData(model,variableValue);
            }
        }
        // Runs whether or not the model was a CmsModel60101, so an unmatched model is still
        // reported.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60101",
                "com.quarinex.velbero.mine.templet.view.CmsView60101", "setData", false,
                new Object[]{model, variableValue}, new Class[]{CmsModel.class, AdapterData.class}, void.class, 0,
                "", "", "", "", "");
    }
}
