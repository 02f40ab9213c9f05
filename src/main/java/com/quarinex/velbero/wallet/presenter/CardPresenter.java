/*
 * Drives the pay-code screen: it polls the server for the state of the shown pay code, asks the
 * server to stop scan pay or reports its state, and loads member balances, passing each outcome to
 * the attached CodePayView. All requests go through one CodePayService and carry uid and skey from
 * AccountManager; the poll also sends timeCount and the pay code read from the view. The looping
 * flag, the handler and timeCount are shared between the poll callback, checkScanPayState and the
 * handler. A failed poll, or a reply of 1995, 1998 or 1994, schedules the next tick, while 1997,
 * 1996, stopLooper and detachView end the loop.
 */
package com.quarinex.velbero.wallet.presenter;

import android.os.Handler;
import android.os.Message;

import account.AccountManager;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.model.FLWalletObjectBaseBean;
import com.quarinex.velbero.model.callback.FLWalletCommonRespCallBack;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode;
import com.quarinex.velbero.wallet.membercard.model.MemberInfoResponse;
import com.quarinex.monitor.Monitor;
import wallet.contract.CodePayContract;
import mvp.BasePresenter;
import wallet.service.CodePayService;

import java.util.HashMap;
import java.util.Map;

/**
 * Polling loop for the pay code. startLooper posts message 0 two seconds later, handleMessage
 * calls getPayInfo, and that callback decides whether to post the next tick.
 */
public class CardPresenter extends BasePresenter<CodePayContract.CodePayView> implements CodePayContract.CodePayPresenter {
    /**
     * Roughly the seconds since the current code was shown, since each tick adds 2. After three
     * ticks the value sent as timecount is "6". It is reset by the 1995 case and by checkScanPayState.
     */
    private int timeCount = 0;
    /**
     * The message is ignored when looping has gone false since it was queued. A stop that happens
     * between scheduling and delivery therefore drops the pending tick instead of sending one more
     * poll.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && looping) {
                // The lock here is the anonymous Handler instance, not the presenter that
                // startLooper synchronizes on.
                synchronized (this) {
                    // Added before the request is built, so the first tick after a reset sends
                    // timecount "2".
                    timeCount = timeCount + 2;
                    if (isViewAttached()) {
                        // The pay code is read from the view on every tick, so a code replaced by
                        // changePayCode is used from the next tick on.
                        getPayInfo(getView().getPayCode());
                    }
                }
            }
			Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$1", "com.quarinex.velbero.wallet.presenter.CardPresenter", "handleMessage", false, new Object[]{msg}, new Class[]{Message.class}, void.class, 0, "", "", "", "", "");

        }
    };
    /**
     * Shared by all four request kinds; cancel and detachView cancel through this one instance.
     */
    private CodePayService cardApi = new CodePayService();
    /**
     * Starts true, but nothing is polled until some callback calls startLooper and queues the
     * first message.
     */
    private boolean looping = true;

    @Override
    public void start() {
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter", "com.quarinex.velbero.wallet.presenter.CardPresenter", "start", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void detachView() {
        super.detachView();
        // Pending requests are cancelled, and looping is cleared before the queued tick is
        // removed. The handler is then set to null, so a startLooper call from a late callback
        // finds no handler and queues nothing.
        cardApi.cancel();
        stopLooper();
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter", "com.quarinex.velbero.wallet.presenter.CardPresenter", "detachView", false, new Object[0], null, void.class, 0, "", "", "", "", "");

    }


    @Override
    public void getPayInfo(String payCode) {
        // With no view attached, no request is sent. The next tick is only queued from this
        // request's callbacks, so the loop ends here.
        if (isViewAttached()) {
            Map<String, String> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getUid());
            params.put("skey", AccountManager.getInstance().getSkey());
            // Sent as a decimal string; a timeCount of 6 becomes "6".
            params.put("timecount", timeCount + "");
            params.put("paycode", payCode);

            cardApi.queryPayInfo(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLCodePayInitMode>>(getView()) {

                @Override
                public void onStart() {
                    super.onStart();
					Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$2", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onStart", false, new Object[0], null, void.class, 0, "", "", "", "", "");

                }

                @Override
                public void onSuccess(FLWalletObjectBaseBean<FLCodePayInitMode> baseBean, boolean fromCache) {
                    // If the view is gone when the reply arrives, nothing is queued and polling
                    // ends.
                    if (isViewAttached()) {
                        getView().hideLoadingProgress();
                        // A reply that is not isSuccess posts no next tick, so polling stops
                        // without clearing looping.
                        if (baseBean.isSuccess()) {
                            FLCodePayInitMode model = baseBean.getData();
                            // A null model or null html maps to "", which falls to default; no
                            // tick is queued in that case either.
                            switch (model == null || model.getHtml() == null ? "" : model.getHtml()) {
                                case "1997": //停止轮询
                                    // Clearing looping also makes any tick already in the queue a
                                    // no-op.
                                    looping = false;
                                    getView().needPassword();
                                    break;
                                case "1996": //停止轮询，显示支付信息
                                    looping = false;
                                    getView().payResult(model);
                                    break;
                                case "1995": //刷新付款码，重新开始轮询
                                    // Reset before the new code is shown, so the new code's first
                                    // poll reports timecount "2".
                                    timeCount = 0; //重置计时
                                    getView().changePayCode(model.getPaycode());
                                    startLooper();
                                    break;
                                case "1998": //显示loading，继续轮询
                                    getView().showLoadingProgress();
                                    startLooper();
                                    break;
                                case "1994": //继续轮询
                                    startLooper();
                                    break;
                                // Unknown html values end polling silently, with no view callback.
                                default:
                            }
                        }
                    }
					Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$2", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onSuccess", false, new Object[]{baseBean, new Boolean(fromCache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class}, void.class, 0, "", "", "", "", "");

                }

                @Override
                public void onFail(KidException e) {
                    super.onFail(e);
                    if (isViewAttached()) {
                        getView().hideLoadingProgress();
                    }
                    // Runs even when the view is detached, so failures keep retrying every 2
                    // seconds until detachView nulls the handler. The retried tick itself sends
                    // nothing while no view is attached.
                    startLooper();
					Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$2", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onFail", false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");

                }
            });
        }
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter", "com.quarinex.velbero.wallet.presenter.CardPresenter", "getPayInfo", false, new Object[]{payCode}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");

    }


    /**
     * Asks the server to stop scan pay and reports the outcome through stopScanPayResult. The polling
     * state is left unchanged.
     */
    @Override
    public void stopScanPay() {
        // Unlike getPayInfo, the request is sent without checking that a view is attached.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());

        cardApi.stopScanPay(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<String>>(getView()) {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showLoadingProgress();
                }
				Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$3", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onStart", false, new Object[0], null, void.class, 0, "", "", "", "", "");

            }

            @Override
            public void onSuccess(FLWalletObjectBaseBean<String> baseBean, boolean fromCache) {
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                }
                // A failed reply that came from cache only hides the progress indicator, and the
                // view gets no stopScanPayResult.
                if (baseBean.isSuccess()) {
                    if (isViewAttached()) {
                        getView().stopScanPayResult(true, "");
                    }
                } else {
                    // Routed through this callback's own onFail, so the view receives
                    // stopScanPayResult(false, msg).
                    if (!fromCache) {//不是来自缓存则按失败处理
                        onFail(new KidException(baseBean.getMsg()));
                    }
                }
				Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$3", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onSuccess", false, new Object[]{baseBean, new Boolean(fromCache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class}, void.class, 0, "", "", "", "", "");

            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    getView().stopScanPayResult(false, e.getMessage());
                }
				Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$3", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onFail", false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");

            }
        });
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter", "com.quarinex.velbero.wallet.presenter.CardPresenter", "stopScanPay", false, new Object[0], null, void.class, 0, "", "", "", "", "");

    }

    @Override
    public void checkScanPayState() {
        if (isViewAttached()) {
            // Reset before the request, so polling started by this reply begins again at timecount
            // "2".
            timeCount = 0;
            Map<String, String> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getUid());
            params.put("skey", AccountManager.getInstance().getSkey());

            cardApi.checkScanPayState(params, new FLWalletCommonRespCallBack<FLWalletObjectBaseBean<FLCodePayInitMode>>(getView()) {
                @Override
                public void onStart() {
					Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$4", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onStart", false, new Object[0], null, void.class, 0, "", "", "", "", "");

                }

                @Override
                public void onSuccess(FLWalletObjectBaseBean<FLCodePayInitMode> baseBean, boolean fromCache) {
                    // A reply that is not isSuccess goes to onFail, which only shows a toast; no
                    // polling starts. This happens whether or not the reply came from cache.
                    if (baseBean.isSuccess()) {
                        FLCodePayInitMode model = baseBean.getData();
                        // A null model or a detached view makes the reply do nothing at all.
                        if (model != null && isViewAttached()) {
                            // Only "1992" opens scan pay and leaves polling off. Any other html,
                            // including null, shows the returned pay code and starts the loop.
                            if (model.getHtml() != null && model.getHtml().equals("1992")) {
                                getView().openScanPay();
                            } else {
                                getView().changePayCode(model.getPaycode());
                                startLooper();
                            }
                        }
                    } else {
                        onFail(new KidException(baseBean.getMsg()));
                    }
					Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$4", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onSuccess", false, new Object[]{baseBean, new Boolean(fromCache)}, new Class[]{FLWalletObjectBaseBean.class, boolean.class}, void.class, 0, "", "", "", "", "");

                }

                @Override
                public void onFail(KidException e) {
                    super.onFail(e);
                    // The toast is shown even when no view is attached.
                    ToastUtils.showToast(e.getMessage());
					Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$4", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onFail", false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");

                }
            });
        }
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter", "com.quarinex.velbero.wallet.presenter.CardPresenter", "checkScanPayState", false, new Object[0], null, void.class, 0, "", "", "", "", "");

    }

    /**
     * When logged out, goLogin is called and no request is sent. A null body, null data or a
     * failure shows "0.00", "0.00", "0", "0", in the same order as exchange money, balance, points
     * and total.
     */
    @Override
    public void getMemberInfo() {
        Map<String, String> params = new HashMap<>();
        // When logged out, the map stays empty and unused.
        if (AccountManager.getInstance().isLogin()) {
            params.put("uid", AccountManager.getInstance().getUid());
            params.put("skey", AccountManager.getInstance().getSkey());
            cardApi.getMemberInfo(params, new HttpCallback.ResponseCallback<MemberInfoResponse>() {
                @Override
                public void onStart() {
					Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$5", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onStart", false, new Object[0], null, void.class, 0, "", "", "", "", "");

                }

                @Override
                public void onSuccess(MemberInfoResponse response) {
                    // Any reply with data shows the server's four values as given; only a null
                    // response or null data substitutes zeros.
                    if (response != null && response.getData() != null) {
                        if (isViewAttached()) {
                            getView().showMemberInfo(response.getData().getExchangeMoney(),
                                    response.getData().getBalance(), response.getData().getAccountpoints(),
                                    response.getData().getTotalNum());
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showMemberInfo("0.00", "0.00", "0", "0");
                        }
                    }
					Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$5", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onSuccess", false, new Object[]{response}, new Class[]{MemberInfoResponse.class}, void.class, 0, "", "", "", "", "");

                }

                @Override
                public void onFail(KidException e) {
                    if (isViewAttached()) {
                        getView().showMemberInfo("0.00", "0.00", "0", "0");
                    }
					Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter$5", "com.quarinex.velbero.wallet.presenter.CardPresenter", "onFail", false, new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");

                }
            });
        }else if(isViewAttached()){
            getView().goLogin();
        }
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter", "com.quarinex.velbero.wallet.presenter.CardPresenter", "getMemberInfo", false, new Object[0], null, void.class, 0, "", "", "", "", "");

    }

    /**
     * Only in-flight requests are cancelled. looping and any queued tick are untouched, so a
     * queued tick still sends a fresh poll.
     */
    public void cancel() {
        if (cardApi != null) {
            cardApi.cancel();
        }
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter", "com.quarinex.velbero.wallet.presenter.CardPresenter", "cancel", false, new Object[0], null, void.class, 0, "", "", "", "", "");

    }

    // 2秒后再查询一次支付信息
    public synchronized void startLooper() {
        // This undoes an earlier stopLooper, so any callback that reaches this call restarts
        // polling.
        looping = true;
        if (handler != null) {
            // Each call queues its own message, so calls made before the previous message is
            // delivered each produce a separate tick and a separate request.
            handler.sendEmptyMessageDelayed(0, 2000);
        }
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter", "com.quarinex.velbero.wallet.presenter.CardPresenter", "looperPayInfo", false, new Object[0], null, void.class, 0, "", "", "", "", "");

    }

    public void stopLooper() {
        // Only the flag is cleared: a queued message is still delivered but ignored. A callback
        // still in flight can call startLooper and turn looping back on.
        looping = false;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.presenter.CardPresenter", "com.quarinex.velbero.wallet.presenter.CardPresenter", "stopLooper", false, new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
