/*
 * Turns a CMS model of type 60010 into a popup. The one-argument setData unpacks the model's image
 * and link, builds a CmsView60010Dialog and shows it on the host activity's fragment manager, and
 * clearDialog later dismisses it. The view itself draws nothing and only carries the dialog
 * reference between those two calls, so clearDialog has nothing to dismiss until setData has run.
 * Each method ends by passing its name, arguments and argument types to Monitor.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.ui.home.model.CmsModel60010;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import db.CmsViewType;

@CmsViewType(value = "60010")
public class CmsView60010 extends View implements CmsView {

    /**
     * Latest dialog built by setData; each call replaces it, so clearDialog reaches only the most
     * recent one.
     */
    private CmsView60010Dialog cmsView60010Dialog;
    private Context mContext;

    public CmsView60010(Context context) {
        this(context, null);
    }

    public CmsView60010(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60010(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for setData, which casts it to FragmentActivity; a context of any other type makes
        // that cast throw ClassCastException, and that exception is not caught.
        this.mContext = context;
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60010",
                "com.quarinex.velbero.ui.home.view.CmsView60010", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    public void setData(CmsModel model) {
        if (model instanceof CmsModel60010) {
            CmsModel60010.PopScreenData data = ((CmsModel60010) model).getData();
            cmsView60010Dialog = CmsView60010Dialog.getInstance(data.getImage(), data.getLink());
            // show throws IllegalStateException in some fragment manager states, for example after
            // the activity has saved its state; it is caught and dropped, so setData returns
            // normally with no popup shown.
            try {
                cmsView60010Dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), null);
            } catch (IllegalStateException e) {
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60010",
                "com.quarinex.velbero.ui.home.view.CmsView60010", "setData", false, new Object[]{model},
                new Class[]{CmsModel.class}, void.class, 0, "", "", "", "", "");
    }

    public void clearDialog() {
        if (cmsView60010Dialog != null) {
            try {
                cmsView60010Dialog.dismiss();
            } catch (Exception e) {
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60010",
                "com.quarinex.velbero.ui.home.view.CmsView60010", "clearDialog", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60010",
                "com.quarinex.velbero.ui.home.view.CmsView60010", "setData", false, new Object[]{model, adapterData},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }
}
