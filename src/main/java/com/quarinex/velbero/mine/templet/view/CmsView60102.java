/*
 * Draws a blank spacer band whose height, vertical margins, side padding and background colour
 * come from a CmsModel60102 config. The constructor adds one plain child View, and setData sizes
 * and colours that child; the class carries the type value 60102 in its CmsViewType annotation.
 */
package com.quarinex.velbero.mine.templet.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.mine.templet.model.CmsModel60102;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import db.CmsViewType;

/**
 * 空白间隔
 */
@CmsViewType(value = "60102")
public class CmsView60102 extends LinearLayout implements CmsView {
    private View lineView;

    public CmsView60102(Context context) {
        this(context, null);
    }

    public CmsView60102(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60102(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The only child; setData replaces its layout params on each call.
        lineView = new View(context);
        addView(lineView);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60102",
                "com.quarinex.velbero.mine.templet.view.CmsView60102", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {
        // Other model types leave the spacer as it was.
        if (cmsModel instanceof CmsModel60102) {
            CmsModel60102 model = (CmsModel60102) cmsModel;
            CmsModel60102.ConfigBean config = model.getConfig();
            // Height and margins are used as raw pixels with no dp conversion, e.g. a height of 20
            // is 20px on any screen.
            LayoutParams layoutParams=new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,config.getHeight());

            layoutParams.bottomMargin=config.getMarginBottom();
            layoutParams.topMargin=config.getMarginTop();
            lineView.setPadding(config.getPaddingLeft(), 0, config.getPaddingRight(), 0);
            lineView.setLayoutParams(layoutParams);
            // An empty colour keeps the previous background; Color.parseColor throws
            // IllegalArgumentException on text it cannot parse, which is swallowed so the
            // background also stays unchanged.
            if (!TextUtils.isEmpty(config.getBgColor())) {
                try{
                    lineView.setBackgroundColor(Color.parseColor(config.getBgColor()));
                }catch (Exception e){
                    //ignore
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60102",
                "com.quarinex.velbero.mine.templet.view.CmsView60102", "setData", false, new Object[]{cmsModel, adapterData},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }
}
