/*
 * Holds the shopping cart for one screen and turns server cart data into the lists a view shows.
 * Every public action sends a request through CartApiService and, on a successful reply with an
 * empty errmsg, fetches the cart again so that setCartModel rebuilds the shared lists. All other
 * replies go to view.updateItem as a status code plus message. setCartModel must run before the
 * list-based helpers (clearCart, selectAll, isAllChecked, getGiftList and others), because until
 * then their lists are empty.
 */
package cart.model;

import android.content.Context;
import android.text.TextUtils;

import app.cart.callback.CartSelectionContract;
import cart.api.CartApiService;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.kidcart.ui.objbean.BlockBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartDialogItemBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartTotalBean;
import com.quarinex.velbero.kidcart.ui.objbean.CouponBean;
import com.quarinex.velbero.kidcart.ui.objbean.EntityBean;
import com.quarinex.velbero.kidcart.ui.objbean.GiftBean;
import com.quarinex.velbero.kidcart.ui.objbean.ItemBean;
import com.quarinex.velbero.kidcart.ui.objbean.PmAcBean;
import com.quarinex.velbero.kidcart.ui.objbean.SubBean;
import com.quarinex.velbero.ui.CartUpdataEvent;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.MathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CartDetailModel {
	/**
	 * Status codes passed to view.updateItem. Server errno values are compared against
	 * CODE_SUCCESS and CODE_SPECIAL; 1024 is passed through to the view unchanged.
	 */
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_FAILURE = -1;
	public static final int CODE_WARNING = 1;
	public static final int CODE_SPECIAL = 1024;
	public static final int CODE_ERROR = 2;
	private CartSelectionContract.SelectionView view;
	private Context context;
	private CartApiService request = new CartApiService();
	/**
	 * Data part of the last cart reply, replaced by each setCartModel call.
	 */
	CartBean.DataBean data;

	public CartDetailModel(Context context, CartSelectionContract.SelectionView view) {
		this.context = context;
		this.view = view;
	}

	/**
	 * Only type 0 sends a request; any other value returns without doing anything or calling the
	 * view.
	 */
	public void loadData(final int type) {
		if (type == 0) {
			//向service中发送购物车请求
			request.queryCartList(new HttpCallback.ResponseCallback<CartBean>() {
				@Override
				public void onStart() {
				}

				@Override
				public void onSuccess(CartBean bean) {
					// On success the lists are rebuilt with isClick false, which marks a plain
					// load rather than a refresh after a user action.
					if (bean.getErrno() == CODE_SUCCESS) {
						setCartModel(bean, false);
					} else if (bean.getErrno() == CODE_SPECIAL) {
						view.updateItem(CODE_SPECIAL, bean.getErrmsg());
					} else {
						view.updateItem(CODE_FAILURE, bean.getErrmsg());
					}
				}

				@Override
				public void onFail(KidException e) {
					view.updateItem(CODE_FAILURE, e.getMessage());
				}
			});
		}

	}

	/**
	 * type is not used in the request; it is handed back to view.updateCoupon so the caller can
	 * tell which coupon query the result belongs to.
	 */
	public void loadCoupon(String entityId, final int type) {
		request.queryCoupon(entityId, new HttpCallback.ResponseCallback<CouponBean>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(CouponBean bean) {
				// Here errno is compared as the string "0", not as an int, and errors are reported
				// with code 0, the same value as CODE_SUCCESS.
				if (bean.getErrno().equals("0")) {
					view.updateCoupon(bean.getData().getCouponBatchInfo(), type);
				} else {
					view.updateItem(0, bean.getErrmsg());
				}
			}

			@Override
			public void onFail(KidException e) {
				view.updateItem(0, e.getMessage());
			}
		});

	}

	/**
	 * Marks the given serial ids as selected. The reply is parsed by hand as JSON with errno and
	 * errmsg, and only a success with an empty errmsg triggers changeCart.
	 */
	public void selectGoods(String entityId, List<String> serialIds) {
		request.selectGoods(entityId, serialIds, new HttpCallback.ResponseCallback<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject object = new JSONObject(response);
					int code = object.getInt("errno");
					String msg = object.getString("errmsg");
					// errno 0 with a non-empty errmsg is shown as a warning, and the cart is not
					// refetched.
					if (code == CODE_SUCCESS) {
						if (TextUtils.isEmpty(msg)) {
							changeCart();
						} else {
							view.updateItem(CODE_WARNING, msg);
						}
					} else if (code == CODE_SPECIAL) {
						view.updateItem(CODE_SPECIAL, msg);
					} else {
						view.updateItem(CODE_WARNING, msg);
					}
				} catch (JSONException e) {
					// Also reached when errno or errmsg is missing from the reply, because
					// JSONObject.getInt and getString throw on an absent key.
					view.updateItem(CODE_WARNING, "操作失败");
				}
			}

			@Override
			public void onFail(KidException e) {
				view.updateItem(CODE_WARNING, e.getMessage());
			}
		});
	}

	/**
	 * Same reply handling as selectGoods, including CODE_WARNING for every failure.
	 */
	public void deselectGoods(String entityId, List<String> serialIds) {
		request.unselectGoods(entityId, serialIds, new HttpCallback.ResponseCallback<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject object = new JSONObject(response);
					int code = object.getInt("errno");
					String msg = object.getString("errmsg");
					if (code == CODE_SUCCESS) {
						if (TextUtils.isEmpty(msg)) {
							changeCart();
						} else {
							view.updateItem(CODE_WARNING, msg);
						}
					} else if (code == CODE_SPECIAL) {
						view.updateItem(CODE_SPECIAL, msg);
					} else {
						view.updateItem(CODE_WARNING, msg);
					}
				} catch (JSONException e) {
					view.updateItem(CODE_WARNING, "操作失败");
				}
			}

			@Override
			public void onFail(KidException e) {
				view.updateItem(CODE_WARNING, e.getMessage());
			}
		});
	}

	/**
	 * Same flow as selectGoods, but every failure, including a success that carries a message, is
	 * reported with CODE_ERROR instead of CODE_WARNING.
	 */
	public void cutGoods(String entityId, List<String> serialIds) {
		request.reduceGoods(entityId, serialIds, new HttpCallback.ResponseCallback<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject object = new JSONObject(response);
					int code = object.getInt("errno");
					String msg = object.getString("errmsg");
					if (code == CODE_SUCCESS) {
						if (TextUtils.isEmpty(msg)) {
							changeCart();
						} else {
							view.updateItem(CODE_ERROR, msg);
						}
					} else if (code == CODE_SPECIAL) {
						view.updateItem(CODE_SPECIAL, msg);
					} else {
						view.updateItem(CODE_ERROR, msg);
					}
				} catch (JSONException e) {
					view.updateItem(CODE_ERROR, "操作失败");
				}
			}

			@Override
			public void onFail(KidException e) {
				view.updateItem(CODE_ERROR, e.getMessage());
			}
		});
	}

	/**
	 * Reply handling matches cutGoods, so failures use CODE_ERROR.
	 */
	public void addGoods(String entityId, List<String> serialIds) {
		request.addGoods(entityId, serialIds, new HttpCallback.ResponseCallback<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject object = new JSONObject(response);
					int code = object.getInt("errno");
					String msg = object.getString("errmsg");
					if (code == CODE_SUCCESS) {
						if (TextUtils.isEmpty(msg)) {
							changeCart();
						} else {
							view.updateItem(CODE_ERROR, msg);
						}
					} else if (code == CODE_SPECIAL) {
						view.updateItem(CODE_SPECIAL, msg);
					} else {
						view.updateItem(CODE_ERROR, msg);
					}
				} catch (JSONException e) {
					view.updateItem(CODE_ERROR, "操作失败");
				}
			}

			@Override
			public void onFail(KidException e) {
				view.updateItem(CODE_ERROR, e.getMessage());
			}
		});
	}

	/**
	 * Deletes every valid item in one request. An empty displayList means no cart is loaded or
	 * nothing valid exists, and an empty validList means only invalid items remain; both show the
	 * same warning.
	 */
	public void clearCart() {
		if (displayList.size() == 0) {
			view.updateItem(CODE_WARNING, "购物车中没有需要清除的商品");
			return;
		}
		if (validList.size() > 0) {
			// All valid items share one entity id, because setCartModel only fills validList from
			// the entity whose id equals the store code.
			String entityId = validList.get(0).getEntityId();
			List<String> skuList = new ArrayList<>();
			for (ItemBean bean : validList) {
				skuList.add(bean.getSerialId());
			}
			request.deleteGoods(entityId, skuList, new HttpCallback.ResponseCallback<String>() {
				@Override
				public void onStart() {
				}

				@Override
				public void onSuccess(String response) {
					try {
						JSONObject object = new JSONObject(response);
						int code = object.getInt("errno");
						String msg = object.getString("errmsg");
						if (code == CODE_SUCCESS) {
							if (TextUtils.isEmpty(msg)) {
								// After a delete, the event is posted before loadData(0). The
								// rebuild therefore runs with isClick false, unlike changeCart.
								EventBus.post(new CartUpdataEvent());
								loadData(0);
							} else {
								view.updateItem(CODE_WARNING, msg);
							}
						} else if (code == CODE_SPECIAL) {
							view.updateItem(CODE_SPECIAL, msg);
						} else {
							view.updateItem(CODE_WARNING, msg);
						}
					} catch (JSONException e) {
						view.updateItem(CODE_WARNING, "操作失败");
					}
				}

				@Override
				public void onFail(KidException e) {
				}
			});
		} else {
			view.updateItem(CODE_WARNING, "购物车中没有需要清除的商品");
		}

	}

	/**
	 * Refreshes the same way clearCart does. A transport failure calls onFail, which does nothing,
	 * so no message reaches the view.
	 */
	public void delGoods(String entityId, List<String> serialIds) {
		request.deleteGoods(entityId, serialIds, new HttpCallback.ResponseCallback<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject object = new JSONObject(response);
					int code = object.getInt("errno");
					String msg = object.getString("errmsg");
					if (code == CODE_SUCCESS) {
						if (TextUtils.isEmpty(msg)) {
							EventBus.post(new CartUpdataEvent());
							loadData(0);
						} else {
							view.updateItem(CODE_WARNING, msg);
						}
					} else if (code == CODE_SPECIAL) {
						view.updateItem(CODE_SPECIAL, msg);
					} else {
						view.updateItem(CODE_WARNING, msg);
					}
				} catch (JSONException e) {
					view.updateItem(CODE_WARNING, "操作失败");
				}
			}

			@Override
			public void onFail(KidException e) {

			}
		});
	}

	/**
	 * Needs a loaded cart with at least one valid item. Otherwise it shows a message with code 0
	 * and sends no request.
	 */
	public void selectAll() {
		if (validList.size() == 0) {
			view.updateItem(0, "没有有效的商品");
			return;
		}
		request.selectAllGoods(validList.get(0).getEntityId(), new HttpCallback.ResponseCallback<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject object = new JSONObject(response);
					int code = object.getInt("errno");
					String msg = object.getString("errmsg");
					if (code == CODE_SUCCESS) {
						if (TextUtils.isEmpty(msg)) {
							changeCart();
						} else {
							view.updateItem(CODE_WARNING, msg);
						}
					} else if (code == CODE_SPECIAL) {
						view.updateItem(CODE_SPECIAL, msg);
					} else {
						view.updateItem(CODE_WARNING, msg);
					}
				} catch (JSONException e) {
					view.updateItem(CODE_WARNING, "操作失败");
				}
			}

			@Override
			public void onFail(KidException e) {
			}
		});
	}

	/**
	 * The inverse of selectAll, with identical guards and reply handling.
	 */
	public void unSelectAll() {
		if (validList.size() == 0) {
			view.updateItem(0, "没有有效的商品");
			return;
		}
		request.unselectAllGoods(validList.get(0).getEntityId(), new HttpCallback.ResponseCallback<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject object = new JSONObject(response);
					int code = object.getInt("errno");
					String msg = object.getString("errmsg");
					if (code == CODE_SUCCESS) {
						if (TextUtils.isEmpty(msg)) {
							changeCart();
						} else {
							view.updateItem(CODE_WARNING, msg);
						}
					} else if (code == CODE_SPECIAL) {
						view.updateItem(CODE_SPECIAL, msg);
					} else {
						view.updateItem(CODE_WARNING, msg);
					}
				} catch (JSONException e) {
					view.updateItem(CODE_WARNING, "操作失败");
				}
			}

			@Override
			public void onFail(KidException e) {
			}
		});
	}

	/**
	 * skuList maps sku ids to quantities as Doubles and is passed to the request as it is.
	 */
	public void updateGiftInfo(String entityId, String serialId, String seleId, Map<String, Double> skuList) {
		request.updatePresent(entityId, serialId, seleId, skuList, new HttpCallback.ResponseCallback<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject object = new JSONObject(response);
					int code = object.getInt("errno");
					String msg = object.getString("errmsg");
					if (code == CODE_SUCCESS) {
						if (TextUtils.isEmpty(msg)) {
							EventBus.post(new CartUpdataEvent());
							loadData(0);
						} else {
							// Unlike the other actions, a success with a message still refreshes
							// the cart, then shows that message with CODE_SUCCESS.
							EventBus.post(new CartUpdataEvent());
							loadData(0);
							view.updateItem(CODE_SUCCESS, msg);
						}
					} else if (code == CODE_SPECIAL) {
						view.updateItem(CODE_SPECIAL, msg);
					} else {
						view.updateItem(0, msg);
					}
				} catch (JSONException e) {
					view.updateItem(CODE_WARNING, "操作失败");
				}
			}

			@Override
			public void onFail(KidException e) {
			}
		});
	}
	//供外部拼凑基础数据
	List<Object> displayList = new ArrayList<>();
	//用于全选等判断真伪
	List<ItemBean> validList = new ArrayList<>();
	/**
	 * Items the view lists separately from the valid ones: the direct items of each block, plus
	 * every item of any entity other than the store.
	 */
	List<ItemBean> loseList = new ArrayList<>();
	List<CartTitleBean> titleList = new ArrayList<>();
	List<PmAcBean> pmAcList = new ArrayList<>();
	List<SubBean> subList = new ArrayList<>();
	/**
	 * Mixed list of valid items, the sub-items of type 6 items, per-item gifts and selected
	 * promotion gifts, in the order setCartModel adds them.
	 */
	List<Object> giftList = new ArrayList<>();
	//购物车加起来的总数 件数，实际缴费，折扣费用
	CartTotalBean totalBean = new CartTotalBean();

	/**
	 * True when every valid item has isCd non-zero. An empty validList also yields true.
	 */
	public boolean isAllChecked() {
		boolean result = true;
		for (ItemBean item : validList) {
			if (item.getIsCd() == 0) {
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * For each requested serial id, adds one dialog entry per matching valid item. Duplicate ids
	 * produce duplicate entries, and ids with no match are skipped.
	 */
	public List<CartDialogItemBean> getFullBackGoods(List<String> serialIds) {
		List<CartDialogItemBean> temList = new ArrayList<>();
		if (validList.size() > 0) {
			for (String serialId : serialIds) {
				for (ItemBean itemBean : validList) {
					if (!TextUtils.isEmpty(serialId) && !TextUtils.isEmpty(itemBean.getSerialId())) {
						if (serialId.equals(itemBean.getSerialId())) {
							temList.add(new CartDialogItemBean(itemBean.getTitle(), itemBean.getPic(), itemBean.getNum(), itemBean.getPrice(), itemBean.getDiscount()));
						}
					}
				}

			}
		}
		return temList;
	}

	/**
	 * Returns the count stored on totalBean, which setCartModel takes from the last block that has
	 * sub-lists.
	 */
	public double getGiftListNum() {
		return totalBean.getNum();
	}

	/**
	 * Returns the live gift list of the first sub whose id equals pmId, or null when none matches.
	 * pmId must not be null.
	 */
	public List<GiftBean> getGiftList(String pmId) {
		if (subList.size() > 0) {
			for (SubBean subBean : subList) {
				if (pmId.equals(subBean.getId())) {
					return subBean.getGList();
				}
			}
		}
		return null;
	}

	/**
	 * Searches only subs with pmType 22 and a non-empty gift list, returning the sub that owns the
	 * gift with this id, or null.
	 */
	public SubBean getHeaderBean(String id) {
		if (subList.size() > 0) {
			for (SubBean subBean : subList) {
				if (subBean.getPmType() == 22 && subBean.getGList() != null && subBean.getGList().size() > 0) {
					for (GiftBean bean : subBean.getGList()) {
						if (id.equals(bean.getId())) {
							return subBean;
						}
					}
				}
			}
		}
		return null;
	}

	public CartTotalBean getTotalBean() {
		return totalBean;
	}

	/**
	 * Delegates to the request object, so any pending call it tracks is cancelled.
	 */
	public void cancel() {
		request.cancel();
	}

	public List<ItemBean> getValidList() {
		return validList;
	}

	public List<ItemBean> getLoseList() {
		return loseList;
	}

	public List<CartTitleBean> getTitleList() {
		return titleList;
	}

	/**
	 * Used after selection changes: it posts CartUpdataEvent before rebuilding, and passes isClick
	 * true so the view knows the update came from a user action.
	 */
	public void changeCart() {
		//向service中发送购物车请求
		request.queryCartList(new HttpCallback.ResponseCallback<CartBean>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(CartBean bean) {
				if (bean.getErrno() == CODE_SUCCESS) {
					EventBus.post(new CartUpdataEvent());
					setCartModel(bean, true);
				} else if (bean.getErrno() == CODE_SPECIAL) {
					view.updateItem(CODE_SPECIAL, bean.getErrmsg());
				} else {
					view.updateItem(CODE_WARNING, bean.getErrmsg());
				}
			}

			@Override
			public void onFail(KidException e) {
				view.updateItem(CODE_WARNING, e.getMessage());
			}
		});
	}

	/**
	 * Clears all lists, then walks entity, block, sub and item. Only the entity matching the store
	 * code contributes valid items; every other entity's items go to loseList. It finally
	 * assembles displayList and pushes everything to the view.
	 */
	public void setCartModel(CartBean cartBean, boolean isClick) {
		data = cartBean.getData();
		displayList.clear();
		titleList.clear();
		pmAcList.clear();
		subList.clear();
		validList.clear();
		giftList.clear();
		loseList.clear();
		System.gc();
		// With an empty store code, no entity matches, so every item ends up in loseList and the
		// footer is hidden.
		String storeCode = AppUtils.getQzcStoreCode();

		//第一级别的循环是每个店铺的信息
		for (EntityBean entity : cartBean.getData().getEntityList()) {
			if (!TextUtils.isEmpty(storeCode) && storeCode.equals(entity.getEntityId())) {
				CartTitleBean titleBean = new CartTitleBean();
				titleBean.setEntityId(entity.getEntityId());
				titleBean.setTitle(entity.getEntityName());
				titleBean.setIsCd(entity.getIsCd());
				titleList.add(titleBean);
				// Promotion headers are collected per entity, then reused below to tag items.
				pmAcList.addAll(entity.getPmAcList());
				//第二级别的循环是block的信息
				for (BlockBean blockBean : entity.getBlockList()) {
					for (SubBean subBean : blockBean.getSubList()) {
						for (ItemBean itemBean : subBean.getItems()) {
							itemBean.setPType(blockBean.getType());
							itemBean.setEntityId(entity.getEntityId());
							// A type 4 sub names its items' promotion unless its pmType is 21, 22,
							// 29 or 30. Those subs supply gifts through addGiftList instead.
							if (subBean.getType() == 4 && subBean.getPmType() != 21 && subBean.getPmType() != 22 && subBean.getPmType() != 29 && subBean.getPmType() != 30) {
								itemBean.setPromotion(subBean.getName());
							}
							// This tag is set after the sub-name tag, so for type 6 items it
							// replaces any sub promotion name.
							if (itemBean.getType() == 6) {
								itemBean.setPromotion("组合装");
							}
							validList.add(itemBean);
							giftList.add(itemBean);
							addCList(itemBean);
							addItemGiftList(itemBean);
						}
						// Only type 4 subs are kept in subList, which getGiftList, getHeaderBean
						// and addGiftList search later.
						if (subBean.getType() == 4) {
							subList.add(subBean);
						}
					}
					// Totals come from the entity's pay and discount. For example, a pay of 12.5
					// shows as "¥12.50" if reserve2NumToStr keeps two decimals. With several
					// qualifying blocks, the last one sets the num.
					if (blockBean.getSubList().size() > 0) {
						totalBean.setTotalSalePrice("¥" + MathUtil.reserve2NumToStr(entity.getPay()));
						totalBean.setTotalReducedPrice("-¥" + MathUtil.reserve2NumToStr(entity.getDiscount()));
						totalBean.setNum(blockBean.getNum());
					}
					// The block's own item list, separate from its subs, is treated as invalid and
					// gets the block's type as pType.
					for (ItemBean item : blockBean.getItems()) {
						item.setPType(blockBean.getType());
						item.setEntityId(entity.getEntityId());
						loseList.add(item);
					}
					// Runs once per block over all items added so far, so items tagged with an
					// earlier promotion name are overwritten when their serial id appears in any
					// promotion item list.
					for (PmAcBean acBean : pmAcList) {
						for (String id : acBean.getItems()) {
							for (ItemBean itemBean : validList) {
								if (id.equals(itemBean.getSerialId())) {
									itemBean.setPromotion("满返");
								}
							}
						}

					}
				}
				// Runs after every block of the store entity is processed, so selected promotion
				// gifts are appended after all items in giftList.
				addGiftList(storeCode);
			} else {
				for (BlockBean blockBean : entity.getBlockList()) {
					for (SubBean sBean : blockBean.getSubList()) {
						for (ItemBean itemBean : sBean.getItems()) {
							// Sub items of other entities get pType 99, while their block-level
							// items keep the block type.
							itemBean.setPType(99);
							itemBean.setEntityId(entity.getEntityId());
							loseList.add(itemBean);
						}
					}
					for (ItemBean itemBean : blockBean.getItems()) {
						itemBean.setPType(blockBean.getType());
						itemBean.setEntityId(entity.getEntityId());
						loseList.add(itemBean);
					}
				}
			}
		}
		// displayList order is titles, promotion headers, type 4 subs, then items and gifts, with
		// the totals object last.
		if (validList.size() > 0) {
			displayList.addAll(titleList);
			displayList.addAll(pmAcList);
			displayList.addAll(subList);
			displayList.addAll(giftList);
			displayList.add(totalBean);
			view.setFootVisibility(true);
		} else {
			// Prices are reset to zero strings when nothing is valid; the totals object is not
			// added to displayList.
			totalBean.setTotalSalePrice("¥0.00");
			totalBean.setTotalReducedPrice("-¥0.00");
			view.setFootVisibility(false);
		}
		// isClick is forwarded so the view can treat a reload differently from a user-triggered
		// refresh.
		view.updateItems(displayList, loseList, isClick);
		view.setCheckAll(isAllChecked());
	}

	/**
	 * Marks the final bound sub-item as last before the list is appended.
	 */
	private void addCList(ItemBean itemBean) {
		// Applies only to type 6 items with a non-empty cList. The sub-items follow their parent
		// item directly in giftList, because this runs right after the parent is added.
		if (itemBean.getType() == 6 && itemBean.getCList() != null && itemBean.getCList().size() > 0) {
			itemBean.getCList().get(itemBean.getCList().size() - 1).setLast(true);
			giftList.addAll(itemBean.getCList());
		}
	}

	public void addItemGiftList(ItemBean itemBean) {
		// Gifts are appended only when pmSingalType is 8 and pmSingalTimes is above zero. Each
		// gift is stamped with the item's promotion name and entity id first.
		if (itemBean.getPmSingalType() == 8 && itemBean.getGList() != null && itemBean.getGList().size() > 0) {
			if (itemBean.getPmSingalTimes() > 0) {
				for (GiftBean bean : itemBean.getGList()) {
					bean.setPromotion(itemBean.getPmSingalName());
					bean.setEntityid(itemBean.getEntityId());

				}
				giftList.addAll(itemBean.getGList());
			}
		}


	}

	public void addGiftList(String storeCode) {
		for (SubBean subBean : subList) {
			// Only subs with pmTimes above zero and pmType 21, 22, 29 or 30 qualify. Among their
			// gifts, only those with select equal to 1 are added, each tagged with the sub name
			// and the store code.
			if (subBean.getPmTimes() > 0 && (subBean.getPmType() == 21 || subBean.getPmType() == 22 || subBean.getPmType() == 29 || subBean.getPmType() == 30) && subBean.getGList() != null) {
				for (GiftBean bean : subBean.getGList()) {
					if (bean.getSelect() == 1) {
						bean.setPromotion(subBean.getName());
						bean.setEntityid(storeCode);
						giftList.add(bean);
					}
				}
			}
		}
	}

	/**
	 * True as soon as one valid item has isCd equal to 1. An empty validList yields false, unlike
	 * isAllChecked.
	 */
	public boolean isHaveValidGoods() {
		boolean isHave = false;
		for (ItemBean item : validList) {
			if (item.getIsCd() == 1) {
				isHave = true;
				break;
			}
		}
		return isHave;
	}
}
