/*
 * Runs the shopping cart screen: cart goods and invalid goods share one RecyclerView, and user
 * actions such as selecting, changing quantities, deleting, clearing, toggling gifts and checking
 * out are passed to CartPresenter, which answers through updateItems, refreshGoods, setCheckAll,
 * setFootVisibility and the other callbacks. dataList and itemList are handed to CartAdapter by
 * reference, so they are refilled in place and the adapter is then notified. editMode switches the
 * bottom bar between a checkout layout and an edit layout, where the commit button deletes the
 * selected goods and the freight label clears the cart. A load starts when the fragment is
 * visible, resumed and logged in, on pull to refresh, on retry from the error view, or at once in
 * initView when the "type" argument is 1; without login the empty view is shown and the login
 * route is opened.
 */
package com.quarinex.velbero.kidcart.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.velbero.kidcart.R;
import com.quarinex.velbero.kidcart.ui.objbean.GiftBean;
import com.quarinex.velbero.kidcart.ui.objbean.ItemBean;
import com.quarinex.velbero.kidcart.ui.objbean.SubBean;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

import cart.adapter.CartAdapter;
import cart.model.CartDetailModel;

import cartpresenter.CartPresenter;

import account.AccountManager;

import app.cart.callback.CartSelectionContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
@Route(path = "sxcart")
public class FLCartFragmnet extends BaseFragment<CartPresenter> implements RefreshLayout.OnRefreshListener, CartAdapter.CartListener, CartSelectionContract.SelectionPresenter {

    /**
     * Pull-to-refresh container with this fragment as its listener; updateItems and refreshGoods
     * both call setRefreshing(false), so the spinner stops whichever way the presenter answers.
     */
    protected RefreshLayout refreshLayout;
    /**
     * Laid out by a LinearLayoutManager in initView; the adapter is attached only once, in
     * setCartAdapter.
     */
    RecyclerView recyclerView;
    private TitleBarLayout titleBar;//标题栏
    /**
     * One view serves the loading, empty and error states. showEmptyView and showFailView each
     * replace its reload listener, so the same button either opens the home page or reloads the
     * cart, depending on which of them ran last.
     */
    private EmptyViewLayout emptyView;

    private TextView totalPriceView;//总额视图
    private TextView cartCommitView;//结算
    private TextView totalLabel;// 合计或者全选
    /**
     * In edit mode this label turns into the "clear cart" button; its click listener does nothing
     * outside edit mode.
     */
    private TextView freightView;// 运费
    /**
     * Changed only by setCheckAll, so it always matches the checkAll field.
     */
    private ImageView checkAllImage;

    private LinearLayout footView;//底部全选栏。

    /**
     * Its click sends the current checkAll value to the presenter, and the new state comes back
     * through setCheckAll.
     */
    private LinearLayout checkboxLayout;
    /**
     * Created once in setCartAdapter; it reads dataList and itemList directly, so any change to
     * those lists needs a notify call on this adapter.
     */
    private CartAdapter adapter;// 界面列表的适配器

    /**
     * Goods rows first, then invalid rows. Because the adapter holds this very list object, it is
     * only changed in place (clear, addAll, remove) and never reassigned.
     */
    private List<Object> dataList = new ArrayList<>();// 缓存界面所有数据
    /**
     * Holds only the invalid items from the latest updateItems; the same items also sit at the end
     * of dataList.
     */
    List<ItemBean> itemList = new ArrayList<>();

    /**
     * Last value reported by the presenter through setCheckAll; the checkbox click passes it back
     * unchanged.
     */
    boolean checkAll = false;

    /**
     * True while the bottom bar shows delete and clear. Each load path (visible, resume, refresh,
     * empty view) sets it back to false and redraws the checkout bar, so the mode never outlives a
     * reload.
     */
    boolean editMode = false;

    /**
     * Handles pager visibility. A load starts only when the fragment is also resumed, since the
     * views from initView are needed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isResumed() && AccountManager.getInstance().isLogin()) {

            // The loading state stays until the presenter answers through updateItems (data or
            // empty) or refreshGoods (error codes).
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setState(EmptyViewLayout.STATE_LOADING);
            presenter.initCartBean();

            // Edit mode is dropped before the reload so the bottom bar matches the fresh data.
            editMode = false;
            showCheckoutBar();

        } else if (isVisibleToUser && isResumed() && !AccountManager.getInstance().isLogin()) {

            // A visible fragment without login shows the empty cart and opens the login route; the
            // load request is skipped.
            showEmptyView();

            Router.getInstance().build("login").navigate(context);

        }
        // super runs after the branches, so the getUserVisibleHint calls below already see the new
        // value.
        super.setUserVisibleHint(isVisibleToUser);
        // Enter and exit events bracket each visible period; onResume, onPause and onHiddenChanged
        // send matching events under their own conditions.
        if (this.getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "setUserVisibleHint", false, new Object[]{isVisibleToUser}, new Class[]{boolean.class}, void.class, 0, "40000", "10001", "001", "", "");
        } else if (!this.getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "setUserVisibleHint", false, new Object[]{isVisibleToUser}, new Class[]{boolean.class}, void.class, 0, "40000", "10001", "001", "", "");
        }
    }

    /**
     * Repeats the visible-and-logged-in load, so the cart reloads each time a visible fragment
     * comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && AccountManager.getInstance().isLogin()) {

            editMode = false;
            showCheckoutBar();

            emptyView.setVisibility(View.VISIBLE);
            emptyView.setState(EmptyViewLayout.STATE_LOADING);
            presenter.initCartBean();
        } else if (getUserVisibleHint() && !AccountManager.getInstance().isLogin()) {
            showEmptyView();
        }

        // An enter event is sent only when the fragment is both shown and visible to the user, the
        // same condition onPause uses for the exit event.
        if (!this.isHidden() && this.getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onResume", false, new Object[]{}, null, void.class, 0, "40000", "10001", "001", "", "");
        }
    }

    /**
     * Layout resource for the cart screen, returned to BaseFragment.
     */
    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fragment_shopping_cart;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "getLayoutId", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }


    /**
     * Looks up every view that later callbacks use, attaches the adapter and wires the bottom-bar
     * clicks; type 1 also starts a load here.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        emptyView = (EmptyViewLayout) findViewById(R.id.empty_view);

        totalPriceView = (TextView) findViewById(R.id.tv_total_price);//总额视图
        cartCommitView = (TextView) findViewById(R.id.cart_commit);//结算
        checkboxLayout = (LinearLayout) findViewById(R.id.lin_checkbox);//全选
        totalLabel = (TextView) findViewById(R.id.heji);// 合计或者全选
        freightView = (TextView) findViewById(R.id.yunfei);// 运费
        checkAllImage = (ImageView) findViewById(R.id.img_check);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        footView = (LinearLayout) findViewById(R.id.foot_view);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.cart_recyclerview);


        titleBar.setTitleColor(getResources().getColor(com.quarinex.velbero.R.color.fl_color_333333));
        titleBar.setBackgroundColor(getResources().getColor(com.quarinex.velbero.R.color.fl_color_ffffff));
        titleBar.setDividerViewColor(getResources().getColor(com.quarinex.velbero.R.color.divider_line));
        titleBar.setTitle("购物车");

        // Stays 0 when there are no arguments or no "type" key, because Bundle.getInt returns 0
        // for a missing key.
        int type = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }

        // The layout manager is set before setCartAdapter attaches the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Guarded by a null check inside, so a second call keeps the existing adapter and its list
        // references.
        setCartAdapter();

        // Only in edit mode: asks for confirmation, then clears the whole cart through the
        // presenter.
        freightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    FLEnableDialog.getInstance(getString(R.string.cart_clear), "确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The progress indicator is hidden again when the presenter
                                    // calls updateItems or refreshGoods.
                                    showLoadingProgress();
                                    presenter.clearCart();
                                    dialog.dismiss();
                                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$1$1", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{dialog, which}, new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");
                                }
                            }, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$1$2", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{dialog, which}, new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");
                                }
                            }).show(getFragmentManager(), null);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$1", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // In edit mode this deletes the selected goods after a confirmation, or shows a toast if
        // nothing is selected; otherwise it hands checkout to the presenter.
        cartCommitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    // Checked before the dialog opens, so an empty selection gets a toast and no
                    // dialog.
                    if (presenter.isHaveSelectGoods()) {

                        FLEnableDialog.getInstance(getString(R.string.cart_del), "确认",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        showLoadingProgress();
                                        presenter.delSelectGoods();
                                        dialog.dismiss();
                                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$2$1", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{dialog, which}, new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");
                                    }
                                }, "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$2$2", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{dialog, which}, new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");
                                    }
                                }).show(getFragmentManager(), null);

                    } else {
                        showToast(getString(R.string.cart_clear_empty));
                    }
                } else {
                    presenter.cartCommit();
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$2", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        checkboxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress shows before the request; the presenter reports the new state
                // through setCheckAll and the new rows through updateItems.
                showLoadingProgress();
                if (checkAll)
                    presenter.checkAll(checkAll);
                else
                    presenter.checkAll(checkAll);
                Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$3", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // Type 1 adds a back arrow that finishes the activity and loads at once, without waiting
        // for setUserVisibleHint. No login check is made on this path.
        if (type == 1) {
            String backArrow = FLUIUtils.getBackArrow();
            // TextUtils.isEmpty is true for both null and "", so either falls back to the bundled
            // arrow icon.
            if (TextUtils.isEmpty(backArrow)) {
                titleBar.setLeftImage(com.quarinex.velbero.R.mipmap.fl_icon_title_arrow);
            } else {
                titleBar.setLeftImageUrl(backArrow);
            }
            titleBar.setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getActivity returns null once the fragment is detached, so finish is skipped
                    // then.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$4", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            emptyView.setVisibility(View.VISIBLE);
            emptyView.setState(EmptyViewLayout.STATE_LOADING);
            presenter.initCartBean();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onCreateView", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds a new CartPresenter on each call, using the current context.
     */
    @Override
    public CartPresenter getPresenter() {
        CartPresenter cartPresenter = new CartPresenter(getContext());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "getPresenter", false, new Object[]{}, null, CartPresenter.class, 0, "", "", "", "", "");
        return cartPresenter;
    }

    /**
     * Loads nothing; loading starts from setUserVisibleHint, onResume, onRefresh or initView.
     */
    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "initData", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Presenter callback with the display rows (goods, plus whatever objects the adapter renders)
     * and the invalid items. When both lists are empty the empty view is shown and the old rows
     * stay in dataList.
     */
    @Override
    public void updateItems(List<Object> goodsList, List<ItemBean> loseList, boolean isClick) {

        hideLoadingProgress();
        refreshLayout.setRefreshing(false);

        if (goodsList.size() == 0 && loseList.size() == 0) {
            showEmptyView();
        } else {
            emptyView.setVisibility(View.GONE);
            // Both lists are cleared and refilled in place. For example, 3 goods rows and 2
            // invalid items give a dataList of size 5 (indexes 3 and 4 are the invalid items) and
            // an itemList of size 2.
            dataList.clear();
            itemList.clear();
            dataList.addAll(goodsList);
            dataList.addAll(loseList);
            itemList.addAll(loseList);

            // Gives the current mode back to the presenter after each reload, so a reload keeps
            // its title in step with editMode.
            presenter.setTitleEdit(editMode);
            adapter.setState(false);
            adapter.notifyDataSetChanged();

            // The total text is taken from the presenter as is, with no formatting here.
            totalPriceView.setText(presenter.getTotalPrice());

            // The button prefix follows editMode, with the presenter's selection count string
            // added, e.g. "去结算" plus that string in checkout mode.
            if (editMode)
                cartCommitView.setText("删除" + presenter.getSelectNumStr());
            else
                cartCommitView.setText("去结算" + presenter.getSelectNumStr());
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "setData", false, new Object[]{goodsList, loseList, isClick}, new Class[]{List.class, List.class, boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Presenter callback for request results other than a data refresh; progress and the refresh
     * spinner are stopped first, whatever the code.
     */
    @Override
    public void refreshGoods(int code, String msg) {

        hideLoadingProgress();
        refreshLayout.setRefreshing(false);

        // Failure and warning show the error view with a retry; success only shows a toast; error
        // shows a toast and redraws the current rows; the special code shows the empty view and
        // opens login; any other code does nothing more.
        switch (code) {
            case CartDetailModel.CODE_FAILURE:
                showFailView();
                ToastUtils.showToast(msg);
                break;
            case CartDetailModel.CODE_SUCCESS:
                ToastUtils.showToast(msg);
                break;
            case CartDetailModel.CODE_WARNING:
                showFailView();
                ToastUtils.showToast(msg);
                break;
            case CartDetailModel.CODE_ERROR:
                ToastUtils.showToast(msg);
                adapter.notifyDataSetChanged();
                break;
            case CartDetailModel.CODE_SPECIAL:
                showEmptyView();
                Router.getInstance().build("login").navigate(context);
                break;
            default:
                break;
        }

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onError", false, new Object[]{code, msg}, new Class[]{int.class, String.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Only redraws the row at position; dataList is not changed here.
     */
    @Override
    public void removeItem(int position) {
        adapter.notifyItemChanged(position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "notifyChange", false, new Object[]{position}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Redraws every row from the current dataList.
     */
    @Override
    public void reset() {
        adapter.notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "notifyChangeAll", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Stores the value for the next checkbox click and swaps the checked or unchecked icon.
     */
    @Override
    public void setCheckAll(boolean isChecked) {
        checkAll = isChecked;
        if (isChecked)
            checkAllImage.setImageResource(R.mipmap.xz_lv);
        else
            checkAllImage.setImageResource(R.mipmap.xzk);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "setCheckAll", false, new Object[]{isChecked}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The presenter decides whether the bottom bar is shown; GONE also frees its space in the
     * layout.
     */
    @Override
    public void setFootVisibility(boolean isVisibility) {

        if (isVisibility)
            footView.setVisibility(View.VISIBLE);
        else
            footView.setVisibility(View.GONE);

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "setFootVisibility", false, new Object[]{isVisibility}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Adds only a Monitor call on top of the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onDestroy", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }


    //显示空的布局
    public void showEmptyView() {

        // Edit mode is dropped here too, so an empty cart never keeps the delete bar.
        editMode = false;
        showCheckoutBar();

        emptyView.setVisibility(View.VISIBLE);
        // The button is 205 × 44 dp with a 15 dp top margin, each converted to pixels for the
        // current screen density.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 205f), DensityUtil.dip2px(context, 44f));
        lp.setMargins(0, DensityUtil.dip2px(context, 15f), 0, 0);
        emptyView.setButtonLayoutParams(lp);
        emptyView.setEmptyImageRes(R.mipmap.wsp);
        emptyView.setButtonTextColor(getResources().getColor(R.color.cmbkb_white));
        emptyView.setButtonTextSize(16f);
        emptyView.setEmptyButtonText(getResources().getString(R.string.quguangguang));
        emptyView.setButtonBackground(getResources().getDrawable(R.drawable.tv_back_ground_green));
        emptyView.setEmptyText(getResources().getString(R.string.empty_cart));
        emptyView.setState(EmptyViewLayout.STATE_EMPTY);

        // The empty-state button opens the home page and replaces any retry listener left by
        // showFailView.
        emptyView.setOnReloadListener(new EmptyViewLayout.OnReloadListener() {
            @Override
            public void onReload(int state) {
                goToMainPage();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$5", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onReload", false, new Object[]{state}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        });

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "showEmptyView", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    //显示网络失败
    public void showFailView() {

        // Shows the error state; its button repeats the cart request through the presenter.
        // editMode is left unchanged.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setState(EmptyViewLayout.STATE_ERROR);
        emptyView.setOnReloadListener(new EmptyViewLayout.OnReloadListener() {
            @Override
            public void onReload(int state) {

                presenter.initCartBean();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$6", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onReload", false, new Object[]{state}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        });

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "showFailView", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    //适配器加载
    public void setCartAdapter() {
        // The adapter is built only on the first call; later calls only report to Monitor.
        if (adapter == null) {
            // The adapter gets the list objects themselves plus this fragment as its CartListener,
            // so row events come back to the onXxx methods below.
            adapter = new CartAdapter(getContext(), R.layout.item_cart_fragment, dataList, itemList, this);
            adapter.setFootResourceId(R.layout.item_cart_foot);//设置底部布局
            adapter.setHeaderResourceId(R.layout.item_cart_header);
            adapter.setMiddleResourceId(R.layout.item_cart_total);
            adapter.setTitleResourceId(R.layout.item_cart_title);
            adapter.setLoseResourceId(R.layout.item_cart_lose_fragment);//展示失效列表
            adapter.setGiftResourceId(R.layout.item_cart_gift);//展示赠品
            // One layout per row kind: item, foot, header, middle total, title, invalid item, gift
            // and the cbind row.
            adapter.setCbindResourceId(R.layout.item_cart_cbind);

            recyclerView.setAdapter(adapter);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "setCartAdapter", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Jumps without animation to the index equal to dataList.size().
     */
    @Override
    public void onCollapse() {
        recyclerView.scrollToPosition(dataList.size());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "scorToEnd", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");

    }

    /**
     * Scrolls with animation to the index equal to the adapter's item count.
     */
    @Override
    public void onExpand() {
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "smoothScorToEnd", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * The presenter decides which dialog to show for the tapped row's data object.
     */
    @Override
    public void onInfoClick(Object data) {
        presenter.showCartDialog(data);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "showCartDialog", false, new Object[]{data}, new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Adapter callback when the user toggles edit mode: it stores the flag, tells the presenter,
     * swaps the bottom bar and redraws all rows so they can show their edit controls.
     */
    @Override
    public void onEditModeChange(boolean edit) {
        editMode = edit;
        presenter.setTitleEdit(edit);

        if (!edit) {
            showCheckoutBar();
        } else {
            showEditBar();
        }

        adapter.notifyDataSetChanged();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "edit", false, new Object[]{edit}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Selection goes through the presenter; the rows and totals change only when it calls
     * updateItems back.
     */
    @Override
    public void onItemSelect(String serialId, String entityId, boolean isCheck) {
        showLoadingProgress();
        presenter.checkItem(serialId, entityId, isCheck);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "itemCheck", false, new Object[]{serialId, entityId, isCheck}, new Class[]{String.class, String.class, boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Selects or clears all items under one entityId through the presenter.
     */
    @Override
    public void onGroupSelect(String entityId, boolean isCheck) {
        showLoadingProgress();
        presenter.checkAllEN(entityId, isCheck);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "checkAllEN", false, new Object[]{entityId, isCheck}, new Class[]{String.class, boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * isAdd true means one more and false means one fewer; the new quantity shows only after the
     * presenter's reply.
     */
    @Override
    public void onQuantityChange(String serialId, String entityId, boolean isAdd) {

        showLoadingProgress();
        presenter.changeNum(serialId, entityId, isAdd);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "changeNum", false, new Object[]{serialId, entityId, isAdd}, new Class[]{String.class, String.class, boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Asks for confirmation before the presenter removes all invalid goods; Cancel only closes the
     * dialog.
     */
    @Override
    public void onClearAll() {//清除所有失效宝贝。

        FLEnableDialog.getInstance(getString(R.string.cart_clear_lose), "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingProgress();
                        presenter.clearLoseGoods();
                        dialog.dismiss();
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$7", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{dialog, which}, new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$8", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{dialog, which}, new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");

                    }
                }).show(getFragmentManager(), null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "clearLoseGoods", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * position is final because the dialog listener reads it after this method has returned.
     */
    @Override
    public void onRemoveItem(final int position) {

        FLEnableDialog.getInstance(getString(R.string.cart_del), "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed first, then the progress shows while the delete
                        // request runs.
                        dialog.dismiss();
                        showLoadingProgress();
                        // The bean is read before remove, because removing shifts the later
                        // indexes and would change what position points to.
                        ItemBean bean = (ItemBean) dataList.get(position);
                        presenter.delGoods(bean.getSerialId(), bean.getEntityId());

                        // The row is removed locally with an animation straight away, before the
                        // presenter answers; the next updateItems then replaces the whole list.
                        dataList.remove(position);
                        adapter.notifyItemRemoved(position);

                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$9", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{dialog, which}, new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet$10", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onClick", false, new Object[]{dialog, which}, new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");
                    }
                }).show(getFragmentManager(), null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "delGoods", false, new Object[]{position}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Gift tap: the tapped gift is deselected, and the promotion's remaining selection is sent to
     * the presenter.
     */
    @Override
    public void onGiftClick(String giftId) {

        // A null result means no SubBean matches giftId, and nothing is sent.
        SubBean subBean = presenter.getHeaderBean(giftId);
        // When no SubBean matches giftId, nothing is sent.
        if (subBean != null) {

            // Maps serialId to tempNum for each gift still selected. For example, with A
            // (selected, s1, 1.0) and B (selected, s2, 2.0), tapping A clears A, and the map
            // becomes {s2: 2.0}. A repeated serialId keeps the later gift's value.
            Map<String, Double> storeInfo = new HashMap<>();
            for (GiftBean bean : subBean.getGList()) {
                // 取消当前点击的赠品，再收集其余已选赠品
                if (giftId.equals(bean.getId())) {
                    // The flag is changed on the bean itself before the select check below, so the
                    // tapped gift is never added to the map.
                    bean.setSelect(0);
                }

                if (bean.getSelect() == 1) {
                    storeInfo.put(bean.getSerialId(), bean.getTempNum());
                }
            }

            // Sends the SubBean id, its pmType as a string and the remaining selections.
            presenter.onConfirm(subBean.getId(), String.valueOf(subBean.getPmType()), storeInfo);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "updateGiftInfo", false, new Object[]{giftId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Checkout layout: commit button reading "去结算" plus the count, total label "合计:", price shown
     * and the freight note at 12 sp.
     */
    public void showCheckoutBar() {
        cartCommitView.setText("去结算" + presenter.getSelectNumStr());//隐藏删除栏，显示结算。
        totalLabel.setText("合计:");
        totalPriceView.setVisibility(View.VISIBLE);//总计价格显示
        freightView.setText("(不含运费)");
        freightView.setTextSize(12);
        freightView.setGravity(Gravity.CENTER_VERTICAL);

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "isEdit", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Edit layout: commit button reading "删除" plus the count, the label becomes "全选", the price is
     * hidden, and the freight label turns into a 14 sp right-aligned "清空购物车" button.
     */
    public void showEditBar() {
        cartCommitView.setText("删除" + presenter.getSelectNumStr());//隐藏结算栏，显示删除。
        totalLabel.setText("全选");
        totalPriceView.setVisibility(View.GONE);//隐藏合计价格。
        freightView.setText("清空购物车");
        freightView.setTextSize(14);
        freightView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "isNoEdit", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Opens the "kwhome" route with isselectmain set to true.
     */
    public void goToMainPage() {
        Router.getInstance().build("kwhome").withBoolean("isselectmain", true).navigate(getContext());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "goToMainPage", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Pull to refresh: edit mode is dropped and the cart is reloaded; the spinner stops in
     * updateItems or refreshGoods.
     */
    @Override
    public void onRefresh() {

        editMode = false;
        showCheckoutBar();//刷新成编辑不可用。
        presenter.initCartBean();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onRefresh", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Sends an enter event when the fragment is shown and an exit event when it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onHiddenChanged", false, new Object[]{hidden}, new Class[]{boolean.class}, void.class, 0, "40000", "10001", "001", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onHiddenChanged", false, new Object[]{hidden}, new Class[]{boolean.class}, void.class, 0, "40000", "10001", "001", "", "");
        }
    }

    /**
     * Sends the exit event that matches onResume's enter, under the same shown-and-visible
     * condition.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && this.getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet", "onPause", false, new Object[]{}, null, void.class, 0, "40000", "10001", "001", "", "");
        }
    }
}
