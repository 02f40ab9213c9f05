/*
 * Renders a configurable grid of icon entries. setData reads a CmsModel60104's config and item
 * list, styles the container, then hands the items to an OrderGridAdapter that binds each cell.
 * The adapter parses the numeric config strings once. Its getView applies sizing only when a cell
 * is first inflated, but rebinds per-item content, badge colors and the click route every time.
 * The grid is built once in init and kept across setData calls, so a column count or adapter from
 * an earlier call persists when new data leaves it unset. Data that is not a CmsModel60104 or has
 * no config changes nothing; an empty item list still applies background and margins but keeps the
 * previous adapter.
 */
package com.quarinex.velbero.mine.templet.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.mine.R;
import com.quarinex.velbero.mine.templet.model.CmsModel60104;
import com.quarinex.velbero.mine.templet.model.CmsModel60104.DataItem;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import db.CmsViewType;

import java.util.List;

@CmsViewType(value = "60104")
public class CmsView60104 extends LinearLayout implements CmsView {

    /**
     * Constructor context, passed to each new OrderGridAdapter for inflating cells and opening
     * links.
     */
    private Context context;
    private GridView gridView;
    /**
     * Replaced only by a setData call that carries items; otherwise the previous adapter stays
     * attached to the grid.
     */
    private OrderGridAdapter adapter;
    private CmsViewListener cmsViewListener;
    /**
     * Target of the background image load, kept so the next setData can clear it before starting
     * another.
     */
    private SimpleTarget bgTarget;

    /**
     * Every constructor funnels into the three-argument one, so init runs exactly once per
     * instance.
     */
    public CmsView60104(@NonNull Context context) {
        this(context, null);
    }

    public CmsView60104(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60104(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Width matches the parent and height wraps the grid's rows.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.context = context;
        // init inflates into this view, so it must run after the super constructor has finished.
        init();
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104",
                "com.quarinex.velbero.mine.templet.view.CmsView60104", "setCmsViewListener", false,
                new Object[]{listener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    private void init() {
        // Inflates with this view as the parent, so the layout's children are attached directly
        // and the grid is then found by id gv.
        LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60003, this);
        gridView = (GridView) findViewById(R.id.gv);
        gridView.setFocusable(false);
        // Default of five columns; setData overrides it only when config cols is a non-zero
        // number.
        gridView.setNumColumns(5);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104",
                "com.quarinex.velbero.mine.templet.view.CmsView60104", "init", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel data, AdapterData adapterData) {

        // Any other model type falls through to the monitor call with no visual change.
        if (data instanceof CmsModel60104) {
            CmsModel60104 cmsModel60104 = (CmsModel60104) data;
            final CmsModel60104.ModuleConfig config = cmsModel60104.getConfig();
            if (config != null) {

                String bgImage = config.getBgImage();
                String bgColor = config.getBgColor();
                // An empty color keeps the current background; an unparseable one makes
                // Color.parseColor throw, and swallowing that exception has the same effect.
                if (!TextUtils.isEmpty(bgColor)) {
                    try {
                        setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Exception e) {
                    }
                }
                // Clearing the previous load first stops a slow earlier image from landing after
                // this call and overwriting the new background; the target is reset even when no
                // new image follows.
                if (bgTarget != null) {
                    Glide.clear(bgTarget);
                    bgTarget = null;
                }
                // Once loaded, the image replaces the color background set above; until then the
                // color shows.
                if (!TextUtils.isEmpty(bgImage)) {
                    Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(bgImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(bgTarget = new SimpleTarget() {

                        @Override
                        public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                            // The raw target receives an untyped Object, which is cast to
                            // GlideDrawable here before it is applied.
                            applyBackground((GlideDrawable) resource, glideAnimation);
                        }

                        public void applyBackground(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            CmsView60104.this.setBackground(drawable);
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$1",
                                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "onResourceReady", false,
                                    new Object[]{drawable, glideAnimation}, new Class[]{GlideDrawable.class, GlideAnimation.class},
                                    void.class, 0, "", "", "", "", "");
                        }
                    });
                }


                // The cast requires the grid's parent in the inflated layout to be a LinearLayout.
                // Config margins are halved before dp conversion, so a marginTop of 20 becomes
                // dip2px of 10.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
                layoutParams.setMargins(
                        DensityUtil.dip2px(getContext(), config.getMarginLeft() / 2),
                        DensityUtil.dip2px(getContext(), config.getMarginTop() / 2),
                        DensityUtil.dip2px(getContext(), config.getMarginRight() / 2),
                        DensityUtil.dip2px(getContext(), config.getMarginBottom() / 2));
                gridView.setLayoutParams(layoutParams);

                List<DataItem> items = cmsModel60104.getData();
                // A null or empty list keeps whatever adapter the grid already shows.
                if (items != null && items.size() > 0) {
                    // A fresh adapter per call. Its style setters must run before setAdapter,
                    // because getView applies sizing only when a cell is first inflated.
                    adapter = new OrderGridAdapter(context, items);
                    adapter.setFontSize(config.getFontSize());
                    adapter.setIconGap(config.getIconGap());
                    adapter.setIconHeight(config.getIconHeight());
                    adapter.setIconWidth(config.getIconWidth());
                    adapter.setBadgeBgColor(config.getBadgeBgColor());
                    adapter.setBadgeColor(config.getBadgeColor());
                    // Empty or "0" keeps the current count, which is 5 after init or whatever an
                    // earlier call set; non-numeric text is caught and ignored the same way.
                    if (!TextUtils.isEmpty(config.getCols()) && !"0".equals(config.getCols())) {
                        try {
                            gridView.setNumColumns(Integer.parseInt(config.getCols()));
                        } catch (Exception e) {
                        }
                    }
                    gridView.setAdapter(adapter);
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104",
                "com.quarinex.velbero.mine.templet.view.CmsView60104", "setData", false,
                new Object[]{data, adapterData}, new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * Binds each DataItem to a cell holding an icon, a title and a count badge, styled by the
     * numeric and color settings copied from the config.
     */
    public class OrderGridAdapter extends BaseAdapter {
        private final Context context;
        private List<DataItem> items;
        /**
         * Numeric settings stay 0 when unset or unparseable, and in getView 0 means keep the
         * layout's own value.
         */
        private int fontSize;
        private int iconGap;
        private int iconWidth;
        private int iconHeight;
        /**
         * Badge colors are kept as raw strings and parsed on each bind, with resource colors as
         * the fallback.
         */
        private String badgeBgColor;
        private String badgeColor;

        public OrderGridAdapter(Context context, List<DataItem> items) {
            this.context = context;
            this.items = items;
        }

        public void setFontSize(String fontSize) {
            // Integer.parseInt throws on null, empty or non-numeric text, and the exception is
            // swallowed, leaving the previous value (0 on a new adapter). For example, "28" gives
            // 28, but "28.5" leaves 0.
            try {
                this.fontSize = Integer.parseInt(fontSize);
            } catch (Exception e) {
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "setFontSize", false,
                    new Object[]{fontSize}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public void setIconGap(String iconGap) {
            // Same parsing rule as setFontSize.
            try {
                this.iconGap = Integer.parseInt(iconGap);
            } catch (Exception e) {
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "setIconGap", false,
                    new Object[]{iconGap}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public void setIconWidth(String iconWidth) {
            // Same parsing rule as setFontSize; it only takes effect in getView when iconHeight is
            // also non-zero.
            try {
                this.iconWidth = Integer.parseInt(iconWidth);
            } catch (Exception e) {
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "setIconWidth", false,
                    new Object[]{iconWidth}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public void setIconHeight(String iconHeight) {
            // Same parsing rule as setFontSize; it only takes effect in getView when iconWidth is
            // also non-zero.
            try {
                this.iconHeight = Integer.parseInt(iconHeight);
            } catch (Exception e) {
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "setIconHeight", false,
                    new Object[]{iconHeight}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }


        public void setBadgeBgColor(String badgeBgColor) {
            this.badgeBgColor = badgeBgColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "setBadgeBgColor", false,
                    new Object[]{badgeBgColor}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public void setBadgeColor(String badgeColor) {
            this.badgeColor = badgeColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "setBadgeColor", false,
                    new Object[]{badgeColor}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        @Override
        public int getCount() {
            // A null list reports zero cells.
            int count = items == null ? 0 : items.size();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "getCount", false, new Object[0], null,
                    int.class, 0, "", "", "", "", "");
            return count;
        }

        @Override
        public Object getItem(int position) {
            Integer item = position;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "getItem", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, Object.class, 0, "", "", "", "", "");
            return item;
        }

        @Override
        public long getItemId(int position) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "getItemId", false,
                    new Object[]{new Integer(position)}, new Class[]{int.class}, long.class, 0, "", "", "", "", "");
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Read before the recycle check; position must lie within items, which getCount bounds
            // for the grid's own calls.
            final DataItem item = items.get(position);
            ItemHolder holder = null;
            // The sizing below runs only for newly inflated cells, and recycled ones keep what
            // they got here. This holds because the settings are fixed before the adapter is
            // attached.
            if (convertView == null) {
                // Inflated without a parent, so the grid supplies the cell's layout params.
                convertView = LayoutInflater.from(context).inflate(R.layout.fl_item_mine_orderlist_itemview, null);
                holder = new ItemHolder();
                holder.rootView = (LinearLayout) convertView.findViewById(R.id.ll_rootview);
                holder.titleView = (TypeFaceTextView) convertView.findViewById(R.id.tv_itemview);
                holder.iconView = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.countView = (TypeFaceTextView) convertView.findViewById(R.id.tv_count);
                if (fontSize != 0) {
                    // Config font size is halved with integer division, so 27 becomes 13 sp.
                    holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize / 2);
                }

                if (iconGap != 0) {
                    // The cast requires the title's params to support margins. The gap sets only
                    // the top margin, so an iconGap of 16 gives dp2px(8).
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.titleView.getLayoutParams();
                    layoutParams.setMargins(0, DisplayUtils.dp2px(iconGap / 2), 0, 0);
                    holder.titleView.setLayoutParams(layoutParams);
                }

                // Both dimensions must be set; with only one, the icon keeps its layout size.
                if (iconWidth != 0 && iconHeight != 0) {
                    ViewGroup.LayoutParams layoutParams = holder.iconView.getLayoutParams();
                    layoutParams.width = DisplayUtils.dp2px(iconWidth / 2);
                    layoutParams.height = DisplayUtils.dp2px(iconHeight / 2);
                    holder.iconView.setLayoutParams(layoutParams);
                }
                // The holder in the tag lets recycled cells skip the findViewById lookups.
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }

            ImageLoaderUtils.displayImage(holder.iconView, item.getImage());
            // Text color changes only for a non-empty, parseable color; otherwise the cell keeps
            // its current color.
            if (!TextUtils.isEmpty(item.getColor())) {
                try {
                    holder.titleView.setTextColor(Color.parseColor(item.getColor()));
                } catch (Exception e) {
                }
            }
            String title = item.getTitle();
            holder.titleView.setText(title);
            // The badge shows only for a positive count; zero or a negative count hides it and
            // frees its space.
            if (item.getCount() > 0) {
                holder.countView.setVisibility(View.VISIBLE);
                holder.countView.setText(String.valueOf(item.getCount()));
            } else {
                holder.countView.setVisibility(View.GONE);
            }


            // The cast requires the count view's background to be a GradientDrawable. Its fill is
            // set on every bind, even while the badge is hidden.
            GradientDrawable gradientDrawable = (GradientDrawable) holder.countView.getBackground();
            // An empty or unparseable badge background falls back to the fl_color_ff6000 resource.
            if (!TextUtils.isEmpty(badgeBgColor)) {
                try {
                    gradientDrawable.setColor(Color.parseColor(badgeBgColor));
                } catch (Exception e) {
                    gradientDrawable.setColor(context.getResources().getColor(R.color.fl_color_ff6000));
                }
            } else {
                gradientDrawable.setColor(context.getResources().getColor(R.color.fl_color_ff6000));
            }

            // An empty or unparseable badge text color falls back to the fl_color_ffffff resource.
            if (!TextUtils.isEmpty(this.badgeColor)) {
                try {
                    holder.countView.setTextColor(Color.parseColor(this.badgeColor));
                } catch (Exception e) {
                    holder.countView.setTextColor(context.getResources().getColor(R.color.fl_color_ffffff));
                }
            } else {
                holder.countView.setTextColor(context.getResources().getColor(R.color.fl_color_ffffff));
            }

            // A new listener on each bind captures this cell's current item, so a recycled cell
            // opens its own link rather than the previous item's.
            holder.rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.quarinex.router.Router.getInstance().openUri(context, item.getLink());
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter$1",
                            "com.quarinex.velbero.mine.templet.view.CmsView60104", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60104$GridViewAdapter",
                    "com.quarinex.velbero.mine.templet.view.CmsView60104", "getView", false,
                    new Object[]{new Integer(position), convertView, parent},
                    new Class[]{int.class, View.class, ViewGroup.class}, View.class, 0, "", "", "", "", "");
            return convertView;
        }


    }

    /**
     * Views looked up once at inflation and stored in the cell's tag for reuse.
     */
    public static class ItemHolder {
        private LinearLayout rootView;
        private TypeFaceTextView titleView;
        private ImageView iconView;
        private TypeFaceTextView countView;
    }

}
