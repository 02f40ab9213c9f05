/*
 * Shows one tab of a paged order list and carries out the per-order actions that the adapter
 * routes back to it. A subclass supplies getType(); onCreate stores it, onCreateView hands it to
 * the adapter, and requestData turns it into the state and visiblestate query fields, fetching
 * pages of ten through OrderService. Each action (confirm receipt, delete, permanent delete,
 * restore, arrival notice) first shows a confirmation dialog and calls OrderService only from its
 * positive button, with the loading indicator shown while the request runs. Confirm receipt,
 * delete, permanent delete and restore post an EventBus event tagged with this fragment's
 * hashCode, and this fragment handles the SignOrderEvent it posted by offering a rating prompt.
 * The lifecycle methods register and unregister with EventBus and report visibility changes to
 * Monitor.
 */
package com.quarinex.velbero.order.order.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import account.AccountManager;

import order.adapter.FLTwoOrderListAdapter;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.model.FLOrderObjectBaseBean;
import com.quarinex.velbero.model.FLTwoOrderComandtBean;
import com.quarinex.velbero.model.FLTwoOrderListBaseBean;
import com.quarinex.velbero.model.callback.FLOrderCommonRespCallBack;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.activity.FLOrderActivity;
import com.quarinex.velbero.order.order.ui.dialog.FLSingleButtonDialog;
import com.quarinex.velbero.order.order.ui.model.FLTwoOrderListMode;
import com.quarinex.velbero.order.order.ui.model.response.FLArriveResponse;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import config.AppConfig;

import order.event.OrderCancelEvent;
import order.event.OrderDeliverEvent;
import order.event.OrderPayEvent;
import order.event.SignOrderEvent;

import app.adapter.RecyclerListAdapter;

import velbero.order.confirm.OrderService;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract so that each tab subclass only has to return its list type. Implementing
 * OrderActionListener lets FLTwoOrderListAdapter call the action methods below, which is why the
 * adapter is built with this fragment.
 */
public abstract class FLTwoOrderListFragment extends RecyclerCommonNoTitleFragment<FLTwoOrderListMode> implements FLTwoOrderListAdapter.OrderActionListener {

     /**
      * Sent as pagesz on every list request, so each page asks for "10" rows; protected static so
      * subclasses see the same value.
      */
     protected static final int pageSize = 10;
     /**
      * Assigned only in onCreateView, so it is null until the view exists. setUserVisibleHint and
      * onDestroy test for that null, while requestData and every action call it directly and rely
      * on the view having been created.
      */
     private OrderService orderApi;
     /**
      * Built on each view creation and handed to the base class through getRecyclerAdapter; its
      * state is set from orderType.
      */
     private FLTwoOrderListAdapter adapter;
     /**
      * Cached from getType() in onCreate. It selects both the adapter state and the query filters:
      * values 0 to 5 have their own cases, and any other value is queried like 0.
      */
     private int orderType;

     /**
      * Reads the subclass type before any view is built, because onCreateView passes it to the
      * adapter. The EventBus registration made here is released in onDestroy, so it covers the
      * fragment's whole life and is released once.
      */
     @Override
     public void onCreate(@Nullable Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          orderType = getType();
          EventBus.register(this);
          // Reports the call to Monitor with the declaring class, method name, arguments,
          // parameter types and return type. The other methods and callbacks end with the same
          // call, and the callbacks pass their anonymous class name, such as
          // FLTwoOrderListFragment$1.
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onCreate", false,
                  new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
     }

     /**
      * Sets up the service, the empty-state view and the adapter after the base view setup.
      * Because orderApi is assigned only here, a list request or action started before this runs
      * would find no service.
      */
     @Override
     public void onCreateView(Bundle savedInstanceState) {
          super.onCreateView(savedInstanceState);
          orderApi = new OrderService();
          // When the list is empty the base layout shows a transaction icon and a message that
          // there are no matching orders.
          emptyViewLayout.setEmptyImageRes(R.drawable.fl_icon_transaction_empty);
          emptyViewLayout.setEmptyText("暂无相关订单");
          // Passing this fragment as the listener lets the adapter call signOrder, deleteOrder and
          // the other overrides for a given row.
          adapter = new FLTwoOrderListAdapter(context, this);
          // orderType must already be filled in by onCreate; it tells the adapter which list type
          // it is showing.
          adapter.setmState(orderType);
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onCreateView", false,
                  new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
     }

     /**
      * Read once in onCreate, so a subclass that returns a different value later does not change
      * an existing fragment.
      */
     public abstract int getType();

     /**
      * Builds one page query from the account, the base class's pageIndex and this tab's type,
      * then passes the result to onRequestDataSuccess or onRequestDataFail. isRefresh only decides
      * whether the loading indicator appears. For example, tab 1 with pageIndex 0 sends startidx
      * "0", pagesz "10", state "32769" and visiblestate "0".
      */
     @Override
     public void requestData(final boolean isRefresh) {
          Map<String,String> map = new HashMap<>();
          // uid and skey are read from AccountManager on every request, so the next page uses
          // whatever account is current at that moment.
          map.put("uid", AccountManager.getInstance().getUid());
          map.put("ip", "");
          map.put("version", "2");
          // pageIndex belongs to the base class; requestData only reads it, and numbers go out as
          // strings, so 0 becomes "0".
          map.put("startidx", pageIndex + "");
          map.put("pagesz", pageSize + "");
          String state;
          // Each tab type maps to a fixed state code that is sent to the server. Type 5 sends a
          // null state, and any type outside 0 to 5 falls back to the same code as type 0.
          switch (orderType) {
               case 0:
                    state = "33023";
                    break;
               case 1:
                    state = "32769";
                    break;
               case 2:
                    state = "32778";
                    break;
               case 3:
                    state = "32772";
                    break;
               case 4:
                    state = "32784";
                    break;
               case 5:
                    // HashMap accepts a null value, so for this type the state key is still
                    // present in the map, holding null.
                    state = null;
                    break;
               default:
                    state = "33023";
                    break;
          }
          map.put("state", state);
          //查询回收站
          if (5 == orderType) {
               map.put("visiblestate", "2");
          } else {
               // Every type other than 5, including unknown values, sends visiblestate "0".
               map.put("visiblestate", "0");
          }
          map.put("skey", AccountManager.getInstance().getSkey());
          // The callback receives this fragment. Its onStart, onSuccess and onFail are the
          // anonymous class's own methods, so onFail also handles server-side errors that
          // onSuccess hands to it.
          orderApi.queryList(map, new FLOrderCommonRespCallBack<FLOrderObjectBaseBean<FLTwoOrderListBaseBean<FLTwoOrderListMode>>>(this) {
               @Override
               public void onStart() {
                    super.onStart();
                    // Only a refresh shows the indicator, so loading more pages appends without
                    // it; hideLoadingProgress still runs on every outcome.
                    if (isRefresh) {
                         showLoadingProgress();
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$1",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onStart", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
               }

               @Override
               public void onSuccess(FLOrderObjectBaseBean<FLTwoOrderListBaseBean<FLTwoOrderListMode>> flOrderObjectBaseBean, boolean isCache) {
                    // Hidden before branching, so neither the data path nor the error path leaves
                    // the indicator on screen, even on a load-more where it was never shown.
                    hideLoadingProgress();
                    // isSuccess picks between data and error. A successful response whose outer or
                    // inner data is missing counts as an empty result, not as a failure.
                    if (flOrderObjectBaseBean.isSuccess()) {
                         if (flOrderObjectBaseBean.getData() != null && flOrderObjectBaseBean.getData().getData() != null) {
                              onRequestDataSuccess(flOrderObjectBaseBean.getData().getData());
                         } else {
                              // The cast gives the bare null the List type that
                              // onRequestDataSuccess is called with on the data path.
                              onRequestDataSuccess((List<FLTwoOrderListMode>) null);
                         }
                    } else {
                         // A failure reported by the server is routed through onFail with the
                         // server's errmsg, so it takes the same path as a transport failure.
                         onFail(new KidException(flOrderObjectBaseBean.getErrmsg()));
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$1",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onSuccess", false,
                            new Object[]{flOrderObjectBaseBean, new Boolean(isCache)}, new Class[]{FLOrderObjectBaseBean.class, boolean.class},
                            void.class, 0, "", "", "", "", "");
               }

               @Override
               public void onFail(KidException e) {
                    // Runs the parent callback's handling first, then tells the base class that
                    // the page failed. When reached from onSuccess, hideLoadingProgress runs a
                    // second time, after the call in onSuccess.
                    super.onFail(e);
                    hideLoadingProgress();
                    onRequestDataFail();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$1",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
               }
          });
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "requestData", false,
                  new Object[]{new Boolean(isRefresh)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
     }

     /**
      * Fetches the next page without the loading indicator. The page number comes from pageIndex,
      * which requestData reads but never changes.
      */
     @Override
     public void requestDataLoadMore() {
          requestData(false);
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "requestDataLoadMore", false,
                  new Object[0], null, void.class, 0, "", "", "", "", "");
     }

     /**
      * Returns the adapter created in onCreateView, so it is null if requested before the view
      * exists.
      */
     @Override
     public RecyclerListAdapter<FLTwoOrderListMode> getRecyclerAdapter() {
          FLTwoOrderListAdapter recyclerAdapter = this.adapter;
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "getRecyclerAdapter", false,
                  new Object[0], null, RecyclerListAdapter.class, 0, "", "", "", "", "");
          return recyclerAdapter;
     }


     /**
      * Paging starts at 0; requestData sends the current pageIndex as startidx.
      */
     @Override
     public int getFirstPageIndex() {
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "getFirstPageIndex", false,
                  new Object[0], null, int.class, 0, "", "", "", "", "");
          return 0;
     }


     /**
      * Asks the user to confirm receipt before anything is sent. Only the positive button reaches
      * doSignOrder, and the negative one just dismisses. The dialog goes through FLOrderActivity's
      * fragment manager, so this fragment must be hosted by that activity, or the cast throws
      * ClassCastException.
      */
     @Override
     public void signOrder(final FLTwoOrderListMode orderListMode) {

          // The message asks the user to confirm only after the goods have arrived. The first
          // button (not received) only closes the dialog, and the second (received) goes on to
          // sign the order.
          FLEnableDialog.getInstance("请在收到商品后再点击确认收货", "未收到", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$2",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                            new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                            "", "", "", "", "");
               }
          }, "已收到", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // The dialog is dismissed first, then the row captured by the final parameter
                    // is signed.
                    doSignOrder(orderListMode);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$3",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                            new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                            "", "", "", "", "");
               }
          }).show(((FLOrderActivity) context).getSupportFragmentManager(), "104");
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "signOrder", false,
                  new Object[]{orderListMode}, new Class[]{FLTwoOrderListMode.class}, void.class, 0, "", "", "", "", "");

     }

     /**
      * Sends the confirm-receipt request for one order, putting the same order id in both dealcode
      * and bdealcode. A non-empty dealcode in the reply is the success signal. On success the
      * order's details go out in a SignOrderEvent, which onEventMainThread handles.
      */
     private void doSignOrder(final FLTwoOrderListMode orderListMode) {
          Map<String,String> map = new HashMap<>();
          map.put("uid",AccountManager.getInstance().getUid());
          map.put("dealcode", orderListMode.getOrderId());
          map.put("bdealcode", orderListMode.getOrderId());
          map.put("skey",AccountManager.getInstance().getSkey());
          orderApi.signOrder(map, new FLOrderCommonRespCallBack<FLTwoOrderComandtBean<String>>(this) {
               @Override
               public void onStart() {
                    showLoadingProgress();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$4",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onStart", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
               }

               @Override
               public void onSuccess(FLTwoOrderComandtBean<String> flTwoOrderComandtBean, boolean isCache) {
                    // Success is judged by the returned dealcode, not by a success flag. An empty
                    // or null dealcode (TextUtils.isEmpty covers both) becomes a failure that
                    // carries the server's errmsg.
                    if (!TextUtils.isEmpty(flTwoOrderComandtBean.getDealcode())) {
                         hideLoadingProgress();
                         // The event id is this fragment's hashCode, so only this instance reacts
                         // with the rating prompt. The store name, order id, products, order time
                         // and store logo travel with the event.
                         EventBus.post(new SignOrderEvent(getHashCode(), orderListMode.getStoreName(), orderListMode.getOrderId(), orderListMode.getProductList(), orderListMode.getOrderTimeStr(), orderListMode.getStoreLogo()));
                    } else {
                         onFail(new KidException(flTwoOrderComandtBean.getErrmsg()));
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$4",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onSuccess", false,
                            new Object[]{flTwoOrderComandtBean, new Boolean(isCache)}, new Class[]{FLTwoOrderComandtBean.class, boolean.class},
                            void.class, 0, "", "", "", "", "");
               }

               @Override
               public void onFail(KidException e) {
                    // Unlike the list callback, this onFail does not call super.onFail. It hides
                    // the indicator and shows the message as a toast, and it also serves the
                    // empty-dealcode branch of onSuccess.
                    hideLoadingProgress();
                    ToastUtils.showToast(e.getMessage());
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$4",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
               }
          });
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "doSignOrder", false,
                  new Object[]{orderListMode}, new Class[]{FLTwoOrderListMode.class}, void.class, 0, "", "", "", "", "");
     }

     /**
      * Soft delete: the prompt says the order can be found again in the recycle bin. The positive
      * button sends cancelOrder for the given id, and success posts OrderCancelEvent tagged with
      * this fragment's hashCode.
      */
     @Override
     public void deleteOrder(final String orderId) {
          FLEnableDialog.getInstance("删除后，可在回收站找回", "取消", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$5",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                            new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                            "", "", "", "", "");
               }
          }, "确定", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(final DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Map<String, String> map = new HashMap<>();
                    map.put("uid", AccountManager.getInstance().getUid());
                    map.put("dealcode", orderId);
                    map.put("skey", AccountManager.getInstance().getSkey());
                    // FLTwoOrderListFragment.this is needed because a bare this inside the click
                    // listener would refer to the listener, not to the fragment.
                    orderApi.cancelOrder(map, new FLOrderCommonRespCallBack<FLTwoOrderComandtBean<String>>(FLTwoOrderListFragment.this) {
                         @Override
                         public void onStart() {
                              showLoadingProgress();
                              Monitor.onMonitorMethod(this,
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$6$1",
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onStart",
                                      false, new Object[0], null, void.class, 0, "", "", "", "", "");
                         }

                         @Override
                         public void onSuccess(FLTwoOrderComandtBean<String> flTwoOrderComandtBean, boolean isCache) {
                              // Same rule as doSignOrder: a non-empty returned dealcode means the
                              // delete went through. Otherwise the errmsg is raised through
                              // onFail, which hides the indicator and shows a toast.
                              if (!TextUtils.isEmpty(flTwoOrderComandtBean.getDealcode())) {
                                   hideLoadingProgress();
                                   ToastUtils.showToast("删除成功");
                                   // This callback does not reload the list itself; apart from the
                                   // toast, the posted event is its only notice of the change.
                                   EventBus.post(new OrderCancelEvent(getHashCode()));
                              } else {
                                   onFail(new KidException(flTwoOrderComandtBean.getErrmsg()));
                              }
                              Monitor.onMonitorMethod(this,
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$6$1",
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onSuccess",
                                      false, new Object[]{flTwoOrderComandtBean, new Boolean(isCache)},
                                      new Class[]{FLTwoOrderComandtBean.class, boolean.class}, void.class, 0, "", "", "", "",
                                      "");
                         }

                         @Override
                         public void onFail(KidException e) {
                              hideLoadingProgress();
                              ToastUtils.showToast(e.getMessage());
                              Monitor.onMonitorMethod(this,
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$6$1",
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onFail",
                                      false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "",
                                      "");
                         }
                    });
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$6",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                            new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                            "", "", "", "", "");
               }
          }).show(((FLOrderActivity) context).getSupportFragmentManager(), "104");
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "deleteOrder", false,
                  new Object[]{orderId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
     }

     @Override
     public void forerverDeleteOrder(final String orderId) {
          FLEnableDialog.getInstance("永久删除后，将无法查看该订单或申请售后", "取消", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$7",
                                    "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                                    new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                                    "", "", "", "", "");
                       }
                  }, "确定",
                  new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(final DialogInterface dialogInterface, int i) {
                            // As in the other actions, the dialog is dismissed before the request
                            // is built, and the request runs only from this positive button.
                            dialogInterface.dismiss();

                            Map<String, String> map = new HashMap<>();
                            map.put("uid", AccountManager.getInstance().getUid());
                            map.put("dealcode", orderId);
                            map.put("skey", AccountManager.getInstance().getSkey());
                            orderApi.foreverDeleteOrder(map, new FLOrderCommonRespCallBack<FLTwoOrderComandtBean<String>>(FLTwoOrderListFragment.this) {
                                 @Override
                                 public void onStart() {
                                      showLoadingProgress();
                                      Monitor.onMonitorMethod(this,
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$8$1",
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onStart",
                                              false, new Object[0], null, void.class, 0, "", "", "", "", "");
                                 }

                                 @Override
                                 public void onSuccess(FLTwoOrderComandtBean<String> flTwoOrderComandtBean, boolean isCache) {
                                      if (!TextUtils.isEmpty(flTwoOrderComandtBean.getDealcode())) {
                                           hideLoadingProgress();
                                           ToastUtils.showToast("永久删除成功");
                                           // Success shows a toast, then posts OrderPayEvent
                                           // tagged with this fragment's hashCode.
                                           EventBus.post(new OrderPayEvent(getHashCode()));
                                      } else {
                                           onFail(new KidException(flTwoOrderComandtBean.getErrmsg()));
                                      }
                                      Monitor.onMonitorMethod(this,
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$8$1",
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onSuccess",
                                              false, new Object[]{flTwoOrderComandtBean, new Boolean(isCache)},
                                              new Class[]{FLTwoOrderComandtBean.class, boolean.class}, void.class, 0, "", "", "", "",
                                              "");
                                 }

                                 @Override
                                 public void onFail(KidException e) {
                                      hideLoadingProgress();
                                      ToastUtils.showToast(e.getMessage());
                                      Monitor.onMonitorMethod(this,
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$8$1",
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onFail",
                                              false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "",
                                              "");
                                 }
                            });
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$8",
                                    "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                                    new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                                    "", "", "", "", "");
                       }
                  }).show(((FLOrderActivity) context).getSupportFragmentManager(), "104");
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "forerverDeleteOrder", false,
                  new Object[]{orderId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
     }

     /**
      * Restores an order through recoverOrder; the prompt says the order will reappear in the
      * order list. Success posts OrderDeliverEvent tagged with this fragment's hashCode.
      */
     @Override
     public void recoverOrder(final String orderId) {
          FLEnableDialog.getInstance("订单会在订单列表中恢复", "取消", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$9",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                            new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                            "", "", "", "", "");
               }
          }, "确定", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(final DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Map<String, String> map = new HashMap<>();
                    map.put("uid", AccountManager.getInstance().getUid());
                    map.put("dealcode", orderId);
                    map.put("skey", AccountManager.getInstance().getSkey());
                    orderApi.recoverOrder(map, new FLOrderCommonRespCallBack<FLTwoOrderComandtBean<String>>(FLTwoOrderListFragment.this) {
                         @Override
                         public void onStart() {
                              showLoadingProgress();
                              Monitor.onMonitorMethod(this,
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$10$1",
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onStart",
                                      false, new Object[0], null, void.class, 0, "", "", "", "", "");
                         }

                         @Override
                         public void onSuccess(FLTwoOrderComandtBean<String> flTwoOrderComandtBean, boolean isCache) {
                              // Same dealcode test as the other actions. On failure onFail hides
                              // the indicator, so neither branch leaves it on screen.
                              if (!TextUtils.isEmpty(flTwoOrderComandtBean.getDealcode())) {
                                   hideLoadingProgress();
                                   ToastUtils.showToast("恢复成功");
                                   EventBus.post(new OrderDeliverEvent(getHashCode()));
                              } else {
                                   onFail(new KidException(flTwoOrderComandtBean.getErrmsg()));
                              }
                              Monitor.onMonitorMethod(this,
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$10$1",
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onSuccess",
                                      false, new Object[]{flTwoOrderComandtBean, new Boolean(isCache)},
                                      new Class[]{FLTwoOrderComandtBean.class, boolean.class}, void.class, 0, "", "", "", "",
                                      "");
                         }

                         @Override
                         public void onFail(KidException e) {
                              hideLoadingProgress();
                              ToastUtils.showToast(e.getMessage());
                              Monitor.onMonitorMethod(this,
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$10$1",
                                      "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onFail",
                                      false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "",
                                      "");
                         }
                    });
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$10",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                            new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                            "", "", "", "", "");
               }
          }).show(((FLOrderActivity) context).getSupportFragmentManager(), "104");
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "recoverOrder", false,
                  new Object[]{orderId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
     }

     /**
      * Tells staff that the buyer has reached the pickup point. Unlike the other actions, it uses
      * a plain HttpCallback.ResponseCallback, judges success with FLArriveResponse.success(),
      * reports both outcomes in single-button dialogs instead of toasts, and posts nothing on
      * EventBus.
      */
     @Override
     public void arrive(final String orderId) {
          // The arguments are null, the message, then the text, color and listener of the confirm
          // button, and then the same three for cancel. The confirm color is the main theme color
          // when one is set, otherwise fl_color_333333. A non-empty main color must be a string
          // Color.parseColor accepts, such as "#FF5000", or parseColor throws
          // IllegalArgumentException.
          FLEnableDialog.getInstance(null, "请确认您已到达指定的提货地点，确定后通知工作人员！", "确定",
                  TextUtils.isEmpty(
                          FLUIUtils.getMainColor()) ? ContextCompat.getColor(context, R.color.fl_color_333333)
                          : Color.parseColor(FLUIUtils.getMainColor()),
                  new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // The keys differ from the dealcode-based actions: orderId, the
                            // platform number from AppConfig, and the account's skey and uid.
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", orderId);
                            map.put("_platform_num", AppConfig.getInstance().getPlatformNum());
                            map.put("$sef", "2");
                            map.put("skey",AccountManager.getInstance().getSkey());
                            map.put("uid",AccountManager.getInstance().getUid());
                            orderApi.arriveSite(map, new HttpCallback.ResponseCallback<FLArriveResponse>() {
                                 @Override
                                 public void onStart() {
                                      showLoadingProgress();
                                      Monitor.onMonitorMethod(this,
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$11$1",
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onStart",
                                              false, new Object[0], null, void.class, 0, "", "", "", "", "");
                                 }

                                 @Override
                                 public void onSuccess(FLArriveResponse flArriveResponse) {
                                      hideLoadingProgress();
                                      // A null body and a body whose success() is false both go to
                                      // onFail. The first carries a generic interface-error text,
                                      // the second the server's message.
                                      if (flArriveResponse != null) {
                                           if (flArriveResponse.success()) {
                                                // On success the user is told to wait at the pickup
                                                // point. This dialog reuses the arrive_dialog tag of
                                                // the confirmation, which was dismissed before the
                                                // request started.
                                                FLSingleButtonDialog.getInstance("已通知工作人员，请在指定地点稍等！", "确定", new DialogInterface.OnClickListener() {
                                                     @Override
                                                     public void onClick(DialogInterface dialogInterface, int i) {
                                                          dialogInterface.dismiss();
                                                          Monitor.onMonitorMethod(this,
                                                                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$11$1$1",
                                                                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                                                                  "onClick", false, new Object[]{dialogInterface, new Integer(i)},
                                                                  new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "",
                                                                  "", "", "");
                                                     }
                                                }).show(((FLOrderActivity) context).getSupportFragmentManager(), "arrive_dialog");
                                           } else {
                                                onFail(new KidException(flArriveResponse.getMessage()));
                                           }
                                      } else {
                                           onFail(new KidException("接口出错"));
                                      }
                                      Monitor.onMonitorMethod(this,
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$11$1",
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onSuccess",
                                              false, new Object[]{flArriveResponse}, new Class[]{FLArriveResponse.class}, void.class, 0, "",
                                              "", "", "", "");
                                 }

                                 @Override
                                 public void onFail(KidException e) {
                                      // Hides the indicator again, even when reached from
                                      // onSuccess, where it was already hidden. The dialog falls
                                      // back to the generic error text when the message is empty
                                      // or null.
                                      hideLoadingProgress();
                                      FLSingleButtonDialog.getInstance(TextUtils.isEmpty(e.getMessage()) ? "接口出错" : e.getMessage(), "确定", new DialogInterface.OnClickListener() {
                                           @Override
                                           public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                Monitor.onMonitorMethod(this,
                                                        "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$11$1$2",
                                                        "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                                                        "onClick", false, new Object[]{dialogInterface, new Integer(i)},
                                                        new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "",
                                                        "");
                                           }
                                      }).show(((FLOrderActivity) context).getSupportFragmentManager(), "arrive_false_dialog");
                                      Monitor.onMonitorMethod(this,
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$11$1",
                                              "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onFail",
                                              false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "",
                                              "");
                                 }
                            });
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$11",
                                    "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                                    new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                                    "", "", "", "", "");
                       }
                  }, "取消", ContextCompat.getColor(context, R.color.fl_color_333333), new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$12",
                            "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                            new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class}, void.class, 0,
                            "", "", "", "", "");
               }
          }).show(((FLOrderActivity)context).getSupportFragmentManager(),"arrive_dialog");
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "arrive", false,
                  new Object[]{orderId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
     }

     /**
      * This can run before onCreateView, so orderApi != null serves as the check that the view is
      * ready. kwReportPointOnResume then runs only for a logged-in user. The Monitor enter and
      * exit calls fire only while the fragment is resumed; otherwise onResume reports entry later
      * if the fragment is visible then.
      */
     @Override
     public void setUserVisibleHint(boolean isVisibleToUser) {
          super.setUserVisibleHint(isVisibleToUser);
          if (isVisibleToUser && orderApi != null) {
               if(AccountManager.getInstance().isLogin()){
                    kwReportPointOnResume();
               }
          }
          // getUserVisibleHint() returns the value just passed to super, so becoming visible while
          // resumed reports entry, and becoming invisible while resumed reports exit.
          if(getUserVisibleHint() && isResumed()){
               Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                       "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "setUserVisibleHint",
                       false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
          }else if(!getUserVisibleHint() && isResumed()){
               Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                       "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "setUserVisibleHint",
                       false, new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
          }
     }

     /**
      * Asks OrderService to cancel its outstanding requests, then removes the EventBus
      * registration made in onCreate. orderApi is null here if the view was never created, which
      * is why it is checked.
      */
     @Override
     public void onDestroy() {
          super.onDestroy();
          if (orderApi != null) {
               orderApi.cancel();
          }
          EventBus.unregister(this);
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onDestroy", false,
                  new Object[0], null, void.class, 0, "", "", "", "", "");
     }


     /**
      * Handles SignOrderEvent but acts only when the event id equals this fragment's hashCode,
      * which is the id doSignOrder uses for events from this instance. Other tabs with a different
      * hashCode ignore it. On a match it offers to rate the goods and calls kwReportPointOnResume
      * right after showing the dialog, without waiting for the user's choice.
      */
     public void onEventMainThread(final SignOrderEvent event) {
          if (event != null && hashCode() == event.getEventid()) {
               FLEnableDialog.getInstance("确认收货成功，是否对商品进行评价", "去评价", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                         dialogInterface.dismiss();
                         // The rate button opens the nrevaluatingproducts route with the order id
                         // under dealcode in a Bundle; the decline button only dismisses.
                         Bundle bundle = new Bundle();
                         bundle.putString("dealcode",event.getOrderId());
                         Router.getInstance().openRoute(context, "nrevaluatingproducts",bundle);
                         Monitor.onMonitorMethod(this,
                                 "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$13",
                                 "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                                 new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class},
                                 void.class, 0, "", "", "", "", "");
                    }
               }, "不评价", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                         dialogInterface.dismiss();
                         Monitor.onMonitorMethod(this,
                                 "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment$14",
                                 "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onClick", false,
                                 new Object[]{dialogInterface, new Integer(i)}, new Class[]{DialogInterface.class, int.class},
                                 void.class, 0, "", "", "", "", "");
                    }
               }).show(((FLOrderActivity) context).getSupportFragmentManager(), "104");
               kwReportPointOnResume();
          }
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onEventMainThread", false,
                  new Object[]{event}, new Class[]{SignOrderEvent.class}, void.class, 0, "", "", "", "", "");
     }

     /**
      * Gives the anonymous callbacks the fragment's hashCode, because a bare hashCode() inside
      * them would return the callback's own. Every event posted in this file uses it as its id.
      */
     public int getHashCode() {
          int hashCode = hashCode();
          Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "getHashCode", false,
                  new Object[0], null, int.class, 0, "", "", "", "", "");
          return hashCode;
     }

     /**
      * Plays the same role as setUserVisibleHint for show and hide: becoming shown reports Monitor
      * entry and becoming hidden reports exit, whether or not the fragment is resumed.
      */
     @Override
     public void onHiddenChanged(boolean hidden) {
          super.onHiddenChanged(hidden);
          if(!hidden){
               Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                       "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onHiddenChanged", false,
                       new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
          }else{
               Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                       "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onHiddenChanged", false,
                       new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
          }

     }
     /**
      * Reports exit only for a fragment that is both shown and marked visible to the user. For
      * hidden or invisible fragments, onHiddenChanged and setUserVisibleHint make the visibility
      * reports instead.
      */
     @Override
     public void onPause() {
          super.onPause();
          if(isHidden() || !getUserVisibleHint()){
               return;
          }
          Monitor.onMonitorExit(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onPause", false,
                  new Object[0], null, void.class, 0, "", "", "", "", "");
     }

     /**
      * The counterpart of onPause: entry is reported on resume only when the fragment is both
      * shown and marked visible to the user.
      */
     @Override
     public void onResume() {
          super.onResume();
          if(isHidden() || !getUserVisibleHint()){
               return;
          }
          Monitor.onMonitorEnter(this, "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment",
                  "com.quarinex.velbero.order.order.ui.fragment.FLTwoOrderListFragment", "onResume", false,
                  new Object[0], null, void.class, 0, "", "", "", "", "");
     }

}
