package refunddetail;

import com.quarinex.velbero.order.refund.model.ASDetailModel;

import mvp.BaseView;
import mvp.IBasePresenter;

/**
 * Contract for the after-sales detail screen: load a detail by refund id, or cancel that
 * after-sales request.
 */
public class ASDetailContract {
    public interface ASDetailView extends BaseView {
        void showDetail(ASDetailModel asDetailModel);
        void onCancelSuccess();
        void showError(int errorCode, String errorMsg);
    }

    public interface Presenter extends IBasePresenter<ASDetailView> {
        void getASDetail(long refundId);
        void cancelAS(long refundId);
    }
}
