/*
 * Lets the user attach a return shipment to an after-sales refund. It reads the goods list, store,
 * refund id and amount from the launching intent, shows them, and collects a courier company and a
 * tracking number. Couriers are fetched quietly by initData and cached in companies; tapping the
 * courier row either reuses that cache in a picker dialog or fetches it again with a spinner. The
 * tracking number comes from typing or from a scan screen returned through onActivityResult, and
 * both paths pass through the text watcher into expressCode. Submitting posts both values with the
 * refund id and, on success, returns RESULT_OK and closes.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.R2;
import com.quarinex.velbero.order.order.ui.dialog.AswlListDialog;
import com.quarinex.velbero.order.refund.GoodsListView;
import com.quarinex.velbero.order.refund.model.ASWLGSModel;
import com.quarinex.velbero.order.refund.model.ASWLGSRespponse;
import com.quarinex.velbero.order.refund.model.AfterSalesBaseResponseModel;
import com.quarinex.velbero.order.refund.model.ItemListBean;
import com.quarinex.velbero.order.refund.model.request.ASSaveWLRequest;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

import refund.RefundService;

import account.AccountManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 售后退货填写物流公司和物流单号
 * */
@Route(value = "asexpress")
public class ASExpressActivity extends BaseActivity {

    /**
     * Each view field is filled by ASExpressActivity_ViewBinding when ButterKnife.bind runs in
     * initView, and is set back to null by unbind in onDestroy, so these fields are null before
     * bind and after unbind.
     */
    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R2.id.iv_store_logo)
    ImageView ivStoreLogo;
    @BindView(R2.id.tv_name)
    TypeFaceTextView tvName;
    /**
     * Shows the returned goods passed in the "data" extra.
     */
    @BindView(R2.id.gv)
    GoodsListView gv;
    @BindView(R2.id.tv_name_desc)
    TypeFaceTextView tvNameDesc;
    @BindView(R2.id.tv_express_name)
    TypeFaceTextView tvExpressName;
    @BindView(R2.id.tv_code_desc)
    TypeFaceTextView tvCodeDesc;
    /**
     * Tracking number input; scan results reach it through setText, so its watcher sees both typed
     * and scanned codes.
     */
    @BindView(R2.id.et_express_code)
    TypeFaceEditText etExpressCode;
    /**
     * Enabled and restyled by changeSubmitState; nothing here sets it at start, so until the first
     * edit or courier pick it keeps whatever state the layout gives it.
     */
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.tv_refund_money)
    TypeFaceTextView tvRefundMoney;

    /**
     * Handle returned by ButterKnife.bind; null if initView never ran, which is why onDestroy
     * checks it.
     */
    private Unbinder unbinder;
    /**
     * Replaced by the "data" extra in initView, so this empty list does not survive past that
     * point.
     */
    private List<ItemListBean> items = new ArrayList<>();
    private String storeLogo;
    private String storeName;
    /**
     * Zero means the "brefundId" extra was missing, and initView then closes the screen.
     */
    private long refundId;
    private String expressCode;
    /**
     * Raw amount from the "money" extra, turned into display text by FLUIUtils.getUnitYuan; a
     * missing extra gives 0.
     */
    private long refundMoney;
    /**
     * Copied from selectedCompany on each pick; changeSubmitState and the submit check test this
     * string, not selectedCompany itself.
     */
    private String expressCompanyName;

    private RefundService refundService;
    /**
     * Null until the user picks from the dialog; saveWLCode reads its content and name.
     */
    private ASWLGSModel.ValueItem selectedCompany;

    /**
     * Courier list cached across fetches; getWLGS clears and refills it, and the picker dialog is
     * built over this same list.
     */
    private List<ASWLGSModel.ValueItem> companies = new ArrayList<>();
    /**
     * Request code for the scan screen, matched in onActivityResult to pick out its result.
     */
    private static final int REQUEST_CODE_SCAN = 1;



    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_as_express;
        // Most methods report themselves to Monitor just before returning, passing class and
        // method names, arguments and return type; each early return repeats the call so that exit
        // is reported too.
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","getLayoutId",false,new Object[0],null,int.class,0,"","","","","");
        return layoutId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field used below is null until this
        // call.
        unbinder = ButterKnife.bind(this);
        // Registers the onEventMainThread login handlers; onDestroy unregisters them.
        EventBus.register(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "退款申请");
        // The cast is unchecked: the extra must hold a List of ItemListBean, and gv later also
        // needs it to be an ArrayList.
        items = (List<ItemListBean>) getIntent().getSerializableExtra("data");
        storeName = getIntent().getStringExtra("storeName");
        storeLogo = getIntent().getStringExtra("storeLogo");
        refundId = getIntent().getLongExtra("brefundId", 0);
        refundMoney = getIntent().getLongExtra("money", 0);
        // Extras are required. "data" must be a non-empty list and "brefundId" must be non-zero,
        // because getLongExtra returns 0 when the key is missing. On failure the screen toasts and
        // finishes before refundService is created, so code that runs later must allow for a null
        // refundService.
        if (items == null || items.size() == 0 || refundId == 0) {
            ToastUtils.showToast("参数错误");
            finish();
            Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onCreateView",false,new Object[]{savedInstanceState},new Class[]{Bundle.class},void.class,0,"","","","","");
            return;
        }
        refundService = new RefundService();
        tvName.setText(storeName == null ? "" : storeName);

        // Puts the fullwidth yen sign U+FFE5 in front of the amount text, so the symbol always
        // sits at index 0.
        String value = "\uffe5" + FLUIUtils.getUnitYuan(refundMoney);
        SpannableString moneyText = new SpannableString(value);
        AbsoluteSizeSpan symbolSpan = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan amountSpan = new AbsoluteSizeSpan(15, true);
        // The symbol span covers index 0 only at 12 and the amount span covers the rest at 15,
        // both in dip because of the true flag. For example, if getUnitYuan gave "12.50", value
        // has six characters and the spans are [0,1) and [1,6).
        moneyText.setSpan(symbolSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        moneyText.setSpan(amountSpan, 1, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvRefundMoney.setText(moneyText);
        gv.setShowLastDivider(true);
        gv.setDataList((ArrayList<ItemListBean>) items);
        // Glide loads the logo asynchronously, shows the store icon while loading and if loading
        // fails, and keeps results in its disk cache.
        Glide.with(context).load(storeLogo)
                .placeholder(com.quarinex.velbero.order.R.mipmap.fl_icon_order_store)
                .error(com.quarinex.velbero.order.R.mipmap.fl_icon_order_store)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivStoreLogo);
        // Only afterTextChanged does work. It runs for typing and for the setText in
        // onActivityResult alike, keeping expressCode and the button state in step with the field.
        etExpressCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$1","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","beforeTextChanged",false,new Object[]{s,new Integer(start),new Integer(count),new Integer(after)},new Class[]{CharSequence.class,int.class,int.class,int.class},void.class,0,"","","","","");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$1","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onTextChanged",false,new Object[]{s,new Integer(start),new Integer(before),new Integer(count)},new Class[]{CharSequence.class,int.class,int.class,int.class},void.class,0,"","","","","");
            }

            @Override
            public void afterTextChanged(Editable s) {
                expressCode = s.toString();
                changeSubmitState();
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$1","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","afterTextChanged",false,new Object[]{s},new Class[]{Editable.class},void.class,0,"","","","","");
            }
        });
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onCreateView",false,new Object[]{savedInstanceState},new Class[]{Bundle.class},void.class,0,"","","","","");
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so before any input both values are empty and
     * the button is disabled. The background drawable is swapped together with the enabled flag so
     * the look matches the state.
     */
    private void changeSubmitState(){
        boolean isEnable = !TextUtils.isEmpty(expressCode) && !TextUtils.isEmpty(expressCompanyName);
        tvSubmit.setEnabled(isEnable);
        tvSubmit.setBackground(ContextCompat.getDrawable(context,isEnable ?
                R.drawable.bg_as_button_enable:R.drawable.bg_as_button_disable));
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","changeSubmitState",false,new Object[0],null,void.class,0,"","","","","");
    }

    @Override
    public void initData() {
        // Prefetches couriers with no spinner and no error toast, so a failure here is silent and
        // the list is fetched again when the courier row is tapped.
        getWLGS(false);
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","initData",false,new Object[0],null,void.class,0,"","","","","");
    }

    /**
     * isShowDialog separates the user-driven fetch from the silent prefetch: only when it is true
     * does the fetch show a spinner, open the picker on success and toast on failure.
     */
    private void getWLGS(final boolean isShowDialog) {
        refundService.getASWLGS(null, new HttpCallback.ResponseCallback<ASWLGSRespponse>() {
            @Override
            public void onStart() {
                if (isShowDialog) {
                    showLoadingProgress();
                }
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$2","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onStart",false,new Object[0],null,void.class,0,"","","","","");
            }

            @Override
            public void onSuccess(ASWLGSRespponse response) {
                // Runs whether or not onStart showed a spinner.
                hideLoadingProgress();
                // A null body is routed through onFail so both kinds of failure share one path.
                if (response == null) {
                    onFail(new KidException("获取物流公司失败"));
                    Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$2","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onSuccess",false,new Object[]{response},new Class[]{ASWLGSRespponse.class},void.class,0,"","","","","");
                    return;
                }
                // Success needs content, result and values all present and the list non-empty; an
                // empty list counts as a failure and leaves companies unchanged.
                if (response.success() && response.getContent() != null &&
                        response.getContent().getResult() != null &&
                        response.getContent().getResult().getValues() != null &&
                        response.getContent().getResult().getValues().size() > 0) {
                    // Clearing first keeps repeated fetches, such as the one after a LoginEvent,
                    // from duplicating entries.
                    companies.clear();
                    companies.addAll(response.getContent().getResult().getValues());
                    if (isShowDialog) {
                        showWLDialog();
                    }
                } else {
                    // The server's message becomes the toast text when isShowDialog is true.
                    onFail(new KidException(response.getMessage()));
                }
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$2","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onSuccess",false,new Object[]{response},new Class[]{ASWLGSRespponse.class},void.class,0,"","","","","");
            }

            @Override
            public void onFail(KidException e) {
                hideLoadingProgress();
                if (isShowDialog) {
                    ToastUtils.showToast(e.getMessage());
                }
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$2","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onFail",false,new Object[]{e},new Class[]{KidException.class},void.class,0,"","","","","");
            }
        });
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","getWLGS",false,new Object[]{new Boolean(isShowDialog)},new Class[]{boolean.class},void.class,0,"","","","","");
    }

    /**
     * Opens the picker over the shared companies list. The listener copies the pick into
     * selectedCompany and expressCompanyName, updates the label and re-evaluates the submit
     * button.
     */
    private void showWLDialog() {
        new AswlListDialog(context, companies, "物流公司", new AswlListDialog.OnWlSelectedListener() {
            @Override
            public void onSelected(ASWLGSModel.ValueItem valueItem) {
                selectedCompany = valueItem;
                expressCompanyName = selectedCompany.getName();
                tvExpressName.setText(expressCompanyName);
                changeSubmitState();
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$3","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","selectWLLisner",false,new Object[]{valueItem},new Class[]{ASWLGSModel.ValueItem.class},void.class,0,"","","","","");
            }
        }).show();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","showWLDialog",false,new Object[0],null,void.class,0,"","","","","");
    }

    /**
     * The annotation uses R2 ids because R ids in a library module are not compile-time constants;
     * at run time the R ids compared below hold the same values.
     */
    @OnClick({R2.id.tv_submit, R2.id.rl_express_name, R2.id.iv_wl_scan})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Checks the fields again even though the button is disabled while they are empty, and
            // also requires a non-empty courier code; if any check fails, the tap does nothing.
            if (!TextUtils.isEmpty(expressCompanyName) && !TextUtils.isEmpty(expressCode) &&
                    selectedCompany != null && !TextUtils.isEmpty(selectedCompany.getCode())) {
                saveWLCode();
            }
        } else if (view.getId() == R.id.rl_express_name) {
            // A cached list opens the picker at once; an empty one starts a fetch that opens the
            // picker on success.
            if (companies.size() > 0) {
                showWLDialog();
            } else {
                getWLGS(true);
            }
        } else if (view.getId() == R.id.iv_wl_scan) {
            // Starts the scan screen for a result; the code comes back in onActivityResult under
            // REQUEST_CODE_SCAN.
            Router.getInstance().build("nrscanlogisticscode")
                    .navigateForResult(this,REQUEST_CODE_SCAN);
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onViewClicked",false,new Object[]{view},new Class[]{View.class},void.class,0,"","","","","");
    }

    private void saveWLCode() {
        // The request carries the refund id, the courier id parsed from its content string, the
        // courier name and the current tracking number.
        ASSaveWLRequest request = new ASSaveWLRequest();
        request.setBrefundId(refundId);
        // Long.valueOf throws NumberFormatException when content is null or not a decimal integer,
        // so the courier's content must be numeric.
        request.setExpressCompanyId(Long.valueOf(selectedCompany.getContent()));
        request.setExpressCompanyName(selectedCompany.getName());
        request.setExpressId(expressCode);
        // The request travels as one JSON string under the key "params", together with the
        // account's uid and skey.
        Map<String, String> params = new HashMap<>();
        params.put("params", JSON.toJSONString(request));
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        refundService.saveWLCode(params, new HttpCallback.ResponseCallback<AfterSalesBaseResponseModel>() {
            @Override
            public void onStart() {
                // Unlike getWLGS, the save always shows a spinner and always toasts errors.
                showLoadingProgress();
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$4","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onStart",false,new Object[0],null,void.class,0,"","","","","");
            }

            @Override
            public void onSuccess(AfterSalesBaseResponseModel response) {
                hideLoadingProgress();
                if (response != null && response.success()) {
                    // RESULT_OK tells the launching screen that the tracking number was saved
                    // before this screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A null body gets a fixed message; otherwise the server's message is shown.
                    onFail(new KidException(response == null ? "保存物流单号失败" : response.getMessage()));
                }
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$4","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onSuccess",false,new Object[]{response},new Class[]{AfterSalesBaseResponseModel.class},void.class,0,"","","","","");
            }

            @Override
            public void onFail(KidException e) {
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity$4","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onFail",false,new Object[]{e},new Class[]{KidException.class},void.class,0,"","","","","");
            }
        });
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","savaWLCode",false,new Object[0],null,void.class,0,"","","","","");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan changes anything, and a cancelled scan leaves the field as it
        // was. A RESULT_OK result must carry an Intent, because data is read without a null check.
        if (requestCode == REQUEST_CODE_SCAN){
            if (resultCode == RESULT_OK){
                expressCode = data.getStringExtra("expressCode");
                // setText fires the text watcher, which sets expressCode again and refreshes the
                // submit button.
                etExpressCode.setText(expressCode);
                etExpressCode.requestFocus();
                // Places the cursor after the last character, for example at position 5 for a
                // five-character code.
                etExpressCode.setSelection(etExpressCode.getText().toString().length());
            }
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onActivityResult",false,new Object[]{new Integer(requestCode),new Integer(resultCode),data},new Class[]{int.class,int.class,Intent.class},void.class,0,"","","","","");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        // Stops login events from reaching this finished screen.
        EventBus.unregister(this);
        // refundService is created only after the parameter check, so it is null when the screen
        // closed early.
        if (refundService != null){
            refundService.cancel();
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onDestroy",false,new Object[0],null,void.class,0,"","","","","");
    }

    /**
     * Closes this screen when the user cancels logging in.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        finish();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onEventMainThread",false,new Object[]{event},new Class[]{CancelLoginEvent.class},void.class,0,"","","","","");
    }

    public void onEventMainThread(LoginEvent event) {
        // After a login the courier list is fetched again silently, but only when the inherited
        // presenter field is set.
        if (event != null && presenter != null) {
            initData();
        }
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onEventMainThread",false,new Object[]{event},new Class[]{LoginEvent.class},void.class,0,"","","","","");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume report exit and entry to Monitor rather than a single method call.
        Monitor.onMonitorExit(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onPause",false,new Object[0],null,void.class,0,"","","","","");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this,"com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","com.quarinex.velbero.order.refund.actiivty.ASExpressActivity","onResume",false,new Object[0],null,void.class,0,"","","","","");
    }
}
