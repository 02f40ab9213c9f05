/*
 * Shows an announcement strip for CMS type 60011: an icon and a MarqueeListTextView that scrolls
 * through the model's broadcast items. The constructor inflates the layout once, setData hands the
 * item list to the marquee, and stop lets the owner halt the scrolling. Each method ends by
 * passing its name and arguments to Monitor.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.home.model.CmsModel60011;
import com.quarinex.velbero.view.marqueetextviewlist.MarqueeListTextView;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import db.CmsViewType;

import java.util.List;

@CmsViewType(value = "60011")
public class CmsView60011 extends FrameLayout implements CmsView {

    private MarqueeListTextView marqueeTextView;
    private ImageView announImg;

    public CmsView60011(@NonNull Context context) {
        this(context, null);
    }

    public CmsView60011(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60011(@NonNull Context context, @Nullable AttributeSet attrs,
                        @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with a null root ignores the layout root's XML layout parameters; addView then
        // gives it this FrameLayout's default parameters, which fill both width and height.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_bobao_view, null);
        addView(view);
        announImg = view.findViewById(R.id.iv_announ);
        // Found once here and reused by setData and stop; findViewById returns null if the layout
        // has no announ_info, and stop checks for that case.
        marqueeTextView = (MarqueeListTextView) view.findViewById(R.id.announ_info);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60011",
                "com.quarinex.velbero.ui.home.view.CmsView60011", "init", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60011",
                "com.quarinex.velbero.ui.home.view.CmsView60011", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        if (model instanceof CmsModel60011) {
            List<CmsModel60011.BroadcastItem> data = ((CmsModel60011) model).getData();
            // A null or empty list leaves the marquee showing whatever it showed before rather
            // than clearing it, and other model types leave it unchanged in the same way.
            if (data != null && !data.isEmpty()) {
                marqueeTextView.setTextList(data);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60011",
                "com.quarinex.velbero.ui.home.view.CmsView60011", "setData", false,
                new Object[]{model, adapterData}, new Class[]{CmsModel.class, AdapterData.class}, void.class, 0,
                "", "", "", "", "");
    }

    public void stop() {
        // Can be called whether or not setData has run; it skips only the case where init found no
        // marquee view.
        if (marqueeTextView != null) {
            marqueeTextView.stopScroll();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60011",
                "com.quarinex.velbero.ui.home.view.CmsView60011", "stop", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }
}
