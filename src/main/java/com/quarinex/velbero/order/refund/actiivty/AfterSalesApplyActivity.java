/*
 * Runs the screen where a user files a refund or after-sales request for an order's goods. The
 * deal code, goods list, request type and store details come from the launching intent;
 * loadApplyInfo then fetches the refundable amount and reason list through RefundService. Choosing
 * a reason enables submit, and pictures picked from the album start uploading at once. The
 * submitting flag and handleUploadFinished make a submission wait for pending uploads before
 * createAfterSales posts the request. On success the screen routes to the result page, posts a
 * RefundEvent and closes.
 */
package com.quarinex.velbero.order.refund.actiivty;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.model.upload.UploadPictureModel;
import com.quarinex.velbero.order.R;
import com.quarinex.velbero.order.R2;
import com.quarinex.velbero.order.order.ui.dialog.AfterSalesReasonDialog;
import com.quarinex.velbero.order.refund.GoodsListView;
import com.quarinex.velbero.order.refund.model.ASApplyInfoModel;
import com.quarinex.velbero.order.refund.model.ASApplyInfoResponse;
import com.quarinex.velbero.order.refund.model.ASCreateResponse;
import com.quarinex.velbero.order.refund.model.AftersalesReasonListBean;
import com.quarinex.velbero.order.refund.model.ItemListBean;
import com.quarinex.velbero.order.refund.model.request.ASApplyRequest;
import com.quarinex.velbero.order.refund.model.request.ASCreateRequest;
import com.quarinex.velbero.permission.PermissionActivity;
import com.quarinex.velbero.permission.PermissionResultEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.evlaute.model.SharePicEntry;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.util.UploadPictureUtil;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;

import route.Route;

import account.AccountManager;
import evaluate.adapter.PicAdapter;
import refundevent.RefundEvent;
import upload.MultipartRequest;
import refund.RefundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registered with the router under the path "asapply"; callers must supply the intent extras that
 * onCreateView reads.
 */
@Route(path = "asapply")
public class AfterSalesApplyActivity extends BaseActivity {

    private Unbinder unbinder;
    private RefundService asApi;
    @BindView(R2.id.title_bar_layout) TitleBarLayout titleBar;

    @BindView(R2.id.img_store_logo) ImageView ivStoreLogo;
    @BindView(R2.id.tv_store_name) TypeFaceTextView tvName;

    @BindView(R2.id.gv_goods) GoodsListView gv;
    @BindView(R2.id.tv_refund_money) TypeFaceTextView tvRefundMoney;
    @BindView(R2.id.tv_reason) TypeFaceTextView tvReason;
    @BindView(R2.id.tv_submit) TextView tvSubmit;
    @BindView(R2.id.gv_img) NoScrollGridView gvImg;
    @BindView(R2.id.et_remark) EditText etRemark;

    private String dealCode;
    /**
     * Read from the "astype" extra, defaulting to 1, and sent unchanged as the after-sales type
     * when creating the request.
     */
    private int asType = 1;
    /**
     * Set from the apply-info response and sent back as is by createAfterSales; the user cannot
     * edit it on this screen.
     */
    private long aftersalesAmount;
    private String storeLogo;
    private String storeName;
    /**
     * Replaced by the intent's list; onCreateView finishes the screen if it is missing or empty,
     * so later loops can rely on it being non-empty.
     */
    private List<ItemListBean> goods = new ArrayList<>();

    /**
     * bindApplyInfo only appends to this list; nothing here clears it. The reason dialog opens
     * only when it has entries.
     */
    private List<AftersalesReasonListBean> reasonList = new ArrayList<>();
    /**
     * Null until the reason dialog reports a choice. Submit stays disabled until then, so
     * createAfterSales can read it without a null check.
     */
    private AftersalesReasonListBean selectedReason;
    /**
     * Passed to picAdapter by refreshPicList, so status changes on these entries show in the grid
     * after notifyDataSetChanged.
     */
    private ArrayList<SharePicEntry> picList = new ArrayList<>();
    private PicAdapter picAdapter;
    /**
     * True once a submission is under way. handleUploadFinished acts only while it is set, and it
     * is cleared when a submission fails or the user cancels the partial-upload dialog.
     */
    private boolean submitting = false;
    /**
     * Carries upload progress from the progress listener to handleMessage, where the grid is
     * refreshed.
     */
    private Handler uploadHandler = new UploadHandler();


    @Override
    public int getLayoutId() {
        return R.layout.activity_as_apply;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before anything below touches them.
        unbinder = ButterKnife.bind(this);
        EventBus.register(this);
        dealCode = getIntent().getStringExtra("dealCode");
        // Unchecked cast: the "goods" extra must be a serialized List of ItemListBean.
        goods = (List<ItemListBean>) getIntent().getSerializableExtra("goods");
        asType = getIntent().getIntExtra("astype", 1);

        storeLogo = getIntent().getStringExtra("storeLogo");
        storeName = getIntent().getStringExtra("storeName");

        FLUIUtils.setDefaultTitle(this, titleBar, "退款申请");
        // On bad input the screen closes early and asApi is never created.
        if (TextUtils.isEmpty(dealCode) || goods == null || goods.size() == 0) {
            ToastUtils.showToast("参数错误");
            finish();
        } else {
            asApi = new RefundService();
            tvName.setText(storeName);
            gv.setShowLastDivider(true);
            gv.setDataList((ArrayList<ItemListBean>) goods);
            // Submit starts disabled and is enabled only in showReasonList once a reason is
            // picked.
            tvSubmit.setEnabled(false);
            tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_as_button_disable));
            Glide.with(context).load(storeLogo)
                    .placeholder(R.mipmap.fl_icon_order_store)
                    .error(R.mipmap.fl_icon_order_store)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivStoreLogo);
            picAdapter = new PicAdapter(context);
            gvImg.setAdapter(picAdapter);
            gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The grid has one more cell than there are pictures when another can be
                    // added, and that last cell opens the picker. For example, with 2 pictures and
                    // a count of 3, tapping position 2 picks more.
                    if (position == picAdapter.getCount() - 1 && picAdapter.getDatas().size() < picAdapter.getCount()) {
                        pickPictures();
                    } else {
                        // Tapping a picture only retries it when its upload failed; successful or
                        // in-progress entries ignore taps.
                        SharePicEntry entry = picAdapter.getPicEntry(position);
                        if (entry.uploadFail()) {
                            // uploadPic skips an entry whose startUploaded() is true, so the
                            // status is reset first to let the retry through.
                            entry.resetUploadStatus();
                            uploadPic(entry);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        loadApplyInfo();
    }

    /**
     * Sends the deal code and every goods line (refund count, item type, trade id) as JSON under
     * "params", with the account uid and skey, to get the refundable amount and reasons.
     */
    private void loadApplyInfo() {
        Map<String, String> param = new HashMap<>();
        ASApplyRequest req = new ASApplyRequest();
        req.setDealCode(dealCode);
        List<ASApplyRequest.ItemBean> goodList = new ArrayList<>();
        for (ItemListBean goodsItem : goods) {
            ASApplyRequest.ItemBean item = new ASApplyRequest.ItemBean();
            item.setItemRefundNum(goodsItem.getItemRefundNum());
            item.setItemType(goodsItem.getItemType());
            item.setTradeId(goodsItem.getTradeId());
            goodList.add(item);
        }
        req.setItemList(goodList);
        param.put("params", JSON.toJSONString(req));
        param.put("uid", AccountManager.getInstance().getUid());
        param.put("skey", AccountManager.getInstance().getSkey());
        asApi.getASApplyInfo(param,
                new HttpCallback.ResponseCallback<ASApplyInfoResponse>() {
                    @Override
                    public void onStart() {
                        // Shows progress without marking a submission, because this load is not a
                        // submit.
                        setLoadingState(false);
                    }

                    @Override
                    public void onSuccess(ASApplyInfoResponse response) {
                        hideLoadingProgress();
                        if (response == null) {
                            onFail(new KidException("获取退货单失败"));
                        } else {
                            // A successful response with data is bound. A re-login answer opens
                            // the login route, and the LoginEvent handler reloads afterwards. Any
                            // other answer is shown as a toast through onFail.
                            if (response.success() && response.getData() != null) {
                                bindApplyInfo(response.getData());
                            } else {
                                if (response.reLogin()) {
                                    Router.getInstance().build("login").navigate(context);
                                } else {
                                    onFail(new KidException(response.getMessage()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(KidException e) {
                        hideLoadingProgress();
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    private void bindApplyInfo(ASApplyInfoModel model) {
        // The amount is formatted by FLUIUtils.getUnitYuan and prefixed with a full-width yen
        // sign. The sign gets a 12dp span over index 0 to 1 and the rest a 15dp span; for example,
        // if the formatted value is "12.50", the text is "￥12.50" and the amount span covers
        // indices 1 to 6.
        String unitYuan = "\uffe5" + FLUIUtils.getUnitYuan(model.getAftersalesAmount());
        SpannableString spanString = new SpannableString(unitYuan);
        AbsoluteSizeSpan symbolSpan = new AbsoluteSizeSpan(12, true);
        spanString.setSpan(symbolSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan amountSpan = new AbsoluteSizeSpan(15, true);
        spanString.setSpan(amountSpan, 1, unitYuan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvRefundMoney.setText(spanString);
        // Kept for createAfterSales, which sends the raw value rather than the formatted text.
        aftersalesAmount = model.getAftersalesAmount();
        if (model.getAftersalesReasonList() != null && model.getAftersalesReasonList().size() > 0) {
            reasonList.addAll(model.getAftersalesReasonList());
        }
    }

    @OnClick(
            {
                    R2.id.tv_reason, R2.id.tv_submit
            }
    )
    public void onViewClicked(View view) {
        int id = view.getId();
        // The reason dialog opens only after apply info has supplied reasons.
        if (id == R.id.tv_reason) {
            if (reasonList != null && reasonList.size() != 0) {
                showReasonList();
            }
        } else if (id == R.id.tv_submit) {
            if (reasonList == null) {
                return;
            }
            // Submit is clickable only after a reason is selected, so readyCreate always runs with
            // selectedReason set.
            readyCreate();
        }
    }

    /**
     * Builds the create request from the stored amount, type, chosen reason value, remark (empty
     * string when blank) and the same goods lines as loadApplyInfo. It must run only after a
     * reason is chosen.
     */
    private void createAfterSales() {
        Map<String, String> param = new HashMap<>();
        ASCreateRequest req = new ASCreateRequest();
        req.setDealCode(dealCode);
        req.setAftersalesAmount(aftersalesAmount);
        req.setAftersalesType(asType);
        req.setRefundReason(selectedReason.getValue());
        req.setRemarks(TextUtils.isEmpty(etRemark.getText().toString()) ? "" : etRemark.getText().toString());
        List<ASApplyRequest.ItemBean> goodList = new ArrayList<>();
        for (ItemListBean goodsItem : goods) {
            ASApplyRequest.ItemBean item = new ASApplyRequest.ItemBean();
            item.setItemRefundNum(goodsItem.getItemRefundNum());
            item.setItemType(goodsItem.getItemType());
            item.setTradeId(goodsItem.getTradeId());
            goodList.add(item);
        }
        req.setItemList(goodList);
        // Only successfully uploaded pictures contribute URLs, so failed ones the user agreed to
        // drop are left out; with no pictures the list is not set at all.
        if (picList.size() > 0) {
            List<String> pictureUrls = new ArrayList<>();
            for (SharePicEntry entry : picList) {
                if (entry.uploadSuccess()) {
                    pictureUrls.add(entry.remoteUrl);
                }
            }
            req.setPictureList(pictureUrls);
        }
        param.put("params", JSON.toJSONString(req));
        param.put("uid", AccountManager.getInstance().getUid());
        param.put("skey", AccountManager.getInstance().getSkey());
        asApi.createAS(param,
                new HttpCallback.ResponseCallback<ASCreateResponse>() {
                    @Override
                    public void onStart() {
                        // Progress is shown here without touching submitting; callers have already
                        // set it through showLoadingProgress.
                        setLoadingState(false);
                    }

                    @Override
                    public void onSuccess(ASCreateResponse response) {
                        hideLoadingProgress();
                        if (response == null) {
                            onFail(new KidException("创建退货单失败"));
                        } else {
                            // On success the result screen receives the creation time, type,
                            // refund id and state from the response. The RefundEvent carries this
                            // activity's hashCode, and the screen then closes.
                            if (response.success() && response.getData() != null) {
                                Router
                                        .getInstance()
                                        .build("assuccess")
                                        .withString("time", response.getData().getCreateTime())
                                        .withInt("type", response.getData().getAftersalesType())
                                        .withLong("orderId", response.getData().getBrefundId())
                                        .withInt("state", response.getData().getAftersalesState())
                                        .navigate(context);
                                EventBus.post(new RefundEvent(hashCode()));
                                finish();
                            } else {
                                if (response.reLogin()) {
                                    Router.getInstance().build("login").navigate(context);
                                } else {
                                    onFail(new KidException(response.getMessage()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(KidException e) {
                        // Clearing the flag lets the user tap submit again after a failed request.
                        submitting = false;
                        hideLoadingProgress();
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    private void showReasonList() {
        // Picking a reason records it, shows its text and enables the submit button with the
        // enabled background.
        AfterSalesReasonDialog reasonDialog = new AfterSalesReasonDialog(context, reasonList, "退款原因", new AfterSalesReasonDialog.OnReasonSelectedListener() {
            @Override
            public void onReasonSelected(AftersalesReasonListBean reason) {
                selectedReason = reason;
                tvReason.setText(selectedReason.getText());
                tvSubmit.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.bg_as_button_enable));
                tvSubmit.setEnabled(true);
            }
        });
        reasonDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here to match the register call in onCreateView.
        EventBus.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Any call to showLoadingProgress also marks a submission as under way; network onStart
     * callbacks use setLoadingState(false) to avoid that.
     */
    @Override
    public void showLoadingProgress() {
        setLoadingState(true);
    }

    public void setLoadingState(boolean markSubmitting) {
        super.showLoadingProgress();
        if (markSubmitting) {
            submitting = true;
        }
    }

    /**
     * Ends in a permission request; the album opens only when the matching PermissionResultEvent
     * reports a grant.
     */
    private void pickPictures() {
        ArrayList<Uri> originUris = new ArrayList<>();
        for (SharePicEntry entry : picList) {
            originUris.add(entry.originUri);
        }
        startAddPic();
    }

    private void uploadPic(final SharePicEntry entry) {
        // Entries whose upload has started are skipped, which lets uploadAllPics run over the
        // whole list repeatedly and start only new or reset entries.
        if (!entry.startUploaded()) {
            // Marked uploading at progress 0 before the request, so isUploading counts it at once.
            updateUploadStatus(entry, 0, SharePicEntry.STATUS_UPLOADING);
            UploadPictureUtil.uploadPic(entry.editedUri, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (!(jsonObject == null || "".equals(jsonObject.toString()))) {
                        UploadPictureModel pictureModel = JSON.parseObject(jsonObject.toString(), UploadPictureModel.class);
                        if (pictureModel != null && pictureModel.getContent() != null && !TextUtils.isEmpty(pictureModel.getContent().getDownloadUrl())) {
                            String url = pictureModel.getContent().getDownloadUrl();
                            entry.remoteUrl = url;
                        }
                    }
                    // Success depends only on a non-empty download URL in the reply. A reply
                    // without one gets progress -100 and failed status, just like a network error.
                    int newStatus = TextUtils.isEmpty(entry.remoteUrl) ? SharePicEntry.STATUS_FAILED : SharePicEntry.STATUS_SUCCESS;
                    updateUploadStatus(entry, TextUtils.isEmpty(entry.remoteUrl) ? -100 : 100, newStatus);
                    // Each finished upload, successful or not, re-checks whether a waiting
                    // submission can proceed.
                    handleUploadFinished();
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    updateUploadStatus(entry, -100, SharePicEntry.STATUS_FAILED);
                    handleUploadFinished();
                }
            }, new MultipartRequest.ProgressListener() {
                @Override
                public void onProgress(long transfer, long size) {
                    // Progress is computed in long before the int cast; for example, 512 of 2048
                    // bytes gives 512 * 100 / 2048 = 25. The message sends arg2 as 2, which
                    // handleMessage passes on as the entry's status.
                    uploadHandler.sendMessage(uploadHandler.obtainMessage(1000, (int) (transfer * 100 / size), 2, entry));
                }
            }, this, false);
        }
    }

    /**
     * Writes the entry's fields directly and redraws the whole grid, since the adapter shares the
     * same entry objects.
     */
    private void updateUploadStatus(SharePicEntry entry, int progress, int uploadState) {
        entry.progress = progress;
        entry.uploadStatus = uploadState;
        picAdapter.notifyDataSetChanged();
    }

    private class UploadHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Only progress messages (what 1000) carrying a picture entry are handled; others are
            // ignored.
            if (msg.what == 1000 && (msg.obj instanceof SharePicEntry)) {
                updateUploadStatus((SharePicEntry) msg.obj, msg.arg1, msg.arg2);
            }
        }
    }

    /**
     * Acts only during a submission and is called after each upload ends. All succeeded creates
     * the request and all failed aborts. When all finished with at least one failure, the user is
     * asked to confirm. While some are still uploading none of these holds, so nothing happens
     * until the next upload ends.
     */
    private void handleUploadFinished() {
        if (submitting) {
            if (allUploadSuccess()) {
                createAfterSales();
            } else if (allUploadFail()) {
                submitting = false;
                hideLoadingProgress();
                ToastUtils.showToast("图片上传失败，请重试");
            } else if (partUploadSuccess()) {
                // Progress is hidden while the dialog waits. Confirming shows it again, which sets
                // submitting, and creates the request; cancelling only clears the flag.
                hideLoadingProgress();
                ConfirmDialog
                        .createWithPosAndNegTexts("部分图片未成功上传，是否确认提交?", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showLoadingProgress();
                                createAfterSales();
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                submitting = false;
                            }
                        })
                        .show(getSupportFragmentManager(), null);
            }
        }
    }

    /**
     * Returns true for an empty list; callers reach it only with pictures present.
     */
    private boolean allUploadSuccess() {
        boolean success = true;
        for (SharePicEntry entry : picList) {
            if (!entry.uploadSuccess()) {
                success = false;
            }
        }
        return success;
    }

    /**
     * True when every entry has finished and at least one failed. For example, 2 succeeded and 1
     * failed gives count 3 equal to size 3 with failCount 1, so true; with one still uploading,
     * count 2 gives false. It is also true when all failed, so callers test allUploadFail first.
     */
    private boolean partUploadSuccess() {
        int count = 0;
        int failCount = 0;
        for (SharePicEntry entry : picList) {
            if (entry.uploadFail() || entry.uploadSuccess()) {
                count++;
            }
            if (entry.uploadFail()) {
                failCount++;
            }
        }
        return (count == picList.size() && failCount > 0);
    }

    /**
     * Returns true for an empty list, which is why readyCreate checks for no pictures before
     * calling it.
     */
    private boolean allUploadFail() {
        boolean allFail = true;
        for (SharePicEntry entry : picList) {
            if (!entry.uploadFail()) {
                allFail = false;
            }
        }
        return allFail;
    }

    /**
     * Ignored while a submission is already running. With no pictures the request goes straight
     * out. With uploads running, progress is shown (setting submitting) and handleUploadFinished
     * completes the submit later; uploadAllPics starts only entries not yet started. A partial
     * failure asks for confirmation. Otherwise the request is sent, and createAfterSales includes
     * only successful URLs.
     */
    private void readyCreate() {
        if (!submitting) {
            if (picList.size() == 0) {
                showLoadingProgress();
                createAfterSales();
            } else if (allUploadFail()) {
                submitting = false;
                ToastUtils.showToast("图片上传失败，请重试");
            } else if (isUploading()) {
                ToastUtils.showToast("图片上传中，请稍等");
                showLoadingProgress();
                uploadAllPics();
            } else if (partUploadSuccess()) {
                ConfirmDialog
                        .createWithPosAndNegTexts("部分图片未成功上传，是否确认提交?", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showLoadingProgress();
                                createAfterSales();
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                submitting = false;
                            }
                        })
                        .show(getSupportFragmentManager(), null);
            } else {
                showLoadingProgress();
                createAfterSales();
            }
        }
    }

    /**
     * Events are matched by provideId so permission results for other screens are ignored. The
     * album is limited to 3 minus the current count; with 1 picture, up to 2 more can be chosen.
     */
    public void onEventMainThread(PermissionResultEvent event) {
        if (event.getEventid() == provideId()) {
            if (event.isGranted()) {
                AlbumGalleryActivity.start(this, new AlbumMediaOptions.Builder().setImageOnly().setMaxCount(3 - picList.size()).build(), 8);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 8 is the one the album was started with. Each returned URI becomes a new
        // entry, and refreshPicList starts its upload.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 8:
                    List<Uri> imgs = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    if (imgs != null && !imgs.isEmpty()) {
                        for (int i = 0; i < imgs.size(); i++) {
                            SharePicEntry entry = new SharePicEntry(imgs.get(i));
                            picList.add(entry);
                        }
                        refreshPicList();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private boolean isUploading() {
        boolean uploading = false;
        for (SharePicEntry entry : picList) {
            // Stops at the first entry still uploading.
            if (entry.uploading()) {
                uploading = true;
                break;
            }
        }
        return uploading;
    }

    /**
     * Gives the adapter the shared list, redraws, then starts uploads for entries not yet started.
     */
    private void refreshPicList() {
        picAdapter.setData(picList);
        picAdapter.notifyDataSetChanged();
        uploadAllPics();
    }

    /**
     * Appends and redraws without starting an upload for the entry.
     */
    private void addPic(SharePicEntry picEntry) {
        picList.add(picEntry);
        picAdapter.notifyDataSetChanged();
    }

    private void uploadAllPics() {
        for (SharePicEntry entry : picList) {
            uploadPic(entry);
        }
    }
    /**
     * Closing on a cancelled login leaves the screen when the session cannot be restored.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        finish();
    }

    /**
     * After a login, apply info is reloaded, but only when the inherited presenter is non-null.
     */
    public void onEventMainThread(LoginEvent event) {
        if (event != null && presenter != null) {
            initData();
        }
    }

    // 申请相机与存储权限，授权后再打开相册
    private void startAddPic() {
        PermissionActivity.start(this, provideId(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
