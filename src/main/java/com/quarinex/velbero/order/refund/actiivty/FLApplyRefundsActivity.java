/*
 * Runs the refund application screen for one order. It takes the goods list, store name, order
 * time and order number from the launching intent, then lets the user enter an amount, pick one of
 * eight fixed reasons, write a description and attach pictures. Each picture starts uploading as
 * soon as it is picked, and its state lives in its SharePicEntry in picList, a list the grid
 * adapter shares. Tapping apply goes through readyCommit, which either submits at once or sets the
 * uploading flag and waits for handleUploadFinished to submit when the uploads end. applyRefund
 * sends the request through RefundService and opens the success page if it succeeds.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.model.FLRefundsObjectBaseBean;
import com.quarinex.velbero.model.callback.FLRefundsRespCallBack;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.order.ui.dialog.ResonListDialog;
import com.quarinex.velbero.order.order.ui.model.ProductListBean;
import com.quarinex.velbero.order.refund.model.FLApplyRefundRequestModel;
import com.quarinex.velbero.order.refund.model.FLCreateRefundModel;
import com.quarinex.velbero.order.refund.model.FLResonModel;
import com.quarinex.velbero.permission.PermissionActivity;
import com.quarinex.velbero.permission.PermissionResultEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.evlaute.model.SharePicEntry;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.velbero.model.upload.UploadPictureModel;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.UploadPictureUtil;
import com.quarinex.velbero.util.CashierInputFilter;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;

import route.Route;

import order.refund.adapter.RefundGoodsListAdapter;

import refund.RefundService;

import evaluate.adapter.PicAdapter;

import upload.MultipartRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.AccountManager;

import org.json.JSONObject;

/**
 * 申请退款商品
 */

@Route("sxapplyrefund")
public class FLApplyRefundsActivity extends BaseActivity {
    @BindView(R.id.gv_img)
    NoScrollGridView gvImg;

    @BindView(R.id.ll_pic_select)
    LinearLayout llPicSelect;

    @BindView(R.id.refund_describe)
    TypeFaceEditText refundDescribe;

    @BindView(R.id.tv_word_count)
    TypeFaceTextView tvWordCount;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_select_reason)
    TypeFaceTextView tvSelectReason;

    @BindView(R.id.et_refund_money)
    TypeFaceEditText etRefundMoney;

    @BindView(R.id.tv_desc_refundmoney)
    TypeFaceTextView tvDescRefundmoney;

    @BindView(R.id.titlebar)
    TitleBarLayout titleBar;

    @BindView(R.id.ll_show_more)
    LinearLayout llShowMore;

    @BindView(R.id.tv_store_name)
    TypeFaceTextView tvStoreName;

    @BindView(R.id.tv_time)
    TypeFaceTextView tvTime;
    @BindView(R.id.tv_apply)
    TypeFaceTextView tvApply;
    @BindView(R.id.tv_more)
    TypeFaceTextView tvMore;

    /**
     * Grid adapter over picList; it shows one cell more than its data while more pictures can be
     * added.
     */
    private PicAdapter picAdapter;
    /**
     * Every picked picture in pick order, each holding its own upload status, progress and
     * remoteUrl; refreshPic hands this same list to the adapter, and every all/part/any upload
     * check scans it.
     */
    private ArrayList<SharePicEntry> picList = new ArrayList<>();
    /**
     * Set through showLoadingProgress, meaning a submission is pending or running: readyCommit
     * ignores taps while it is set, and handleUploadFinished only submits when it is set. It is
     * cleared on all-failed uploads, on cancelling the partial-upload dialog and in the request's
     * onFail.
     */
    private boolean uploading = false;

    /**
     * Every item goes into the request's tradeInfo, although the collapsed list shows only the
     * first.
     */
    private List<ProductListBean> goodsList = new ArrayList<>();
    private List<FLResonModel> reasonList = new ArrayList<>();
    /**
     * Stays null until a reason is chosen; changeCommitState keeps apply disabled while it is
     * null, so applyRefund's getType call is only reached after a choice.
     */
    private FLResonModel selectedReason;
    private String storeName;
    private String orderTime;
    private String orderNo;
    private RefundService presenter;
    private Unbinder unbinder;


    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_apply_refunds;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // With no extras an empty bundle is used, so every lookup below returns null and the check
        // that follows finishes the screen.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        goodsList = (List<ProductListBean>) bundle.getSerializable("key_refund_goods_list");
        storeName = bundle.getString("key_store_name");
        orderTime = bundle.getString("key_order_time");
        orderNo = bundle.getString("order_no");
        // Validation comes before ButterKnife binding and EventBus registration, so an early
        // finish leaves unbinder null, which onDestroy uses to skip unbinding and unregistering.
        if (bundle == null || goodsList == null || goodsList.size() == 0 || orderNo == null) {
            ToastUtils.showToast("参数错误");
            finish();
            return;
        }
        unbinder = ButterKnife.bind(this);
        EventBus.register(this);
        presenter = new RefundService();
        FLUIUtils.setDefaultTitle(this, titleBar, "退款申请");
        titleBar.setDividerViewColor(getResources().getColor(R.color.fl_color_dbdbdb));
        picAdapter = new PicAdapter(context);
        gvImg.setAdapter(picAdapter);
        gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the adapter reports more cells than data, the trailing cell is the add
                // cell and starts picking; any other cell is a picture.
                if (position == picAdapter.getCount() - 1 && picAdapter.getDatas().size() < picAdapter.getCount()) {
                    startAddPic();
                } else {
                    SharePicEntry entry = picAdapter.getPicEntry(position);
                    // Only failed pictures react to a tap. The status is reset first because
                    // uploadPic skips entries whose startUploaded() is true.
                    if (entry.uploadFail()) {
                        entry.resetUploadStatus();
                        uploadPic(entry);
                    }

                }
            }
        });

        etRefundMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        // Sums getProductPaymentPrice over every item, in the unit the typed amount is converted
        // to below. Items of 1200 and 550 give a maximum of 1750, shown in the hint through
        // getUnitYuan.
        int totalProductPaymentPrice = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            totalProductPaymentPrice += goodsList.get(i).getProductPaymentPrice();
        }
        tvStoreName.setText(storeName);
        tvTime.setText(orderTime);
        tvDescRefundmoney.setText("请输入退款金额，最多退款¥" + FLUIUtils.getUnitYuan(totalProductPaymentPrice));

        // The loop changes totalProductPaymentPrice, so the anonymous watcher needs this final
        // copy to capture it.
        final int finalTotalProductPaymentPrice = totalProductPaymentPrice;
        etRefundMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    // 金额换算成分，超过最多可退金额时改为最多可退金额
                    Integer moneyInt = new BigDecimal(s.toString().trim()).multiply(new BigDecimal(Double.toString(100))).intValue();
                    if (moneyInt > finalTotalProductPaymentPrice) {
                        etRefundMoney.setText(FLUIUtils.getUnitYuan(finalTotalProductPaymentPrice) + "");
                        // setText moves the cursor to the start, so it is put back at the end.
                        etRefundMoney.setSelection(etRefundMoney.getText().toString().length());
                    }
                }
                // Runs on every edit, empty text included, so clearing the field disables the
                // button.
                changeCommitState();
            }
        });

        // Each type string is parsed with Integer.valueOf in applyRefund and sent as refundReason,
        // so types must stay numeric.
        reasonList.add(new FLResonModel("1", "商品与实际不符"));
        reasonList.add(new FLResonModel("2", "收到商品破损"));
        reasonList.add(new FLResonModel("3", "商品漏发／错发"));
        reasonList.add(new FLResonModel("4", "超时未送达"));
        reasonList.add(new FLResonModel("5", "商品不新鲜"));
        reasonList.add(new FLResonModel("6", "配送员问题"));
        reasonList.add(new FLResonModel("7", "不想要了"));
        reasonList.add(new FLResonModel("8", "其他"));


        tvSelectReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReasonList();
            }
        });

        refundDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only reports the length: 95 characters still show "80/80", and the
                // text itself is not cut here.
                if (s.toString().length() < 80) {
                    tvWordCount.setText(s.toString().length() + "/80");
                } else {
                    tvWordCount.setText("80/80");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        final RefundGoodsListAdapter goodsAdapter = new RefundGoodsListAdapter(context, RefundGoodsListAdapter.MODE_FOUR);
        // Starts collapsed on the first item; the validation above guarantees goodsList is
        // non-empty, so subList(0, 1) is valid.
        goodsAdapter.setDataList(goodsList.subList(0, 1));
        recyclerview.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
        // The expand toggle is only needed when there is more than one item.
        if (goodsList.size() > 1) {
            llShowMore.setVisibility(View.VISIBLE);
            Drawable arrowDrawable = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
            arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
            tvMore.setCompoundDrawables(null, null, arrowDrawable, null);
            tvMore.setText("展开");
        } else {
            llShowMore.setVisibility(View.GONE);
        }
        llShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable arrowDrawable;
                // The adapter's size gives the state: one item means collapsed, so it expands to
                // all items; otherwise it collapses back to the first item.
                if (goodsAdapter.getDataList().size() == 1) {
                    goodsAdapter.clear();
                    goodsAdapter.addAll(goodsList);
                    arrowDrawable = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_up_gray);
                    tvMore.setText("收起");
                } else {
                    goodsAdapter.clear();
                    goodsAdapter.addItem(0, goodsList.get(0));
                    arrowDrawable = context.getResources().getDrawable(R.mipmap.fl_icon_arrow_down_gray);
                    tvMore.setText("展开");
                }
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                tvMore.setCompoundDrawables(null, null, arrowDrawable, null);
                goodsAdapter.notifyDataSetChanged();
            }
        });
        // Initially disables the button, since the amount is empty and no reason is chosen.
        changeCommitState();
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyCommit();
            }
        });

    }

    /**
     * 选择退款原因
     */
    private void showReasonList() {
        // The chosen reason is stored and the button state rechecked, because a reason is one of
        // the two conditions for enabling apply.
        final ResonListDialog dialog = new ResonListDialog(context, reasonList, "退款原因", new ResonListDialog.OnReasonSelectedListener() {
            @Override
            public void onSelected(FLResonModel reason) {
                selectedReason = reason;
                tvSelectReason.setText(selectedReason.getText());
                changeCommitState();
            }
        });
        dialog.show();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is non-null exactly when onCreateView got past validation, which is also when
        // EventBus was registered, so the unregister stays paired with the register.
        if (unbinder != null) {
            unbinder.unbind();
            EventBus.unregister(this);
        }
    }

    /**
     * Every generic loading display also marks a submission as pending, which blocks readyCommit
     * until a path clears the flag.
     */
    @Override
    public void showLoadingProgress() {
        setLoading(true);
    }

    /**
     * With false it shows the same loading without touching the flag; the request's onStart uses
     * this.
     */
    public void setLoading(boolean markUploading) {
        super.showLoadingProgress();
        if (markUploading) {
            uploading = true;
        }
    }

    private void startAddPic() {
        ArrayList<Uri> originUris = new ArrayList<>();
        for (SharePicEntry picEntry : picList) {
            originUris.add(picEntry.originUri);
        }
        // Permission is requested under this screen's provideId(); the answer arrives as a
        // PermissionResultEvent in onEventMainThread, which then opens the gallery.
        PermissionActivity.start(this, provideId(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void uploadPic(final SharePicEntry sharePic) {
        // Entries already started are skipped, so uploadPics can be called repeatedly and only new
        // or reset entries upload. Each starts at progress 0 with the uploading status.
        if (!sharePic.startUploaded()) {
            updateUploadStatus(sharePic, 0, SharePicEntry.STATUS_UPLOADING);
            UploadPictureUtil.uploadPic(sharePic.editedUri, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null && !"".equals(response.toString())) {
                        UploadPictureModel uploadResponse = JSON.parseObject(response.toString(), UploadPictureModel.class);
                        // Success needs a non-empty downloadUrl; anything else leaves remoteUrl
                        // empty, and the next line counts that as a failure.
                        if (uploadResponse != null && uploadResponse.getContent() != null && !TextUtils.isEmpty(uploadResponse.getContent().getDownloadUrl())) {
                            String path = uploadResponse.getContent().getDownloadUrl();
                            sharePic.remoteUrl = path;
                        }
                    }
                    boolean uploadFailed = TextUtils.isEmpty(sharePic.remoteUrl);
                    // Progress is set to 100 on success and -100 on failure.
                    updateUploadStatus(sharePic, uploadFailed ? -100 : 100, uploadFailed ? SharePicEntry.STATUS_FAILED : SharePicEntry.STATUS_SUCCESS);
                    // Runs after every completion, success or failure, so a pending submission can
                    // go ahead once the last upload ends.
                    handleUploadFinished();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    updateUploadStatus(sharePic, -100, SharePicEntry.STATUS_FAILED);
                    handleUploadFinished();
                }
            }, new MultipartRequest.ProgressListener() {
                @Override
                public void onProgress(long uploadedBytes, long totalBytes) {
                    // Percentage of bytes sent, so 512 of 2048 gives 25. The value 2 travels as
                    // arg2, which the handler passes on unchanged as the upload status. The update
                    // goes through the handler rather than being applied directly.
                    uploadHandler.sendMessage(uploadHandler.obtainMessage(1000, (int) (uploadedBytes * 100 / totalBytes), 2, sharePic));

                }
            }, this, false);
        }
    }

    /**
     * Writes the entry's fields and redraws the whole grid, since the adapter reads status and
     * progress from the entries.
     */
    private void updateUploadStatus(SharePicEntry sharePic, int progress, int uploadStatus) {
        sharePic.progress = progress;
        sharePic.uploadStatus = uploadStatus;
        picAdapter.notifyDataSetChanged();
    }


    private void handleUploadFinished() {
        // Acts only while a submission is pending. When every picture has succeeded it submits,
        // when every picture has failed it clears the flag, and when all are finished with some
        // failures it asks. While any picture is still uploading, none of the three checks match
        // and it waits for the next completion.
        if (uploading) {
            if (allUploadSuccess()) {
                applyRefund();
            } else if (allUploadFail()) {
                uploading = false;
                hideLoadingProgress();
                ToastUtils.showToast("图片上传失败，请重试");
            } else if (partUploadSuccess()) {
                hideLoadingProgress();
                // Loading is hidden while the dialog is open. Confirming reshows it and submits
                // only the uploaded subset, and cancelling clears the flag so apply can be tapped
                // again.
                ConfirmDialog.createWithPosAndNegTexts("部分图片未成功上传，是否确认评论?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingProgress();
                        applyRefund();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uploading = false;
                    }
                }).show(getSupportFragmentManager(), null);
            }
        }
    }


    /**
     * Returns true for an empty list as well.
     */
    private boolean allUploadSuccess() {
        boolean allUploadSuccess = true;
        for (SharePicEntry picEntry : picList) {
            if (!picEntry.uploadSuccess()) {
                allUploadSuccess = false;
            }
        }
        return allUploadSuccess;
    }


    /**
     * True only when every entry has finished and at least one failed. With 3 pictures, 2
     * succeeded and 1 failed, it returns true; if one is still uploading it returns false. It is
     * also true when all have failed, which is why callers check allUploadFail first.
     */
    private boolean partUploadSuccess() {
        int uploadFinishedCount = 0;
        int uploadFailedCount = 0;
        for (SharePicEntry picEntry : picList) {
            if (picEntry.uploadFail() || picEntry.uploadSuccess()) {
                uploadFinishedCount++;
            }
            if (picEntry.uploadFail()) {
                uploadFailedCount++;
            }
        }
        return uploadFinishedCount == picList.size() && uploadFailedCount > 0;
    }

    /**
     * Returns true for an empty list, which readyCommit handles before calling this.
     */
    private boolean allUploadFail() {
        boolean allUploadFail = true;
        for (SharePicEntry picEntry : picList) {
            if (!picEntry.uploadFail()) {
                allUploadFail = false;
            }
        }
        return allUploadFail;
    }

    private void readyCommit() {
        // Taps are ignored while a submission is pending. The branch order matters: the no-picture
        // case, then all failed, then still uploading, then partial.
        if (!uploading) {
            if (picList.size() == 0) {
                showLoadingProgress();
                applyRefund();
            } else if (allUploadFail()) {
                uploading = false;
                ToastUtils.showToast("图片上传失败，请重试");
            } else if (uploading()) {
                ToastUtils.showToast("图片上传中，请稍等");
                showLoadingProgress();
                uploadPics();
            } else if (partUploadSuccess()) {
                ConfirmDialog.createWithPosAndNegTexts("部分图片未成功上传，是否确认评论?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingProgress();
                        applyRefund();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uploading = false;
                    }
                }).show(getSupportFragmentManager(), null);
            } else {
                // Reached when no upload is running and neither the all-failed nor the
                // partly-failed case holds. The loading comes from the request's onStart.
                applyRefund();
            }
        }
    }

    /**
     * Expects a non-empty amount and a chosen reason, both guaranteed by the enabled button. The
     * amount is converted the same way as in the watcher: "35.5" becomes 3550.
     */
    public void applyRefund() {
        FLApplyRefundRequestModel applyRefundRequestModel = new FLApplyRefundRequestModel();
        applyRefundRequestModel.setUid(Long.valueOf(AccountManager.getInstance().getUid()));
        applyRefundRequestModel.setSkey(AccountManager.getInstance().getSkey());
        applyRefundRequestModel.setDealCode(orderNo);
        applyRefundRequestModel.setApplyRefundAmount(new BigDecimal(etRefundMoney.getText().toString().trim()).multiply(new BigDecimal(Double.toString(100))).intValue());
        applyRefundRequestModel.setRefundReason(Integer.valueOf(selectedReason.getType()));

        applyRefundRequestModel.setRefundRoute(1);
        applyRefundRequestModel.setRefundReasonContent(refundDescribe.getText().toString() == null ? "" : refundDescribe.getText().toString());

        List<FLApplyRefundRequestModel.TradeInfo> tradeInfos = new ArrayList<FLApplyRefundRequestModel.TradeInfo>();
        // Every goods item is sent, whether or not the list is expanded.
        for (int j = 0; j < goodsList.size(); j++) {
            FLApplyRefundRequestModel.TradeInfo tradeInfo = new FLApplyRefundRequestModel.TradeInfo();
            tradeInfo.setProductAmount(Integer.valueOf(goodsList.get(j).getProductAmount()));
            tradeInfo.setProductId(goodsList.get(j).getTradeId());
            tradeInfos.add(tradeInfo);
        }
        applyRefundRequestModel.setTradeInfo(tradeInfos);
        List<String> pics = new ArrayList<String>();
        // Every uploaded picture's downloadUrl goes in. Pictures whose upload failed are left out.
        for (int k = 0; k < picList.size(); k++) {
            if (!TextUtils.isEmpty(picList.get(k).remoteUrl)) {
                pics.add(picList.get(k).remoteUrl);
            }
        }
        applyRefundRequestModel.setRefundPics(pics);
        Map<String, String> paramMaps = new HashMap<>();
        // The whole model is sent as one JSON string under the "params" key.
        paramMaps.put("params", JSON.toJSONString(applyRefundRequestModel));
        presenter.createRefund(paramMaps, new FLRefundsRespCallBack<FLRefundsObjectBaseBean<FLCreateRefundModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Shows loading without setting the pending flag.
                setLoading(false);
            }

            @Override
            public void onSuccess(FLRefundsObjectBaseBean<FLCreateRefundModel> result, boolean cache) {
                if (result.isSuccess()) {
                    hideLoadingProgress();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_create_refund", result.getData());
                    Router.getInstance().navigate(FLApplyRefundsActivity.this.context, "sxapplysuccess", bundle);
                    finish();
                } else {
                    // A failed result is routed through onFail so both failure paths clear the
                    // flag, hide loading and show the message the same way.
                    onFail(new KidException(result.getMsg()));
                }
            }

            @Override
            public void onFail(KidException kidException) {
                super.onFail(kidException);
                // Clearing the flag lets the user tap apply again.
                uploading = false;
                hideLoadingProgress();
                ToastUtils.showToast(kidException.getMessage());
            }
        });

    }

    public void onEventMainThread(PermissionResultEvent event) {
        // Only permission results tagged with this screen's id are handled. The gallery asks for
        // at most 3 minus the pictures already attached, so with 1 attached it allows 2; request
        // code 8 is matched in onActivityResult.
        if (event.getEventid() == provideId()) {
            if (event.isGranted()) {
                AlbumGalleryActivity.start(this, new AlbumMediaOptions.Builder().setImageOnly().setMaxCount(3 - picList.size()).build(), 8);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Each picked Uri from EXTRA_STREAM becomes a new entry appended to picList, and
                // refreshPic starts its upload at once.
                if (requestCode == 8 && data != null) {
                    ArrayList<Uri> imgUrls = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    if (imgUrls != null && !imgUrls.isEmpty()) {
                        for (int i = 0; i < imgUrls.size(); i++) {
                            SharePicEntry picEntry = new SharePicEntry(imgUrls.get(i));
                            picList.add(picEntry);
                        }
                        refreshPic();
                    }
                }
            }
        }
    }

    /**
     * True as soon as any entry reports uploading; this is separate from the uploading field,
     * which tracks a pending submission.
     */
    private boolean uploading() {
        boolean isUploading = false;
        for (SharePicEntry imageItem : picList) {
            if (imageItem.uploading()) {
                isUploading = true;
                break;
            }
        }
        return isUploading;
    }

    /**
     * Hands the adapter the shared list, then starts uploads for every entry that has not started.
     */
    private void refreshPic() {
        picAdapter.setData(picList);
        picAdapter.notifyDataSetChanged();
        uploadPics();
    }

    private void addPic(SharePicEntry picEntry) {
        picList.add(picEntry);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Built in a field initializer with no Looper argument, so it is bound to the Looper of the
     * thread constructing the activity. Only messages with what 1000 that carry a SharePicEntry
     * are applied.
     */
    private class UploadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                if (msg.obj instanceof SharePicEntry) {
                    updateUploadStatus((SharePicEntry) msg.obj, msg.arg1, msg.arg2);
                }
            }
        }
    }

    private Handler uploadHandler = new UploadHandler();

    private void uploadPics() {
        for (SharePicEntry imageItem : picList) {
            uploadPic(imageItem);
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The alpha takes effect once the changed attributes are set back on the window, with
        // dimming behind enabled.
        getWindow().setAttributes(lp);
    }

    public void changeCommitState() {
        // An empty amount becomes "-1", so the button stays disabled. It is enabled only when the
        // amount is above zero and a reason is chosen: "0" stays disabled, while "0.01" with a
        // reason enables it.
        if (Double.valueOf(TextUtils.isEmpty(etRefundMoney.getText().toString().trim()) ? "-1" : etRefundMoney.getText().toString().trim()) <= 0 || selectedReason == null) {
            tvApply.setEnabled(false);
            tvApply.setBackground(getResources().getDrawable(R.drawable.fl_btn_c6c6c6_solid));
        } else {
            tvApply.setEnabled(true);
            tvApply.setBackground(getResources().getDrawable(R.drawable.fl_btn_00baf7_selector));
        }
    }

}
