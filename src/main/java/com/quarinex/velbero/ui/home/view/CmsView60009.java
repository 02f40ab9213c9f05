/*
 * Shows one configured image for its CMS module: setData loads the config's image URL with Glide
 * into this view itself at the configured width and height. When the model is another type, the
 * config is missing, or any of image, width or height is empty, nothing is loaded and the previous
 * image stays. The listener is never stored.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import db.CmsViewType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60009;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

@CmsViewType(value = "60009")
public class CmsView60009 extends AppCompatImageView implements CmsView {

    public CmsView60009(Context context) {
        super(context);
    }

    public CmsView60009(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CmsView60009(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener is only reported to Monitor, because this view has no click handling.
     */
    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60009",
                "com.quarinex.velbero.ui.home.view.CmsView60009", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {
        if (cmsModel instanceof CmsModel60009) {
            CmsModel60009 model = (CmsModel60009) cmsModel;
            CmsModel60009.ConfigBean configBean = model.getConfig();
            if (configBean != null) {
                // All three values must be present; a missing width or height skips loading even
                // if an image URL exists.
                if (!TextUtils.isEmpty(configBean.getImage())
                        && !TextUtils.isEmpty(configBean.getWidth())
                        && !TextUtils.isEmpty(configBean.getHeight())) {
                    // Width and height are parsed from strings as pixel sizes for override; a
                    // non-numeric value throws NumberFormatException out of setData.
                    int width = Integer.valueOf(configBean.getWidth());
                    int height = Integer.valueOf(configBean.getHeight());

                    Glide
                            .with(AppContextWrapper.getInstance()
                                    .getBaseContext())
                            .load(configBean.getImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(width, height).into(this);
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60009",
                "com.quarinex.velbero.ui.home.view.CmsView60009", "setData", false, new Object[]{cmsModel, adapterData},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }
}
