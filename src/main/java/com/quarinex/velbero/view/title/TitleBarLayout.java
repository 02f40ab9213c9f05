/*
 * Lays out a title bar with a left slot, a centered title slot, a right slot of clickable actions,
 * a full-size background layer beneath them and a one-pixel divider along the bottom. The chaining
 * setters fill or restyle these children and return this. inflateAction turns each Action into a
 * view, tags the view with its Action and routes its clicks to onClick. removeAction,
 * updateAction, hideAction, showAction and getViewByAction later find those views by the same tag.
 * onMeasure and onLayout keep the title centered on the screen by reserving twice the wider side
 * slot.
 */
package com.quarinex.velbero.view.title;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.StatusBarUtils;
import com.quarinex.monitor.Monitor;

import java.util.LinkedList;

public class TitleBarLayout extends ViewGroup implements View.OnClickListener {
    public static final int DEFAULT_ACTION_WIDTH_DP = 48;
    public static final int DEFAULT_ACTION_HEIGHT_DP = 48;
    /**
     * This is smaller than the 48dp action size, which is why leftImageParams centers the image
     * vertically.
     */
    public static final int LEFT_IMAGE_WIDTH_DP = 35;
    public static final int LEFT_IMAGE_HEIGHT_DP = 35;
    public static final int TITLE_TEXT_SIZE_SP = 18;
    public static final int DEFAULT_PADDING_DP = 15;
    public static final int DEFAULT_TITLE_COLOR = 0xff333333;
    public static final int DEFAULT_DIVIDER_COLOR = 0xff333333;

    /**
     * Kept so the view-replacing setters can inflate layouts with LayoutInflater.
     */
    private Context context;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private LinearLayout centerLayout;
    private LinearLayout backgroundLayout;
    private View dividerView;

    private ImageView leftImage;
    private TextView titleView;

    int actionMinWidth; // 按钮最小宽度
    int actionHeight; // 按钮高度
    /**
     * Read once in init. The right and center slots are sized and placed against this screen
     * width, not against the bar's own measured width.
     */
    int screenWidth;  // 屏幕宽度

    public TitleBarLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Every constructor calls this. It builds all child views and adds them in a fixed order.
     */
    private void init() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        actionMinWidth = dip2px(DEFAULT_ACTION_WIDTH_DP);
        actionHeight = dip2px(DEFAULT_ACTION_HEIGHT_DP);

        backgroundLayout = new LinearLayout(getContext());

        // Wrap width and full height. These params are used for the title text inside centerLayout
        // and for backgroundLayout, whose real bounds onLayout sets anyway.
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        // One params object shared by the three slots. Their actual sizes come from onMeasure and
        // onLayout, not from these values.
        LayoutParams slotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        leftLayout = new LinearLayout(getContext());
        // 左边布局
        leftImage = new ImageView(getContext());
        // The scale type starts as FIT_XY, which stretches a loaded image to 35dp. setLeftImage
        // switches it to CENTER.
        leftImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // 左边图片为35dp 图片要和右边按钮48dp 对齐 所以设置居中
        LinearLayout.LayoutParams leftImageParams = new LinearLayout.LayoutParams(dip2px(LEFT_IMAGE_WIDTH_DP), dip2px(LEFT_IMAGE_HEIGHT_DP));
        leftImageParams.gravity = Gravity.CENTER_VERTICAL;
        leftLayout.addView(leftImage, leftImageParams);

        // 中间布局
        centerLayout = new LinearLayout(getContext());
        centerLayout.setGravity(Gravity.CENTER);
        titleView = new TypeFaceTextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE_SP);
        titleView.setTextColor(DEFAULT_TITLE_COLOR);
        titleView.setGravity(Gravity.CENTER);
        // The title stays on one line. setTitleSize can add a width cap and ellipsizing on top of
        // this.
        titleView.setMaxLines(1);
        centerLayout.addView(titleView, params);

        rightLayout = new LinearLayout(getContext());
        dividerView = new View(getContext());
        dividerView.setBackgroundColor(DEFAULT_DIVIDER_COLOR);

        // Add order sets drawing order. backgroundLayout is child 0, so it draws under the slots,
        // and the divider is added last, so it draws on top.
        addView(backgroundLayout, params);
        addView(leftLayout, slotParams);
        addView(centerLayout, slotParams);
        addView(rightLayout, slotParams);

        // The height is 1 pixel, not 1dp, so the divider is one physical pixel tall at any
        // density.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        addView(dividerView, dividerParams);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "init", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite its name, width holds the mode of the height spec.
        int width = MeasureSpec.getMode(heightMeasureSpec);
        int height = 0;
        // An exact height is used as given. Otherwise the height is padding plus actionHeight, for
        // example 0 + 96 at density 2.0, and the spec is rebuilt as EXACTLY so every child is
        // measured against that same height.
        if (width == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = getPaddingBottom() + getPaddingTop() + actionHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        // The side slots are measured first because the center's width is derived from the wider
        // of them.
        measureChild(leftLayout, widthMeasureSpec, heightMeasureSpec);
        measureChild(rightLayout, widthMeasureSpec, heightMeasureSpec);
        // The center gets screenWidth minus twice the wider side, so it sits symmetrically on the
        // screen. For example, a 1080 screen with a left of 96 and a right of 192 gives 1080 - 384
        // = 696.
        if (leftLayout.getMeasuredWidth() > rightLayout.getMeasuredWidth()) {
            centerLayout.measure(MeasureSpec.makeMeasureSpec(screenWidth - leftLayout.getMeasuredWidth() * 2, MeasureSpec
                    .EXACTLY), heightMeasureSpec);
        } else {
            centerLayout.measure(MeasureSpec.makeMeasureSpec(screenWidth - rightLayout.getMeasuredWidth() * 2, MeasureSpec
                    .EXACTLY), heightMeasureSpec);
        }

        measureChild(dividerView, widthMeasureSpec, heightMeasureSpec);
        // The bar's width is taken from the width spec's size whatever its mode, and its height is
        // the value chosen above.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "onMeasure", false,
                new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)},
                new Class[]{int.class, int.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Android 4.4以上增加statusbar padding
     */
    public TitleBarLayout setImmersive(boolean immersive) {
        // Below KITKAT the padding is left unchanged. setPadding replaces all four sides, so any
        // left, right or bottom padding becomes 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (immersive) {
                // The status-bar height becomes top padding. onMeasure adds it to a non-exact bar
                // height, and onLayout pushes the slots below it while the background still covers
                // it.
                setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
            } else {
                setPadding(0, 0, 0, 0);
            }
            requestLayout();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setImmersive", false,
                new Object[]{new Boolean(immersive)}, new Class[]{boolean.class}, TitleBarLayout.class, 0, "", "", "",
                "", "");
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE. It affects only leftImage, not a view
     * set through setLeftView.
     */
    public TitleBarLayout setLeftImageVisible(int visible) {
        leftImage.setVisibility(visible);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setLeftImageVisible", false,
                new Object[]{new Integer(visible)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "", "",
                "");
        return this;
    }

    public TitleBarLayout setLeftImage(int id) {
        // CENTER shows the resource at its own size instead of stretching it to 35dp as FIT_XY
        // would.
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        leftImage.setImageResource(id);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setLeftImage", false,
                new Object[]{new Integer(id)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public TitleBarLayout setLeftImageUrl(String leftImageUrl) {
        // Keeps whatever scale type leftImage currently has, which is FIT_XY unless setLeftImage
        // ran before.
        ImageLoaderUtils.displayImage(leftImage, leftImageUrl);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setLeftImage", false,
                new Object[]{leftImageUrl}, new Class[]{String.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public TitleBarLayout setTitle(String title) {
        titleView.setText(title);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setTitle", false, new Object[]{title},
                new Class[]{String.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public TitleBarLayout setTitleDrawableRight(Drawable drawable) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setTitleDrawableRight", false,
                new Object[]{drawable}, new Class[]{Drawable.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public TitleBarLayout setTitleFromResource(int resId) {
        // getString throws Resources.NotFoundException for an id that is not a string resource.
        titleView.setText(getResources().getString(resId));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setTitle", false,
                new Object[]{new Integer(resId)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public TitleBarLayout setCenterView(int viewResId) {
        // This drops titleView from the center, so later title setters change a view that is no
        // longer shown.
        centerLayout.removeAllViews();
        // With a null root, the layout_ attributes on the inflated root are not applied, and
        // centerLayout gives the view its default wrap-content params.
        centerLayout.addView(LayoutInflater.from(context).inflate(viewResId, null));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setCenterView", false,
                new Object[]{new Integer(viewResId)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "", "",
                "");
        return this;
    }

    public TitleBarLayout setCenterViewWithParams(int viewResId, ViewGroup.LayoutParams params) {
        centerLayout.removeAllViews();
        // The caller's params replace the defaults that setCenterView would give.
        centerLayout.addView(LayoutInflater.from(context).inflate(viewResId, null), params);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setCenterView", false,
                new Object[]{new Integer(viewResId), params}, new Class[]{int.class, ViewGroup.LayoutParams.class},
                TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public TitleBarLayout setLeftView(int viewResId) {
        // This removes leftImage, so setLeftImage, setLeftImageUrl, setLeftImageVisible and
        // setLeftOnClick no longer affect anything on screen.
        leftLayout.removeAllViews();
        leftLayout.addView(LayoutInflater.from(context).inflate(viewResId, null));
        leftLayout.setGravity(Gravity.CENTER);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setLeftView", false,
                new Object[]{new Integer(viewResId)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "", "",
                "");
        return this;
    }

    public TitleBarLayout setRightView(int viewResId) {
        // Actions also live in rightLayout, so this clears any actions already added. Actions
        // added afterwards are appended after this view.
        rightLayout.removeAllViews();
        rightLayout.addView(LayoutInflater.from(context).inflate(viewResId, null));
        // Keeps the custom view against the right edge and centered vertically within the bar
        // height.
        rightLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setRightView", false,
                new Object[]{new Integer(viewResId)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "", "",
                "");
        return this;
    }

    public TitleBarLayout setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setTitleColor", false,
                new Object[]{new Integer(color)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public TitleBarLayout setTitleSize(int maxCharacter) {
        // This caps the title's width in ems rather than setting the text size, and cuts longer
        // text with an end ellipsis. For example, 8 limits the title to about 8 ems.
        titleView.setMaxEms(maxCharacter);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setTitleSize", false,
                new Object[]{new Integer(maxCharacter)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "",
                "", "");
        return this;
    }

    public TitleBarLayout setLeftOnClick(OnClickListener listener) {
        // The listener goes only on leftImage, not on the whole left slot or on a view set through
        // setLeftView.
        leftImage.setOnClickListener(listener);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setLeftOnClick", false, new Object[]{listener},
                new Class[]{View.OnClickListener.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public TitleBarLayout setDividerViewColor(@ColorInt int color) {
        dividerView.setBackgroundColor(color);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setDividerViewColor", false,
                new Object[]{new Integer(color)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public TitleBarLayout setBackgroundLayoutColor(@ColorInt int color) {
        // backgroundLayout spans the whole bar, including any status-bar padding, so this colors
        // that area too.
        backgroundLayout.setBackgroundColor(color);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setBackgroundLayoutColor", false,
                new Object[]{new Integer(color)}, new Class[]{int.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    public void setBackgroundLayoutAlpha(float alpha) {
        // Alpha is applied only to the background layer, so the title, actions and divider stay
        // fully opaque.
        backgroundLayout.setAlpha(alpha);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setBackgroundLayoutAlpha", false,
                new Object[]{new Float(alpha)}, new Class[]{float.class}, void.class, 0, "", "", "", "", "");
    }

    public TitleBarLayout setCustomCenterTitle(View titleView) {
        // A null view is ignored, and the current center content stays.
        if (titleView != null) {
            centerLayout.removeAllViews();
            centerLayout.addView(titleView);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setCustomCenterTitle", false,
                new Object[]{titleView}, new Class[]{View.class}, TitleBarLayout.class, 0, "", "", "", "", "");
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The background starts at 0 rather than at the top padding, so it also fills the
        // status-bar area in immersive mode.
        backgroundLayout.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

        // The side slots start below the top padding. The left slot is anchored at x = 0.
        leftLayout.layout(0, getPaddingTop(), leftLayout.getMeasuredWidth(), leftLayout.getMeasuredHeight() + getPaddingTop());
        // The right slot is anchored to screenWidth, matching the width reserved in onMeasure.
        rightLayout.layout(screenWidth - rightLayout.getMeasuredWidth(), getPaddingTop(), screenWidth, rightLayout
                .getMeasuredHeight() + getPaddingTop());

        // The center bounds mirror onMeasure. With 96 on the left and 192 on the right of a 1080
        // screen, the center spans 192 to 888.
        if (leftLayout.getMeasuredWidth() > rightLayout.getMeasuredWidth()) {
            centerLayout.layout(leftLayout.getMeasuredWidth(), getPaddingTop(), screenWidth - leftLayout.getMeasuredWidth(),
                    getMeasuredHeight());
        } else {
            centerLayout.layout(rightLayout.getMeasuredWidth(), getPaddingTop(), screenWidth - rightLayout.getMeasuredWidth(),
                    getMeasuredHeight());
        }
        // The divider occupies the last pixel row and is drawn over the bottom edge of the slots.
        dividerView.layout(0, getMeasuredHeight() - dividerView.getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "onLayout", false,
                new Object[]{new Boolean(changed), new Integer(l), new Integer(t), new Integer(r), new Integer(b)},
                new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * The shown code registers this listener only in inflateAction, which sets the tag to the
     * Action cast here.
     */
    @Override
    public void onClick(View v) {
        ((Action) v.getTag()).performAction(v);
        Monitor.onMonitorClick(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    public void setTitleClick(OnClickListener listener) {
        titleView.setOnClickListener(listener);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "setTitleClick", false, new Object[]{listener},
                new Class[]{View.OnClickListener.class}, void.class, 0, "", "", "", "", "");
    }

    public void addActions(ActionList actions) {
        // Actions are appended in list order, so the first in the list ends up leftmost among
        // them. An empty list adds nothing.
        int count = actions.size();
        for (int i = 0; i < count; ++i) {
            addAction(actions.get(i));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "addActions", false, new Object[]{actions},
                new Class[]{ActionList.class}, void.class, 0, "", "", "", "", "");
    }

    public View addAction(Action action) {
        // Passing the current child count appends the action after every existing child of the
        // right slot.
        View view = addActionAt(action, rightLayout.getChildCount());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "addAction", false, new Object[]{action},
                new Class[]{Action.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    public View addActionAt(Action action, int index) {
        // If getActionView returns null, nothing is added and null is returned.
        View view = inflateAction(action);
        if (view != null) {
            // The action's own params win; the default is actionMinWidth by actionHeight. An index
            // outside 0..childCount makes addView throw IndexOutOfBoundsException.
            ViewGroup.LayoutParams params = action.getActionLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(actionMinWidth, actionHeight);
            }
            rightLayout.addView(view, index, params);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "addAction", false,
                new Object[]{action, new Integer(index)}, new Class[]{Action.class, int.class}, View.class, 0, "", "",
                "", "", "");
        return view;
    }

    public View addActionWithParams(Action action, ViewGroup.LayoutParams params) {
        View view = inflateAction(action);
        if (view != null) {
            // Explicit params win, then the action's own, then the default size. The view is
            // always appended at the end.
            if (params == null) {
                params = action.getActionLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(actionMinWidth, actionHeight);
                }
            }
            rightLayout.addView(view, params);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "addAction", false,
                new Object[]{action, params}, new Class[]{Action.class, ViewGroup.LayoutParams.class}, View.class,
                0, "", "", "", "", "");
        return view;
    }


    public void removeAllActions() {
        rightLayout.removeAllViews();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "removeAllActions", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    public void removeActionAt(int index) {
        // The index counts every child of the right slot, including a view from setRightView.
        rightLayout.removeViewAt(index);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "removeActionAt", false,
                new Object[]{new Integer(index)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public void removeAction(Action action) {
        int count = rightLayout.getChildCount();
        // Finds the first child whose tag equals the action. The loop breaks right after the
        // removal, so shifting indices never matter. If there is no match, nothing happens.
        for (int i = 0; i < count; ++i) {
            View v = rightLayout.getChildAt(i);
            if (v != null) {
                Object tag = v.getTag();
                if (tag instanceof Action && tag.equals(action)) {
                    rightLayout.removeView(v);
                    break;
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "removeAction", false, new Object[]{action},
                new Class[]{Action.class}, void.class, 0, "", "", "", "", "");
    }

    public void updateAction(Action action) {
        int count = rightLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            View v = rightLayout.getChildAt(i);
            if (v != null) {
                Object tag = v.getTag();
                if (tag instanceof Action && tag.equals(action)) {
                    // Removing and re-adding at i keeps the action's position while rebuilding its
                    // view, for example to pick up replaceDrawable. If the new view is null, the
                    // old one is gone and nothing replaces it.
                    rightLayout.removeView(v);
                    addActionAt(action, i);
                    break;
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "updateAction", false, new Object[]{action},
                new Class[]{Action.class}, void.class, 0, "", "", "", "", "");
    }

    public void hideAction(Action action) {
        int count = rightLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            View v = rightLayout.getChildAt(i);
            if (v != null) {
                Object tag = v.getTag();
                if (tag instanceof Action && tag.equals(action)) {
                    // INVISIBLE keeps the view's space, so the other actions do not shift.
                    v.setVisibility(View.INVISIBLE);
                    break;
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "hideAction", false, new Object[]{action},
                new Class[]{Action.class}, void.class, 0, "", "", "", "", "");
    }

    public void showAction(Action action) {
        int count = rightLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            View v = rightLayout.getChildAt(i);
            if (v != null) {
                Object tag = v.getTag();
                if (tag instanceof Action && tag.equals(action)) {
                    v.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "showAction", false, new Object[]{action},
                new Class[]{Action.class}, void.class, 0, "", "", "", "", "");
    }

    private View inflateAction(Action action) {
        View view = action.getActionView(getContext());
        if (view != null) {
            // The tag and the shared listener are what onClick and every lookup by Action depend
            // on.
            view.setTag(action);
            view.setOnClickListener(this);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "inflateAction", false, new Object[]{action},
                new Class[]{Action.class}, View.class, 0, "", "", "", "", "");
        return view;
    }

    /**
     * 找之前显示的title的view
     */
    public View getViewByAction(Action action) {
        // findViewWithTag compares tags with equals, checks this view and then its whole subtree,
        // and returns the first match or null.
        View v = findViewWithTag(action);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "getViewByAction", false, new Object[]{action},
                new Class[]{Action.class}, View.class, 0, "", "", "", "", "");
        return v;
    }

    public static int dip2px(int dip) {
        // Uses the system display density, not this view's context. Adding 0.5 rounds to the
        // nearest pixel: 35dp at 1.5 gives 52.5 + 0.5, which becomes 53.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        int px = (int) (dip * scale + 0.5f);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.view.title.TitleBarLayout",
                "com.quarinex.velbero.view.title.TitleBarLayout", "dip2px", true, new Object[]{new Integer(dip)},
                new Class[]{int.class}, int.class, 0, "", "", "", "", "");
        return px;
    }

    /**
     * Ordered collection that addActions reads with size and get.
     */
    public static class ActionList extends LinkedList<Action> {

    }
}
