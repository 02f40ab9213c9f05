/*
 * Runs an evaluation form: the user picks tags, writes text and, where the subclass allows,
 * attaches pictures, and the subclass sends the result in evalute(). onCreateView wires tag
 * selection into tagIds and enables the submit button only while the text box is non-empty, and
 * initData loads the tags. Tapping the last grid cell asks for permissions through
 * PermissionActivity; the granted event opens the gallery with request code 8, and
 * onActivityResult appends the chosen pictures to picList and starts uploading them at once.
 * picList, whose entries carry their own upload status, and the loading flag link the two submit
 * paths: submitEvaluate either calls evalute() directly or waits, and handleUploadFinished resumes
 * the submission when the last upload ends.
 */
package com.quarinex.velbero.ui.evlaute;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.model.FLEvaluteListBaseBean;
import com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack;
import com.quarinex.velbero.model.upload.UploadPictureModel;
import com.quarinex.velbero.permission.PermissionActivity;
import com.quarinex.velbero.permission.PermissionResultEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel;
import com.quarinex.velbero.ui.evlaute.model.SharePicEntry;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.util.UploadPictureUtil;
import com.quarinex.velbero.view.CustomRatingbar;
import com.quarinex.velbero.view.flowlayout.TagFlowLayout;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import evaluate.adapter.EvaluateTagAdapter;
import evaluate.adapter.PicAdapter;
import evaluate.event.EvaluateSuccessEvent;
import evaluate.service.EvaluateService;
import upload.MultipartRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Subclasses supply the header view, the tag id and type, and evalute(); they read tagIds and
 * buildPicList() to build the request.
 */
public abstract class FLBaseEvaluteActivity extends BaseActivity {
  @BindView(R.id.titlebar) protected TitleBarLayout titleBar;
  @BindView(R.id.rating_layout) protected CustomRatingbar ratingbarIndicator;
  @BindView(R.id.gv_img) protected NoScrollGridView gvImg;
  @BindView(R.id.id_taglayout) protected TagFlowLayout idTaglayout;
  @BindView(R.id.tv_elavute) protected TypeFaceTextView tvElavute;
  @BindView(R.id.et_content) protected TypeFaceEditText etContent;
  @BindView(R.id.flcontent) protected FrameLayout flContent;
  @BindView(R.id.ll_pic_select) protected LinearLayout llPicSelect;
  private EvaluateTagAdapter tagAdapter;
  private List<FLEvaluteTagsModel> tagList = new ArrayList<>();
  protected EvaluateService evaluateService;
  private PicAdapter picAdapter;
  private Unbinder unbinder;
  /**
   * Pictures in the order chosen; each entry holds its own status, progress and remoteUrl. The
   * same list is handed to picAdapter through setData.
   */
  private ArrayList<SharePicEntry> picList = new ArrayList<>();
  private List<String> picUrls = new ArrayList<>();
  /**
   * Comma-separated ids of the selected tags, rebuilt on every selection change; e.g. selected
   * positions whose tags have ids 5 and 9 give "5,9", in the set's iteration order.
   */
  protected StringBuffer tagIds = new StringBuffer();
  private String extraText = "";
  /**
   * True while a submission is pending. showLoadingProgress sets it, but showLoading(false) used
   * for tag loading does not. It blocks repeated taps in submitEvaluate and tells
   * handleUploadFinished whether to go on to evalute().
   */
  protected boolean loading = false;
  /**
   * A no-argument Handler binds to the looper of the thread that builds the activity, so progress
   * callbacks posted through it update the grid on that thread.
   */
  private Handler uploadHandler = new BBSUploadHandler();
  public DisplayImageOptions imageOptions;

  @Override
  public int getLayoutId() {
    return R.layout.fl_activity_evalute_goods;
  }

  @Override
  public void onCreateView(Bundle savedInstanceState) {
    // Binding must come before any @BindView field is touched below.
    unbinder = ButterKnife.bind(this);
    // Needed so both onEventMainThread methods receive the permission result and the success
    // event; undone in onDestroy.
    EventBus.register(this);
    titleBar.setDividerViewColor(getResources().getColor(R.color.fl_color_dbdbdb));
    if (evaluteWithPic()) {
      llPicSelect.setVisibility(View.VISIBLE);
    } else {
      llPicSelect.setVisibility(View.GONE);
    }
    flContent.addView(createHeaderView());
    tagAdapter = new EvaluateTagAdapter(tagList, context);
    idTaglayout.setAdapter(tagAdapter);
    idTaglayout.setOnSelectListener(
        new TagFlowLayout.OnSelectListener() {
          @Override
          public void onSelected(Set<Integer> selectPosSet) {
            // Rebuilt from scratch because selectPosSet is the full current selection, not the
            // change.
            tagIds = new StringBuffer("");
            for (Integer tag : selectPosSet) {
              // An empty buffer means this is the first id, so the comma goes only between ids.
              if (tagIds.toString().equals("")) {
                tagIds.append(tagList.get(tag).getId());
              } else {
                tagIds.append("," + tagList.get(tag).getId());
              }
            }
          }
        });

    tvElavute.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            submitEvaluate();
          }
        });
    evaluateService = new EvaluateService();
    picAdapter = new PicAdapter(context);
    gvImg.setAdapter(picAdapter);
    gvImg.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            // A tap means "add picture" only on the last cell and only while the adapter shows
            // more cells than it has pictures; e.g. 2 pictures in 3 cells, tapping position 2 asks
            // for permissions.
            if (position == picAdapter.getCount() - 1 && picAdapter.getDatas().size() < (picAdapter.getCount())) {
              requestPicPermission();
            } else {
              SharePicEntry sharePicEntry = picAdapter.getPicEntry(position);
              // Tapping an existing picture retries only a failed upload; the status is reset
              // first because uploadPic returns early for entries whose upload has started.
              if (sharePicEntry.uploadFail()) {
                sharePicEntry.resetUploadStatus();
                uploadPic(sharePicEntry);
              }
            }
          }
        });
    // Starts grey; onTextChanged below switches colour and enabled state as text appears or
    // vanishes.
    tvElavute.setBackground(getResources().getDrawable(R.drawable.fl_btn_c6c6c6_solid));
    etContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text, even spaces, enables the button; submitEvaluate separately rejects text that
        // trims to empty.
        if (s.length() != 0) {
          tvElavute.setEnabled(true);
          tvElavute.setBackground(getResources().getDrawable(R.drawable.fl_btn_00baf7_selector));

        } else {
          tvElavute.setEnabled(false);
          tvElavute.setBackground(getResources().getDrawable(R.drawable.fl_btn_c6c6c6_solid));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * Returns false by default, which hides the picture section; subclasses return true to show it.
   */
  public boolean evaluteWithPic() {
    return false;
  }

  @Override
  public void showLoadingProgress() {
    showLoading(true);
  }

  /**
   * isBack true marks a pending submission; false shows the spinner without setting loading.
   */
  public void showLoading(boolean isBack) {
    super.showLoadingProgress();
    if (isBack) {
      loading = true;
    }
  }




  /**
   * The answer comes back as a PermissionResultEvent carrying provideId(), handled in
   * onEventMainThread.
   */
  private void requestPicPermission() {
    finishStepActivities();
    List<Uri> uris = new ArrayList<>();
    for (SharePicEntry entry : picList) {
      uris.add(entry.originUri);
    }
    PermissionActivity.start(
        this, provideId(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  private void finishStepActivities() {
  }

  @Override
  public void initData() {
    loadTags();
  }

  public abstract String getTagId();

  public abstract int getTagType();

  private void loadTags() {
    Map<String, String> map = new HashMap<>();
    // object_id is sent only when the subclass gives a non-empty tag id.
    if (!TextUtils.isEmpty(getTagId())) {
      map.put("object_id", getTagId());
    }
    evaluateService.getTag(
        getTagType(),
        map,
        new FLEvaluteCommonRespCallBack<FLEvaluteListBaseBean<FLEvaluteTagsModel>>(this) {
          @Override
          public void onStart() {
            super.onStart();
            showLoading(false);
          }

          @Override
          public void onSuccess(FLEvaluteListBaseBean<FLEvaluteTagsModel> bean, boolean handled) {
            // Cleared before the success check, so a failed response also empties the list.
            tagList.clear();
            if (bean.isSuccess()) {
              hideLoadingProgress();
            if (bean.getData() != null) {
              tagList.addAll(bean.getData());
              tagAdapter.notifyDataChanged();
            }
            } else {
              // A failed body goes through onFail so the toast, spinner and loading reset live in
              // one place.
              onFail(new KidException(bean.getMessage()));
            }
          }

          @Override
          public void onFail(KidException exception) {
            super.onFail(exception);
            hideLoadingProgress();
            loading = false;
            ToastUtils.showToast(exception.getMessage());
          }
        });
  }

  public abstract View createHeaderView();

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
    EventBus.unregister(this);
    if (evaluateService != null) {
      // Cancels pending service requests so their callbacks don't run on a destroyed activity.
      evaluateService.cancel();
    }
  }

  public void onEventMainThread(PermissionResultEvent resultEvent) {
    // Only an event with this activity's id and a granted result opens the gallery; its limit is
    // the remaining slots, MAX_PIC_COUNT minus pictures already chosen.
    if (resultEvent.getEventid() == provideId() && resultEvent.isGranted()) {
      AlbumGalleryActivity.start(this, new AlbumMediaOptions.Builder().setImageOnly().setMaxCount(PicAdapter.MAX_PIC_COUNT - picList.size()).build(), 8);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (resultCode == RESULT_OK && intent != null) {
      // Code 8 matches the gallery start above; the picked Uris arrive in EXTRA_STREAM as
      // Parcelables and are cast back.
      if (requestCode == 8 && intent != null) {
        ArrayList<Parcelable> selectedItems =
                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (selectedItems != null && !selectedItems.isEmpty()) {
          for (int i = 0; i < selectedItems.size(); i++) {
            Uri uri = (Uri) selectedItems.get(i);
            SharePicEntry sharePicEntry = new SharePicEntry(uri);
            picList.add(sharePicEntry);
          }
          refreshPicList();
        }
      }
    }
  }

  private void refreshPicList() {
    picAdapter.setData(picList);
    picAdapter.notifyDataSetChanged();
    // Walks the whole list; entries already started are skipped inside uploadPic, so only new ones
    // upload.
    uploadPics();
  }

  private void addPic(SharePicEntry sharePicEntry) {
    picList.add(sharePicEntry);
    picAdapter.notifyDataSetChanged();
  }

  /**
   * 评论成功
   */
  public void onEventMainThread(EvaluateSuccessEvent successEvent) {
    // Fired when the evaluation is posted, and it closes this screen.
    finish();
  }


  /**
   * Marks the entry uploading at 0 and uploads editedUri. Success needs a non-empty downloadUrl in
   * the parsed response; both the response and the error path end in handleUploadFinished.
   */
  private void uploadPic(final SharePicEntry sharePicEntry) {
    if (sharePicEntry.startUploaded())
      return;
    updateUploadStatus(sharePicEntry, 0, SharePicEntry.STATUS_UPLOADING);
    UploadPictureUtil.uploadPic(
        sharePicEntry.editedUri,
        new Response.Listener<org.json.JSONObject>() {
          @Override
          public void onResponse(org.json.JSONObject jsonObject) {
            if (jsonObject != null && !"".equals(jsonObject.toString())) {
              UploadPictureModel model =
                  JSON.parseObject(jsonObject.toString(), UploadPictureModel.class);
              if (model != null
                  && model.getContent() != null
                  && !TextUtils.isEmpty(model.getContent().getDownloadUrl())) {
                String url = model.getContent().getDownloadUrl();
                sharePicEntry.remoteUrl = url;
              }
            }
            // A response without a download URL still counts as failed; progress is set to 100 or
            // -100 to match.
            int status = TextUtils.isEmpty(sharePicEntry.remoteUrl) ? SharePicEntry.STATUS_FAILED : SharePicEntry.STATUS_SUCCESS;
            updateUploadStatus(sharePicEntry, TextUtils.isEmpty(sharePicEntry.remoteUrl) ? -100 : 100, status);
            handleUploadFinished();
          }
        },
        new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            updateUploadStatus(sharePicEntry, -100, SharePicEntry.STATUS_FAILED);
            handleUploadFinished();
          }
        },
        new MultipartRequest.ProgressListener() {
          @Override
          public void onProgress(long transferredBytes, long totalBytes) {
            // Multiplying before dividing keeps integer division from flooring to 0; e.g. 512 of
            // 2048 bytes gives arg1 25. arg2 is passed on as the status.
            uploadHandler.sendMessage(
                uploadHandler.obtainMessage(
                    1000,
                    (int) (100 * transferredBytes / totalBytes),
                    2,
                    sharePicEntry));
          }
        },
        this, false);
  }

  private void submitEvaluate() {
    if (loading) {
      return;
    }
    // Text made only of whitespace is refused here even though the button is enabled.
    if ("".equals(etContent.getText().toString().trim())) {
      ToastUtils.showToast("评价内容不能为空");
    } else {
      // With no pictures, showLoadingProgress sets loading and evalute() runs at once.
      if (picList.size() == 0) {
        showLoadingProgress();
        evalute();
      } else if (allUploadFail()) {
        loading = false;
        ToastUtils.showToast("图片上传失败，请重试");
      } else if (isUploading()) {
        ToastUtils.showToast("图片上传中，请稍等");
        showLoadingProgress();
        uploadPics();
      } else if (partUploadSuccess()) {
        // Every upload finished and at least one failed; confirm sends what succeeded, cancel
        // clears loading.
        ConfirmDialog dialog = ConfirmDialog.createWithPosAndNegTexts(
                "部分图片未成功上传，是否确认评论?", "确定", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            showLoadingProgress();
            evalute();
          }
        }, "取消", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            loading= false;
          }
        });
        dialog.show(getSupportFragmentManager(), null);
      } else {
        // The remaining case is every upload succeeded, so evalute() runs without the spinner.
        evalute();
      }
    }
  }

  public abstract void evalute();

  private void uploadPics() {
    for (SharePicEntry entry : picList) {
      uploadPic(entry);
    }
  }

  /**
   * Runs after each upload but acts only when a submission waits. While any entry is still
   * uploading none of the three checks holds, so nothing happens.
   */
  private void handleUploadFinished() {
    if (loading) {
      if (allUploadSuccess()) {
        evalute();
      } else if (allUploadFail()) {
        loading = false;
        hideLoadingProgress();
        ToastUtils.showToast("图片上传失败，请重试");
      } else if (partUploadSuccess()) {
        hideLoadingProgress();
        ConfirmDialog dialog = ConfirmDialog.createWithPosAndNegTexts(
                "部分图片未成功上传，是否确认评论?", "确定", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            showLoadingProgress();
            evalute();
          }
        }, "取消", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            loading= false;
          }
        });
        dialog.show(getSupportFragmentManager(), null);
      }
    }
  }

  private boolean allUploadSuccess() {
    boolean allSuccess = true;
    // An empty list returns true; submitEvaluate handles that case before reaching these checks.
    for (SharePicEntry entry : picList) {
      if (!entry.uploadSuccess()) {
        allSuccess = false;
      }
    }
    return allSuccess;
  }

  private boolean allUploadFail() {
    boolean result = true;
    for (SharePicEntry entry : picList) {
      if (!entry.uploadFail()) {
        result = false;
        break;
      }
    }
    return result;
  }

  private boolean partUploadSuccess() {
    int finishedCount = 0, failedCount = 0;
    // E.g. 3 pictures, 2 succeeded and 1 failed: finished 3, failed 1, true. With one still
    // uploading, finished is 2 and the result is false.
    for (SharePicEntry entry : picList) {
      if (entry.uploadFail() || entry.uploadSuccess()) {
        finishedCount++;
      }
      if (entry.uploadFail()) {
        failedCount++;
      }
    }
    return finishedCount == picList.size() && failedCount > 0;
  }

  private boolean isUploading() {
    boolean result = false;
    for (SharePicEntry entry : picList) {
      if (entry.uploading()) {
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * Each status change redraws the whole grid so the cell shows the new progress or state.
   */
  private void updateUploadStatus(SharePicEntry entry, int progress, int status) {
    entry.progress = progress;
    entry.uploadStatus = status;
    picAdapter.notifyDataSetChanged();
  }

  private class BBSUploadHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
      // Only what 1000 with a SharePicEntry as obj, as posted by onProgress, updates an entry.
      if (msg.what == 1000) {
        if (msg.obj instanceof SharePicEntry) {
          SharePicEntry sharePicEntry = (SharePicEntry) msg.obj;
          updateUploadStatus(sharePicEntry, msg.arg1, msg.arg2);
        }
      }
    }
  }

  /**
   * Joins the remote URLs of uploaded pictures with commas, skipping entries without one; e.g.
   * three entries with the middle one failed give "u1,u3", and none gives "".
   */
  protected String buildPicList(){
    String pics = "";
    if(picList != null){
    if (!picList.isEmpty()) {
      StringBuilder builder = new StringBuilder();
      for (SharePicEntry entry : picList) {
        if (TextUtils.isEmpty(entry.remoteUrl)) {
          continue;
        }
        // A non-empty builder means a URL is already in, so a comma goes only between URLs.
        if (!TextUtils.isEmpty(builder.toString())) {
          builder.append(",");
        }
        builder.append(entry.remoteUrl);
      }
      pics = builder.toString();
    }
    }
    return pics;
  }

}
