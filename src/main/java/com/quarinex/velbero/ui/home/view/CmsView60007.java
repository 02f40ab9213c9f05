/*
 * Builds a vertical stack of image rows from a CmsModel60007. setData reads the config style as
 * the number of images per row, creates one CmsView60007Item per full row, configures it, and
 * feeds it that row's data beans in list order. Each row item receives the listener stored by
 * setCmsViewListener when it is created, so the listener should be set before setData.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.ui.home.model.CmsModel60007;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import db.CmsViewType;

import java.util.List;

/**
 * 图片列表
 */

@CmsViewType("60007")
public class CmsView60007 extends LinearLayout implements CmsView {

    /**
     * Row items copy this reference when they are built, so a later replacement reaches existing
     * rows only after the next setData.
     */
    CmsViewListener cmsViewListener;

    public CmsView60007(Context context) {
        this(context, null);
    }

    public CmsView60007(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60007(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60007",
                "com.quarinex.velbero.ui.home.view.CmsView60007", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        if (model instanceof CmsModel60007) {

            // Clears the rows from any earlier bind, so binding the same view again does not stack
            // new rows under the old ones.
            removeAllViews();

            CmsModel60007 cmsModel60007 = (CmsModel60007) model;
            CmsModel60007.ConfigBean config = cmsModel60007.getConfig();
            List<CmsModel60007.DataBean> list = cmsModel60007.getData();
            if (list != null && !list.isEmpty()) {
                int count = 0;
                if (config != null && !TextUtils.isEmpty(config.getStyle())) {
                    // A non-numeric style makes Integer.valueOf throw NumberFormatException, while
                    // a missing config or an empty style leaves count at 0 and nothing is drawn.
                    count = Integer.valueOf(config.getStyle());
                }
                if (count != 0) {
                    // 样式5、6每行三张图
                    if (count == 5 || count == 6) {
                        count = 3;
                    }
                    // Integer division drops a partial row: 7 images at 3 per row give 2 rows, and
                    // the seventh image is not shown.
                    int row = list.size() / count;
                    for (int i = 0; i < row; i++) {
                        CmsView60007Item item = new CmsView60007Item(getContext());
                        // setConfig must run before setView, which reads the style and sizes it
                        // sets; config is non-null here because count is nonzero only when config
                        // was present.
                        item.setConfig(model, config);
                        item.setCmsViewListener(cmsViewListener);
                        addView(item);
                        for (int j = i * count; j < i * count + count; j++) {
                            CmsModel60007.DataBean dataBean = list.get(j);
                            // Stores the global list position, which the item later uses for click
                            // reporting and for its row-column label.
                            dataBean.setIndex(j);
                            item.setView(dataBean);
                        }
                    }
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60007",
                "com.quarinex.velbero.ui.home.view.CmsView60007", "setData", false, new Object[]{model, adapterData},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }
}
