/*
 * Runs a real-name identity form. The RequestHandler built here forwards page requests to
 * AuthPresenter.getAuthInfo, and onAuthSuccess turns the response into an info item and an ID-card
 * image item. loadDone copies the info item into working fields and a saved snapshot. Text edits
 * and image uploads change only the working fields, and onSaveClick compares them with the
 * snapshot to decide whether to close, add or update. Picking a card side goes through a
 * permission request, a single-image gallery pick, an in-upload status with the local uri, and
 * then a presenter upload. Permission and login events are matched on provideId(), and EventBus
 * and the presenter are live from onCreate to onDestroy.
 */
package com.quarinex.velbero.usercenter.user.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.permission.PermissionActivity;
import com.quarinex.velbero.permission.PermissionResultEvent;
import com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity;
import com.quarinex.velbero.usercenter.user.event.AuthEvent;
import com.quarinex.velbero.usercenter.user.model.AuthModel;
import com.quarinex.velbero.usercenter.user.model.AuthRespModel;
import com.quarinex.velbero.usercenter.user.model.RecycleItemPlaceHolder;
import com.quarinex.velbero.usercenter.user.model.RequestHandler;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import app.account.AccountManager;
import app.auth.AuthPresenter;
import auth.adapter.AuthAdapter;
import auth.adapter.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the form state in paired fields. The plain ones follow user edits and uploads, and the
 * saved* ones keep what was last loaded, so a save with nothing changed can simply close the
 * screen.
 */
public class AuthFragment extends ItemListFragment<RecycleItemPlaceHolder> implements AuthAdapter.AuthActionListener, AuthPresenter.AuthView {

    /**
     * Argument keys written by newInstance and read back in onCreate. The name and identifier
     * become fallbacks when the server record lacks them.
     */
    public static final String EXTRA_EVENT_ID = "event_id";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_IDENTIFIER = "identifier";

    /**
     * Card side codes. They are also passed as the gallery request code, so onActivityResult can
     * tell which side a picked image belongs to. A value of -1 in pendingImageSide means no side
     * is waiting.
     */
    public static final int FRONT_SIDE = 1;
    public static final int BACK_SIDE = 2;

    private AuthPresenter presenter;

    /**
     * Fallback values from the arguments, used only in onAuthSuccess when the server's realname or
     * identitycard is empty.
     */
    private String defaultName, defaultIdcard;
    private String name, savedName;
    private String idcard, savedIdcard;
    private String frontPic, savedFrontPic;
    private String backPic, savedBackPic;

    /**
     * Set from the arguments and carried in every AuthEvent posted on add, update or delete
     * success.
     */
    private int eventId;
    /**
     * Set in loadDone from the loaded item. It chooses updateAuth over addAuth in onSaveClick and
     * is forwarded to the host's right action.
     */
    private boolean hasAuth;

    /**
     * Accepted lengths of the trimmed ID number. onSaveClick rejects anything else, such as 16 or
     * 17 characters.
     */
    private final int shortIdcardLength = 15;
    private final int longIdcardLength = 18;

    /**
     * Set before the permission request and read when the PermissionResultEvent arrives, because
     * the grant comes back later as an event rather than as a return value.
     */
    private int pendingImageSide = -1;


    /**
     * Packs the three values into the arguments bundle so they survive fragment re-creation and
     * reach onCreate.
     */
    public static AuthFragment newInstance(final int eventId, final String name, final String identifier) {
        final AuthFragment frag = new AuthFragment();
        final Bundle args = new Bundle();
        args.putInt(EXTRA_EVENT_ID, eventId);
        args.putString(EXTRA_NAME, name);
        args.putString(EXTRA_IDENTIFIER, identifier);
        frag.setArguments(args);
        // Most methods end with a Monitor call that passes the class name, a method label, the
        // arguments, their types and the return type. Some labels differ from the Java method
        // names, so search for both.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "newInstance", true,
                new Object[]{new Integer(eventId), name, identifier}, new Class[]{int.class, String.class, String.class},
                AuthFragment.class, 0, "", "", "", "", "");
        return frag;
    }


    /**
     * Creates and attaches the presenter before reading the arguments. getArguments() must be
     * non-null, which holds when the fragment is built through newInstance. Registering with
     * EventBus here pairs with the unregister in onDestroy, so the onEventMainThread handlers only
     * receive events during that span.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AuthPresenter(getActivity());
        presenter.attachView(this);
        final Bundle args = getArguments();
        eventId = args.getInt(EXTRA_EVENT_ID);
        defaultName = args.getString(EXTRA_NAME);
        defaultIdcard = args.getString(EXTRA_IDENTIFIER);
        EventBus.register(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Gives the AuthAdapter this fragment as its action listener, so name and idcard edits and
     * card-side clicks come back to the overrides below.
     */
    @Override
    protected BaseItemAdapter<RecycleItemPlaceHolder> createAdapter() {
        AuthAdapter authAdapter = new AuthAdapter(getActivity(), this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "createAdapter", false, new Object[0],
                null, BaseItemAdapter.class, 0, "", "", "", "", "");
        return authAdapter;
    }


    /**
     * Builds the page loader. Each request is forwarded to presenter.getAuthInfo with the page and
     * count. Once onDestroy has cleared the presenter the request is skipped, and the callback is
     * then never called.
     */
    @Override
    protected RequestHandler<RecycleItemPlaceHolder> createRequestHandler() {
        RequestHandler<RecycleItemPlaceHolder> service = new RequestHandler<RecycleItemPlaceHolder>() {
            @Override
            public void execute(int page, int requestCount, AuthPresenter.AuthCallback<RecycleItemPlaceHolder> callback) {
                if (presenter != null) {
                    presenter.getAuthInfo(page, requestCount, callback);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment$1",
                        "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "getPageData", false,
                        new Object[]{new Integer(page), new Integer(requestCount), callback},
                        new Class[]{int.class, int.class, AuthPresenter.AuthCallback.class}, void.class, 0, "", "", "",
                        "", "");
            }
        };
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "createService", false, new Object[0],
                null, RequestHandler.class, 0, "", "", "", "", "");
        return service;
    }


    /**
     * After loading, scans the items for the first AuthInfoModel and copies its values into both
     * the working and saved fields. The break stops at the first match. With a null or empty list
     * nothing is copied and the host is not updated.
     */
    @Override
    protected void loadDone() {
        super.loadDone();
        BaseItemAdapter<RecycleItemPlaceHolder> adapter = getAdapter();
        if (adapter != null) {
            List<RecycleItemPlaceHolder> listData = adapter.getItems();
            if (listData != null && !listData.isEmpty()) {
                for (RecycleItemPlaceHolder item : listData) {
                    if (item instanceof AuthModel.AuthInfoModel) {
                        AuthModel.AuthInfoModel infoModel = (AuthModel.AuthInfoModel) item;
                        name = savedName = infoModel.getName();
                        idcard = savedIdcard = infoModel.getIdcard();
                        frontPic = savedFrontPic = infoModel.getFront();
                        backPic = savedBackPic = infoModel.getBack();
                        hasAuth = infoModel.isHasAuth();
                        break;
                    }
                }
                // Runs even when no AuthInfoModel was found. In that case it passes the previous
                // hasAuth value, which starts as false.
                updateRightAction(hasAuth);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "loadDone", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Forwards only when the host is an FLRealNameAuthActivity. With any other host, nothing
     * happens.
     */
    private void updateRightAction(boolean hasAuth) {
        FragmentActivity activity = getActivity();
        if (activity instanceof FLRealNameAuthActivity) {
            ((FLRealNameAuthActivity) activity).updateRightAction(hasAuth);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "updateRightAction", false,
                new Object[]{new Boolean(hasAuth)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Calls onTouchDown first so the adapter's page-click handling runs before the checks. If all
     * four values are non-empty and equal to the loaded snapshot, the screen closes without a
     * request. Otherwise the checks run in order (name, idcard present, idcard length, both
     * pictures), and only the first failure shows a toast.
     */
    public void onSaveClick() {
        onTouchDown();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idcard) && !TextUtils.isEmpty(frontPic) && !TextUtils.isEmpty(backPic)
                && TextUtils.equals(name, savedName) && TextUtils.equals(idcard, savedIdcard)
                && TextUtils.equals(frontPic, savedFrontPic) && TextUtils.equals(backPic, savedBackPic)) {
            getActivity().finish();
        } else {
            String name = this.name;
            String idcard = this.idcard;
            String frontPic = this.frontPic;
            String backPic = this.backPic;
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getActivity(), R.string.user_auth_no_name, Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(idcard)) {
                Toast.makeText(getActivity(), R.string.user_auth_no_idcard, Toast.LENGTH_LONG).show();
            } else if (idcard.trim().length() != shortIdcardLength && idcard.trim().length() != longIdcardLength) {
                Toast.makeText(getActivity(), R.string.user_auth_error_idcard, Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(frontPic) || TextUtils.isEmpty(backPic)) {
                Toast.makeText(getActivity(), R.string.user_auth_no_idcard_pic, Toast.LENGTH_LONG).show();
            } else {
                // With an existing record, the loaded idcard is passed first, followed by the
                // current values. Without one, the current values go to addAuth.
                String savedIdcard = this.savedIdcard;
                // Nothing is sent when the presenter has been cleared, and no toast is shown in
                // that case.
                if (presenter != null) {
                    if (hasAuth) {
                        presenter.updateAuth(savedIdcard, idcard, name, frontPic, backPic);
                    } else {
                        presenter.addAuth(idcard, name, frontPic, backPic);
                    }
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onSaveClick", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Deletes by the current working idcard, which differs from the loaded one if the field was
     * edited. An empty field shows the missing-idcard toast instead.
     */
    public void onDeleteClick() {
        onTouchDown();
        String idcard = this.idcard;
        if (TextUtils.isEmpty(idcard)) {
            Toast.makeText(getActivity(), R.string.user_auth_no_idcard, Toast.LENGTH_LONG).show();
        } else if (presenter != null) {
            presenter.delAuth(idcard);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onDeleteClick", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Adapter callback that only stores the edit. Validation waits until onSaveClick.
     */
    @Override
    public void onNameChanged(String s) {
        name = s;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onNameReceived", false,
                new Object[]{s}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Same as onNameChanged for the ID number. The length check also runs only at save time.
     */
    @Override
    public void onIdcardChanged(String s) {
        idcard = s;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onIdcardReceived", false,
                new Object[]{s}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Remembers the front side, then starts PermissionActivity for camera and storage with
     * provideId() as its id. The gallery is opened only later, from the PermissionResultEvent
     * handler.
     */
    @Override
    public void onFrontIdcardClick() {
        pendingImageSide = FRONT_SIDE;
        PermissionActivity.start(getActivity(), provideId(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onIdcardFrontClick", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same flow as the front side. A second click before the result arrives replaces the pending
     * side.
     */
    @Override
    public void onBackIdcardClick() {
        pendingImageSide = BACK_SIDE;
        PermissionActivity.start(getActivity(), provideId(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onIdcardBackClick", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Ignores results carrying another id. On a grant, opens the gallery for one image with the
     * side as request code, then clears the pending side so a repeated event opens nothing. On a
     * denial the pending side is kept, so a later grant with this id still opens the gallery.
     */
    public void onEventMainThread(PermissionResultEvent event) {
        if (event.getEventid() == provideId()) {
            if (event.isGranted() && pendingImageSide != -1) {
                if (pendingImageSide == FRONT_SIDE) {
                    AlbumGalleryActivity.start(getActivity(), new AlbumMediaOptions.Builder().setImageOnly().setMaxCount(1).build(), FRONT_SIDE);
                } else if (pendingImageSide == BACK_SIDE) {
                    AlbumGalleryActivity.start(getActivity(), new AlbumMediaOptions.Builder().setImageOnly().setMaxCount(1).build(), BACK_SIDE);
                }
                pendingImageSide = -1;
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{PermissionResultEvent.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Passes the RecyclerView to AuthAdapter.onPageClick. This is skipped when the adapter or view
     * is missing, or when the adapter is not an AuthAdapter.
     */
    @Override
    public void onTouchDown() {
        BaseItemAdapter<RecycleItemPlaceHolder> adapter = getAdapter();
        if (adapter != null) {
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null && adapter instanceof AuthAdapter) {
                ((AuthAdapter) adapter).onPageClick(recyclerView);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onPageClick", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    /**
     * AuthView loading hooks, mapped to the progress display of the base class.
     */
    @Override
    public void showLoading() {
        showLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "showProgress", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "hideProgress", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Null or empty messages are dropped without a toast.
     */
    @Override
    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onFail", false, new Object[]{message},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Turns the response into exactly two items, an AuthInfoModel followed by an AuthIdcardModel,
     * and hands them to the callback. hasAuth is true only when the server sent both a real name
     * and an ID number; fallback values do not count. For example, with realname empty,
     * identitycard filled and argument name "A", the item shows "A" with hasAuth false, so a later
     * save calls addAuth.
     */
    @Override
    public void onAuthSuccess(int fromIndex, int requestCount, AuthRespModel respModel, AuthPresenter.AuthCallback callback) {
        // respModel and its data are read without null checks, so both must be present.
        AuthRespModel.AuthDataModel data = respModel.getData();
        List<RecycleItemPlaceHolder> list = new ArrayList<>();
        String name = TextUtils.isEmpty(data.getRealname()) ? defaultName : data.getRealname();
        String idcard = TextUtils.isEmpty(data.getIdentitycard()) ? defaultIdcard : data.getIdentitycard();

        AuthModel.AuthInfoModel infoModel = new AuthModel.AuthInfoModel();
        infoModel.setHasAuth(!TextUtils.isEmpty(data.getRealname()) && !TextUtils.isEmpty(data.getIdentitycard()));
        infoModel.setName(name);
        infoModel.setIdcard(idcard);
        infoModel.setFront(data.getIdentityfrontpic());
        infoModel.setBack(data.getIdentityreversepic());

        list.add(infoModel);

        AuthModel.AuthIdcardModel idcardModel = new AuthModel.AuthIdcardModel();
        idcardModel.setFront(data.getIdentityfrontpic());
        idcardModel.setBack(data.getIdentityreversepic());

        // Both sides start at STATUS_NONE even when picture URLs exist. Status changes only come
        // from the selection and upload callbacks.
        idcardModel.setFrontStatus(AuthModel.AuthIdcardModel.UploadStatus.STATUS_NONE);
        idcardModel.setBackStatus(AuthModel.AuthIdcardModel.UploadStatus.STATUS_NONE);

        list.add(idcardModel);
        // fromIndex is passed in both index positions, and requestCount is not used here.
        callback.onSuccess(fromIndex, fromIndex, list);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onAuthReceived", false,
                new Object[]{new Integer(fromIndex), new Integer(requestCount), respModel, callback},
                new Class[]{int.class, int.class, AuthRespModel.class, AuthPresenter.AuthCallback.class}, void.class, 0,
                "", "", "", "", "");
    }


    /**
     * Shows the server message, stores the new values in AccountManager, posts a positive
     * AuthEvent carrying eventId, and then finishes the activity, in that order.
     */
    @Override
    public void onAddAuthSuccess(String idcard, String name, String front, String back, String message) {
        ToastUtils.showToast(message);
        AccountManager.getInstance().updateAuthInfo(idcard, name, front, back);
        EventBus.post(new AuthEvent(eventId, true, idcard, name, front, back));
        getActivity().finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onAddAuthSuccess", false,
                new Object[]{idcard, name, front, back, message},
                new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class, 0, "",
                "", "", "", "");
    }


    /**
     * An update success is handled exactly like an add success, including the event and closing
     * the screen.
     */
    @Override
    public void onUpdateAuthSuccess(String idcard, String name, String front, String back, String message) {
        onAddAuthSuccess(idcard, name, front, back, message);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onUpdateAuthSuccess", false,
                new Object[]{idcard, name, front, back, message},
                new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class, 0, "",
                "", "", "", "");
    }


    /**
     * Clears the stored auth info with four nulls, posts a negative AuthEvent with null values,
     * and then closes the screen.
     */
    @Override
    public void onDelAuthSuccess(String message) {
        ToastUtils.showToast(message);
        AccountManager.getInstance().updateAuthInfo(null, null, null, null);
        EventBus.post(new AuthEvent(eventId, false, null, null, null, null));
        getActivity().finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onDelAuthSuccess", false,
                new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Any auth error code opens the login route; the code itself is only passed to Monitor. The
     * LoginEvent handler below reloads the list when a matching login event arrives.
     */
    @Override
    public void onAuthError(int code) {
        Router.getInstance().openRoute(context, "login");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "secondLogin", false,
                new Object[]{new Integer(code)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Stores the server URL in the working field that onSaveClick checks, while the list item gets
     * the local uri string with STATUS_SUCCESS. Any side other than FRONT_SIDE is treated as the
     * back side.
     */
    @Override
    public void onImageUploaded(int side, Uri uri, String picUrl) {
        if (side == FRONT_SIDE) {
            frontPic = picUrl;
        } else {
            backPic = picUrl;
        }
        updateUploadStatus(side, AuthModel.AuthIdcardModel.UploadStatus.STATUS_SUCCESS, uri == null ? null : uri.toString());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onImageUploadSuccess", false,
                new Object[]{new Integer(side), uri, picUrl}, new Class[]{int.class, Uri.class, String.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Clears the working URL for that side, so a save stops at the picture check until a new
     * upload succeeds. The item is marked failed with no uri.
     */
    @Override
    public void onImageUploadFailed(int side) {
        if (side == FRONT_SIDE) {
            frontPic = null;
        } else {
            backPic = null;
        }
        updateUploadStatus(side, AuthModel.AuthIdcardModel.UploadStatus.STATUS_FAIL, null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onImageUploadFail", false,
                new Object[]{new Integer(side)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }


    // uploadStatus: 0 nothing uploaded, 1 uploaded, 2 upload failed, 3 uploading
    private void updateUploadStatus(int side, int uploadStatus, String uri) {
        // Finds the first AuthIdcardModel, writes the uri and status for the given side, and
        // notifies that position. If there is no such item, pos stays 0 and position 0 is
        // notified. getAdapter() must return non-null here, because it is used without a check.
        BaseItemAdapter<RecycleItemPlaceHolder> adapter = getAdapter();
        List<RecycleItemPlaceHolder> data = adapter.getItems();
        if (data != null && !data.isEmpty()) {
            int pos = 0;
            for (int i = 0, size = data.size(); i < size; i++) {
                RecycleItemPlaceHolder item = data.get(i);
                if (item instanceof AuthModel.AuthIdcardModel) {
                    pos = i;
                    AuthModel.AuthIdcardModel idcardModel = (AuthModel.AuthIdcardModel) item;
                    if (side == FRONT_SIDE) {
                        idcardModel.setFront(uri);
                        idcardModel.setFrontStatus(uploadStatus);
                    } else {
                        idcardModel.setBack(uri);
                        idcardModel.setBackStatus(uploadStatus);
                    }
                    break;
                }
            }
            adapter.notifyItemChanged(pos);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "updateUploadStatus", false,
                new Object[]{new Integer(side), new Integer(uploadStatus), uri},
                new Class[]{int.class, int.class, String.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Handles only successful results that carry data and whose request code is one of the side
     * constants. The picked Uri is read from EXTRA_STREAM. The item switches to in-upload with the
     * local uri before presenter.handleImage receives the same side and uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null
                && (requestCode == FRONT_SIDE || requestCode == BACK_SIDE)) {
            Uri uri = data.getParcelableExtra(Intent.EXTRA_STREAM);
            onImageSelected(requestCode, uri.toString());
            if (presenter != null) {
                presenter.handleImage(requestCode, uri);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onActivityResult", false,
                new Object[]{new Integer(requestCode), new Integer(resultCode), data},
                new Class[]{int.class, int.class, Intent.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Marks the side as STATUS_IN_UPLOAD and stores the local uri on the item before any upload
     * result is known.
     */
    private void onImageSelected(int side, String uri) {
        updateUploadStatus(side, AuthModel.AuthIdcardModel.UploadStatus.STATUS_IN_UPLOAD, uri);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onImageSelected", false,
                new Object[]{new Integer(side), uri}, new Class[]{int.class, String.class}, void.class, 0, "", "", "",
                "", "");
    }


    /**
     * Refreshes the list only for a login event with this fragment's id and code 94. Other ids or
     * codes are ignored.
     */
    public void onEventMainThread(LoginEvent loginEvent) {
        if (loginEvent.getEventid() == provideId() && loginEvent.getCode() == 94) {
            onRefresh();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onEventMainThread", false,
                new Object[]{loginEvent}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Detaches and nulls the presenter, so later clicks and page requests hit the null checks
     * instead of a detached presenter. Also unregisters from EventBus to match the register in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    /**
     * The body only reports the call to Monitor.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Reports an enter when the fragment becomes shown and an exit when it becomes hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * Reports an exit on pause only when the fragment is not hidden and its user-visible hint is
     * set. Otherwise nothing is reported.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onPause", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }


    /**
     * Mirrors onPause: reports an enter only when the fragment is not hidden and its user-visible
     * hint is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "onResume", false, new Object[0],
                    null, void.class, 0, "", "", "", "", "");
        }
    }


    /**
     * Becoming visible while resumed reports an enter, and becoming invisible while resumed
     * reports an exit. While not resumed nothing is reported here, so onResume and onPause cover
     * those cases.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.user.fragment.AuthFragment",
                    "com.quarinex.velbero.usercenter.user.fragment.AuthFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
