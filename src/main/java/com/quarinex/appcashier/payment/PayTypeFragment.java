/*
 * Builds the cashier's list of payment options and keeps it in step with the user's choices. Each
 * page load first asks UnionPay for secure-element pay info, then has EBPresenter load the pay
 * types; onPayDataLoaded turns the returned CashierPayInfo into rows and hands them to the page
 * callback. CashierAdapter is the shared state: it holds the order model and the chosen pay type,
 * card, promotion, xb parameter and group expand flag. Click listeners and dialog callbacks update
 * that state, then either call onRefresh to reload from the server or patch the rows in place.
 * onCreate must have run initArguments to create the presenter; if it has not, every load and
 * status query is skipped.
 */
package com.quarinex.appcashier.payment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.cashier.CashierAdapter;
import com.quarinex.appcashier.dialog.BxhPromotionDialog;
import com.quarinex.appcashier.dialog.CardListDialog;
import com.quarinex.appcashier.model.AmountItem;
import com.quarinex.appcashier.model.BxhDetailModel;
import com.quarinex.appcashier.model.BxhDetailModel.BxhInstalmentItem;
import com.quarinex.appcashier.model.BxhDisableModel;
import com.quarinex.appcashier.model.BxhItem;
import com.quarinex.appcashier.model.BxhPromotionModel;
import com.quarinex.appcashier.model.CashierCardPayItem;
import com.quarinex.appcashier.model.CashierConfig;
import com.quarinex.appcashier.model.CashierDividerItem;
import com.quarinex.appcashier.model.CashierPayKeyInfo;
import com.quarinex.appcashier.model.CashierPayTypeGroup;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo.CashierPayType;
import com.quarinex.appcashier.model.CashierPromotionParam;
import com.quarinex.appcashier.model.DividerItem;
import com.quarinex.appcashier.model.OrderAmountModel;
import com.quarinex.appcashier.model.OrderNoticeItem;
import com.quarinex.appcashier.pay.PayConstants;
import com.quarinex.appcashier.payment.PayDataListener;
import com.quarinex.appcashier.presenter.EBPresenter;
import com.quarinex.appcashier.util.CashierUtils;
import com.quarinex.component.base.DataService;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.base.ItemListFragment;
import com.quarinex.component.base.ItemModel;
import com.quarinex.component.base.PageCallback;
import com.quarinex.component.function.net.HttpCallback.ResponseCallback;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import app.AppHolder;

import app.util.CommonUtils;
import app.util.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台支付方式
 */
public class PayTypeFragment extends ItemListFragment<ItemModel>
        implements CashierAdapter.PayTypeListener, BxhPromotionDialog.BxhDialogCallback,
        PayDataListener {

    /**
     * Receives load, empty, retry and jump-link events, which are forwarded from the presenter;
     * every forward is skipped while this is null.
     */
    private PayTypeCallback callback;
    /**
     * Created in createAdapter and used as the store for all selection state, so most methods
     * return early while it is null.
     */
    private CashierAdapter adapter;
    /**
     * Set in onAttach; createAdapter, the UnionPay query and all string formatting depend on it.
     */
    private Context context;
    /**
     * Read from the "partnerid" argument and sent with every pay-type load and status query.
     */
    private String partnerId;
    /**
     * Read from the "dealcode" argument and sent with every pay-type load and status query.
     */
    private String dealCode;
    /**
     * Taken from the app config in initArguments and passed to loadPayTypes.
     */
    private int platformId;
    /**
     * Created and attached in initArguments and detached in onDestroy; loadPayPage and
     * queryPayStatus check isAttached, so no request goes out after detach.
     */
    private EBPresenter presenter;

    /**
     * 回调接口
     */
    public interface PayTypeCallback {

        /**
         * 开始加载数据
         */
        void onLoadStart();

        /**
         * 加载数据结束
         */
        void onLoadFinish();

        /**
         * 加载失败且列表为空
         */
        void onEmpty();

        /**
         * 数据加载完毕
         */
        void onDataLoaded();

        void onRetry();

        /**
         * 设置跳转链接
         */
        void setJumpUrlModel(List<CashierConfig.CashierConfigData.JumpUrlItem> models);
    }

    /**
     * Must be set for the host to hear about load state, empty lists, retries and jump links; it
     * can be replaced at any time because every use checks for null.
     */
    public void setCallBack(PayTypeCallback callBack) {
        this.callback = callBack;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreate runs, which makes it available to createAdapter and to the
        // UnionPay query in getPageData.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any list load so that the ids and the presenter exist when the service first
        // asks for data.
        initArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here makes later presenter results and requests no-ops; onPayDataLoaded and
        // related callbacks come only through the presenter.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Any missing piece (arguments, AppHolder or its config) returns before the presenter is
     * created, which leaves presenter null and turns loadPayPage and queryPayStatus into no-ops.
     */
    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        if (AppHolder.getInstance() == null) {
            return;
        }
        if (AppHolder.getInstance().getAppConfig() == null) {
            return;
        }
        partnerId = arguments.getString("partnerid");
        dealCode = arguments.getString("dealcode");
        platformId = AppHolder.getInstance().getAppConfig().getPlatformId();
        // The presenter is attached to this fragment as its listener, so its results arrive in
        // onPayDataLoaded, onJumpUrlsLoaded, onLoadStart and the other overrides below.
        presenter = new EBPresenter();
        presenter.attach(this);
        // Jump links are requested once per creation, separately from the pay-type list, and reach
        // the host through onJumpUrlsLoaded.
        loadJumpLinks();
    }

    @Override
    protected ItemAdapter<ItemModel> createAdapter() {
        // The four click listeners are field initializers, so they already exist here; this
        // fragment is also passed as the adapter's PayTypeListener for group expand and xb key
        // clicks.
        adapter = new CashierAdapter(context, payTypeClickListener, instalmentClickListener,
                cardSelectListener,promotionClickListener,this);
        return adapter;
    }

    @Override
    protected DataService<ItemModel> createService() {
        // Each page request is served in two asynchronous steps: the UnionPay SE query, then the
        // presenter load. The page number and size are ignored because one call returns the whole
        // list.
        return new DataService<ItemModel>() {
            @Override
            public void getPageData(final int page, int pageSize,
                    final PageCallback<ItemModel> pageCallback) {
                // Both outcomes continue the load: a result passes its seType on, while an error
                // passes an empty string, so the list still loads without SE info.
                UPQuerySEPayInfoCallback nfcCallback = new UPQuerySEPayInfoCallback() {

                    @Override
                    public void onResult(String seName, String seType, int cardNumbers,
                            Bundle bundle) {
                        refreshPayData(seType, pageCallback);
                    }

                    @Override
                    public void onError(String seName, String seType, String errorCode,
                            String errorMsg) {
                        refreshPayData("", pageCallback);
                    }
                };
                // The pay-type request starts only when UnionPay answers through nfcCallback, so a
                // missing answer leaves the page waiting.
                UPPayAssistEx.getSEPayInfo(context, nfcCallback);
            }
        };
    }

    /**
     * Called for every load, including onRefresh after a click. The request carries the adapter's
     * current state: ids of enabled pay types from the last model, the clicked pay type, the
     * promotion JSON and the SE type.
     */
    private void refreshPayData(String seType, PageCallback<ItemModel> pageCallback) {
        if (adapter == null) {
            return;
        }
        // The SE type is stored on the adapter first and then read back into the request, so the
        // adapter and the request agree on it.
        adapter.setSeType(seType);
        loadPayPage(context,
                CashierUtils.sumEnabledPayTypeIds(adapter.getOrderPayModel()),
                adapter.getClickedPayType(),
                adapter.getPromotionCfs(),
                adapter.getSeType(),
                pageCallback);
    }

    /**
     * Rebuilds the whole row list from the server model. Rows are added in this order: order
     * notice, total amount, a divider, then each pay type with its sub-rows. The finished list
     * replaces the adapter's content.
     */
    @Override
    public void onPayDataLoaded(CashierPayInfo payModel, PageCallback<ItemModel> pageCallback) {
        List<ItemModel> data = new ArrayList<>();
        if (payModel == null) {
            return;
        }
        List<CashierPayType> payTypes = payModel.getPayTypeList();
        if (payTypes == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // Stored before the rows are built because the row helpers and later click handlers read
        // the current model from the adapter.
        adapter.setOrderPayModel(payModel);
        addOrderNotice(payModel, data);
        addTotalAmount(payModel, data);
        data.add(new DividerItem());
        //排序
        CashierUtils.sortEnabledFirst(payModel);
        // Ensures that only one CashierDividerItem is inserted, before the first pay type whose
        // isUsable is false; the sort above decides which types come before it.
        boolean isDivider = false;
        for (CashierPayType item : payModel.getPayTypeList()) {
            if (item == null) {
                continue;
            }
            //添加不可用分隔符
            if (!isDivider && !item.isUsable()) {
                data.add(new CashierDividerItem());
                isDivider = true;
            }
            // Ids not listed here, and not equal to a PayConstants case, fall to default and get
            // no row. The constants cannot equal the listed numbers, since Java rejects duplicate
            // case labels.
            switch (item.getId()) {
                case 1:
                case 2:
                case 3:
                    addPayTypeItem(item.getId(), item, data);
                    break;
                case 30:
                case 31:
                case 33:
                case 34:
                case 35:
                    addPayTypeItem(item.getId(), item, data);
                    break;
                case 44:
                case 45:
                    addPayTypeItem(item.getId(), item, data);
                    break;
                case 9:
                case 15:
                case 41:
                case 63:
                case 66:
                case 103:
                case 1000:
                case 10000:
                    addPayTypeItem(item.getId(), item, data);
                    break;
                case PayConstants.PAY_TYPE_BANK_CARD:
                    addPayTypeItem(item.getId(), item, data);
                    // The pay type's own row is added before its card rows. The card-selection
                    // logic depends on this order: the own row may claim the current card ID "0"
                    // first.
                    addCardItems(item, data);
                    break;
                case PayConstants.PAY_TYPE_INSTALMENT:
                    addPayTypeItem(item.getId(), item, data);
                    List<CashierPayType.CashierPayTypeDetail> bxhDetailList =
                            CashierUtils.getDetailsByPayType(payModel, PayConstants.PAY_TYPE_INSTALMENT);
                    // A continue inside this switch moves to the next pay type. An unselected
                    // instalment type therefore shows only its header row, without promotion,
                    // total, alert or grid.
                    if (bxhDetailList == null || !item.isSelected()) {
                        continue;
                    }
                    //活动
                    if (item.getPromotion() != null) {
                        // The entry is shown when either the enabled or the disabled promotion
                        // list has at least one element.
                        boolean hasPromotion =
                                (item.getPromotion().getEnableList() != null && item.getPromotion().getEnableList().size() > 0)
                                        || (item.getPromotion().getUnableList() != null && item.getPromotion().getUnableList().size() > 0);
                        //半弹框入口
                        if (hasPromotion) {
                            BxhPromotionModel promotionModel = new BxhPromotionModel();
                            promotionModel.setPromotionType(
                                    CashierUtils.getPromotionLabel(context, item));
                            data.add(promotionModel);
                        }
                        if (adapter != null) {
                            // The enabled promotion is stored as JSON so the next load request
                            // sends it back as strPromotionCfs.
                            adapter.setPromotionCfs(
                                    JSON.toJSONString(CashierUtils.getEnabledPromotion(item)));
                        }
                    }
                    //总额
                    AmountItem amountItem = new AmountItem();
                    // formatInstalmentTotal also caches the selected instalment count and the
                    // payback text on the adapter, as a side effect.
                    amountItem.setAmount(formatInstalmentTotal(bxhDetailList));
                    data.add(amountItem);
                    // 提示
                    if (!TextUtils.isEmpty(item.getAlertMsg())) {
                        BxhDisableModel bxhDisableModel = new BxhDisableModel();
                        bxhDisableModel.setDisableMsg(item.getAlertMsg());
                        data.add(bxhDisableModel);
                    }
                    // Added last, so the two-column grid of instalment options appears below the
                    // amount and alert rows.
                    addInstalmentItems(item.getId(), bxhDetailList, data);
                    break;
                case PayConstants.PAY_TYPE_XING_BEI:
                    addPayTypeItem(item.getId(), item, data);
                    List<CashierPayType.CashierPayTypeDetail> bxhList =
                            CashierUtils.getDetailsByPayType(payModel, PayConstants.PAY_TYPE_XING_BEI);
                    if (bxhList == null) {
                        continue;
                    }
                    if (adapter != null) {
                        // By default the xb parameter is the key of the first enabled detail.
                        // onPayTypeClicked replaces it when the user picks another one.
                        adapter.setXbParam(JSON.toJSONString(CashierUtils.getFirstEnabledDetailKey(item)));
                    }
                    // The xb parameter is set even when the type is not selected; only the grid of
                    // details depends on selection.
                    if (item.isSelected()) {
                        //将安心花的项目放入分组中
                        addBxhItems(bxhList, data);
                    }
                    break;
                default:
                    break;
            }
        }
        //将可用/不可用支付方式放入对应分组中
        CashierUtils.groupExtraPayTypes(data, adapter.isExpand());
        adapter.clear();
        // Offset and size are passed as 0 because the list is not paged; clearing first keeps old
        // rows from mixing with the new ones.
        pageCallback.onSuccess(0, 0, data);
        if (callback != null) {
            callback.onDataLoaded();
        }
    }

    /**
     * 添加订单提示信息
     */
    private void addOrderNotice(CashierPayInfo payInfo, List<ItemModel> data) {
        // Adds a notice row only when the server sent a non-empty notice text.
        if (payInfo == null) {
            return;
        }
        if (data == null) {
            return;
        }
        String notice = payInfo.getOrderNoticeDesc();
        if (TextUtils.isEmpty(notice)) {
            return;
        }
        OrderNoticeItem orderNoticeItem = new OrderNoticeItem();
        orderNoticeItem.setTips(notice);
        data.add(orderNoticeItem);
    }

    /**
     * 添加订单总价信息
     */
    private void addTotalAmount(CashierPayInfo payInfo, List<ItemModel> data) {
        if (payInfo == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // Skipped without a context because the amount text is built from a string resource.
        if (context == null) {
            return;
        }
        OrderAmountModel orderAmountModel = new OrderAmountModel();
        orderAmountModel.setAmount(
                CashierUtils.formatAmountWithUnit(payInfo.getTotalFee(), context));
        data.add(orderAmountModel);
    }

    /**
     * Builds the header row for one pay type, copying display fields from the server item. Some
     * pay types get extra handling: the balance-like ids 1000 and 10000, bank card, 66 and
     * instalment.
     */
    private void addPayTypeItem(int payType, CashierPayType item, List<ItemModel> data) {
        if (item == null) {
            return;
        }
        if (data == null) {
            return;
        }
        CashierCardPayItem cashierCardPayItem = new CashierCardPayItem();
        cashierCardPayItem.setPayType(payType);
        cashierCardPayItem.setSelected(item.isSelected());
        cashierCardPayItem.setEnable(item.isEnable());
        cashierCardPayItem.setIconResource(
                CashierUtils.getPayIconRes(payType, item.getSeType()));
        cashierCardPayItem.setIcon(item.getIcon());
        cashierCardPayItem.setIconUnable(item.getIconUnable());
        cashierCardPayItem.setDiscount(item.getDiscountInfo());
        cashierCardPayItem.setName(item.getName());
        cashierCardPayItem.setLeft(item.getAccountInfo());
        // Shows the amount only when it is positive; for example, an amount of 0 leaves the amount
        // text unset.
        if (item.getAmount() > 0) {
            cashierCardPayItem.setAmount(String.format(context.getString(R.string.cashier_pay_amount),
                    CashierUtils.formatAmount(item.getAmount())));
        }
        cashierCardPayItem.setAdDesc(item.getAdDesc());
        cashierCardPayItem.setActivateUrl(item.getActivateUrl());
        cashierCardPayItem.setOpen(item.isOpen());
        cashierCardPayItem.setPaid(item.getPaid());
        cashierCardPayItem.setBalance(item.getBalance());
        cashierCardPayItem.setAuthFlag(item.getAuthFlag());
        cashierCardPayItem.setCheckBox(item.getCheckBox());
        cashierCardPayItem.setHasDetail(item.getDetail() != null && item.getDetail().size() > 0);
        // For these two ids, a positive paid value replaces the amount text set above with the
        // cashier_pay_money text.
        if (1000 == payType || 10000 == payType) {
            if (item.getPaid() > 0) {
                cashierCardPayItem.setAmount(String.format(context.getString(R.string.cashier_pay_money),
                        CashierUtils.formatAmount(item.getPaid())));
            }
        } else if (PayConstants.PAY_TYPE_BANK_CARD == payType) {
            // Card ID "0" marks the bank-card type's own row, as opposed to the saved-card rows
            // added by addCardItems.
            cashierCardPayItem.setCardId("0");
            cashierCardPayItem.setCardNo(item.getName());
            if (item.isSelected()) {
                if (adapter != null) {
                    boolean selected;
                    // If a card is already chosen, this row is selected only when that choice is
                    // "0". Otherwise it becomes the default only when the type has no enabled
                    // saved card. For example, with no choice and one enabled card, this row stays
                    // unselected and the saved-card rows decide.
                    if (!CashierUtils.isNoneValue(adapter.getCurrentCardID())) {
                        selected = TextUtils.equals("0", adapter.getCurrentCardID());
                    } else {
                        selected = !CashierUtils.hasEnabledDetail(item);
                    }
                    cashierCardPayItem.setSelected(selected);
                    if (selected) {
                        // Records the choice so addCardItems, which runs next, compares each card
                        // against "0" and selects none of them.
                        adapter.setCurrentCardID("0");
                        adapter.setCurrentCardName(item.getName());
                    }
                }
            } else {
                cashierCardPayItem.setSelected(false);
            }
            cashierCardPayItem.setListUrl(item.getList());
            cashierCardPayItem.setAddUrl(item.getAddCard());
        } else if (66 == payType) {
            cashierCardPayItem.setOpen(item.isOpen());
        } else if (PayConstants.PAY_TYPE_INSTALMENT == payType) {
            // The integer flag from getIsOpen overrides the boolean isOpen set above: 1 means
            // open, and any other value means closed.
            cashierCardPayItem.setOpen(1 == item.getIsOpen());
            cashierCardPayItem.setButtonName(item.getButtonName());
            cashierCardPayItem.setButtonUrl(item.getButtonUrl());
            // Caches the formatted instalment amount on the adapter for use outside this row.
            adapter.setBxhPayAmount(
                    CashierUtils.formatAmountWithUnit(item.getAmount(), context));
        }
        data.add(cashierCardPayItem);
    }

    /**
     * 添加银行卡支付方式
     */
    private void addCardItems(CashierPayType item, List<ItemModel> data) {
        if (item == null) {
            return;
        }
        if (data == null) {
            return;
        }
        List<CashierPayType.CashierPayTypeDetail> cardList = item.getDetail();
        if (cardList == null) {
            return;
        }
        for (CashierPayType.CashierPayTypeDetail detail : cardList) {
            CashierCardPayItem cashierCardPayItem = new CashierCardPayItem();
            cashierCardPayItem.setPayType(PayConstants.PAY_TYPE_BANK_CARD);
            if (item.isSelected()) {
                if (adapter != null) {
                    boolean selected;
                    // Follows the same rule as the type's own row. When no card is stored yet, the
                    // first card marked default is selected and its ID stored, so later default
                    // cards compare by ID and stay unselected. For example, with cards A, B
                    // (default) and C (default), only B is selected.
                    if (!CashierUtils.isNoneValue(adapter.getCurrentCardID())) {
                        selected = TextUtils.equals(detail.getCardId(),
                                adapter.getCurrentCardID());
                    } else {
                        selected = detail.isDefault();
                    }
                    cashierCardPayItem.setSelected(selected);
                    if (selected) {
                        adapter.setCurrentCardID(detail.getCardId());
                        adapter.setCurrentCardName(detail.getCardNo());
                    }
                }
            } else {
                cashierCardPayItem.setSelected(false);
            }
            cashierCardPayItem.setEnable(item.isEnable());
            cashierCardPayItem.setIconResource(
                    CashierUtils.getPayIconRes(PayConstants.PAY_TYPE_BANK_CARD, ""));
            cashierCardPayItem.setIcon(item.getIcon());
            cashierCardPayItem.setIconUnable(item.getIconUnable());
            cashierCardPayItem.setDiscount(item.getDiscountInfo());
            cashierCardPayItem.setName(detail.getCardNo());
            if (item.getAmount() > 0) {
                cashierCardPayItem.setAmount(String.format(context.getString(R.string.cashier_pay_amount),
                        CashierUtils.formatAmount(item.getAmount())));
            }
            cashierCardPayItem.setCardId(detail.getCardId());
            cashierCardPayItem.setCardNo(detail.getCardNo());
            data.add(cashierCardPayItem);
        }
    }

    /**
     * 将分期的数据放入到分组中
     */
    private void addInstalmentItems(int payType, List<CashierPayType.CashierPayTypeDetail> list,
            List<ItemModel> data) {
        BxhDetailModel bxhDetailModel = new BxhDetailModel();
        for (int i = 0; i < list.size(); i++) {
            CashierPayType.CashierPayTypeDetail item = list.get(i);
            //处理左列
            int column = i % 2;
            if (column == 0) {
                // A new row is started for each left cell; the right cell in the next iteration
                // writes into this same object.
                bxhDetailModel = new BxhDetailModel();
                bxhDetailModel.setPayType(payType);
                BxhInstalmentItem bxhInstalmentItem = new BxhInstalmentItem();
                bxhInstalmentItem.setSelect(item.isSelect());
                bxhInstalmentItem.setInstalmentTotal(item.getInstalmentTotal());
                bxhInstalmentItem.setTotalAmount(item.getTotalAmount());
                bxhInstalmentItem.setInstalment(item.getPieceLine1());
                bxhInstalmentItem.setServiceCharge(item.getPieceLine2());
                bxhInstalmentItem.setEnable(item.isEnable());
                bxhDetailModel.setLeftModel(bxhInstalmentItem);
                //如果是最后一个item，未经过右列
                if (i == list.size() - 1) {
                    data.add(bxhDetailModel);
                }
            } else if (column == 1) {
                //处理右列
                BxhInstalmentItem bxhInstalmentItem = new BxhInstalmentItem();
                bxhInstalmentItem.setSelect(item.isSelect());
                bxhInstalmentItem.setInstalmentTotal(item.getInstalmentTotal());
                bxhInstalmentItem.setTotalAmount(item.getTotalAmount());
                bxhInstalmentItem.setInstalment(item.getPieceLine1());
                bxhInstalmentItem.setServiceCharge(item.getPieceLine2());
                bxhInstalmentItem.setEnable(item.isEnable());
                bxhDetailModel.setRightModel(bxhInstalmentItem);
                data.add(bxhDetailModel);
            }
        }
    }

    /**
     * 将安心花的数据放入到分组中
     */
    private void addBxhItems(List<CashierPayType.CashierPayTypeDetail> list, List<ItemModel> data) {
        BxhItem bxhItem = new BxhItem();
        for (int i = 0; i < list.size(); i++) {
            CashierPayType.CashierPayTypeDetail item = list.get(i);
            //处理左列
            int column = i % 2;
            if (column == 0) {
                bxhItem = new BxhItem();
                bxhItem.setLeftModel(buildBxhItem(item));
                //如果是最后一个item，未经过右列
                if (i == list.size() - 1) {
                    data.add(bxhItem);
                }
            } else if (column == 1) {
                //处理右列
                bxhItem.setRightModel(buildBxhItem(item));
                data.add(bxhItem);
            }
        }
    }

    /**
     * Returns an empty cell model for a null detail, so one missing entry still leaves a cell.
     */
    private BxhItem.BxhItemModel buildBxhItem(CashierPayType.CashierPayTypeDetail item) {
        BxhItem.BxhItemModel model = new BxhItem.BxhItemModel();
        if (item == null) {
            return model;
        }
        model.setSelected(item.getSelected());
        model.setEnable(item.getStatus());
        // The label joins the detail name, a colon and the formatted money value.
        model.setAmount(item.getName() + ":" + CashierUtils.formatAmountWithUnit(item.getMoney(),
                context));
        model.setPromotion(item.getActivity());
        model.setKey(item.getKey());
        return model;
    }

    /**
     * 订单总付款和总利息
     */
    private String formatInstalmentTotal(List<CashierPayType.CashierPayTypeDetail> list) {
        if (list == null) {
            return "";
        }
        int totalAmount = 0;
        int totalInterest = 0;
        for (CashierPayType.CashierPayTypeDetail item : list) {
            // The break keeps the first selected detail even if the data marks more than one.
            if (item.isSelect()) {
                totalAmount = item.getTotalAmount();
                totalInterest = item.getTotalInterest();
                adapter.setSelectedInstalmentTotal(item.getInstalmentTotal());
                break;
            }
        }
        //缓存
        adapter.setSelectedTotalPayBack(String.format(context.getString(R.string.cashier_bxh_auth_total_amount),
                CashierUtils.formatAmountWithUnit(totalAmount, context),
                CashierUtils.formatAmountWithUnit(totalInterest, context)));
        return String.format(context.getString(R.string.cashier_bxh_total_amount),
                CashierUtils.formatAmountWithUnit(totalAmount, context),
                CashierUtils.formatAmountWithUnit(totalInterest, context));
    }

    private void loadJumpLinks() {
        presenter.getJumpLinks();
    }

    /**
     * Marks as selected (1) every instalment detail whose count equals instalmentTotal and clears
     * the rest (0). A value of -1 changes nothing, and neither does a missing model or detail
     * list.
     */
    private void selectInstalment(int instalmentTotal, CashierPayInfo payModel) {
        if (payModel == null) {
            return;
        }
        if (-1 == instalmentTotal) {
            return;
        }
        List<CashierPayType.CashierPayTypeDetail> bxhList =
                CashierUtils.getDetailsByPayType(payModel, PayConstants.PAY_TYPE_INSTALMENT);
        if (bxhList == null) {
            return;
        }
        for (CashierPayType.CashierPayTypeDetail item : bxhList) {
            if (instalmentTotal == item.getInstalmentTotal()) {
                item.setSelected(1);
            } else {
                item.setSelected(0);
            }
        }
        // The edited model is set back on the adapter so later reads see the new selection.
        adapter.setOrderPayModel(payModel);
    }

    //点击分期数调用
    private View.OnClickListener instalmentClickListener = new View.OnClickListener() {
        // Changes the instalment choice in place, without a server reload. It updates the model,
        // recomputes the amount text and flips the select flags of the grid cells.
        @Override
        public void onClick(View view) {
            if (view.getTag(R.id.tag_instalment_total) == null) {
                return;
            }
            if (adapter == null) {
                return;
            }
            // The tag must hold an Integer; it is cast directly to int.
            int instalmentTotal = (int) view.getTag(R.id.tag_instalment_total);
            selectInstalment(instalmentTotal,
                    adapter.getOrderPayModel());
            List<ItemModel> list = adapter.getItems();
            for (ItemModel item : list) {
                if (item == null) {
                    continue;
                }
                // formatInstalmentTotal reads the model updated just above, so the amount row and
                // the adapter's cached totals reflect the new count.
                if (item instanceof AmountItem) {
                    ((AmountItem) item).setAmount(formatInstalmentTotal(
                            CashierUtils.getDetailsByPayType(adapter.getOrderPayModel(),
                                    PayConstants.PAY_TYPE_INSTALMENT)));
                    continue;
                }
                if (!(item instanceof BxhDetailModel)) {
                    continue;
                }
                BxhDetailModel bxhDetailModel = (BxhDetailModel) item;
                // Both cells are checked because the chosen option can sit in either column; a
                // missing right cell is skipped by selectInstalmentItem.
                selectInstalmentItem(instalmentTotal, bxhDetailModel.getLeftModel());
                selectInstalmentItem(instalmentTotal, bxhDetailModel.getRightModel());
            }
            //先复制列表，再清空并重新添加
            List<ItemModel> listTemp = new ArrayList<>(list);
            adapter.clear();
            adapter.addItems(listTemp);
            adapter.notifyDataSetChanged();
        }
    };
    //点击支付方式调用
    private View.OnClickListener payTypeClickListener = new View.OnClickListener() {
        // Records the tapped pay type and reloads the list so the server can recompute the options
        // for that choice. Some taps are handled without a reload.
        @Override
        public void onClick(View view) {
            if (view.getTag(R.id.tag_pay_type) == null) {
                return;
            }
            if (adapter == null) {
                return;
            }
            int payType = (int) view.getTag(R.id.tag_pay_type);
            //点击其他银行卡特殊处理
            if (PayConstants.PAY_TYPE_BANK_CARD == payType) {
                // When bank card is already the selected type, a tap only switches the card in the
                // existing list and returns without a reload. Tapping the card that is already
                // chosen does nothing.
                if (payType == adapter.getSelectOtherPayType()) {
                    Object cardID = view.getTag(R.id.tag_card_id);
                    Object cardName = view.getTag(R.id.tag_card_name);
                    if (cardID != null) {
                        String strTagCardID = cardID.toString();
                        if (!TextUtils.equals(strTagCardID, adapter.getCurrentCardID())) {
                            adapter.setCurrentCardID(strTagCardID);
                            if (cardName != null) {
                                adapter.setCurrentCardName(cardName.toString());
                            }
                            CashierUtils.selectCardInList(strTagCardID, adapter);
                        }
                    }
                    return;
                }
            } else {
                // Tapping the already-selected non-card type does nothing.
                if (payType == adapter.getSelectOtherPayType()) {
                    return;
                }
                if (1000 == payType
                        || 10000 == payType) {
                    CashierPayType cashierPayType = CashierUtils.findPayType(adapter.getOrderPayModel(), payType);
                    // For ids 1000 and 10000, a tap on an already-selected item is ignored unless
                    // its checkBox value is 1, which lets that kind toggle.
                    if (1 != cashierPayType.getCheckBox() && cashierPayType.isSelected()) {
                        return;
                    }
                }
            }
            // Reached only when bank card was not the selected type. The tapped card's ID and name
            // are stored so the reload keeps that card selected.
            if (PayConstants.PAY_TYPE_BANK_CARD == payType) {
                CashierPayType cashierPayType =
                        CashierUtils.findPayType(adapter.getOrderPayModel(), payType);
                if (cashierPayType == null) {
                    return;
                }
                if (view.getTag(R.id.tag_card_id) != null) {
                    adapter.setCurrentCardID(view.getTag(R.id.tag_card_id).toString());
                }
                if (view.getTag(R.id.tag_card_name) != null) {
                    adapter.setCurrentCardName(view.getTag(R.id.tag_card_name).toString());
                }
            }
            // Sends a click event for four pay types; other types are not tracked.
            switch (payType) {
                case PayConstants.PAY_TYPE_INSTALMENT:
                    EventTracker.trackClick("110401", "001", "10018", "", "200121", "");
                    break;
                case PayConstants.PAY_TYPE_WEIXIN:
                    EventTracker.trackClick("110401", "001", "10018", "", "20064", "");
                    break;
                case PayConstants.PAY_TYPE_ALIPAY:
                    EventTracker.trackClick("110401", "001", "10018", "", "20063", "");
                    break;
                case PayConstants.PAY_TYPE_UNION:
                    EventTracker.trackClick("110401", "001", "10018", "", "20065", "");
                    break;
            }
            adapter.setClickedPayType(payType);
            // onRefresh starts a new page load, which passes through getPageData and
            // refreshPayData and sends the clicked pay type set just above.
            onRefresh();
        }
    };

    //选择银行卡时调用
    private View.OnClickListener cardSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both dialogs need a fragment manager and do nothing without one, for example after
            // the fragment is detached.
            if (getFragmentManager() == null) {
                return;
            }
            CardListDialog cardListDialog = new CardListDialog();
            // The dialog is filled from the details of pay type 10000 in the current model.
            cardListDialog.setCardList(getCardList());
            cardListDialog.show(getFragmentManager(), null);
        }
    };

    /**
     * 点击优惠方案调用半弹框
     */
    private View.OnClickListener promotionClickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getFragmentManager()==null){
                return;
            }
            BxhPromotionDialog dialog = new BxhPromotionDialog();
            dialog.setBxhPromotion(getBxhPromotion());
            // The dialog reports the user's choice back through onPromotionChanged on this
            // fragment.
            dialog.setCallBack(PayTypeFragment.this);
            dialog.show(getFragmentManager(), null);
        }
    };

    public CashierAdapter getFragmentAdapter() {
        return adapter;
    }

    /**
     * The single point where pay-type requests leave; it does nothing without an attached
     * presenter. Results come back to onPayDataLoaded with the same page callback.
     */
    private void loadPayPage(Context context, int payMethod, int selectOtherPayType,
            String strPromotionCfs,
            String seType,
            PageCallback<ItemModel> pageCallback) {
        if (presenter == null) {
            return;
        }
        if (!presenter.isAttached()) {
            return;
        }
        presenter.loadPayTypes(context, dealCode, partnerId, payMethod, selectOtherPayType, platformId,
                strPromotionCfs, seType, pageCallback);
    }

    /**
     * Asks the presenter for payment status with the selected pay type and the order total from
     * the current model. This needs a load to have stored that model on the adapter.
     */
    public void queryPayStatus(int queryStatus, ResponseCallback responseCallback) {
        if (!isAdded()) {
            return;
        }
        if (presenter == null) {
            return;
        }
        if (!presenter.isAttached()) {
            return;
        }
        presenter.queryPayStatus(dealCode, adapter.getSelectOtherPayType(), partnerId,
                adapter.getOrderPayModel().getTotalFee(), queryStatus, responseCallback);
    }

    @Override
    public void onJumpUrlsLoaded(List<CashierConfig.CashierConfigData.JumpUrlItem> models) {
        if (callback != null) {
            callback.setJumpUrlModel(models);
        }
    }

    @Override
    public void onLoadStart() {
        if (callback != null) {
            callback.onLoadStart();
        }
    }

    @Override
    public void onLoadFinish() {
        if (callback != null) {
            callback.onLoadFinish();
        }
    }

    @Override
    public void onPayFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            CommonUtils.showToast(context, message);
        }
        if (adapter == null) {
            return;
        }
        if (adapter.getItemCount() < 1) {
            if (callback != null) {
                callback.onEmpty();
            }
        }
    }

    @Override
    public void onRetry() {
        if (callback != null) {
            callback.onRetry();
        }
    }

    /**
     * 获取银行卡列表数据
     */
    private List<CashierPayType.CashierPayTypeDetail> getCardList() {
        if (adapter == null) {
            return new ArrayList<>();
        }
        if (!isAdded()) {
            return new ArrayList<>();
        }
        if (context == null) {
            return new ArrayList<>();
        }
        CashierPayType payType =
                CashierUtils.findPayType(adapter.getOrderPayModel(), 10000);
        if (payType == null) {
            return new ArrayList<>();
        }
        return payType.getDetail();
    }

    /**
     * A cell is selected only when its instalment count equals the tapped count.
     */
    private void selectInstalmentItem(int instalmentTotal, BxhInstalmentItem item) {
        if (item == null) {
            return;
        }
        item.setSelect(instalmentTotal == item.getInstalmentTotal());
    }

    /**
     * 获取安心花活动
     */
    private CashierPayType.PayPromotion getBxhPromotion() {
        if (adapter == null) {
            return new CashierPayType.PayPromotion();
        }
        if (!isAdded()) {
            return new CashierPayType.PayPromotion();
        }
        if (context == null) {
            return new CashierPayType.PayPromotion();
        }
        CashierPayType payType =
                CashierUtils.findPayType(adapter.getOrderPayModel(), PayConstants.PAY_TYPE_INSTALMENT);
        if (payType == null) {
            return new CashierPayType.PayPromotion();
        }
        return payType.getPromotion();
    }

    @Override
    public void onPromotionChanged(CashierPromotionParam promotionParam) {
        if (adapter!=null){
            if (promotionParam!=null){
                adapter.setPromotionCfs(JSON.toJSONString(promotionParam));
            }
        }
        onRefresh();
    }

    @Override
    public void onGroupExpandChanged(CashierPayTypeGroup group) {
        if (adapter==null){
            return;
        }
        if (group==null){
            return;
        }
        List<ItemModel> payTypes = group.getPayTypes();
        if (payTypes==null){
            return;
        }
        if (payTypes.isEmpty()){
            return;
        }
        int index = group.getIndex();
        boolean expand = group.isExpand();
        adapter.setExpand(expand);
        if (expand){
            // Insert and notify use the same index and count, so the adapter's rows and its
            // notified range stay aligned.
            adapter.addItemAll(payTypes,index);
            adapter.notifyItemRangeInserted(index,payTypes.size());
        }else{
            adapter.removeItemAll(payTypes);
            adapter.notifyItemRangeRemoved(index,payTypes.size());
        }
    }

    @Override
    public void onPayTypeClicked(int key) {
        if (adapter!=null){
            CashierPayKeyInfo keyInfo = new CashierPayKeyInfo();
            keyInfo.setKey(String.valueOf(key));
            adapter.setXbParam(JSON.toJSONString(keyInfo));
        }
    }
    @Override
    protected void loadDone() {
        // The base class finishes its own load handling first, so the rows checked below are the
        // freshly loaded ones.
        super.loadDone();
        if (adapter==null){
            return;
        }
        // After each load, if the last group is collapsed, onGroupExpandChanged runs with expand false.
        // That removes the group's pay types from the shown rows and records the collapsed state.
        CashierPayTypeGroup group = CashierUtils.getLastExpandGroup(adapter.getItems());
        if (group==null){
            return;
        }
        if (!group.isExpand()){
            onGroupExpandChanged(group);
        }
    }
}
