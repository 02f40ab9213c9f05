/*
 * Connects the cart screen to CartDetailModel by turning user actions such as selecting, changing
 * counts, deleting and checking out into model calls. updateItems, updateItem, setCheckAll and
 * setFootVisibility forward their arguments to the view, but only while one is attached. The
 * single-item and batch actions share one reusable id list, which is cleared and refilled before
 * each model call. showCartDialog opens promotion, sub-order and gift dialogs, and it keeps the
 * promotion in pmAcInfo so that a later updateCoupon can rebuild that dialog with a coupon. Every
 * method ends by reporting its call to Monitor.onMonitorMethod.
 */
package cartpresenter;

import android.content.Context;

import com.quarinex.velbero.kidcart.ui.objbean.CartDialogBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean;
import com.quarinex.velbero.kidcart.ui.objbean.CouponBean;
import com.quarinex.velbero.kidcart.ui.objbean.GiftBean;
import com.quarinex.velbero.kidcart.ui.objbean.ItemBean;
import com.quarinex.velbero.kidcart.ui.objbean.PmAcBean;
import com.quarinex.velbero.kidcart.ui.objbean.SubBean;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.MathUtil;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import app.cart.callback.CartSelectionContract;
import app.cart.dialog.CartDialogView;
import app.cart.dialog.ComplimentDialogView;
import cart.model.CartDetailModel;
import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements ComplimentListener so that the gift dialogs opened in showCartDialog, which receive
 * this presenter, report back through onConfirm and onCancel.
 */
public class CartPresenter extends BasePresenter<CartSelectionContract.SelectionPresenter> implements CartSelectionContract.SelectionView, ComplimentDialogView.ComplimentListener {
	private Context context;
	CartDetailModel dataStore;
	private List<String> idList;
	/**
	 * Holds the last PmAcBean passed to showCartDialog; updateCoupon reads it and so needs it to
	 * be set first.
	 */
	private PmAcBean pmAcInfo;
	private List<CouponBean.DataBean.CouponBatchInfoBean> couponList;


	public CartPresenter(Context context) {
		dataStore = new CartDetailModel(context, this);
		this.context = context;
	}

	/**
	 * Requests the same loadData(0) that onCancel repeats after a gift dialog is dismissed.
	 */
	public void initCartBean() {// 初始化购物车对象/////必须
		dataStore.loadData(0);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "initCartBean", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	@Override
	public void updateItems(List items, List loseList, boolean isClick) {// 刷新购物车数据
		if (isViewAttached())
			getView().updateItems(items, loseList, isClick);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "setCartList", false, new Object[]{items, loseList, new Boolean(isClick)}, new Class[]{List.class, List.class, boolean.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Only a String message reaches the view; a message of any other type is just reported to
	 * Monitor.
	 */
	@Override
	public void updateItem(int code, Object message) {
		if (message instanceof String) {
			if (isViewAttached())
				getView().refreshGoods(code, (String) message);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "Error", false, new Object[]{new Integer(code), message}, new Class[]{int.class, Object.class}, void.class, 0, "", "", "", "", "");
	}

	@Override
	public void setCheckAll(boolean isCheckAll) {// 全选
		if (isViewAttached())
			getView().setCheckAll(isCheckAll);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "setCheckAll", false, new Object[]{new Boolean(isCheckAll)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Needs pmAcInfo from an earlier showCartDialog call with a PmAcBean, and rebuilds that
	 * promotion's dialog the same way, with an empty name and a 0.0 discount.
	 */
	@Override
	public void updateCoupon(CouponBean.DataBean.CouponBatchInfoBean bean, int type) {
		List<CartDialogItemBean> beanList = getFullGoods(pmAcInfo.getItems());
		CartDialogBean dialogBean = new CartDialogBean(pmAcInfo.getType(), pmAcInfo.getDesc(), "", 0.0);
		// 只有状态为2的优惠券才带入弹框
		CouponBean.DataBean.CouponBatchInfoBean coupon;
		// Example: a coupon in state 3 passed with type 5 opens the dialog with no coupon and type
		// 0, which are the arguments the non-coupon path of showCartDialog uses, and Monitor then
		// receives null and 0.
		if (bean.getState() != 2) {
			coupon = null;
			type = 0;
		} else {
			coupon = bean;
		}
		new CartDialogView(context, dialogBean, beanList, coupon, type).show();
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "setCoupon", false, new Object[]{coupon, new Integer(type)}, new Class[]{CouponBean.DataBean.CouponBatchInfoBean.class, int.class}, void.class, 0, "", "", "", "", "");
	}

	@Override
	public void setFootVisibility(boolean isZero) {
		if (isViewAttached())
			getView().setFootVisibility(isZero);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "setFootVisibility", false, new Object[]{new Boolean(isZero)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
	}

	public List<CartDialogItemBean> getFullGoods(List itemList) {
		List<CartDialogItemBean> result = dataStore.getFullBackGoods(itemList);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "getFullGoods", false, new Object[]{itemList}, new Class[]{List.class}, List.class, 0, "", "", "", "", "");
		return result;
	}

	public List<GiftBean> getGifList(String id) {
		List<GiftBean> giftList = dataStore.getGiftList(id);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "getGifList", false, new Object[]{id}, new Class[]{String.class}, List.class, 0, "", "", "", "", "");
		return giftList;
	}

	/**
	 * Copies the title, picture, count, price and discount of each item in order; a sub-order with
	 * no items gives an empty list, and showCartDialog then opens no dialog.
	 */
	public List<CartDialogItemBean> getSubItemGoods(SubBean bean) {
		List<CartDialogItemBean> result = new ArrayList<>();
		for (ItemBean ib : bean.getItems()) {
			result.add(new CartDialogItemBean(ib.getTitle(), ib.getPic(), ib.getNum(), ib.getPrice(), ib.getDiscount()));
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "getSubItemGoods", false, new Object[]{bean}, new Class[]{SubBean.class}, List.class, 0, "", "", "", "", "");
		return result;
	}

	public String getTotalPrice() {
		String totalSalePrice = dataStore.getTotalBean().getTotalSalePrice();
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "getTotalPrice", false, new Object[0], null, String.class, 0, "", "", "", "", "");
		return totalSalePrice;
	}

	/**
	 * Has no work of its own beyond the Monitor report.
	 */
	@Override
	public void start() {
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "start", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

    /**
     * Cancelling the model here ties its work to the view's lifetime, and the callbacks above
     * still check isViewAttached before touching the view.
     */
    @Override
	public void detachView() {
		super.detachView();
		dataStore.cancel();
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "detachView", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Picks a dialog by the runtime type of the object; an object of any other type opens nothing
	 * and is only reported.
	 */
	public void showCartDialog(Object object) {
		if (object instanceof PmAcBean) {// 达标满赠
			// pmAcInfo is stored before the emptiness checks, so updateCoupon sees this promotion
			// even when no dialog opens here.
			pmAcInfo = (PmAcBean) object;
			if (pmAcInfo.getItems().size() > 0) {
				List<CartDialogItemBean> beanList = getFullGoods(pmAcInfo.getItems());
				// The dialog opens only when the model maps the items to at least one dialog row.
				if (beanList.size() > 0){
					CartDialogBean dialogBean = new CartDialogBean(pmAcInfo.getType(), pmAcInfo.getDesc(), "", 0.0);
					if (pmAcInfo.getType() != 1) {
						new CartDialogView(context, dialogBean, beanList, null, 0).show();
					} else {// 优惠券
						// Type 1 opens no dialog here; it asks the model to load the first listed
						// coupon by batch id and count, and updateCoupon can then build the dialog
						// from pmAcInfo, so getCoupons() must hold at least one entry.
						dataStore.loadCoupon(pmAcInfo.getCoupons().get(0).getBatchId(), pmAcInfo.getCoupons().get(0).getNum());
					}
				}
			}
		} else if (object instanceof SubBean) {
			SubBean subBean = (SubBean) object;
			// These four pmType values get the gift-choice dialog, which also carries the
			// sub-order id, gLimit and pmTimes and answers through onConfirm or onCancel; every
			// other SubBean gets a plain item-list dialog titled with getType() rather than
			// getPmType().
			if (subBean.getPmType() == 21 || subBean.getPmType() == 22 || subBean.getPmType() == 29 || subBean.getPmType() == 30) {// 赠品弹框
				List<GiftBean> giftBeanList = getGifList(subBean.getId());
				CartDialogBean dialogBean = new CartDialogBean(subBean.getPmType(), subBean.getDesc(), subBean.getName(), subBean.getDiscount());
				dialogBean.setSubId(subBean.getId());
				dialogBean.setgLimit(subBean.getGLimit());
				dialogBean.setPmTimes(subBean.getPmTimes());
				new ComplimentDialogView(context, dialogBean, giftBeanList, this).show();
			} else {
			List<CartDialogItemBean> subItemList = getSubItemGoods(subBean);
			if (subItemList.size() > 0){
				CartDialogBean dialogBean = new CartDialogBean(subBean.getType(), subBean.getDesc(), subBean.getName(), subBean.getDiscount());
				new CartDialogView(context, dialogBean, subItemList).show();
			}
		}
		} else if (object instanceof ItemBean) {//单品加赠
			ItemBean itemBean = (ItemBean) object;
			// Gifts for a single item come from that item's own gList rather than from the model,
			// and the dialog is titled with the item's single-promotion type, opInfo and name.
			List<GiftBean> giftBeanList = itemBean.getGList();
			CartDialogBean dialogBean = new CartDialogBean(itemBean.getPmSingalType(), itemBean.getOpInfo(), itemBean.getPmSingalName(), 0.0);
			new ComplimentDialogView(context, dialogBean, giftBeanList, this).show();
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "showCartDialog", false, new Object[]{object}, new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Sets the edit flag on each title bean in place; nothing here asks the view to redraw.
	 */
	public void setTitleEdit(boolean isEdit) {//设置编辑态
		for (CartTitleBean bean : dataStore.getTitleList()) {
			bean.setEdit(isEdit);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "setTitleEdit", false, new Object[]{new Boolean(isEdit)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
	}

	public void cartCommit() {// 去付款
		// Navigation to the sxorderconfirm route happens only when the model reports valid goods;
		// otherwise a toast is shown and the user stays on the cart.
		if (dataStore.isHaveValidGoods()) {
			AppUtils.isInsideStore();
			Router.getInstance().build("sxorderconfirm").navigate(context);
		} else {
			ToastUtils.showToast("您还没有选择有效的商品");
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "cartCommit", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Created empty on the first call, and the same list instance is returned on every later call.
	 */
	public List<CouponBean.DataBean.CouponBatchInfoBean> getCouponList() {
		if (couponList == null) {
    		couponList = new ArrayList<>();
		}
		List<CouponBean.DataBean.CouponBatchInfoBean> result = couponList;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "getCouponList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
		return result;
	}

	/**
	 * Lazily creates the one id list that checkItem, checkAllEN, changeNum, delGoods,
	 * clearLoseGoods and delSelectGoods each clear and refill, so the model receives this same
	 * List instance every time and its contents last only until the next such call.
	 */
	public List<String> getIdList() {
		if (idList == null) {
    			idList = new ArrayList<>();
		}
		List<String> result = idList;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "getIdList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
		return result;
	}

	/**
	 * Runs on one id. select true selects it and false deselects it.
	 */
	public void checkItem(String id, String en, boolean select) {// 选中单项
		List<String> idList = getIdList();
		idList.clear();
		idList.add(id);
		if (select){
			dataStore.selectGoods(en, idList);
		}else{
			dataStore.deselectGoods(en, idList);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "ckeckItem", false, new Object[]{id, en, new Boolean(select)}, new Class[]{String.class, String.class, boolean.class}, void.class, 0, "", "", "", "", "");
	}

	public void checkAll(boolean isCheckAll) {// 全选
		// isCheckAll true clears every selection and false selects all.
		if (isCheckAll){
			dataStore.unSelectAll();
		}else{
			dataStore.selectAll();
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "checkAll", false, new Object[]{new Boolean(isCheckAll)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
	}

	public void checkAllEN(String en, boolean select) {// 全渠道选中
		List<String> idList = getIdList();
		idList.clear();
		// Collects the serial ids of the valid items whose entity id equals en; for example, valid
		// items (X, a), (Y, b) and (X, c) with en X give [a, c], and an en that matches nothing
		// sends an empty list.
		for (ItemBean bean : dataStore.getValidList()) {
			if (en.equals(bean.getEntityId())){
				idList.add(bean.getSerialId());
			}
		}
		if (select){
			dataStore.selectGoods(en, idList);
		}else{
			dataStore.deselectGoods(en, idList);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "checkAllEN", false, new Object[]{en, new Boolean(select)}, new Class[]{String.class, boolean.class}, void.class, 0, "", "", "", "", "");
	}

	public void changeNum(String id, String en, boolean isAdd) {// 改变数量
		List<String> idList = getIdList();
		idList.clear();
		idList.add(id);
		// Runs on one id. isAdd true adds and false removes, one step each call.
		if (isAdd) {// 增加
			dataStore.addGoods(en, idList);
		} else {// 减少
			dataStore.cutGoods(en, idList);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "changNum", false, new Object[]{id, en, new Boolean(isAdd)}, new Class[]{String.class, String.class, boolean.class}, void.class, 0, "", "", "", "", "");
	}

	public void clearCart() {//清空购物车
		dataStore.clearCart();
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "clearCart", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	public void delGoods(String id, String en) {//删除单个商品
		List<String> idList = getIdList();
		idList.clear();
		idList.add(id);
		dataStore.delGoods(en, idList);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "delGoods", false, new Object[]{id, en}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
	}

	public void clearLoseGoods() {//清除失效商品
			if (dataStore.getLoseList().size() > 0){
				// Every lost item is deleted in one call under the entity id of the first lost
				// item; for example, lost serial ids p and q give one delGoods call with [p, q].
				String en = dataStore.getLoseList().get(0).getEntityId();
				List<String> idList = getIdList();
				idList.clear();
				for (ItemBean bean : dataStore.getLoseList()) {
					idList.add(bean.getSerialId());
				}
				dataStore.delGoods(en, idList);
			}else{
				ToastUtils.showToast("购物车中没有需要清除的商品");
			}
			Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "clearLoseGoods", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	public void delSelectGoods() {// 删除选中商品
		if (dataStore.getValidList().size() > 0){
			// The entity id comes from the first valid item even when that item is not selected;
			// only items with getIsCd() == 1 are collected, and an empty valid list and a list
			// with nothing selected both show the same toast.
			String en = dataStore.getValidList().get(0).getEntityId();
			List<String> idList = getIdList();
			idList.clear();
			for (ItemBean bean : dataStore.getValidList()) {
				if (bean.getIsCd() == 1){
					idList.add(bean.getSerialId());
				}
			}
			if (idList.size() > 0){
				dataStore.delGoods(en, idList);
			}else{
				ToastUtils.showToast("购物车中没有需要清除的商品");
			}
		}else{
			ToastUtils.showToast("购物车中没有需要清除的商品");
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "delSelectGoods", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Uses the same getIsCd() == 1 test as delSelectGoods and stops at the first match; an empty
	 * valid list gives false.
	 */
	public boolean isHaveSelectGoods() {
		boolean haveSelect = false;
		for (ItemBean bean : dataStore.getValidList()) {
			if (bean.getIsCd() == 1){
				haveSelect = true;
				break;
			}
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "isHaveSelectGoods", false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
		return haveSelect;
	}

	/**
	 * Returns an empty string when the gift count is zero or less; otherwise it returns the count
	 * as formatted by MathUtil.doubleToStr inside parentheses, so a count of 2 gives "(" +
	 * doubleToStr(2) + ")".
	 */
	public String getSelectNumStr() {
		String numStr = "";
		if (dataStore.getGiftListNum() > 0){
			numStr = "("+ MathUtil.doubleToStr(dataStore.getGiftListNum()) +")";
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "getSelectNumStr", false, new Object[0], null, String.class, 0, "", "", "", "", "");
		return numStr;
	}

	public SubBean getHeaderBean(String giftId) {
		SubBean bean = dataStore.getHeaderBean(giftId);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "getHeaderBean", false, new Object[]{giftId}, new Class[]{String.class}, SubBean.class, 0, "", "", "", "", "");
		return bean;
	}

	/**
	 * Called back by the gift dialogs opened in showCartDialog; the cart's entity id is taken from
	 * the first valid item and sent along with the dialog's own id, en and map, and with no valid
	 * items only a toast is shown and no loading indicator appears.
	 */
	@Override
	public void onConfirm(String id, String en, Map<String, Double> map) {
		if (dataStore.getValidList().size() > 0){
			String item_en = dataStore.getValidList().get(0).getEntityId();
			if (isViewAttached())
				getView().showLoadingProgress();
			dataStore.updateGiftInfo(item_en, id, en, map);
		}else{
			ToastUtils.showToast("购物车中没有有效商品");
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "updateGiftInfo", false, new Object[]{id, en, map}, new Class[]{String.class, String.class, Map.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Dismissing a gift dialog sends no gift choice to the model; instead the cart is reloaded
	 * with loadData(0), after showing the loading indicator if a view is attached.
	 */
	@Override
	public void onCancel() {
		if (isViewAttached())
			getView().showLoadingProgress();
		dataStore.loadData(0);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "com.quarinex.velbero.kidcart.ui.presenter.CartPresenter", "updateCartDate", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}
}
