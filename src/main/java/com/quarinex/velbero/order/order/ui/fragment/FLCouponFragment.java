/*
 * Shows a list of coupons mixed with String divider rows and lets the user check at most one
 * coupon per divider-separated group, then hands the choice back through the event bus.
 * getInstance stores the coupon type in the arguments, and onCreateView reads it and builds the
 * CouponAdapter. setCouponList fills the list and shows the confirm button only for type 1, and
 * CouponAdapter calls onSelect back when a row is tapped. The confirm click collects the checked
 * coupons, posts a CouponSelectEvent and closes the host activity, while the lifecycle and
 * visibility overrides report page enter and exit to Monitor.
 */
package com.quarinex.velbero.order.order.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.model.GodmodCouponsBean;
import com.quarinex.velbero.order.order.ui.model.ItemsBean;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment;
import com.quarinex.monitor.Monitor;

import adapter.CouponAdapter;

import order.event.CouponSelectEvent;

import app.adapter.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic type is Object because the list holds both GodmodCouponsBean coupons and String
 * divider rows; implementing CouponSelectListener lets the adapter route row taps to onSelect.
 */
public class FLCouponFragment extends RecyclerCommonNoTitleFragment<Object> implements CouponAdapter.CouponSelectListener {
    private CouponAdapter adapter;
    /**
     * Read from the arguments in onCreateView and passed to CouponAdapter; 1 is the only value for
     * which setCouponList shows the confirm button.
     */
    private int couponType;
    /**
     * The confirm button is null until onCreateView runs, is hidden there, and is shown again only
     * by setCouponList.
     */
    private TypeFaceTextView sureButton;
    private List<ItemsBean> items = new ArrayList<>();
    private int lastSelectedGodCoupon= -1;//记录最后一个被选的优惠券位置

    /**
     * Stores the value only; onCreateView resets the field to -1, so a call made before the view
     * is created is overwritten.
     */
    public void setmLastSelectGodCoupon(int mLastSelectGodCoupon) {
        this.lastSelectedGodCoupon = mLastSelectGodCoupon;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "setmLastSelectGodCoupon", false,
                new Object[]{new Integer(mLastSelectGodCoupon)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * This is the supported way to create the fragment: onCreateView reads key_coupon_type through
     * getArguments() without a null check, so an instance built without this bundle fails there.
     */
    public static FLCouponFragment getInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("key_coupon_type", type);
        FLCouponFragment fragment = new FLCouponFragment();
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "getInstance", true,
                new Object[]{new Integer(type)}, new Class[]{int.class}, FLCouponFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        couponType = getArguments().getInt("key_coupon_type");
        if (null == items) {
            items = new ArrayList<>();
        }
        sureButton = (TypeFaceTextView) findViewById(R.id.tv_sure);
        // The button starts hidden; setCouponList decides whether to show it once the data
        // arrives.
        sureButton.setVisibility(View.GONE);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects every checked coupon and skips String divider rows; hasSelected lets an
                // empty selection be sent as null rather than as an empty list.
                List<GodmodCouponsBean> selectCoupon = new ArrayList<>();
                boolean hasSelected =false;
                for (Object item : adapter.getDataList()) {
                    if (item instanceof GodmodCouponsBean) {
                        if (((GodmodCouponsBean) item).isChecked()) {
                            selectCoupon.add((GodmodCouponsBean) item);
                            hasSelected = true;
                        }
                    }
                }
                // For example, five rows that include one divider give 4.
                int availableCounpons = adapter.getDataList().size(); //记录优惠券数量（排除String类型的分隔项）
                for (Object item : adapter.getDataList()) {
                    if (item instanceof String) {
                        availableCounpons--;
                    }
                }
                if (!hasSelected) {
                    EventBus.post(new CouponSelectEvent(provideId(), null, availableCounpons));
                } else {
                    EventBus.post(new CouponSelectEvent(provideId(), selectCoupon, availableCounpons));
                }
                // The host activity closes right after posting, so the receiver of
                // CouponSelectEvent must take the result from the event itself.
                getActivity().finish();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment$1",
                        "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "onClick", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        emptyViewLayout.setEmptyImageRes(R.mipmap.order_coupon_list_empty);
        emptyViewLayout.setEmptyText("暂无相关优惠券");
        lastSelectedGodCoupon = -1;
        // The adapter is created last and only here; the confirm click and onSelect both use it,
        // and getRecyclerAdapter returns this same field.
        adapter = new CouponAdapter(context, couponType, this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onSelect(int position) {
        if (adapter != null && adapter.getDataList() != null) {
            if (adapter.getDataList().get(position) instanceof GodmodCouponsBean && ((GodmodCouponsBean) adapter.getDataList().get(position)).isCanSelect()) {
                GodmodCouponsBean godmodCouponsBean = (GodmodCouponsBean) adapter.getDataList().get(position);
                // Holds the index of the last String divider in the list, or -1 when there is
                // none.
                int noCanSelectedLength = -1;
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getDataList().get(i) instanceof String) {
                        noCanSelectedLength = i;
                    }
                }
                // The group bounds form the half-open range [firstPos, lastPos). For rows [A, B,
                // divider, C, D], noCanSelectedLength is 2: tapping A at 0 covers indices 0 and 1,
                // and tapping C at 3 covers 3 and 4 with lastPos 5.
                int firstPos = 0;
                int lastPos = noCanSelectedLength;
                if (noCanSelectedLength == -1) { //没有分隔项，整个列表为一组
                    firstPos = 0;
                    lastPos = adapter.getItemCount();
                } else if (position > noCanSelectedLength) { //点击的是分隔项之后的一组
                    firstPos = noCanSelectedLength + 1;
                    lastPos = adapter.getItemCount();
                }
                // Unchecking reopens every coupon in the group first and then clears this one.
                if (godmodCouponsBean.isChecked()) {
                    for (int i = firstPos; i < lastPos; i++) {
                        if (adapter.getDataList().get(i) instanceof GodmodCouponsBean) {
                            ((GodmodCouponsBean) adapter.getDataList().get(i)).setCanSelect(true);
                        }
                    }
                    godmodCouponsBean.setChecked(false);
                    godmodCouponsBean.setCanSelect(true);
                } else {
                    // Checking locks every coupon in the group, this one included, and then
                    // re-enables this one so that a second tap can uncheck it.
                    for (int i = firstPos; i < lastPos; i++) {
                        if (adapter.getDataList().get(i) instanceof GodmodCouponsBean) {
                            ((GodmodCouponsBean) adapter.getDataList().get(i)).setCanSelect(false);
                        }
                    }
                    godmodCouponsBean.setChecked(true);
                    godmodCouponsBean.setCanSelect(true);
                }
                // Every row is redrawn because the state of the whole group may have changed.
                adapter.notifyDataSetChanged();
            }
        }
        // A report is sent for each call, ignored taps included, under the name couponSelect.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "couponSelect", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void requestData(boolean showLoading) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "requestData", false,
                new Object[]{new Boolean(showLoading)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        // This layout includes the tv_sure button that onCreateView looks up.
        int layoutId = R.layout.activity_recycler_notitle_withbottom;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "isRefreshEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "isLoadMoreEnable", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "requestDataLoadMore", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public RecyclerListAdapter<Object> getRecyclerAdapter() {
        CouponAdapter recyclerAdapter = adapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "getRecyclerAdapter", false,
                new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return recyclerAdapter;
    }


    /**
     * This is the entry point for data, a list of coupons and String dividers. The confirm button
     * is shown only for a non-empty list when couponType is 1. Before onCreateView, sureButton is
     * null and the visibility step is skipped. onRequestDataSuccess then hands the list to the
     * base class for display.
     */
    public void setCouponList(List<Object> couponList) {
        if (null != couponList && couponList.size() > 0 && 1 == couponType) {
            if (null != sureButton) {
                sureButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != sureButton) {
                sureButton.setVisibility(View.GONE);
            }
        }
        onRequestDataSuccess(couponList);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "setCouponList", false,
                new Object[]{couponList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reporting is skipped while the page is hidden or not user-visible, since onHiddenChanged
        // and setUserVisibleHint report those transitions.
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A report is sent only while resumed; a hint change made before resume is reported by
        // onResume, which checks the same hint.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment",
                    "com.quarinex.velbero.order.order.ui.fragment.FLCouponFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
