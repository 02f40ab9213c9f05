/*
 * Wraps a CartApiService in the CartApi interface so callers can add, subtract, remove and count
 * cart items through ResponseCallback. Each request method checks its input, starts a request with
 * an anonymous callback, and that callback turns the server's errno and errmsg into onSuccess or
 * onFail on the caller's callback. The shared rule has three cases. Errno 0 with an empty errmsg
 * is success, and calls that change the cart also post a CartUpdataEvent on the EventBus. Errno
 * 1024 opens the "login" route with the stored context and then fails, and anything else fails
 * with errmsg or a fixed fallback message. init must run before any request method, since it
 * creates the service and stores the context; each method ends by reporting its call to Monitor.
 */
package app.cart;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.HttpCallback.ResponseCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.api.cart.CartNumberModel;
import com.quarinex.velbero.api.cart.CartSkuInfoModel;
import com.quarinex.velbero.kidcart.ui.objbean.BlockBean;
import com.quarinex.velbero.kidcart.ui.objbean.CartBean;
import com.quarinex.velbero.kidcart.ui.objbean.EntityBean;
import com.quarinex.velbero.kidcart.ui.objbean.ItemBean;
import com.quarinex.velbero.kidcart.ui.objbean.SubBean;
import com.quarinex.velbero.ui.CartUpdataEvent;
import com.quarinex.velbero.ui.search.model.CartNumResponse;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.MathUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import cart.api.CartApiService;
import cart.model.AddCartBean;

import route.Route;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the route key "ICartProvider"; its only state is the two fields below, both set in init.
 */
@Route(value = "ICartProvider")
public class CartImpl implements CartApi{
    /**
     * Context kept from init; used only to open the login route when the server answers errno
     * 1024.
     */
    private Context       context;
    /**
     * Service that sends every request; it stays null until init, so any method that reaches a
     * request before init throws NullPointerException.
     */
    private CartApiService cartService;
    /**
     * Short form that forwards with an empty remark, so it follows every rule of the
     * seven-argument overload; its own Monitor report names the call "addCart" with the six
     * arguments.
     */
    @Override
    public void addToCart(String storeId, long spuId, long spackageId, int num, int type, ResponseCallback<Boolean> callback) {
        addToCart(storeId,spuId,spackageId,num,type,"",callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl",
                "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "addCart", false,
                new Object[]{storeId, new Long(spuId), new Long(spackageId), new Integer(num), new Integer(type), callback},
                new Class[]{String.class, long.class, long.class, int.class, int.class, ResponseCallback.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * Sends the add request only for a positive quantity; the Monitor report at the end runs in
     * both branches, after cartService.addToCart returns rather than after its reply arrives.
     */
    @Override
    public void addToCart(String storeId, long spuId, long spackageId, int num, int type, String remark, ResponseCallback<Boolean> callback) {
        if (num>0){
            // The reply arrives as a typed AddCartBean, so errno and errmsg are read from getters,
            // unlike the raw JSON strings handled by the subtract and delete calls.
            cartService.addToCart(storeId, spuId, spackageId, num, type, remark, new ResponseCallback<AddCartBean>() {
                @Override
                public void onStart() {
                    // onStart is forwarded first, so the caller sees the start before any result.
                    callback.onStart();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$1",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onStart", false, new Object[0],
                            null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(AddCartBean model) {
                    // Success needs both errno 0 and an empty errmsg; errno 0 with errmsg "x"
                    // falls through to the last branch and fails with "x". The CartUpdataEvent is
                    // posted before callback.onSuccess is called.
                    if (model.getErrno() == 0 && TextUtils.isEmpty(model.getErrmsg())){
                        EventBus.post(new CartUpdataEvent());
                        callback.onSuccess(true);
                    }else if (model.getErrno()==1024){
                        // errno 1024: the user has to log in
                        Router.getInstance().openRoute(context,"login");
                        // After the login route is opened the caller still gets onFail, carrying
                        // the server's errmsg, which may be empty.
                        callback.onFail(new KidException(model.getErrmsg()));
                    }else{
                        // Other errors use the server message when present, else a fixed fallback
                        // message.
                        if (!TextUtils.isEmpty(model.getErrmsg())){
                            callback.onFail(new KidException(model.getErrmsg()));
                        }else {
                            callback.onFail(new KidException("加入购物车失败"));
                        }
                    }
                    // Reported after the caller has received its result, whichever branch ran.
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$1",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onSuccess", false,
                            new Object[]{model}, new Class[]{AddCartBean.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    // Transport failures pass through with the same exception object.
                    callback.onFail(e);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$1",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onFail", false, new Object[]{e},
                            new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }else {
            // A num of 0 or less ends here; the caller sees onFail without onStart and no request
            // is sent.
            callback.onFail(new KidException("加购数量不能为0"));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl",
                "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "addCart", false,
                new Object[]{storeId, new Long(spuId), new Long(spackageId), new Integer(num), new Integer(type), remark, callback},
                new Class[]{String.class, long.class, long.class, int.class, int.class, String.class, ResponseCallback.class},
                void.class, 0, "", "", "", "", "");
    }
    /**
     * Subtracts through cartService.subtractCartItem and parses the raw JSON reply here rather
     * than in the service.
     */
    @Override
    public void updateCartItem(String entityId, String serialId, final ResponseCallback<Boolean> callback) {
        // Only the serial id is checked here. An empty or null serial id fails at once without a
        // request; entityId is passed on unchecked.
        if (!TextUtils.isEmpty(serialId)){
            cartService.subtractCartItem(entityId, serialId, new ResponseCallback<String>() {
                @Override
                public void onStart() {
                    callback.onStart();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$2",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onStart", false, new Object[0],
                            null, void.class, 0, "", "", "", "", "");
                }
                @Override
                public void onSuccess(String response) {
                    try {
                        // Both keys are read with getInt and getString, which throw JSONException
                        // when a key is missing or cannot be converted, so a reply without
                        // "errmsg" lands in the catch below and fails with the fixed message even
                        // when errno is 0.
                        JSONObject data = new JSONObject(response);
                        int errno = data.getInt("errno");
                        String errmsg = data.getString("errmsg");
                        // Same rule as addToCart: {"errno":0,"errmsg":""} succeeds and posts
                        // CartUpdataEvent, {"errno":1024,...} opens login and fails, and
                        // {"errno":5,"errmsg":""} fails with the fixed fallback.
                        if (errno==0&&TextUtils.isEmpty(errmsg)){
                            EventBus.post(new CartUpdataEvent());
                            callback.onSuccess(true);
                        }else if (errno==1024){
                            Router.getInstance().openRoute(context,"login");
                            callback.onFail(new KidException(errmsg));
                        }else{
                            callback.onFail(new KidException(TextUtils.isEmpty(errmsg)?"减少购物车失败":errmsg));
                        }
                    }catch (JSONException e){
                        callback.onFail(new KidException("减少购物车失败"));
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$2",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onSuccess", false,
                            new Object[]{response}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
                }
                @Override
                public void onFail(KidException e) {
                    callback.onFail(e);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$2",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onFail", false, new Object[]{e},
                            new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }else {
            // An empty serial id fails with a fixed message; the caller gets no onStart.
            callback.onFail(new KidException("操作失败！"));
        }
        // Monitor names this call "subCart".
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl",
                "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "subCart", false, new Object[]{entityId, serialId, callback},
                new Class[]{String.class, String.class, ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reads the cart count from queryCartNum and hands the caller only the number from the reply's
     * data.
     */
    @Override
    public void getCartCount(final ResponseCallback<Integer> callback) {
           cartService.queryCartNum(new ResponseCallback<CartNumResponse>() {
               @Override
               public void onStart() {
                   Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$3",
                           "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onStart", false, new Object[0], null,
                           void.class, 0, "", "", "", "", "");
               }

               @Override
               public void onSuccess(CartNumResponse model) {
                   // Only errno decides success here: errmsg is not checked, no event is posted,
                   // and errno 1024 opens no login route, so it just fails with its message or the
                   // fallback.
                   if (model.getErrno()==0){
                       callback.onSuccess(model.getData().getNum());
                   }else {
                       if (!TextUtils.isEmpty(model.getErrmsg())){
                           callback.onFail(new KidException(model.getErrmsg()));
                       }else{
                           callback.onFail(new KidException("查询失败"));
                       }

                   }
                   Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$3",
                           "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onSuccess", false, new Object[]{model},
                           new Class[]{CartNumResponse.class}, void.class, 0, "", "", "", "",
                           "");
               }

               @Override
               public void onFail(KidException e) {
                    callback.onFail(e);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$3",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onFail", false, new Object[]{e},
                            new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
               }
           });
           // Reported as "showCartNum" after queryCartNum returns.
           Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl",
                   "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "showCartNum", false, new Object[]{callback},
                   new Class[]{ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds a CartNumberModel for the current store from the full cart list: count, price as a
     * string, and one CartSkuInfoModel for each usable item.
     */
    @Override
    public void getCartNumber(final ResponseCallback<CartNumberModel> callback) {
        cartService.queryCartList(new ResponseCallback<CartBean>() {
            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$4",
                        "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onStart", false, new Object[0], null,
                        void.class, 0, "", "", "", "", "");
            }
            @Override
            public void onSuccess(CartBean model) {
                if (model.getErrno()==0){
                    // With errno 0 but no data or no entity list, the caller still gets success
                    // with a fresh CartNumberModel("",0L) whose skuList is never set; the path
                    // below sets a skuList even when nothing matches.
                    if (model.getData()!=null&&model.getData().getEntityList()!=null){
                        CartNumberModel cartNumber = new CartNumberModel("",0L);
                        List<CartSkuInfoModel> skuList = new ArrayList<>();
                        // only the entity of the current store counts
                        for (EntityBean storeBean:model.getData().getEntityList()){
                            // The store code comes from AppUtils.getQzcStoreCode and is compared
                            // with each entity id; an empty code matches no entity, leaving the
                            // model at its constructor values with an empty skuList.
                            if (!TextUtils.isEmpty(AppUtils.getQzcStoreCode())&&AppUtils.getQzcStoreCode().equals(storeBean.getEntityId())){
                                // Number and price come from the store entity itself, not from
                                // summing items, and only when at least one block has a non-empty
                                // sub list; each such block writes the same two values again, so
                                // one block is enough. The price is formatted by
                                // MathUtil.reserve2NumToStr.
                                for (BlockBean activityBean:storeBean.getBlockList()){
                                    if (activityBean.getSubList()!=null&&activityBean.getSubList().size()>0){
                                        cartNumber.setNumber(storeBean.getNum());
                                        cartNumber.setPrice(MathUtil.reserve2NumToStr(storeBean.getPay()));
                                    }
                                }
                                // The second pass collects items: an item is kept only with a
                                // non-empty id, num above 0 and a non-empty serial id. For
                                // example, items (id "a", num 2, serial "s1") and (id "b", num 0,
                                // serial "s2") yield one entry with num 2, skuid "a" and serialId
                                // "s1".
                                for (BlockBean activityBean:storeBean.getBlockList()){
                                    if (activityBean.getSubList()!=null&&activityBean.getSubList().size()>0){
                                        for (SubBean skuBean:activityBean.getSubList()){
                                            if (skuBean.getItems()!=null&&skuBean.getItems().size()>0){
                                                for (ItemBean productBean:skuBean.getItems()){
                                                    if (!TextUtils.isEmpty(productBean.getId())&&productBean.getNum()>0&&!TextUtils.isEmpty(productBean.getSerialId())){
                                                        CartSkuInfoModel skuInfoModel = new CartSkuInfoModel();
                                                            skuInfoModel.setNum(productBean.getNum());
                                                            skuInfoModel.setSkuid(productBean.getId());
                                                            skuInfoModel.setSerialId(productBean.getSerialId());
                                                        skuList.add(skuInfoModel);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // skuList keeps the traversal order of blocks, then subs, then items; the
                        // caller gets a new model on every call.
                        cartNumber.setSkuList(skuList);
                        callback.onSuccess(cartNumber);
                    }else {
                        callback.onSuccess(new CartNumberModel("",0L));
                    }
                }else if (model.getErrno()==1024){
                    Router.getInstance().openRoute(context,"login");
                    callback.onFail(new KidException(model.getErrmsg()));
                }else{
                    if (!TextUtils.isEmpty(model.getErrmsg())){
                        callback.onFail(new KidException(model.getErrmsg()));
                    }else {
                        callback.onFail(new KidException("购物车接口获取失败"));
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$4",
                        "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onSuccess", false, new Object[]{model},
                        new Class[]{CartBean.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                callback.onFail(e);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$4",
                        "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Reported as "getCartPrice" after queryCartList returns.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl",
                "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "getCartPrice", false, new Object[]{callback},
                new Class[]{ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Deletes several lines by serial id through deleteGoods; the request is sent only when
     * serialIds holds at least one id, and Monitor reports the call as "deleteCartProduct" either
     * way.
     */
    @Override
    public void removeCartItems(String storeCode, List<String> serialIds, final ResponseCallback<Boolean> callback) {
        if (serialIds!=null&&serialIds.size()>0){
            cartService.deleteGoods(storeCode, serialIds, new ResponseCallback<String>() {
                @Override
                public void onStart() {
                    callback.onStart();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$5",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onStart", false, new Object[0],
                            null, void.class, 0, "", "", "", "", "");
                }
                @Override
                public void onSuccess(String response) {
                    try {
                        // Parsing and outcomes match updateCartItem, including the same fixed
                        // fallback message for a missing key or a failed parse.
                        JSONObject data = new JSONObject(response);
                        int errno = data.getInt("errno");
                        String errmsg = data.getString("errmsg");
                        if (errno==0&&TextUtils.isEmpty(errmsg)){
                            EventBus.post(new CartUpdataEvent());
                            callback.onSuccess(true);
                        }else if (errno==1024){
                            Router.getInstance().openRoute(context,"login");
                            callback.onFail(new KidException(errmsg));
                        }else{
                            callback.onFail(new KidException(TextUtils.isEmpty(errmsg)?"减少购物车失败":errmsg));
                        }
                    }catch (JSONException e){
                        callback.onFail(new KidException("减少购物车失败"));
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$5",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onSuccess", false,
                            new Object[]{response}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    // A transport failure is rewrapped here: an empty or null message becomes the
                    // fixed fallback, any other message is copied into a new KidException, so the
                    // caller never receives the original exception object.
                    callback.onFail(new KidException(TextUtils.isEmpty(e.getMessage())?"减少购物车失败":e.getMessage()));
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl$5",
                            "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "onFail", false, new Object[]{e},
                            new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl",
                "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "deleteCartProduct", false,
                new Object[]{storeCode, serialIds, callback}, new Class[]{String.class, List.class, ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * Cancels through cartService.cancel; the null check lets it run before init without throwing,
     * and it is reported to Monitor as "cancel".
     */
    @Override
    public void clearCart() {
        if (cartService!=null){
            cartService.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl",
                "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "cancel", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
    /**
     * Can be called more than once: it keeps the first non-null context and creates the service
     * only once, so a different Context passed later is ignored.
     */
    @Override
    public void init(Context context) {
        if (this.context==null){
            this.context = context;
        }
            if (cartService==null)
            cartService = new CartApiService();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl",
                "com.quarinex.velbero.kidcart.ui.cartimpl.CartImpl", "init", false, new Object[]{context},
                new Class[]{Context.class}, void.class, 0, "", "", "", "", "");
    }
}
