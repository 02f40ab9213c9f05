/*
 * Drives an identity-verification screen: it reads, adds, updates and deletes an identity record
 * through UserInfoService, and compresses and uploads the two document photos. Each request copies
 * uid and skey from the current AccountManager account into a parameter map. The service answers
 * through ResponseCallback, and the presenter forwards that result to the attached AuthView.
 * Photos go from handleImage to an AsyncTask that compresses them, then to uploadImg. The shared
 * pendingUris map keeps only the latest uri for each request code, so a compression or upload for
 * an image that has since been replaced is dropped. Every method also reports its name and
 * arguments to Monitor.onMonitorMethod.
 */
package app.auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quarinex.component.function.net.HttpCallback.ResponseCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.velbero.model.upload.UploadPictureModel;
import com.quarinex.velbero.usercenter.user.model.AuthRespModel;
import com.quarinex.velbero.util.BitmapUtil;
import com.quarinex.velbero.util.DeviceUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.UploadPictureUtil;
import com.quarinex.velbero.util.UriPathResolver;
import com.quarinex.monitor.Monitor;

import app.account.Account;
import app.account.AccountManager;
import userinfo.UserInfoService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AuthPresenter{

    /**
     * Null until attachView and again after detachView. Each callback checks it before use, so
     * results that arrive after detaching are dropped.
     */
    private AuthView view;
    /**
     * Created in the constructor and used for the four account requests.
     */
    private UserInfoService authService;
    /**
     * Its application context is handed to each ImageCompress task.
     */
    private Context context;

    //键为请求id,值为该id对应的本地图片uri
    private SparseArray<Uri> pendingUris;

    /**
     * 校验证件的操作
     */
    public interface AuthCallback<T> {

        /**
         * Called from getAuthInfo's onStart. onSuccess is never called here; the callback is only
         * passed to the view through onAuthSuccess.
         */
        void onStart();

        void onSuccess(int authType, int step, List<T> modelList);

        void onFail(KidException e);
    }

    /**
     * Receives every result; the presenter calls it only while it is attached.
     */
    public interface AuthView {

        void showLoading();

        void hideLoading();
        void showError(String errorText);

        void onAddAuthSuccess(String realId, String realName, String imagPic1, String imagPic2, String msg);
        void onUpdateAuthSuccess(String realId, String realName, String imagPic1, String imagPic2, String msg);

        void onDelAuthSuccess(String msg);

        /**
         * Receives the raw AuthCallback passed to getAuthInfo, so the view decides what to do with
         * it.
         */
        void onAuthSuccess(int authType, int step, AuthRespModel respModel, AuthCallback callback);
        void onAuthError(int code);

        /**
         * The uri passed here is the compressed temporary file, not the one given to handleImage.
         */
        void onImageUploaded(int requestId, Uri uri, String url);
        void onImageUploadFailed(int requestId);

    }

    /**
     * The service and the pending-uri map are built here, so pendingUris is non-null for the life
     * of the presenter.
     */
    public AuthPresenter(Context context) {
        this.context = context;

        authService = new UserInfoService();
        pendingUris = new SparseArray<>();
    }

    /**
     * Attach before starting requests; callbacks that run while no view is attached only reach
     * Monitor and, for getAuthInfo, the AuthCallback.
     */
    public void attachView(AuthView view) {
        this.view = view;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter",
                "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "attach", false, new Object[]{view},
                new Class[]{AuthView.class}, void.class, 0, "", "", "", "", "");
    }

    public void detachView() {
        this.view = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter",
                "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "detach", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Unlike the other requests it never calls showLoading or hideLoading; progress is shown
     * through callback.onStart and the view's handlers. callback is used without a null check, so
     * it must not be null.
     */
    public void getAuthInfo(int type, int step, AuthCallback callback){
        Map<String,String> map = new HashMap<>();
        Account account = AccountManager.getInstance().getAccount();
        // Without a logged-in account the request goes out with no uid or skey.
        if (account != null){
            map.put("uid",account.getUid());
            map.put("skey",account.getSkey());
        }

        authService.getAuthInfo(map, new ResponseCallback<AuthRespModel>() {

            @Override
            public void onStart() {
                callback.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$1",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(AuthRespModel model) {
                // Both errno 0 and errno 3509 count as success and reach onAuthSuccess with the
                // full model.
                if (model.getErrno() == 0 || model.getErrno() == 3509){
                    if (view != null)
                    {
                        view.onAuthSuccess(type, step, model, callback);
                    }
                } else if (model.getErrno() == 1024){
                    // errno 1024 first reports code 94 to the view, then goes through onFail so
                    // callback.onFail still fires. showError only runs if that exception carries
                    // a message.
                    if (view != null)
                    {
                        view.onAuthError(94);
                    }
                    onFail(new KidException());
                } else {
                    // Any other errno becomes a failure carrying the server's errmsg; if that text
                    // is empty the view shows nothing, but callback.onFail still runs.
                    onFail(new KidException(model.getErrmsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$1",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onSuccess", false,
                        new Object[]{model}, new Class[]{AuthRespModel.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // The caller's callback is notified before the view, and it is notified even when
                // no view is attached.
                callback.onFail(e);
                if (view != null && !TextUtils.isEmpty(e.getMessage()))
                {
                    view.showError(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$1",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }

        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter",
                "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "getAuthInfo", false,
                new Object[]{new Integer(type), new Integer(step), callback},
                new Class[]{int.class, int.class, AuthCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The four values are final so the anonymous callback can echo them back to the view on
     * success.
     */
    public void addAuth(final String identityCard,final String realName,final String imagePic1,final String imagePic2){
        Map<String,String> map = new HashMap<>();
        Account account = AccountManager.getInstance().getAccount();
        if (account != null){
            map.put("uid",account.getUid());
            map.put("skey",account.getSkey());
        }
        // HashMap accepts null values, so a null argument is put into the map as a null entry.
        map.put("identitycard",identityCard);
        map.put("realname",realName);
        map.put("identityfrontpic",imagePic1);
        map.put("identityreversepic",imagePic2);

        // Flow: onStart shows loading, then onSuccess or onFail hides it. A non-zero errno on a
        // normal response is passed to onFail with errmsg.
        authService.addAuth(map, new ResponseCallback<FLCommonBaseBean>() {

            @Override
            public void onStart() {
                if (view != null)
                {
                    view.showLoading();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$2",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLCommonBaseBean bean) {
                if (view != null)
                {
                    view.hideLoading();
                }
                if (bean.getErrno() == 0){
                    if (view != null)
                    {
                        view.onAddAuthSuccess(identityCard,realName,imagePic1,imagePic2,bean.getErrmsg());
                    }
                } else {
                    // Calling onFail here makes hideLoading run a second time, after the call
                    // above.
                    onFail(new KidException(bean.getErrmsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$2",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onSuccess", false,
                        new Object[]{bean}, new Class[]{FLCommonBaseBean.class}, void.class, 0, "", "", "", "", "");
            }

            // Handles transport failures and the non-zero errno case above. A blank message hides
            // the spinner but shows no error.
            @Override
            public void onFail(KidException e) {
                if (view != null)
                {
                    view.hideLoading();
                }
                if (view != null && !TextUtils.isEmpty(e.getMessage()))
                {
                    view.showError(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$2",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }

        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter",
                "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "addAuth", false,
                new Object[]{identityCard, realName, imagePic1, imagePic2},
                new Class[]{String.class, String.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Sends both the old and the new card number, so the server can find the record being changed.
     */
    public void updateAuth(final String oldIdentityCard,final String identityCard,final String realName,final String imagePic1,final String imagPic2){
        Map<String,String> map = new HashMap<>();
        Account account = AccountManager.getInstance().getAccount();
        if (account != null){
            map.put("uid",account.getUid());
            map.put("skey",account.getSkey());
        }
        map.put("oldidentitycard",oldIdentityCard);
        map.put("identitycard",identityCard);
        map.put("realname",realName);
        map.put("identityfrontpic",imagePic1);
        map.put("identityreversepic",imagPic2);

        authService.updateAuth(map, new ResponseCallback<FLCommonBaseBean>() {

            @Override
            public void onStart() {
                if (view != null)
                {
                    view.showLoading();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$3",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLCommonBaseBean bean) {
                if (view != null)
                {
                    view.hideLoading();
                }
                if (bean.getErrno() == 0){
                    if (view != null)
                    {
                        // The view gets the new card number; oldIdentityCard is not passed back.
                        view.onUpdateAuthSuccess(identityCard,realName,imagePic1,imagPic2,bean.getErrmsg());
                    }
                } else {
                    onFail(new KidException(bean.getErrmsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$3",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onSuccess", false,
                        new Object[]{bean}, new Class[]{FLCommonBaseBean.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (view != null)
                {
                    view.hideLoading();
                }
                if (view != null && !TextUtils.isEmpty(e.getMessage()))
                {
                    view.showError(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$3",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }

        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter",
                "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "updateAuth", false,
                new Object[]{oldIdentityCard, identityCard, realName, imagePic1, imagPic2},
                new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * Storing the uri first makes it the current image for this request code. Example: pick image
     * A for code 1, then B for code 1 before A finishes compressing. The map now holds B, so when
     * A's task ends, isUriInHandle(1, A) is false and A is never uploaded.
     */
    public void handleImage(int requestCode, Uri uri) {
        //处理一个id对一个uri
        pendingUris.put(requestCode, uri);

        //触发异步图片压缩任务，获取压缩后的图片
        ImageCompress compressTask = new ImageCompress(context.getApplicationContext(), requestCode, uri);
        // execute() with no arguments passes an empty, non-null varargs array, so doInBackground
        // reads the image from the task's uri field.
        compressTask.execute();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter",
                "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "handleImage", false,
                new Object[]{new Integer(requestCode), uri}, new Class[]{int.class, Uri.class}, void.class, 0, "", "",
                "", "", "");
    }

    //图片压缩任务执行完后，触发上传
    private void uploadImg(final int requestCode, final Uri originalUri, final Uri compressUri) {
        //如果uri已过期，也就是有其他对该requestCode的图片的压缩上传任务在处理了，则忽略该次上传
        if (isUriInHandle(requestCode, originalUri)) {
            //可以根据requestCode来区分上传任务，requestCode也会被作为tag参与到filter中
            UploadPictureUtil.uploadPic(compressUri, new Response.Listener<JSONObject>() {

                // Runs only for an upload that passed the staleness check when it started.
                @Override
                public void onResponse(JSONObject response) {
                    // An empty or missing body is ignored; neither onImageUploaded nor
                    // onImageUploadFailed fires.
                    if (response != null && !TextUtils.isEmpty(response.toString())) {
                        UploadPictureModel model = JSON.parseObject(response.toString(), UploadPictureModel.class);
                        // A parsed model without content or with a blank downloadUrl is also
                        // dropped without telling the view.
                        if (model != null && model.getContent() != null
                                && !TextUtils.isEmpty(model.getContent().getDownloadUrl())) {
                            final String url = model.getContent().getDownloadUrl();
                            // Checked again because a newer image may have been picked for this
                            // code while the upload was in flight.
                            if (view != null && isUriInHandle(requestCode, originalUri)) {
                                view.onImageUploaded(requestCode, compressUri, url);
                            }
                        }
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$4",
                            "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onResponse", false,
                            new Object[]{response}, new Class[]{JSONObject.class}, void.class, 0, "", "", "", "", "");
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures are reported only for the current image, so a stale upload fails
                    // without a message.
                    if (view != null && isUriInHandle(requestCode, originalUri)) {
                        view.onImageUploadFailed(requestCode);
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$5",
                            "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onErrorResponse", false,
                            new Object[]{error}, new Class[]{VolleyError.class}, void.class, 0, "", "", "", "", "");
                }
            }, null, 1, String.valueOf(requestCode), true, new RequestQueue.RequestFilter() {

                @Override
                public boolean apply(Request<?> request) {
                    // Matches requests whose tag, as a string, equals the request code. For code
                    // 2, a request tagged "2" matches; an untagged request gives "null" and does
                    // not match.
                    boolean matches = TextUtils.equals(String.valueOf(requestCode), String.valueOf(request.getTag()));
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$6",
                            "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "apply", false,
                            new Object[]{request}, new Class[]{Request.class}, boolean.class, 0, "", "", "", "", "");
                    return matches;
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter",
                "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "uploadImg", false,
                new Object[]{new Integer(requestCode), originalUri, compressUri},
                new Class[]{int.class, Uri.class, Uri.class}, void.class, 0, "", "", "", "", "");
    }

    //uri是否正在被处理
    private boolean isUriInHandle(int requestCode, Uri uri) {
        // Uses reference equality on Uri objects, so a different Uri object for the same image
        // counts as a different image. The null branch would treat every uri as current, but the
        // constructor always sets the map.
        boolean inHandle = (pendingUris == null) || (pendingUris.get(requestCode) == uri);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter",
                "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "isUriInHandle", false,
                new Object[]{new Integer(requestCode), uri}, new Class[]{int.class, Uri.class}, boolean.class, 0, "",
                "", "", "", "");
        return inHandle;
    }

    /**
     * Only the card number and account keys are sent; the view gets just the server's message.
     */
    public void delAuth(String identityCard){
        Map<String,String> map = new HashMap<>();
        Account account = AccountManager.getInstance().getAccount();
        if (account != null){
            map.put("uid",account.getUid());
            map.put("skey",account.getSkey());
        }
        map.put("identitycard",identityCard);

        authService.delAuth(map, new ResponseCallback<FLCommonBaseBean>() {

            @Override
            public void onStart() {
                if (view != null)
                {
                    view.showLoading();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$7",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLCommonBaseBean bean) {
                if (view != null)
                {
                    view.hideLoading();
                }
                if (bean.getErrno() == 0){
                    if (view != null)
                    {
                        // errmsg is passed even on success, so the view can show the server's
                        // confirmation text.
                        view.onDelAuthSuccess(bean.getErrmsg());
                    }
                } else {
                    onFail(new KidException(bean.getErrmsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$7",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onSuccess", false,
                        new Object[]{bean}, new Class[]{FLCommonBaseBean.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (view != null)
                {
                    view.hideLoading();
                }
                if (view != null && !TextUtils.isEmpty(e.getMessage()))
                {
                    view.showError(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$7",
                        "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }

        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter",
                "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "delAuth", false,
                new Object[]{identityCard}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 图片压缩
     */
    private class ImageCompress extends AsyncTask<Uri, Object, Uri> {

        /**
         * The original uri given to handleImage. It is also the key that deliverResult passes on
         * for the staleness check.
         */
        private Uri uri;
        private Context context;
        private int requestId;

        /**
         * handleImage passes the application context, so the task does not hold the activity.
         */
        public ImageCompress(Context context, int requestId, Uri uri) {
            this.context = context;
            this.requestId = requestId;
            this.uri = uri;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$ImageCompress",
                    "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onPreExecute", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }

        @Override
        protected Uri doInBackground(Uri... params) {
            // Runs on the AsyncTask background thread; all decoding, watermarking and file writing
            // happen here.
            return compressImage(params);
        }

        @Override
        protected void onPostExecute(Uri uri) {
            // Runs on the main thread after the background work, so uploadImg and the view
            // callbacks start there.
            deliverResult(uri);
        }

        protected Uri compressImage(Uri... params) {
            Uri compressedUri = null;
            // params is only checked for null; the image always comes from this.uri.
            if (params != null) {
                Uri uri = this.uri;
                Bitmap bmp = null;
                String path = UriPathResolver.getPath(context, uri);
                // Only element 0, the decoded width, is used to choose a decode path.
                int[] decodedBmpSize = BitmapUtil.decodedBitmapSize(path);
                int width = decodedBmpSize[0];
                // Example: a 4000-pixel-wide photo on a 1080-pixel-wide screen is decoded scaled
                // to the screen, while a 900-pixel-wide one is decoded as is.
                if (width > DeviceUtil.getScreenWidth()) {
                    bmp = FLUIUtils.decodeBitmapMaxAsScreenSize(uri);
                }
                // Also covers a failed scaled decode, which falls back to decoding the full image.
                if (bmp == null) {
                    bmp = BitmapUtil.getBitmapFromUri(uri, context);
                }
                // When addWaterMark returns null, the unmarked bitmap is saved instead.
                Bitmap watermarkBmp = BitmapUtil.addWaterMark(context, bmp);
                Bitmap shareBmp = (watermarkBmp != null) ? watermarkBmp : bmp;
                compressedUri = FLUIUtils.saveShareTempBitmap(shareBmp, true);
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$ImageCompress",
                    "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "doInBackground", false,
                    new Object[]{params}, new Class[]{Uri[].class}, Uri.class, 0, "", "", "", "", "");
            // A null here means nothing was saved, and deliverResult then skips the upload.
            return compressedUri;
        }

        /**
         * Upload starts only when a compressed file exists; a failed compression tells the view
         * nothing.
         */
        protected void deliverResult(Uri compressUri) {
            super.onPostExecute(compressUri);
            if (compressUri != null) {
                // Passes the original uri, not the compressed one, because pendingUris is keyed by
                // the original.
                uploadImg(requestId, this.uri, compressUri);
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter$ImageCompress",
                    "com.quarinex.velbero.usercenter.user.mvp.AuthPresenter", "onPostExecute", false,
                    new Object[]{compressUri}, new Class[]{Uri.class}, void.class, 0, "", "", "", "", "");
        }
    }

}
