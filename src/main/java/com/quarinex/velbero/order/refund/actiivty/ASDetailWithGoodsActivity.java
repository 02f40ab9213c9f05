/*
 * Shows the detail of one refund request with goods: it takes a refund id from the launching
 * intent, asks the presenter for the detail and renders the reply. onCreateView binds the views,
 * reads the id and sets the title, and initData sends the request. bindView then turns an
 * ASDetailModel into status panels, a goods list and up to two action buttons, storing the store
 * name, logo, id and items that a later button press sends on. After a successful cancel the page
 * scrolls to the top and requests the detail again. Failures appear as toasts, and one failure
 * type closes the page.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.refund.GoodsListView;
import com.quarinex.velbero.order.refund.model.ASDetailModel;
import com.quarinex.velbero.order.refund.model.ItemListBean;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

import refunddetail.ASDetailContract;
import refunddetail.ASDetailPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route("asdetailgoods")
public class ASDetailWithGoodsActivity extends BaseActivity<ASDetailContract.Presenter> implements ASDetailContract.ASDetailView {
    /**
     * Request code passed with the navigation to the express page, so that page's result can be
     * told apart from other results.
     */
    public static final int REQUEST_CODE = 100;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TypeFaceTextView tvState;
    @BindView(R.id.tv_state_desc)
    TypeFaceTextView tvStateDesc;
    @BindView(R.id.ll_as_wait)
    LinearLayout llAsWait;
    @BindView(R.id.tv_reciver)
    TypeFaceTextView tvReciver;
    @BindView(R.id.tv_reciver_address)
    TypeFaceTextView tvReciverAddress;
    @BindView(R.id.ll_as_receive)
    LinearLayout llAsReceive;
    @BindView(R.id.tv_express_name)
    TypeFaceTextView tvExpressName;
    @BindView(R.id.tv_express_desc)
    TypeFaceTextView tvExpressDesc;
    @BindView(R.id.tv_express_time)
    TypeFaceTextView tvExpressTime;
    @BindView(R.id.ll_as_express)
    LinearLayout llAsExpress;
    @BindView(R.id.tv_name)
    TypeFaceTextView tvName;
    @BindView(R.id.gv)
    GoodsListView gv;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Handle returned by ButterKnife.bind, released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Starts as the intent extra, then bindView replaces it with the id carried in the model; the
     * cancel and express actions use whichever value is current.
     */
    private long refundId;
    /**
     * Store name and logo copied from the last model so they can be forwarded to the express page.
     */
    private String storeName;
    private String storeLogo;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_as_detail_goods;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","getLayoutId",false,new Object[]{},null,int.class,0,"","","","","");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binds first so that titleBar and the other fields are set before anything reads them.
        unbinder = ButterKnife.bind(this);
        // Falls back to 0 when the intent has no brefundId extra, and that 0 is what initData then
        // sends.
        refundId = getIntent().getLongExtra("brefundId", 0);
        FLUIUtils.setDefaultTitle(this, titleBar, "退款详情");
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","onCreateView",false,new Object[]{savedInstanceState},new Class[]{Bundle.class},void.class,0,"","","","","");
    }

    @Override
    public void initData() {
        // Requests the detail for the current refundId; cancelSuccess calls this again to refresh
        // the page.
        presenter.getASDetail(refundId);
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","initData",false,new Object[]{},null,void.class,0,"","","","","");
    }

    @Override
    public ASDetailContract.Presenter getPresenter() {
        // Each call builds a new ASDetailPresenter rather than returning a stored one.
        ASDetailPresenter asDetailPresenter = new ASDetailPresenter();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","getPresenter",false,new Object[]{},null,ASDetailContract.Presenter.class,0,"","","","","");
        return asDetailPresenter;
    }

    /**
     * Copy of the item list from the last reply, kept as the payload for the express page; each
     * bindView clears and refills it, so it never mixes items from two replies.
     */
    private List<ItemListBean> itemList = new ArrayList<>();

    @Override
    public void bindView(final ASDetailModel data) {
        // A null model leaves the screen unchanged.
        if (data != null) {
            storeName = data.getStoreName();
            storeLogo = data.getStoreLogo();
            refundId = data.getBrefundId();
            // States 1, 3 and 6 each show exactly one of the three panels; for example, state 3
            // makes only the express panel visible. Any other state leaves the panels as the
            // layout or an earlier call set them.
            switch (data.getRefundState()) {
                case 1:
                    //待处理
                    llAsWait.setVisibility(View.VISIBLE);
                    llAsExpress.setVisibility(View.GONE);
                    llAsReceive.setVisibility(View.GONE);
                    break;
                case 3:
                    //退货物流
                    llAsWait.setVisibility(View.GONE);
                    llAsExpress.setVisibility(View.VISIBLE);
                    llAsReceive.setVisibility(View.GONE);
                    break;
                case 6:
                    //收货
                    llAsWait.setVisibility(View.GONE);
                    llAsExpress.setVisibility(View.GONE);
                    llAsReceive.setVisibility(View.VISIBLE);
                    break;
            }
            if (data.getItemList() != null) {
                for (ItemListBean item : data.getItemList()) {
                    item.setItemRefundNum(item.getItemRefundNum());
                }
                // The cast requires getItemList to return an ArrayList; any other List type throws
                // ClassCastException here.
                gv.setDataList((ArrayList<ItemListBean>) data.getItemList());
                itemList.clear();
                itemList.addAll(data.getItemList());
            }
            // A null or empty command list hides the whole button bar.
            if (data.getCommandList() != null && data.getCommandList().size() != 0) {
                llSubmit.setVisibility(View.VISIBLE);
                // With one command only the right-hand button tvTwo is shown. With two or more,
                // command 0 goes to tvOne and command 1 to tvTwo, and a third or later command
                // gets no button.
                if (data.getCommandList().size() == 1) {
                    //只有一个按钮
                    tvOne.setVisibility(View.GONE);
                    tvTwo.setVisibility(View.VISIBLE);
                    tvTwo.setText(data.getCommandList().get(0).getText());
                    tvTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the command list from the captured model when clicked, so the
                            // type comes from the reply that installed this listener.
                            onButtonClick(data.getCommandList().get(0).getType());
                            Monitor.onMonitorClick(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity$1","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","onClick",false,new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");
                        }
                    });
                } else {
                    //两个按钮
                    tvOne.setVisibility(View.VISIBLE);
                    tvTwo.setVisibility(View.VISIBLE);
                    tvOne.setText(data.getCommandList().get(0).getText());
                    tvTwo.setText(data.getCommandList().get(1).getText());
                    tvOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onButtonClick(data.getCommandList().get(0).getType());
                            Monitor.onMonitorClick(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity$2","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","onClick",false,new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");
                        }
                    });
                    tvTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onButtonClick(data.getCommandList().get(1).getType());
                            Monitor.onMonitorClick(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity$3","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","onClick",false,new Object[]{v},new Class[]{View.class},void.class,0,"","","","","");
                        }
                    });
                }
            } else {
                //隐藏按钮布局
                llSubmit.setVisibility(View.GONE);
            }
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","bindView",false,new Object[]{data},new Class[]{ASDetailModel.class},void.class,0,"","","","","");
    }

    @Override
    public void cancelSuccess() {
        // Resets the scroll position, then re-requests the detail so that bindView redraws the
        // page from the new reply.
        scrollView.scrollTo(0, 0);
        initData();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","cancelSuccess",false,new Object[]{},null,void.class,0,"","","","","");
    }

    @Override
    public void requestFail(int type, String error) {
        // Type 1 shows the error and closes the page, type 5 only shows it, and any other type is
        // ignored without feedback.
        switch (type) {
            case 1:
                ToastUtils.showToast(error);
                finish();
                break;
            case 5:
                ToastUtils.showToast(error);
                break;
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","requestFail",false,new Object[]{type,error},new Class[]{int.class,String.class},void.class,0,"","","","","");
    }

    /**
     * 按钮点击回调事件
     */
    private void onButtonClick(int type) {
        // Type 204 asks the presenter to cancel this refund. Type 205 opens the express page for a
        // result, passing the item list, store name, logo and refund id that bindView stored. Any
        // other type does nothing.
        switch (type) {
            case 204:
                presenter.cancelAS(refundId);
                break;
            case 205:
                // itemList travels as a Serializable extra, so every element must itself be
                // serializable for the navigation to carry the list.
                Router.getInstance().build("asexpress").putSerializable("data", (Serializable) itemList).withString("storeName", storeName).withString("storeLogo", storeLogo).withLong("brefundId", refundId).navigateForResult(this, REQUEST_CODE);
                break;
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","onButtonClick",false,new Object[]{type},new Class[]{int.class},void.class,0,"","","","","");
    }

    @Override
    protected void onDestroy() {
        // Calls super first, then releases the bound views; unbind throws if run twice, so this
        // must remain the only unbind call.
        super.onDestroy();
        unbinder.unbind();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","onDestroy",false,new Object[]{},null,void.class,0,"","","","","");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the exit to Monitor after the platform's own pause handling.
        Monitor.onMonitorExit(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","onPause",false,new Object[]{},null,void.class,0,"","","","","");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports entry to Monitor after resume; onPause sends the matching exit.
        Monitor.onMonitorEnter(this,"com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity","onResume",false,new Object[]{},null,void.class,0,"","","","","");
    }
}
