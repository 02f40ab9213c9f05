/*
 * Shows the mine screen: a RecyclerView of CMS blocks over a parallax background, with a floating
 * title bar and pull-down-to-refresh. The presenter from getPresenter fetches CMS data and order
 * counts, and its results come back through the MineView callbacks, which fill the adapter, title
 * bar and background and then redraw the list. DragFrameLayout drives the background parallax
 * while the user pulls, and on release it starts a short animation whose end triggers a CMS
 * reload. The cached flag and the adapter's item count decide whether resuming or becoming visible
 * refetches CMS data.
 */
package com.quarinex.velbero.mine.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.velbero.mine.R;
import com.quarinex.velbero.mine.adapter.MineCmsAdapter;
import com.quarinex.velbero.mine.model.MineModel;
import com.quarinex.velbero.mine.model.MineTitleInfo;
import com.quarinex.velbero.mine.view.BackFrameLayout;
import com.quarinex.velbero.mine.view.DragFrameLayout;
import com.quarinex.velbero.mine.view.FloatFrameLayout;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.util.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsViewFactoryImpl;

import route.Route;
import order.OrderNumberModel;
import user.UserInfo;

import java.util.List;

@Route(path = "mine")
public class MineFragment extends BaseFragment<MineContract.MinePresenter> implements MineContract.MineView, DragFrameLayout.DragListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Set in onViewCreated and released in onDestroy; onDestroy dereferences it, so it must have
     * been bound by then.
     */
    private Unbinder unbinder;
    private MineCmsAdapter adapter;

    private DragFrameLayout dragLayout;
    /**
     * Holds the release animation only while it runs, from onAnimationStart until end or cancel;
     * animateTab uses it to avoid starting a second one.
     */
    private Animator animator;
    private BackFrameLayout backLayout;
    private FloatFrameLayout floatLayout;

    /**
     * Copies isCache from the last model given to setCmsModel; while true, needRequest asks for
     * fresh CMS data on every resume or visibility change.
     */
    private boolean cached;


    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fragment_mine;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView dereferences recyclerView, so binding has to happen before any path that
        // reaches initView.
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The fragment becomes the drag listener here, which routes pull distance to animateStar
        // and release to animateTab.
        dragLayout = (DragFrameLayout) findViewById(R.id.dvg_drag);
        dragLayout.setOnDragListener(this);
        backLayout = (BackFrameLayout) findViewById(R.id.fl_star_layout);
        floatLayout = (FloatFrameLayout) findViewById(R.id.fl_float_layout);

        adapter = new MineCmsAdapter(context, new CmsViewFactoryImpl());
        // The adapter reports the measured header height so the background layout starts at the
        // same height as the header.
        adapter.setOnMeasureCallback(new MineCmsAdapter.MeasureCallback() {
            @Override
            public void onMeasured(int headerHeight) {
                backLayout.setInitHeight(headerHeight);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment$1",
                        "com.quarinex.velbero.mine.fragment.MineFragment", "onMeasure", false,
                        new Object[]{new Integer(headerHeight)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // On API 21 and above, the floating bar is padded down by the status bar height so its
        // content sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            floatLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
            floatLayout.requestLayout();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "onCreateView", false, new Object[]{savedInstanceState},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // CMS data is refetched only when needRequest allows it, while order counts are refetched
        // on every resume that has the user-visible hint.
        if (needRequest()) {
            presenter.getCmsData();
        }
        if (getUserVisibleHint()) {
            presenter.getOrderNumber();
        }

        // Enter is reported only when the fragment is both shown and user-visible; onPause reports
        // the matching exit under the same condition.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                    "com.quarinex.velbero.mine.fragment.MineFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "50000", "10001", "001", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible always refreshes order counts, and refreshes CMS data only if
        // needRequest allows it.
        if (isVisibleToUser) {
            presenter.getOrderNumber();
            if (needRequest()) {
                presenter.getCmsData();
            }
        }
        // Enter or exit is reported only while resumed, so a hint change on a paused fragment
        // reports neither.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                    "com.quarinex.velbero.mine.fragment.MineFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "50000", "10001", "001",
                    "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                    "com.quarinex.velbero.mine.fragment.MineFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "50000", "10001", "001",
                    "", "");
        }
    }

    /**
     * 是否需要请求数据
     */
    private boolean needRequest() {
        // True when the last model was marked as cache, or when the adapter exists but is empty.
        // For example, after a cached model cached is true, so the next call is true; after a
        // non-cached model with items it is false. Before initView the adapter is null, so the
        // result depends on cached alone.
        boolean needRequest = cached || (adapter != null && adapter.getItemCount() == 0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "needRequest", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return needRequest;
    }


    /* 下拉刷新 */
    @Override
    public void onDragReleased() {
        // Releasing the drag starts the refresh animation; the reload itself happens in that
        // animation's end callback.
        animateTab();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "onViewReleased", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDragScrolled(int scrollY) {
        animateStar(scrollY);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "onViewScrolled", false,
                new Object[]{new Integer(scrollY)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPulldownTriggered(String tag) {
        // A pull that reaches the trigger point only passes its tag to Monitor; the refresh itself
        // comes from onDragReleased.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "onViewScrolled2End", false, new Object[]{tag},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 拉动时
     */
    private void animateStar(int scrollY) {
        // The null check covers drag callbacks that arrive before initView has found the
        // background layout.
        if (backLayout != null)
            backLayout.applyParallax(scrollY);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "animateStar", false,
                new Object[]{new Integer(scrollY)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 释放时动画
     */
    private void animateTab() {
        // A new set starts only when none is running, so repeated releases during the 300 ms
        // animation are ignored.
        if (animator == null || !animator.isRunning()) {
            AnimatorSet set = new AnimatorSet();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animator = animation;
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment$2",
                            "com.quarinex.velbero.mine.fragment.MineFragment", "onAnimationStart", false,
                            new Object[]{animation}, new Class[]{Animator.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animator = null;
                    // Ending normally schedules a CMS reload 300 ms later on the looper of the
                    // thread creating the Handler; a cancel clears the field but schedules no
                    // reload.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.getCmsData();
                            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment$2$1",
                                    "com.quarinex.velbero.mine.fragment.MineFragment", "run", false, new Object[0],
                                    null, void.class, 0, "", "", "", "", "");
                        }
                    }, 300);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment$2",
                            "com.quarinex.velbero.mine.fragment.MineFragment", "onAnimationEnd", false,
                            new Object[]{animation}, new Class[]{Animator.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animator = null;
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment$2",
                            "com.quarinex.velbero.mine.fragment.MineFragment", "onAnimationCancel", false,
                            new Object[]{animation}, new Class[]{Animator.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment$2",
                            "com.quarinex.velbero.mine.fragment.MineFragment", "onAnimationRepeat", false,
                            new Object[]{animation}, new Class[]{Animator.class}, void.class, 0, "", "", "", "", "");
                }
            });
            set.setDuration(300);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.start();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "animateTab", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }


    /**
     * 获得presenter对象
     */
    @Override
    public MineContract.MinePresenter getPresenter() {
        // Each call creates a new presenter; nothing here caches it.
        MinePresenterKt minePresenter = new MinePresenterKt();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "getPresenter", false, new Object[0], null,
                MineContract.MinePresenter.class, 0, "", "", "", "", "");
        return minePresenter;
    }

    @Override
    public void setCmsModel(MineModel cmsModel) {
        // Whether the data came from cache decides whether later resumes refetch; see needRequest.
        cached = cmsModel.isCache();

        // A missing backInfo becomes an empty color string, and a missing cmsData hands the
        // adapter a null list.
        floatLayout.setTitleInfo(cmsModel.getTitleInfo(), cmsModel.getBackInfo() == null ? "" : cmsModel.getBackInfo().getColor());
        adapter.setDataList(cmsModel.getCmsData() == null ? null : cmsModel.getCmsData().getList());

        // Picture and color each fall back to an empty string when backInfo is null.
        backLayout.setDropdownDisplay(cmsModel.getBackInfo() == null ? "" : cmsModel.getBackInfo().getPicture(), cmsModel.getBackInfo() == null ? "" : cmsModel.getBackInfo().getColor());

        // Resets the floating bar's parallax to 0 for the new content.
        if (floatLayout != null)
            floatLayout.applyParallax(0);

        // The adapter is redrawn only after the title, list data and background are all set.
        notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "setCmsModel", false, new Object[]{cmsModel},
                new Class[]{MineModel.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCmsDataFail(String msg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "getCmsDataFail", false, new Object[]{msg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setOrderNumber(List<OrderNumberModel> list) {
        // Order counts that arrive before initView are dropped, because there is no adapter yet to
        // hold them.
        if (adapter != null) {
            adapter.setOrderNumbers(list);
            notifyDataSetChanged();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "setOrderNumber", false, new Object[]{list},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onUserInfoFail(String msg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "getUserInfoFail", false, new Object[]{msg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setOrderNumberFail(String msg) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "setOrderNumberFail", false, new Object[]{msg},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void notifyDataSetChanged() {
        // Called by setCmsModel, setOrderNumber and setUserInfo; it does nothing before the
        // adapter exists.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "notifyDataSetChanged", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void notifyMsgChanged(List<MineTitleInfo> titleInfoList, String backColor) {
        // A null title list leaves the current titles in place.
        if (titleInfoList != null && floatLayout != null)
            floatLayout.setTitleInfo(titleInfoList, backColor);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "notifyMsgChanged", false, new Object[]{titleInfoList, backColor},
                new Class[]{List.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // The user info itself is not stored here; only the list is redrawn.
        notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "setUserInfo", false, new Object[]{userInfo},
                new Class[]{UserInfo.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind runs after super.onDestroy and clears recyclerView; calling it a second time
        // throws from the binding class.
        unbinder.unbind();
        if (animator != null) {
            // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
            // would otherwise post a CMS reload after destruction.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                "com.quarinex.velbero.mine.fragment.MineFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment reports enter and hiding it reports exit, without the resumed check
        // used in setUserVisibleHint.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                    "com.quarinex.velbero.mine.fragment.MineFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "50000", "10001", "001",
                    "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                    "com.quarinex.velbero.mine.fragment.MineFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "50000", "10001", "001", "",
                    "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the condition in onResume, so each exit reported here pairs with an enter from
        // there.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.mine.fragment.MineFragment",
                    "com.quarinex.velbero.mine.fragment.MineFragment", "onPause", false, new Object[0], null,
                    void.class, 0, "50000", "10001", "001", "", "");
        }
    }
}
