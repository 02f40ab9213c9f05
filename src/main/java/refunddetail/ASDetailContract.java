/*
 * Pairs the after-sales detail view, which shows a model, a cancel success or a coded failure,
 * with a presenter that loads or cancels by refund id.
 */
package refunddetail;

import com.quarinex.velbero.order.refund.model.ASDetailModel;

import mvp.BaseView;
import mvp.IPresenter;

public class ASDetailContract {
    public interface ASDetailView extends BaseView {
        void bindView(ASDetailModel asDetailModel);
        void cancelSuccess();
        void requestFail(int errorCode, String errorMsg);
    }

    public interface Presenter extends IPresenter<ASDetailView> {
        void getASDetail(long refundId);
        void cancelAS(long refundId);
    }
}
