/*
 * Lays out one row of images for a CmsModel60007 as a custom ViewGroup. setConfig fixes the row
 * size from the screen width and the config ratio. Each setView call then appends an ImageView
 * sized by the style and loads its image with Glide, and onMeasure and onLayout place the children
 * according to that style. Styles 5 and 6 put one full-height image beside two half-height ones,
 * and other styles put equal-width images side by side. Clicks forward the image's link to the
 * listener and report its position.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60007;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsViewListener;

public class CmsView60007Item extends ViewGroup {

    /**
     * Both values are set in setConfig, and setView, onMeasure and onLayout read them, so
     * setConfig has to be called first.
     */
    private int screenWidth;
    private int itemHeight;
    CmsModel60007 model;
    private CmsModel60007.ConfigBean config;
    CmsViewListener listener;

    public CmsView60007Item(Context context) {
        this(context, null);
    }

    public CmsView60007Item(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60007Item(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.listener = cmsViewListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60007Item",
                "com.quarinex.velbero.ui.home.view.CmsView60007Item", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    public void setConfig(CmsModel model, CmsModel60007.ConfigBean config) {
        this.model = (CmsModel60007) model;
        this.config = config;
        this.screenWidth = DeviceUtil.getScreenWidth();
        // Row height is the screen width divided by the ratio, so a 1080 screen with ratio 2 gives
        // 540; config must be non-null here.
        this.itemHeight = (int) (screenWidth / this.config.getRatio());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60007Item",
                "com.quarinex.velbero.ui.home.view.CmsView60007Item", "setConfig", false,
                new Object[]{model, config}, new Class[]{CmsModel.class, CmsModel60007.ConfigBean.class}, void.class,
                0, "", "", "", "", "");
    }

    public void setView(CmsModel60007.DataBean dataBean) {
        // Only the default branch uses columnCount; for style 5 or 6 it is parsed, but the sizes
        // come from the fixed half-width split below.
        int columnCount = Integer.valueOf(config.getStyle());
        // The child count before adding gives this image's position within the row, so setView
        // calls must come in row order.
        int index = getChildCount();
        int width = 0;
        int height = 0;
        switch (config.getStyle()) {
            // Style 5 makes every image half the screen wide, with the first at full row height
            // and the other two at half, e.g. 540x540 then two 540x270 on a 1080 screen with a 540
            // row.
            case "5":
                width = index == 0 ? screenWidth / 2 : screenWidth / 2;
                height = index == 0 ? itemHeight : itemHeight / 2;
                break;
            // Style 6 mirrors style 5, except that the third image is the full-height one.
            case "6":
                width = index == 2 ? screenWidth / 2 : screenWidth / 2;
                height = index == 2 ? itemHeight : itemHeight / 2;
                break;
            default:
                // Gives equal columns, so style 3 on a 1080 screen gives images 360 pixels wide.
                width = screenWidth / columnCount;
                height = itemHeight;
                break;
        }
        ImageView imageView = new ImageView(getContext());
        // FIT_XY stretches the image to fill the computed box, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams = new LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a null listener skips both the link
                // callback and the report.
                if (listener != null) {
                    listener.onCmsViewClickListener(model, dataBean.getLink(), false);
                    String reportParam = CmsUtil.getReportParams(String.valueOf(model.getModuleId()), null, String.valueOf(model.getIndex()), getRowColumn(dataBean), "图片列表", null);
                    // The reported position is one-based, so the bean at list index 4 is reported
                    // as 5.
                    listener.onCmsReportEvent(model, dataBean.getIndex() + 1, "图片列表", reportParam);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60007Item$1",
                        "com.quarinex.velbero.ui.home.view.CmsView60007Item", "onClick", false, new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        addView(imageView);
        // Loads through the application's base context rather than this view's, and caches both
        // the source and the resized images on disk.
        Glide.with(AppContextWrapper.getInstance().getBaseContext())
                .load(dataBean.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60007Item",
                "com.quarinex.velbero.ui.home.view.CmsView60007Item", "setView", false, new Object[]{dataBean},
                new Class[]{CmsModel60007.DataBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 按布局样式计算当前图片的位置
     */
    private String getRowColumn(CmsModel60007.DataBean dataBean) {
        int row, column;
        String rowColumn = "";
        String style = config.getStyle();
        if (TextUtils.equals(style, "5")) {
            // getIndex() is the global list index, and modulo 3 turns it into the position within
            // a three-image row for styles 5 and 6.
            int index = dataBean.getIndex() % 3;
            // From the position within the row: 0 gives "1-1", 1 gives "1-2", and 2 gives "2-2" because its
            // column is forced to 2.
            row = index / 2 + 1;
            column = index % 2 + 1;
            column = index == 2 ? 2 : column;
            rowColumn = row + "-" + column;
        } else if (TextUtils.equals(style, "6")) {
            int index = dataBean.getIndex() % 3;
            row = index / 2 + 1;
            column = index % 2 + 1;
            // Style 6 labels the two left images 1-1 and 2-1 and the full-height right image 1-2,
            // matching the order in which onLayout places them.
            if (index == 1) {
                column = 1;
                row = 2;
            } else if (index == 2) {
                column = 2;
                row = 1;
            }
            rowColumn = row + "-" + column;
        } else {
            // Other styles number by global index with the column fixed at 1, so index 4 gives
            // 5-1.
            rowColumn = (dataBean.getIndex() + 1) + "-" + 1;
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60007Item",
                "com.quarinex.velbero.ui.home.view.CmsView60007Item", "getRowColumn", false,
                new Object[]{dataBean}, new Class[]{CmsModel60007.DataBean.class}, String.class, 0, "", "", "", "",
                "");
        return rowColumn;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = 0, height = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // Each visible child is measured exactly at the size setView gave it, so onLayout can
            // read those sizes back.
            measureChild(child, MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
            if (lp.width <= (DeviceUtil.getScreenWidth() - width)) {
                width += lp.width;
                height = Math.max(lp.height, height);
            } else {
                width = lp.width;
                height += lp.height;
            }
        }
        int total = screenWidth;
        // The row always takes screenWidth by itemHeight, whatever the incoming measure specs.
        setMeasuredDimension(total, itemHeight);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60007Item",
                "com.quarinex.velbero.ui.home.view.CmsView60007Item", "onMeasure", false,
                new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)},
                new Class[]{int.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = 0;
        int childTop = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();

            String style = config.getStyle();
            switch (style) {
                case "5":
                    // In style 5 the first image goes top-left and moves the cursor right by its
                    // width, and the second sits top-right and moves the cursor down, so the third
                    // lands under it.
                    if (i == 0) {
                        child.layout(childLeft, childTop, childLeft + w, childTop + h);
                        childLeft = childLeft + w;
                    } else if (i == 1) {
                        child.layout(childLeft, childTop, childLeft + w, childTop + h);
                        childTop = childTop + h;
                    } else {
                        child.layout(childLeft, childTop, childLeft + w, childTop + h);
                    }
                    break;
                case "6":
                    // In style 6 the first two images stack down the left side, then the cursor
                    // moves right and back to the top, so the third fills the right side.
                    if (i == 0) {
                        child.layout(childLeft, childTop, childLeft + w, childTop + h);
                        childTop = childTop + h;
                    } else if (i == 1) {
                        child.layout(childLeft, childTop, childLeft + w, childTop + h);
                        childLeft = childLeft + w;
                        childTop = 0;
                    } else {
                        child.layout(childLeft, childTop, childLeft + w, childTop + h);
                    }
                    break;
                default:
                    // Children go left to right while they fit within the screen width, so three
                    // 360-wide images on a 1080 screen sit at 0, 360 and 720.
                    if (w <= DeviceUtil.getScreenWidth() - childLeft) {
                        if (i == 0) {
                            child.layout(childLeft, childTop, childLeft + w, childTop + h);
                        } else {
                            child.layout(childLeft, childTop, childLeft + w, childTop + h);
                        }
                        childLeft = childLeft + w;
                    } else {
                        // An image that does not fit starts a new line at the left edge, one child
                        // height lower, and the cursor moves to just after it.
                        child.layout(0, childTop, w, childTop + h);
                        childTop = childTop + h;
                        childLeft = w;
                    }
                    break;
            }
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60007Item",
                "com.quarinex.velbero.ui.home.view.CmsView60007Item", "onLayout", false,
                new Object[]{new Boolean(changed), new Integer(l), new Integer(t), new Integer(r), new Integer(b)},
                new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }
}
