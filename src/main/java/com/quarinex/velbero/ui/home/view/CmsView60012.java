/*
 * Shows a floating image that the user can drag: a 62dp square with an optional close button,
 * drawn over other content and placed from fractional x/y values in its CMS model. setData turns
 * those fractions into top-left margins, clamped to the usable screen area. It also loads the
 * image and wires its click to router navigation and the listener. Where the down event lands
 * decides how a touch is handled: inside the 62dp square it goes to a ViewDragHelper that moves
 * the child within the same bounds, and outside it gets normal FrameLayout handling. The last
 * dragged position is stored, so later layout passes put the child back where the user left it.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.CmsModel60012;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import db.CmsViewType;

@CmsViewType(value = "60012")
public class CmsView60012 extends FrameLayout implements CmsView {

    /**
     * First child, the inflated layout. It is assigned in initData, is the only view the drag
     * helper will capture, and is moved directly by restorePosition.
     */
    private RelativeLayout view;

    private ImageView close;
    private ImageView image;
    /**
     * Created in initData during construction. Every gesture that starts inside the square is fed
     * through it.
     */
    public ViewDragHelper mDragHelper;

    CmsViewListener cmsViewListener;
    private Context context;

    /**
     * Left/top of the child after its last drag, or -1 before any drag. The drag clamps never
     * return a negative position, so -1 cannot be a real dragged coordinate.
     */
    private float mLastX = -1;
    private float mLastY = -1;

    public CmsView60012(Context context) {
        this(context, null);
    }

    public CmsView60012(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60012(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs before the context field is stored, so init and initData use getContext()
        // rather than the field.
        init();
        this.context = context;
        // -1 is MATCH_PARENT in both directions, so this view covers its parent and the child can
        // be placed anywhere in it by margins.
        RelativeLayout.LayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
        setLayoutParams(marginLayoutParams);
    }

    /**
     * Set once per gesture on ACTION_DOWN and read by onInterceptTouchEvent and onTouchEvent for
     * every later event of that gesture.
     */
    private boolean clickInside;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This must run before super.dispatchTouchEvent, because that call triggers
        // onInterceptTouchEvent and onTouchEvent, which both read clickInside.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            clickInside = touchInside(ev);
        }
        boolean handled = super.dispatchTouchEvent(ev);
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "dispatchTouchEvent", false, new Object[]{ev}, new Class[]{MotionEvent.class}, boolean.class, 0, "", "", "", "", "");
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Inside the square, the helper decides whether to take the gesture from the child (once
        // movement passes touch slop), so plain taps still reach the image or close button.
        // Outside, default FrameLayout interception applies.
        boolean intercept = clickInside ? mDragHelper.shouldInterceptTouchEvent(ev) : super.onInterceptTouchEvent(ev);
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "onInterceptTouchEvent", false, new Object[]{ev}, new Class[]{MotionEvent.class}, boolean.class, 0, "", "", "", "", "");
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and up event. Outside the square the FrameLayout default returns false unless this view
        // is clickable, which lets the touch fall through to views below.
        if (clickInside) {
            mDragHelper.processTouchEvent(event);
            result = true;
        } else {
            result = super.onTouchEvent(event);
        }
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "onTouchEvent", false, new Object[]{event}, new Class[]{MotionEvent.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Tests against the child's current left/top and a fixed 62dp square, not the child's measured
     * size. Edges count as outside. Example at 3 px per dp: with the child at left 100, top 200, x
     * must be in (100, 286) and y in (200, 386).
     */
    private boolean touchInside(MotionEvent motionEvent) {
        View view = getChildAt(0);
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int left = view.getLeft();
        int top = view.getTop();
        int w = DensityUtil.dip2px(getContext(), 62);
        int h = DensityUtil.dip2px(getContext(), 62);
        boolean inside = x > left && x < left + w && y > top && y < top + h;
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "touchInside", false, new Object[]{motionEvent}, new Class[]{MotionEvent.class}, boolean.class, 0, "", "", "", "", "");
        return inside;
    }

    private void init() {
        // Clearing first makes the inflated layout child 0, which touchInside, setData and
        // initData all read by index.
        removeAllViews();

        // Inflated without a parent, so the root's own layout params are dropped; setData later
        // gives it WRAP_CONTENT params with margins.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60012, null);
        addView(content);
        close = (ImageView) findViewById(R.id.close_iv);
        image = (ImageView) findViewById(R.id.image_iv);

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole floating view, not just the button; nothing in this class makes
                // it visible again.
                setVisibility(View.GONE);
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60012$1", "com.quarinex.velbero.ui.home.view.CmsView60012", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Must come after addView, because initData takes child 0 as the draggable view.
        initData();
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "init", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // restore position when view layout again
        restorePosition();
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "onLayout", false, new Object[]{changed, l, t, r, b}, new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Puts the child back at its last dragged position after the normal layout pass, which would
     * otherwise return it to its margin position. It uses the measured size so width and height
     * stay unchanged.
     */
    private void restorePosition() {
        if (mLastX != -1 || mLastY != -1) {
            view.layout((int) mLastX,(int) mLastY,(int) mLastX+view.getMeasuredWidth(),(int) mLastY+view.getMeasuredHeight());
        }
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "restorePosition", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Clamps a margin into [0, max]: with max 894, -30 gives 0, 950 gives 894 and 400 stays 400.
     */
    private int getOptimalMargin(int margin, int max) {
        int optimal = margin < 0 ? 0 : Math.min(margin, max);
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "getOptimalMargin", false, new Object[]{margin, max}, new Class[]{int.class, int.class}, int.class, 0, "", "", "", "", "");
        return optimal;
    }

    public void setData(CmsModel model) {
        if (model instanceof CmsModel60012) {
            final CmsModel60012 model60012 = (CmsModel60012) model;
            CmsModel60012.ConfigBean configBean = model60012.getConfig();
            if (configBean.isHideable()) {
                close.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.GONE);
            }
            double x = configBean.getX();
            double y = configBean.getY();
            FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Example at 1080x1920, a 72px status bar and 3 px per dp: x 0.5 gives 540, capped at
            // 1080-186=894. Usable height is 1920-72-294=1554, so y 1.0 gives 1554, capped at
            // 1554-186-36=1332. That keeps the square plus a 12dp cap inside the usable height.
            int moveLeft=(int) (DeviceUtil.getScreenWidth() * x);
            int moveTop=(int) ((DeviceUtil.getScreenHeight() - DeviceUtil.getStatusBarHeight() - DisplayUtils.dp2px(98)) * y);
            int w=DisplayUtils.dp2px(62);
            int h=DisplayUtils.dp2px(62);
            int capHeight=DisplayUtils.dp2px(12);
            layoutParams.setMargins(getOptimalMargin(moveLeft, DeviceUtil.getScreenWidth() - w), getOptimalMargin(moveTop, (DeviceUtil.getScreenHeight() - DeviceUtil.getStatusBarHeight() - DisplayUtils.dp2px(98)) - h - capHeight), 0, 0);
            // These margins only hold until the first drag; after that, restorePosition in
            // onLayout overrides them.
            getChildAt(0).setLayoutParams(layoutParams);
            final CmsModel60012.DataBean dataBean = model60012.getData();
            if (dataBean != null) {
                // Decoded at the same 62dp square that touchInside uses as the hit area.
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(dataBean.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).override(DensityUtil.dip2px(getContext(), 62), DensityUtil.dip2px(getContext(), 62)).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation runs before the listener is told. The listener is optional
                        // and is skipped when unset.
                        Router.getInstance().navigate(context, dataBean.getLink());
                        if (cmsViewListener != null) {
                            cmsViewListener.onCmsViewClickListener(model60012, dataBean.getLink(), true);
                        }
                        Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.CmsView60012$2", "com.quarinex.velbero.ui.home.view.CmsView60012", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                });
            }
        }
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "setData", false, new Object[]{model}, new Class[]{CmsModel.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        // Only the image click handler reads this, and it allows null.
        this.cmsViewListener = cmsViewListener;
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "setCmsViewListener", false, new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel model, AdapterData adapterData) {
        // This overload binds nothing; only setData(CmsModel) fills the view.
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "setData", false, new Object[]{model, adapterData}, new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }

    protected void initData() {
        view = (RelativeLayout) getChildAt(0);

        //状态栏加顶部48dp的高度
        int topMin = DeviceUtil.getStatusBarHeight() + DisplayUtils.dp2px(48);
        //底部50dp加图片高度
        int bottomMin = DisplayUtils.dp2px(50) + DensityUtil.dip2px(getContext(), 62);
        // topMin + bottomMin + capHeight equals status bar + 98dp + 62dp + 12dp, the same bottom
        // limit setData uses for margins. So a dragged child and a newly placed one share one
        // vertical range.
        int capHeight = DisplayUtils.dp2px(12);

        // A sensitivity of 1.0f keeps the helper's default touch slop.
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only child 0 can be captured; the close button and image sit inside it and move
                // with it.
                boolean capture = CmsView60012.this.view != null && child == CmsView60012.this.view;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60012$3", "com.quarinex.velbero.ui.home.view.CmsView60012", "tryCaptureView", false, new Object[]{child, pointerId}, new Class[]{View.class, int.class}, boolean.class, 0, "", "", "", "", "");
                return capture;
            }

            //拖动的时候调用，可以重新修正当前坐标
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                //最左边
                //判断left最大不能大过屏幕的宽度
                int moveLeft = Math.min(0, left) == left ? 0
                        : Math.max(left, DeviceUtil.getScreenWidth()-DensityUtil.dip2px(getContext(),62)) == left
                        ? DeviceUtil.getScreenWidth()-DensityUtil.dip2px(getContext(),62) : left;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60012$3", "com.quarinex.velbero.ui.home.view.CmsView60012", "clampViewPositionHorizontal", false, new Object[]{child, left, dx}, new Class[]{View.class, int.class, int.class}, int.class, 0, "", "", "", "", "");
                // Keeps left in [0, screenWidth - 62dp]. At width 1080 and 3 px per dp, left -20
                // gives 0, 950 gives 894, and 500 stays 500.
                return moveLeft;
            }

            // Keeps top in [0, screenHeight - topMin - bottomMin - capHeight]. With the numbers
            // above that is 1920-216-336-36 = 1332, so top 1400 gives 1332 and -5 gives 0.
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                //判断top不能小于0
                int moveTop = Math.min(top, 0) == top ? 0
                        : Math.max(top, (DeviceUtil.getScreenHeight())-topMin-bottomMin-capHeight) == top
                        ? (DeviceUtil.getScreenHeight())-topMin-bottomMin-capHeight : top;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60012$3", "com.quarinex.velbero.ui.home.view.CmsView60012", "clampViewPositionVertical", false, new Object[]{child, top, dy}, new Class[]{View.class, int.class, int.class}, int.class, 0, "", "", "", "", "");
                return moveTop;
            }

            //水平方向的拖动范围，不影响实际的拖动
            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets ViewDragHelper begin a horizontal drag even though the
                // clickable image inside would otherwise take the touch.
                int screenWidth = DeviceUtil.getScreenWidth();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60012$3", "com.quarinex.velbero.ui.home.view.CmsView60012", "getViewHorizontalDragRange", false, new Object[]{child}, new Class[]{View.class}, int.class, 0, "", "", "", "", "");
                return screenWidth;
            }

            //垂直方向的拖动范围
            @Override
            public int getViewVerticalDragRange(View child) {
                // Same as the horizontal range, for vertical drags.
                int screenHeight = DeviceUtil.getScreenHeight();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60012$3", "com.quarinex.velbero.ui.home.view.CmsView60012", "getViewVerticalDragRange", false, new Object[]{child}, new Class[]{View.class}, int.class, 0, "", "", "", "", "");
                return screenHeight;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                // getX/getY are left/top plus any translation. They are stored so restorePosition
                // can re-apply them on the next layout.
                mLastX = changedView.getX();
                mLastY = changedView.getY();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.CmsView60012$3", "com.quarinex.velbero.ui.home.view.CmsView60012", "onViewPositionChanged", false, new Object[]{changedView, left, top, dx, dy}, new Class[]{View.class, int.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(CmsView60012.this, "com.quarinex.velbero.ui.home.view.CmsView60012", "com.quarinex.velbero.ui.home.view.CmsView60012", "initData", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

}
