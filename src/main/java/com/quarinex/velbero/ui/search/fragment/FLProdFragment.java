/*
 * Hosts product search results under a bar of three sort options: default, sales and price.
 * onViewCreated binds the views, takes the arguments Bundle (or a new empty one) and places a
 * FLProdListFragment built from it into fr_content. Each sort tap updates the highlight, underline
 * and price icon, writes the chosen sort into that same Bundle and passes it to the list
 * fragment's reset through search. onDestroy unbinds the views, and the other overrides report
 * calls and visibility changes to Monitor.
 */
package com.quarinex.velbero.ui.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.ui.search.activity.FLSearchActivity;
import com.quarinex.monitor.Monitor;

import search.service.SearchApiService;

public class FLProdFragment extends BaseFragment {

    private SearchApiService searchRequest;
    /**
     * Returned by ButterKnife.bind in onViewCreated; unbinding it in onDestroy nulls the annotated
     * view fields.
     */
    private Unbinder unbinder;
    /**
     * The annotated views are filled by ButterKnife in onViewCreated, so they are null before that
     * and after onDestroy.
     */
    @BindView(R.id.fr_content)
    FrameLayout frContent;
    @BindView(R.id.ll_default)
    RelativeLayout llDefault;
    @BindView(R.id.rl_sales)
    RelativeLayout rlSales;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * vLine1 to vLine3 underline the default, sales and price options; after any sort tap exactly
     * one of them is VISIBLE.
     */
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.v_line_3)
    View vLine3;
    /**
     * Child list created once in onViewCreated; search does nothing while it is null.
     */
    private FLProdListFragment listFragment;
    /**
     * Current sort field: empty for default, "areaSaleCountTemp" for sales and "areaPriceSort" for
     * price.
     */
    private String sortValue = "";
    /**
     * Keys under which the sort field and the price direction are written into the arguments
     * Bundle handed to the list fragment.
     */
    public final static String sortTypeKey = "sort_type";
    public final static String sortDescKey = "sort_desc";
    /**
     * Flips on every price tap, starting from false, so the first tap sends true, the second
     * false, and so on.
     */
    private boolean priceDesc;
    /**
     * Same Bundle as getArguments unless that was null. It is given to the list fragment at
     * creation, then changed and passed again on every sort tap, so it carries the latest sort.
     */
    private Bundle arguments;

    /**
     * Stores the Bundle as arguments; onViewCreated forwards it to the list fragment, which is
     * where search parameters must go.
     */
    public static FLProdFragment newInstance(Bundle data) {
        FLProdFragment fragment = new FLProdFragment();
        fragment.setArguments(data);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "newInstance", true, new Object[]{data},
                new Class[]{Bundle.class}, FLProdFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_fragment_search_prod;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Only reports the call; all view setup happens in onViewCreated.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        searchRequest = new SearchApiService();
        arguments = getArguments();
        // A missing arguments Bundle is replaced by an empty one, so the sort handlers always have
        // a Bundle to write into.
        if (arguments == null) {
            arguments = new Bundle();
        }
        listFragment = FLProdListFragment.newInstance(arguments);
        // replace drops any fragment already in fr_content. commitAllowingStateLoss lets the
        // commit go through even after the state was saved, at the cost that the change may not be
        // restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fr_content, listFragment)
                .commitAllowingStateLoss();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public void initData() {
        // Has no work besides the Monitor report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    private void search(Bundle bundle) {
        // Without a list fragment, neither the reset nor the keyboard hiding happens. The cast
        // requires the host activity to be a FLSearchActivity, or a ClassCastException is thrown.
        if (listFragment != null) {
            listFragment.reset(bundle);
            ((FLSearchActivity) getActivity()).hideKeyBoard();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "search", false, new Object[]{bundle},
                new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (searchRequest != null) {
            searchRequest.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @OnClick({R.id.ll_default, R.id.rl_sales, R.id.rl_price})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Default sort removes the sort type key, restores the neutral price icon and highlights
        // the first option in green.
        if (viewId == R.id.ll_default) {
            sortValue = "";
            arguments.remove(sortTypeKey);
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.fl_icon_search_sort, 0);
            vLine1.setVisibility(View.VISIBLE);
            vLine2.setVisibility(View.INVISIBLE);
            vLine3.setVisibility(View.INVISIBLE);
            tvNormal.setTextColor(getResources().getColor(R.color.fl_color_44BF3B));
            tvAmount.setTextColor(getResources().getColor(R.color.fl_color_333333));
            tvPrice.setTextColor(getResources().getColor(R.color.fl_color_333333));
            search(arguments);
        } else if (viewId == R.id.rl_sales) {
            // Sales sort stores the sales field name under sort_type and, like the default branch,
            // restores the neutral price icon.
            sortValue = "areaSaleCountTemp";
            arguments.putString(sortTypeKey, sortValue);
            vLine1.setVisibility(View.INVISIBLE);
            vLine2.setVisibility(View.VISIBLE);
            vLine3.setVisibility(View.INVISIBLE);
            tvNormal.setTextColor(getResources().getColor(R.color.fl_color_333333));
            tvAmount.setTextColor(getResources().getColor(R.color.fl_color_44BF3B));
            tvPrice.setTextColor(getResources().getColor(R.color.fl_color_333333));
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.fl_icon_search_sort, 0);
            search(arguments);
        } else if (viewId == R.id.rl_price) {
            // The flag is flipped before the UI update, so the icon shows the new direction: true
            // shows the up arrow, false the down arrow. The same value is written under sort_desc.
            priceDesc = !priceDesc;
            vLine1.setVisibility(View.INVISIBLE);
            vLine2.setVisibility(View.INVISIBLE);
            vLine3.setVisibility(View.VISIBLE);
            tvNormal.setTextColor(getResources().getColor(R.color.fl_color_333333));
            tvAmount.setTextColor(getResources().getColor(R.color.fl_color_333333));
            tvPrice.setTextColor(getResources().getColor(R.color.fl_color_44BF3B));
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, priceDesc ? R.mipmap.fl_icon_arrow_up : R.mipmap.fl_icon_arrow_down_sort, 0);
            sortValue = "areaPriceSort";
            arguments.putString(sortTypeKey, sortValue);
            arguments.putBoolean(sortDescKey, priceDesc);
            search(arguments);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions report enter and exit; onPause, onResume and
        // setUserVisibleHint cover the other ways this fragment leaves or returns to the screen.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is both shown and visible to the user reports an exit on pause,
        // matching the enter reported in onResume.
        if (isHidden()) return;
        if (!getUserVisibleHint()) return;
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as onPause, so enter and exit are reported under the same conditions.
        if (isHidden()) return;
        if (!getUserVisibleHint()) return;
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints only count while resumed; otherwise onResume or onPause does the
        // reporting.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.search.fragment.FLProdFragment",
                    "com.quarinex.velbero.ui.search.fragment.FLProdFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
