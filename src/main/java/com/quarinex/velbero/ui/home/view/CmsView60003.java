/*
 * Renders a CMS module as a grid of tappable icon-and-title cells. setData accepts only a
 * CmsModel60003, applies its config's background colour or image, sets the grid's margins and
 * column count, and builds a GridViewAdapter over the content items. Font and icon sizes arrive as
 * strings and are parsed into the adapter. The adapter inflates one cell per item, caches its
 * child views in a ViewHolder, and on tap passes the item's link and a row-column report string to
 * the CmsViewListener. The listener, the current model and the column count live on the outer view
 * and are read when a cell is tapped, not when it is bound.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60003;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import db.CmsViewType;

import java.util.List;

/**
 * 快捷入口
 */
@CmsViewType("60003")
public class CmsView60003 extends LinearLayout implements CmsView {


    /**
     * Receives cell taps and report events. While it is null, taps do nothing beyond the Monitor
     * call.
     */
    private CmsViewListener cmsViewListener;
    private GridView gridView;
    private GridViewAdapter adapter;
    private Context context;
    /**
     * Holds the model from the latest accepted setData call. Click handlers read this field when
     * tapped, not when bound.
     */
    private CmsModel60003 cmsModel60003;
    /**
     * Feeds both the GridView and the row and column numbers in click reports. It stays at 4
     * unless config cols is non-empty, not "0" and parses, and it keeps its last value across
     * later setData calls that lack cols.
     */
    private int column = 4;


    /**
     * Chains to the three-argument constructor, so the layout params and init are applied once
     * whichever constructor is used.
     */
    public CmsView60003(@NonNull Context context) {
        this(context, null);
    }

    public CmsView60003(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60003(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width, with height wrapping the grid's content.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.context = context;
        // setData relies on gridView, which is assigned only here.
        init();
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsListener) {
        this.cmsViewListener = cmsListener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003",
                "com.quarinex.velbero.ui.home.view.CmsView60003", "setCmsViewListener", false,
                new Object[]{cmsListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    private void init() {
        // Inflates straight into this view, so the returned view is this layout and the grid is
        // found among its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60003, this);
        gridView = (GridView) view.findViewById(R.id.gv);
        gridView.setFocusable(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003",
                "com.quarinex.velbero.ui.home.view.CmsView60003", "init", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Applies a model to the view. Calling it again replaces the adapter only when the new model
     * has a config and a non-empty item list.
     */
    @Override
    public void setData(CmsModel model, AdapterData data) {
        // For any other model type, or a null one, every earlier background, adapter and column
        // count is left as it was.
        if (model instanceof CmsModel60003) {
            cmsModel60003 = (CmsModel60003) model;

            CmsModel60003.CmsConfig config = cmsModel60003.getConfig();
            // With no config, nothing is drawn or bound, even if the model has items.
            if (config != null) {

                String bgImage = config.getBgImage();
                String bgColor = config.getBgColor();
                if (!TextUtils.isEmpty(bgColor)) {
                    try {
                        // Color.parseColor accepts strings such as "#RRGGBB". An unparsable value
                        // throws IllegalArgumentException, which is caught so the earlier
                        // background stays.
                        setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Exception ex) {

                    }
                }

                if (!TextUtils.isEmpty(bgImage)) {
                    // Loading through the application context ties the request to the app's
                    // lifetime, not to this view's. When the image arrives it replaces any
                    // background colour set above.
                    Glide.with(AppContextWrapper.getInstance().getBaseContext())
                            .load(bgImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget() {
                                @Override
                                public void onResourceReady(Object resource, GlideAnimation target) {
                                    // The raw Object from the untyped SimpleTarget is cast to
                                    // GlideDrawable before being used as the background.
                                    showBackground((GlideDrawable) resource, target);
                                }

                                public void showBackground(GlideDrawable resource, GlideAnimation<? super GlideDrawable> target) {
                                    CmsView60003.this.setBackground(resource);
                                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003$1",
                                            "com.quarinex.velbero.ui.home.view.CmsView60003", "onResourceReady", false,
                                            new Object[]{resource, target}, new Class[]{GlideDrawable.class, GlideAnimation.class},
                                            void.class, 0, "", "", "", "", "");
                                }
                            });
                }

                final List<CmsModel60003.ContentItem> items = cmsModel60003.getData();
                // A null or empty list keeps any earlier adapter and margins.
                if (items != null && items.size() > 0) {

                    LayoutParams params = (LayoutParams) gridView.getLayoutParams();
                    // Each config margin is halved and then converted to pixels by
                    // DensityUtil.dip2px. For example, marginLeft 30 becomes dip2px(15).
                    params.setMargins(
                            DensityUtil.dip2px(getContext(), config.getMarginLeft() / 2),
                            DensityUtil.dip2px(getContext(), config.getMarginTop() / 2),
                            DensityUtil.dip2px(getContext(), config.getMarginRight() / 2),
                            DensityUtil.dip2px(getContext(), config.getMarginBottom() / 2));

                    // A fresh adapter is built each time. The setters below run before setAdapter,
                    // so every cell sees the parsed sizes.
                    adapter = new GridViewAdapter(context, items);
                    adapter.setFontSize(config.getFontSize());
                    adapter.setIconGap(config.getIconGap());
                    adapter.setIconHeight(config.getIconHeight());
                    adapter.setIconWidth(config.getIconWidth());

                    final String cols = config.getCols();
                    // For example, "5" sets column to 5 and gives the grid five columns. "abc"
                    // throws NumberFormatException, which is caught, so both keep their earlier
                    // values.
                    if (!TextUtils.isEmpty(cols) && !"0".equals(cols)) {
                        try {
                            column = Integer.parseInt(cols);
                            gridView.setNumColumns(column);
                        } catch (Exception e) {
                        }
                    }

                    gridView.setAdapter(adapter);
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003",
                "com.quarinex.velbero.ui.home.view.CmsView60003", "setData", false, new Object[]{model, data},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Declared as an inner class so its click handlers can read the outer cmsViewListener,
     * cmsModel60003 and column.
     */
    public class GridViewAdapter extends BaseAdapter {

        private final Context context;
        private List<CmsModel60003.ContentItem> items;

        public GridViewAdapter(Context context, List<CmsModel60003.ContentItem> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Parsed sizes. A value of 0, whether from no setter call or a failed parse, tells getView
         * to keep the layout's own size.
         */
        private int fontSize;
        private int iconGap;
        private int iconWidth;
        private int iconHeight;

        /**
         * A null or non-numeric string throws inside parseInt and is ignored, leaving the current
         * value (0 on a new adapter). The same rule holds for the other three setters.
         */
        public void setFontSize(String fontSize) {
            try {
                this.fontSize = Integer.parseInt(fontSize);
            } catch (Exception ex) {

            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003$GridViewAdapter",
                    "com.quarinex.velbero.ui.home.view.CmsView60003", "setFontSize", false, new Object[]{fontSize},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public void setIconGap(String iconGap) {
            try {
                this.iconGap = Integer.parseInt(iconGap);
            } catch (Exception ex) {

            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003$GridViewAdapter",
                    "com.quarinex.velbero.ui.home.view.CmsView60003", "setIconGap", false, new Object[]{iconGap},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public void setIconWidth(String iconWidth) {
            try {
                this.iconWidth = Integer.parseInt(iconWidth);
            } catch (Exception ex) {

            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003$GridViewAdapter",
                    "com.quarinex.velbero.ui.home.view.CmsView60003", "setIconWidth", false, new Object[]{iconWidth},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public void setIconHeight(String iconHeight) {
            try {
                this.iconHeight = Integer.parseInt(iconHeight);
            } catch (Exception ex) {

            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003$GridViewAdapter",
                    "com.quarinex.velbero.ui.home.view.CmsView60003", "setIconHeight", false, new Object[]{iconHeight},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public int getCount() {
            // A null list counts as zero cells.
            int count = items == null ? 0 : items.size();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003$GridViewAdapter",
                    "com.quarinex.velbero.ui.home.view.CmsView60003", "getCount", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return count;
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the ContentItem.
            Integer item = position;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003$GridViewAdapter",
                    "com.quarinex.velbero.ui.home.view.CmsView60003", "getItem", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, Object.class, 0, "", "", "", "", "");
            return item;
        }

        @Override
        public long getItemId(int position) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003$GridViewAdapter",
                    "com.quarinex.velbero.ui.home.view.CmsView60003", "getItemId", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, long.class, 0, "", "", "", "", "");
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder = null;

            // Assumes position is below getCount. GridView only asks for positions in that range.
            final CmsModel60003.ContentItem item = items.get(position);

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.fl_view_cms_60003_item, null);
                viewHolder = new ViewHolder();

                viewHolder.rl_link = (RelativeLayout) convertView.findViewById(R.id.rl_link);
                viewHolder.tv_text = (TypeFaceTextView) convertView.findViewById(R.id.tv_text);
                viewHolder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);

                // Sizing is applied only when a cell is first inflated. Recycled cells keep it,
                // since one adapter's cells share the same settings.
                if (fontSize != 0) {
                    // The config font size is halved with integer division, so 28 or 29 both give
                    // 14sp.
                    viewHolder.tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize / 2);
                }

                if (iconGap != 0) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.tv_text.getLayoutParams();
                    // Unlike the other sizes, iconGap is not halved. It becomes the text's top
                    // margin in dp, so 8 gives dp2px(8).
                    params.setMargins(0, DisplayUtils.dp2px(iconGap), 0, 0);
                    viewHolder.tv_text.setLayoutParams(params);
                }

                // The icon is resized only when both dimensions are set. For example, 96 by 96
                // becomes dp2px(48) on each side.
                if (iconWidth != 0 && iconHeight != 0) {
                    ViewGroup.LayoutParams iconParams = viewHolder.iv_pic.getLayoutParams();
                    iconParams.width = DisplayUtils.dp2px(iconWidth / 2);
                    iconParams.height = DisplayUtils.dp2px(iconHeight / 2);
                }

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Image, colour and title are applied on every bind, so a recycled cell shows the
            // current item.
            ImageLoaderUtils.displayImage(viewHolder.iv_pic, item.getImage());
            if (!TextUtils.isEmpty(item.getColor())) {
                try {
                    // An unparsable colour is caught and ignored, leaving the text colour
                    // unchanged.
                    viewHolder.tv_text.setTextColor(Color.parseColor(item.getColor()));
                } catch (Exception ex) {

                }
            }

            final String title = item.getTitle();

            viewHolder.tv_text.setText(title);

            // The listener is rebound on every bind so that its captured position, item and title
            // match the cell currently shown.
            viewHolder.rl_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (cmsViewListener != null) {
                        // Passes the item's link and the current model to the listener, with false
                        // as the third argument.
                        cmsViewListener.onCmsViewClickListener(cmsModel60003, item.getLink(), false);
                        // An empty or null title falls back to the fixed default label.
                        String reflectTitle = TextUtils.isEmpty(title) ? "快捷入口" : title;
                        // Row and column are 1-based. With column 4 and position 5, row is 2 and
                        // column is 2, so the report carries "2-2" and index position+1 = 6.
                        int rowIndex = (position / column) + 1;
                        int columnIndex = (position % column) + 1;
                        String params = CmsUtil.getReportParams(String.valueOf(cmsModel60003.getModuleId()), "", String.valueOf(cmsModel60003.getIndex()), rowIndex + "-" + columnIndex, reflectTitle, null);
                        cmsViewListener.onCmsReportEvent(cmsModel60003, position + 1, reflectTitle, params);
                    }
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60003$GridViewAdapter$1",
                            "com.quarinex.velbero.ui.home.view.CmsView60003", "onClick", false, new Object[]{v},
                            new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60003$GridViewAdapter",
                    "com.quarinex.velbero.ui.home.view.CmsView60003", "getView", false,
                    new Object[]{new Integer(position), convertView, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                    View.class, 0, "", "", "", "", "");
            return convertView;
        }
    }

    /**
     * Caches a cell's three child views through setTag, so recycled cells skip the findViewById
     * lookups.
     */
    public static class ViewHolder {
        private RelativeLayout rl_link;
        private ImageView iv_pic;
        private TypeFaceTextView tv_text;
    }


}
