/*
 * Renders CMS template "60103" as a title bar with an optional image and text on each side and an
 * optional divider line below. All styling comes from a model's config part and all content from
 * its data part. setData runs the steps in a fixed order: size and padding, then margins, then
 * background, then the left and right slots, then the line, and last the click handler. Most
 * configured sizes are halved and then converted from dp to pixels. The pending background load is
 * kept in bgTarget so that the next bind can cancel it first.
 */
package com.quarinex.velbero.mine.templet.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.mine.R;
import com.quarinex.velbero.mine.templet.model.CmsModel60103;
import com.quarinex.router.Router;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import com.quarinex.velbero.util.DensityUtil;

import db.CmsViewType;

/**
 * Registers this view under the CMS type key "60103", the same key that CmsModel60103 data is
 * matched against.
 */
@CmsViewType(value = "60103")
public class CmsView60103 extends LinearLayout implements CmsView {

    private LinearLayout llRoot;
    private LinearLayout llTitle;
    private ImageView ivLeft;
    private TextView tvLeft;
    private ImageView ivRight;
    private TextView tvRight;
    private View line;
    /**
     * Holds the Glide target of the current background-image request, or null when none is
     * pending, so that setData can clear it on rebind.
     */
    private SimpleTarget bgTarget;

    public CmsView60103(Context context) {
        this(context, null);
    }

    public CmsView60103(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60103(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fills the parent's width and wraps its height, so the bar's height comes from llTitle's
        // height and margins.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflates the layout with this view as parent, so the children found below live inside
        // this LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60103, this);
        llRoot = (LinearLayout) findViewById(R.id.root_view);
        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        tvRight = (TextView) findViewById(R.id.tv_right);
        line = findViewById(R.id.line);

    }

    /**
     * The listener is ignored, and clicks are handled by the link navigation set in setData.
     */
    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        // Any other model type leaves the view exactly as it was.
        if (model instanceof CmsModel60103) {
            CmsModel60103 cmsModel60103 = (CmsModel60103) model;
            final CmsModel60103.ConfigBean config = cmsModel60103.getConfig();
            final CmsModel60103.DataBean data = cmsModel60103.getData();

            // With either part missing, the root is hidden and nothing else is reset, so a click
            // listener from an earlier bind stays attached.
            if (config == null || data == null) {
                llRoot.setVisibility(GONE);
                return;
            }
            llRoot.setVisibility(VISIBLE);

            ViewGroup.LayoutParams layoutParams = llTitle.getLayoutParams();
            if (config.getHeight() > 0) {
                // The configured height is halved before dp conversion, e.g. 88 becomes
                // dpToPx(44).
                layoutParams.height = DensityUtil.dpToPx(getContext(), config.getHeight() / 2);
                llTitle.setLayoutParams(layoutParams);
            }

            // Each side falls back to llTitle's current padding when its config value is zero or
            // negative. The chosen value then goes through the same halve-and-convert step as the
            // others.
            int paddingLeft = config.getPaddingLeft() > 0 ? config.getPaddingLeft() : llTitle.getPaddingLeft();
            int paddingRight = config.getPaddingRight() > 0 ? config.getPaddingRight() : llTitle.getPaddingRight();
            int paddingTop = config.getPaddingTop() > 0 ? config.getPaddingTop() : llTitle.getPaddingTop();
            int paddingBottom = config.getPaddingBottom() > 0 ? config.getPaddingBottom() : llTitle.getPaddingBottom();
            llTitle.setPadding(DensityUtil.dpToPx(getContext(), paddingLeft / 2), DensityUtil.dpToPx(getContext(), paddingTop / 2), DensityUtil.dpToPx(getContext(), paddingRight / 2), DensityUtil.dpToPx(getContext(), paddingBottom / 2));

            // Reuses the params object from the height step, so the height set above is kept. The
            // cast needs llTitle's parent to supply MarginLayoutParams.
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            // Left and right margins default to 20dp when unset. Top and bottom keep whatever
            // value they had before, which on a reused view may come from an earlier bind.
            if (config.getMarginLeft() > 0) {
                marginLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), config.getMarginLeft() / 2);
            } else {
                marginLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 20.0F);
            }
            if (config.getMarginBottom() > 0) {
                marginLayoutParams.bottomMargin = DensityUtil.dpToPx(getContext(), config.getMarginBottom() / 2);
            }
            if (config.getMarginTop() > 0) {
                marginLayoutParams.topMargin = DensityUtil.dpToPx(getContext(), config.getMarginTop() / 2);
            }
            if (config.getMarginRight() > 0) {
                marginLayoutParams.rightMargin = DensityUtil.dpToPx(getContext(), config.getMarginRight() / 2);
            } else {
                marginLayoutParams.rightMargin = DensityUtil.dpToPx(getContext(), 20.0F);
            }
            llTitle.setLayoutParams(marginLayoutParams);

            // Cancels the previous bind's background request so a late image cannot replace the
            // background chosen now.
            if (bgTarget != null) {
                Glide.clear(bgTarget);
                bgTarget = null;
            }
            // An image takes precedence over a color. With neither set, the background from an
            // earlier bind stays.
            if (!TextUtils.isEmpty(config.getBgImage())) {
                // Loads through the application-level context from AppContextWrapper rather than
                // this view's context, caching both source and transformed results on disk.
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(config.getBgImage()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(bgTarget = new SimpleTarget() {
                            @Override
                            public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                                // The raw target gets an untyped resource, which is cast to
                                // GlideDrawable before it is used as llTitle's background.
                                setBackground((GlideDrawable) resource, glideAnimation);
                            }

                            public void setBackground(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                llTitle.setBackground(resource);
                            }
                        });
            } else if (!TextUtils.isEmpty(config.getBgColor())) {
                // Color.parseColor throws IllegalArgumentException on an unparseable string. It is
                // swallowed here, so the old background stays.
                try {
                    llTitle.setBackgroundColor(Color.parseColor(config.getBgColor()));
                } catch (Exception e) {
                }
            }

            if (!TextUtils.isEmpty(data.getLeftImage())) {
                ivLeft.setVisibility(VISIBLE);

                ViewGroup.LayoutParams leftImageParams = ivLeft.getLayoutParams();
                // Size is overridden only when both width and height are positive. Otherwise the
                // layout's own size is used.
                if (config.getLeftImageHeight() > 0 && config.getLeftImageWidth() > 0) {
                    leftImageParams.width = DensityUtil.dpToPx(getContext(), config.getLeftImageWidth() / 2);
                    leftImageParams.height = DensityUtil.dpToPx(getContext(), config.getLeftImageHeight() / 2);
                }
                // leftSpace becomes the image's right margin, which sets the gap between the left
                // image and the left text.
                if (config.getLeftSpace() > 0) {
                    ((MarginLayoutParams) leftImageParams).rightMargin = DensityUtil.dpToPx(getContext(), config.getLeftSpace() / 2);
                }
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(data.getLeftImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivLeft);
                ivLeft.setLayoutParams(leftImageParams);
            } else {
                ivLeft.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(data.getLeftTitle())) {
                tvLeft.setVisibility(VISIBLE);
                tvLeft.setText(data.getLeftTitle());
                if (config.getLeftFontSize() > 0) {
                    // Font size is halved and applied in sp, e.g. 28 gives 14sp. When unset, the
                    // size from an earlier bind or the layout stays.
                    tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getLeftFontSize() / 2);
                }
                if (!TextUtils.isEmpty(config.getLeftTitleColor())) {
                    try {
                        tvLeft.setTextColor(Color.parseColor(config.getLeftTitleColor()));
                    } catch (Exception e) {
                    }
                }
            } else {
                tvLeft.setVisibility(GONE);
            }


            if (!TextUtils.isEmpty(data.getRightImage())) {
                ivRight.setVisibility(VISIBLE);

                ViewGroup.LayoutParams rightImageParams = ivRight.getLayoutParams();
                // Same rule as the left image: both dimensions must be positive before either is
                // applied.
                if (config.getRightImageHeight() > 0 && config.getRightImageWidth() > 0) {
                    rightImageParams.width = DensityUtil.dpToPx(getContext(), config.getRightImageWidth() / 2);
                    rightImageParams.height = DensityUtil.dpToPx(getContext(), config.getRightImageHeight() / 2);
                }
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(data.getRightImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRight);
                // rightSpace becomes the left margin, putting the gap on the side that faces the
                // right text.
                if (config.getRightSpace() > 0) {
                    ((MarginLayoutParams) rightImageParams).leftMargin = DensityUtil.dpToPx(getContext(), config.getRightSpace() / 2);
                }
                ivRight.setLayoutParams(rightImageParams);
            } else {
                ivRight.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(data.getRightTitle())) {
                tvRight.setVisibility(VISIBLE);
                tvRight.setText(data.getRightTitle());
                if (config.getRightFontSize() > 0) {
                    tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getRightFontSize() / 2);
                }
                if (!TextUtils.isEmpty(config.getRightTitleColor())) {
                    try {
                        tvRight.setTextColor(Color.parseColor(config.getRightTitleColor()));
                    } catch (Exception e) {
                    }
                }
            } else {
                tvRight.setVisibility(GONE);
            }

            // A zero or negative line height hides the divider entirely.
            if (config.getLineHeight() > 0) {
                line.setVisibility(VISIBLE);

                MarginLayoutParams lineLayoutParams = (MarginLayoutParams) line.getLayoutParams();
                // The line height is used directly as pixels, without the halving or dp conversion
                // applied to other sizes.
                lineLayoutParams.height = config.getLineHeight();
                // Line margins change only when positive, so otherwise they keep their previous
                // values.
                if (config.getLineMarginLeft() > 0) {
                    lineLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), config.getLineMarginLeft() / 2);
                }
                if (config.getLineMarginRight() > 0) {
                    lineLayoutParams.rightMargin = DensityUtil.dpToPx(getContext(), config.getLineMarginRight() / 2);
                }
                line.setLayoutParams(lineLayoutParams);

                if (!TextUtils.isEmpty(config.getLineColor())) {
                    try {
                        line.setBackgroundColor(Color.parseColor(config.getLineColor()));
                    } catch (Exception e) {
                    }
                }
            } else {
                line.setVisibility(GONE);
            }

            // Replaces any earlier listener on each bind. It captures this bind's data, so the
            // link is read when the click happens, and an empty link makes the click do nothing.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(data.getLink())) {
                        Router.getInstance().build(data.getLink()).navigate(getContext());
                    }
                }
            });
        }
    }
}
