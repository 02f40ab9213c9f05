/*
 * Loads and cancels after-sales requests for the detail screen and forwards each outcome to the
 * attached view. Both calls send the same form: a JSON-encoded request holding the refund id under
 * params, plus the current account's uid and skey. Every callback checks that a view is still
 * attached, shows loading on start and hides it when done, and routes empty or unsuccessful
 * responses into the same failure path. Detaching the view cancels the service's pending requests.
 */
package refunddetail;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.order.refund.model.ASDetailResponse;
import com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel;
import com.quarinex.velbero.order.refund.model.request.ASDetailRequest;

import account.AccountManager;
import mvp.BasePresenter;
import refund.RefundService;

import java.util.HashMap;
import java.util.Map;

public class ASDetailPresenter extends BasePresenter<ASDetailContract.ASDetailView> implements ASDetailContract.Presenter {
    /**
     * One service instance per presenter, so detachView can cancel whatever this presenter has in
     * flight.
     */
    private RefundService apiService = new RefundService();

    @Override
    public void start() {

    }

    @Override
    public void getASDetail(long refundId) {
        Map<String, String> params = new HashMap<>();
        ASDetailRequest request = new ASDetailRequest();
        request.setBrefundId(refundId);
        params.put("params", JSON.toJSONString(request));
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());

        apiService.queryASDetail(params, new HttpCallback.ResponseCallback<ASDetailResponse>() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showLoadingProgress();
                }
            }

            @Override
            public void onSuccess(ASDetailResponse detailResponse) {

                // A response arriving after the view has detached is dropped entirely, including
                // the hiding of the loading indicator.
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    if (null == detailResponse) {
                        onFail(new KidException("获取退货单详情失败"));
                        return;
                    }
                    // Only a successful response with data and a non-null item list reaches the
                    // view; anything else goes through onFail with the server's message.
                    if (detailResponse.success() && null != detailResponse.getData() && null != detailResponse.getData().getItemList()) {
                        getView().bindView(detailResponse.getData());
                    } else {
                        onFail(new KidException(detailResponse.getMessage()));
                    }
                }

            }

            @Override
            public void onFail(KidException throwable) {
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    // Failure code 1 marks a failed detail load, while cancelAS reports 5, so the
                    // view can tell which request failed.
                    getView().requestFail(1, throwable.getMessage());
                }

            }
        });
    }

    @Override
    public void cancelAS(long refundId) {
        Map<String, String> params = new HashMap<>();
        ASDetailRequest request = new ASDetailRequest();
        request.setBrefundId(refundId);
        params.put("params", JSON.toJSONString(request));
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());

        apiService.cancelAS(params, new HttpCallback.ResponseCallback<AfterSalesBaseResponseModel>() {
            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showLoadingProgress();
                }
            }

            @Override
            public void onSuccess(AfterSalesBaseResponseModel cancelResponse) {
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    if (null == cancelResponse) {
                        onFail(new KidException("取消失败"));
                        return;
                    }
                    // On success the view only gets a signal; the presenter does not reload the
                    // detail itself.
                    if (cancelResponse.success()) {
                        getView().cancelSuccess();
                    } else {
                        onFail(new KidException(cancelResponse.getMessage()));
                    }
                }

            }

            @Override
            public void onFail(KidException throwable) {
                if (isViewAttached()) {
                    getView().hideLoadingProgress();
                    getView().requestFail(5, throwable.getMessage());
                }

            }
        });
    }

    @Override
    public void detachView() {
        // After the base detach, requests issued through this presenter's service are cancelled.
        super.detachView();
        apiService.cancel();
    }

}
