/*
 * Shows the signed-in user's profile, lets them edit it, and sends the edits back to the user
 * service. On start it registers for bus events, asks the service for the profile, caches the
 * reply in the account store and fills the views. Edits are held in fields (gender, birthday,
 * region parts) and in the text inputs until save. Saving with a new avatar runs picker, crop and
 * upload first, then sends the profile with the uploaded picture's URL. Back press compares the
 * pending edits with the loaded profile and asks whether to save before leaving.
 */
package com.quarinex.velbero.usercenter.user.activity;

import com.bigkoo.pickerview.listener.CustomListener;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.component.bitmap.ImageClipActivity;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.event.UserInfoChangeEvent;
import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.velbero.model.callback.FLCommonRespCallBack;
import com.quarinex.velbero.model.upload.UploadPictureModel;
import com.quarinex.velbero.permission.PermissionActivity;
import com.quarinex.velbero.permission.PermissionResultEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.dialog.WheelDialog;
import com.quarinex.velbero.usercenter.R;
import com.quarinex.velbero.usercenter.login.model.UserRespModel;
import com.quarinex.velbero.usercenter.user.event.AuthEvent;
import com.quarinex.velbero.usercenter.user.event.FLGenderEvent;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.FileUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.util.UploadPictureUtil;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import route.Route;

import userinfo.UserInfoService;

import app.account.Account;
import app.account.AccountManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Routed as "kwusercenter"; it also serves as the WheelDialog listener, so residence picks arrive
 * through onAddressSelected.
 */
@Route(value = "kwusercenter")
public class FLUserInfoActivity extends BaseActivity implements WheelDialog.OnAddressSelectedListener {

    @BindView(R.id.title_bar_layout)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_save)
    TypeFaceTextView tvSave;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_nickname)
    LinearLayout rlNickname;
    @BindView(R.id.rl_phone)
    LinearLayout rlPhone;
    @BindView(R.id.rl_gender)
    LinearLayout rlGender;
    @BindView(R.id.rl_birthday)
    LinearLayout rlBirthday;
    @BindView(R.id.rl_residence)
    LinearLayout rlResidence;
    @BindView(R.id.rl_residence_detail)
    LinearLayout rlResidenceDetail;
    @BindView(R.id.rl_real_name)
    LinearLayout rlRealName;
    @BindView(R.id.et_nickname)
    TypeFaceEditText etNickname;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_phone)
    TypeFaceTextView tvPhone;
    @BindView(R.id.tv_gender)
    TypeFaceTextView tvGender;
    @BindView(R.id.tv_gender_label)
    TypeFaceTextView tvGenderLabel;
    @BindView(R.id.tv_birthday)
    TypeFaceTextView tvBirthday;
    @BindView(R.id.tv_birthday_label)
    TypeFaceTextView tvBirthdayLabel;
    @BindView(R.id.tv_residence)
    TypeFaceTextView tvResidence;
    @BindView(R.id.tv_residence_label)
    TypeFaceTextView tvResidenceLabel;
    @BindView(R.id.et_residence_detail)
    TypeFaceEditText etResidenceDetail;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_nickname)
    TypeFaceTextView tvNickname;
    @BindView(R.id.et_phone)
    TypeFaceEditText etPhone;
    @BindView(R.id.tv_auth)
    TypeFaceTextView tvAuth;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * File name for the cropped avatar written under FileUtils's avatar location.
     */
    private final String avatarTempName = "avatar_temp";
    /**
     * Weighted limit checked by getCharacterNum, where a char above the ASCII range counts twice,
     * so 20 units is 10 Chinese characters or 20 Latin ones.
     */
    private final int maxNicknameLength = 20;
    private Unbinder unbinder;
    /**
     * Stays null until a crop result arrives under request code 6; non-null both routes a save
     * through the upload and counts as an unsaved change in editCheck.
     */
    private Uri avatarUri;
    /**
     * Crop target handed to ImageClipActivity; created in initView before any pick can start.
     */
    private File tempAvatarFile;
    /**
     * Built by initLunarPicker, which runs each time a profile load succeeds, so the birthday row
     * needs a loaded profile first.
     */
    private TimePickerView birthdayPicker;
    private UserInfoService userApi;
    /**
     * Kept only so onDestroy can cancel an avatar upload still in flight.
     */
    private Request uploadRequest;
    private DisplayImageOptions avatarOptions;
    // 已提交的信息
    private UserRespModel.UserEntity userEntity;
    /**
     * Server code for sex: "1" shows as 女 and "2" as 男 in initUserInfoFromNet.
     */
    private String gender;
    /**
     * Compact yyyyMMdd form, e.g. "19900215", which is what initLunarPicker parses and what a save
     * sends as "birth".
     */
    private String birthday;
    private String province;
    private String city;
    private String district;
    /**
     * Sent as "regionid" and compared with the loaded value in editCheck to detect a residence
     * change.
     */
    private String regionId;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_user_info;
        // Passes this method's name, argument types and return type to Monitor; every method below
        // ends with a similar call carrying its own name and arguments.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views must be bound before anything below touches them, including the focus listeners
        // and getUserInfo's callbacks.
        unbinder = ButterKnife.bind(this);
        // Registration is what delivers the onEventMainThread callbacks for permission, gender,
        // login, cancel-login and auth events; onDestroy unregisters.
        com.quarinex.component.eventbus.EventBus.register(this);
        userApi = new UserInfoService();
        FLUIUtils.setDefaultTitle(this, titleBar, "个人信息");

        tempAvatarFile = FileUtils.getAvatarFile(this, avatarTempName);
        avatarOptions = ImageLoaderUtils.createCircleDisplayImageOptionsNoCache(R.mipmap.fl_icon_avatar);

        // Focusing either text field switches the screen into edit mode, which shows the save
        // button.
        etNickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    changeEditState(true);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$1",
                        "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onFocusChange", false,
                        new Object[]{view, new Boolean(hasFocus)}, new Class[]{View.class, boolean.class}, void.class, 0, "",
                        "", "", "", "");
            }
        });

        etResidenceDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    changeEditState(true);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$2",
                        "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onFocusChange", false,
                        new Object[]{view, new Boolean(hasFocus)}, new Class[]{View.class, boolean.class}, void.class, 0, "",
                        "", "", "", "");
            }
        });

        // Starts the load; the views stay empty until the callback fills them via
        // initUserInfoFromNet.
        getUserInfo();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Sets up the date picker for the birthday row, limited to dates from 1900-01-01 through
     * today.
     */
    private void initLunarPicker() {
        String startYear = "1900";
        String startMonth = "01";
        String startDay = "01";
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so "01" minus 1 gives January.
        startDate.set(Integer.valueOf(startYear), Integer.valueOf(startMonth) - 1, Integer.valueOf(startDay));

        String endYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH is already zero-based and goes straight back into set, so the end date is
        // today's date.
        String endMonth = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
        String endDay = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.valueOf(endYear), Integer.valueOf(endMonth), Integer.valueOf(endDay));

        Calendar selectedDate = Calendar.getInstance();
        // Only an eight-character value is parsed; otherwise, or if parsing throws, the picker
        // opens on today.
        if (!TextUtils.isEmpty(birthday) && birthday.length() == 8) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            Date date = null;
            try {
                date = format.parse(birthday);
                selectedDate.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Selection stores both forms: the compact one for the request and the dashed one for
        // display.
        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthday = FLUserInfoActivity.this.formatCompactDate(date);
                tvBirthday.setText(formatDate(date));
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$4",
                        "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onTimeSelect", false,
                        new Object[]{date, v}, new Class[]{Date.class, View.class}, void.class, 0, "", "", "", "",
                        "");
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View layout) {
                        // The custom layout's finish button must call returnData, which fires
                        // onTimeSelect, before dismissing; dismissing alone would drop the
                        // selection.
                        TextView finishView = layout.findViewById(R.id.tv_finish);
                        finishView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.returnData();
                                birthdayPicker.dismiss();
                                Monitor.onMonitorClick(this,
                                        "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$3$1",
                                        "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                                        "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "",
                                        "", "", "", "");
                            }
                        });
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$3",
                                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "customLayout",
                                false, new Object[]{layout}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.fl_color_dbdbdb))
                .build();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "initLunarPicker", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Display form with dashes, e.g. 15 Feb 1990 becomes "1990-02-15".
     */
    private String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String time = formatter.format(date);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "getTime", false,
                new Object[]{date}, new Class[]{Date.class}, String.class, 0, "", "", "", "", "");
        return time;
    }

    /**
     * Request form without separators, e.g. 15 Feb 1990 becomes "19900215".
     */
    private String formatCompactDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String time = formatter.format(date);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "getTime2", false,
                new Object[]{date}, new Class[]{Date.class}, String.class, 0, "", "", "", "", "");
        return time;
    }


    @OnClick({R.id.rl_avatar, R.id.rl_nickname, R.id.rl_phone,
            R.id.rl_gender, R.id.rl_birthday, R.id.rl_residence,
            R.id.rl_residence_detail, R.id.rl_real_name, R.id.tv_save, R.id.rl_address})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_avatar) {
            // Avatar flow starts with a permission request tagged with provideId; the answer comes
            // back as a PermissionResultEvent that carries the same id.
            PermissionActivity.start(this, provideId(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.rl_nickname) {
            changeEditState(true);
        } else if (id == R.id.rl_phone) {
            // 点击手机号无操作
        } else if (id == R.id.rl_gender) {
            changeEditState(true);
            // The current code is passed so the gender screen can preselect it; the choice returns
            // through FLGenderEvent.
            Bundle bundle = new Bundle();
            bundle.putString("gender", gender);
            Router.getInstance().openRoute(context, "sxgender", bundle);
        } else if (id == R.id.rl_birthday) {
            changeEditState(true);
            birthdayPicker.show();
        } else if (id == R.id.rl_residence) {
            // Opens the wheel on the current region so it starts on the stored or last picked one.
            WheelDialog dialog = WheelDialog.newInstance(province, city, district, this);
            dialog.show(getSupportFragmentManager(), null);
            changeEditState(true);
        } else if (id == R.id.rl_residence_detail) {
            changeEditState(true);
        } else if (id == R.id.rl_address) {
            Router.getInstance().openRoute(context, "sxmineaddress");
        } else if (id == R.id.rl_real_name) {
            Router.getInstance().openRoute(context, "sxauthenticate");
        } else if (id == R.id.tv_save) {
            // Both branches show the progress first; each save path hides it on validation
            // failure, on error or when the activity finishes.
            if (avatarUri == null) {
                showLoadingProgress();
                saveUserInfo();
            } else {
                showLoadingProgress();
                saveAvatar();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Switches between view mode and edit mode; in edit mode the pencil icon becomes a clear
     * button and the save button appears.
     */
    private void changeEditState(boolean editable) {
        if (editable) {
            etNickname.setEnabled(true);
            ivEdit.setImageResource(R.mipmap.fl_icon_nickname_clean);
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    etNickname.setText("");
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$5",
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // INVISIBLE rather than GONE in the other branch keeps the title bar layout from
            // shifting when the button hides.
            tvSave.setVisibility(View.VISIBLE);
        } else {
            etNickname.setEnabled(false);
            ivEdit.setImageResource(R.mipmap.fl_icon_edit);
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeEditState(true);
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$6",
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            tvSave.setVisibility(View.INVISIBLE);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "changeEditState", false,
                new Object[]{new Boolean(editable)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    public void onAddressSelected(String province, String city, String district, String id) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.regionId = id;
        tvResidence.setText(this.province + " " + this.city + " " + this.district);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onWheelSelected", false,
                new Object[]{province, city, district, id},
                new Class[]{String.class, String.class, String.class, String.class}, void.class, 0, "", "", "", "",
                "");
    }

    public void onEventMainThread(PermissionResultEvent event) {
        // The id check ignores permission results meant for other screens.
        if (event.getEventid() == provideId()) {
            if (event.isGranted()) {
                // Opens the gallery for one image only, with request code 8, which
                // onActivityResult handles.
                AlbumGalleryActivity.start(this, new AlbumMediaOptions.Builder().setImageOnly().setMaxCount(1).build(), 8);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{PermissionResultEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so a backed-out pick or crop leaves avatarUri as
        // it was.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 8:
                    // Only the first selected image is cropped; the gallery was limited to one
                    // anyway.
                    ArrayList<Uri> imageUris = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    if (imageUris != null && !imageUris.isEmpty()) {
                        // Tells the crop screen to write into the temp avatar file. The URI the
                        // crop returns under request code 6 then becomes avatarUri.
                        ImageClipActivity.startForResult(this, imageUris.get(0), Uri.fromFile(tempAvatarFile), 6);
                    }
                    break;
                case 6:
                    // A null extra here also clears any earlier cropped avatar.
                    avatarUri = data.getParcelableExtra(Intent.EXTRA_STREAM);
                    if (avatarUri != null) {
                        ImageLoaderUtils.displayImage(ivAvatar, avatarUri.toString(), avatarOptions);
                        // Shows save without entering edit mode, since a new avatar alone is
                        // enough to save.
                        tvSave.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onActivityResult", false,
                new Object[]{new Integer(requestCode), new Integer(resultCode), data},
                new Class[]{int.class, int.class, Intent.class}, void.class, 0, "", "", "", "", "");
    }

    private void getUserInfo() {
        if (!AccountManager.getInstance().isLogin()) {
            // Not signed in: the login screen opens and this screen waits; LoginEvent reloads the
            // profile and CancelLoginEvent closes the screen.
            Router.getInstance().openRoute(context, "login");
        } else {
            final Account account = AccountManager.getInstance().getAccount();
            final String uid = account.getUid();
            final String skey = account.getSkey();
            // The account's uid and skey identify the request.
            Map<String, String> params = new HashMap<>();
            params.put("uid", uid);
            params.put("skey", skey);
            userApi.getUserInfo(params, new FLCommonRespCallBack<UserRespModel>(this) {
                @Override
                public void onStart() {
                    showLoadingProgress();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$7",
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onStart", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(UserRespModel userRespModel, boolean fromCache) {
                    hideLoadingProgress();
                    // A non-zero errno or missing data is routed through onFail, so every failed
                    // load ends by closing the screen.
                    if (userRespModel.getErrno() != 0) {
                        onFail(new KidException(context.getString(R.string.login_user_info_fail)));
                    } else {
                        final UserRespModel.UserEntity userEntity = userRespModel.getData();
                        if (userEntity == null) {
                            onFail(new KidException(userRespModel.getErrmsg()));
                        } else {
                            // The response entity gets the local skey before it is serialized, so
                            // updating the stored account keeps the current session key.
                            userEntity.setSkey(skey);
                            String json = JSON.toJSONString(userEntity);
                            // 更新账号信息
                            AccountManager.getInstance().updateFromJson(account.getAccountType(), json);
                            initUserInfoFromNet(userEntity);
                        }
                    }
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$7",
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onSuccess", false,
                            new Object[]{userRespModel, new Boolean(fromCache)},
                            new Class[]{UserRespModel.class, boolean.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    hideLoadingProgress();
                    ToastUtils.showToast(e.getMessage());
                    // A profile that cannot be loaded leaves nothing to edit, so the screen closes
                    // after the toast.
                    finish();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$7",
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "getUserInfo", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Copies a loaded profile into the views and the pending-edit fields; it runs again on each
     * reload, so unsaved edits are replaced by the server values.
     */
    private void initUserInfoFromNet(UserRespModel.UserEntity userEntity) {
        this.userEntity = userEntity;
        ImageLoaderUtils.displayImage(ivAvatar, userEntity.getPhoto(), avatarOptions);
        etNickname.setText(userEntity.getNickname());
        etPhone.setText(userEntity.getMobile());
        gender = userEntity.getSex();
        birthday = userEntity.getBirth();
        // Built here, after birthday is set, so the picker opens on the stored date.
        initLunarPicker();
        // Inserting at 4 then at 7 turns "19900215" into "1990-0215" and then "1990-02-15"; the
        // second index counts the first dash.
        if (!TextUtils.isEmpty(birthday) && birthday.length() == 8) {
            StringBuilder sb = new StringBuilder(birthday);
            sb.insert(4, "-");
            sb.insert(7, "-");
            tvBirthday.setText(sb.toString());
        }

        // getSex is dereferenced directly, so the profile is expected to carry a non-null sex; any
        // code other than "1" or "2" shows an empty label.
        tvGender.setText(gender.equals("1") ? "女" : gender.equals("2") ? "男" : "");
        String region = userEntity.getProvince() + " " + userEntity.getCity() + " " + userEntity.getDistrict();
        // Without a province the residence label keeps its layout text rather than showing "null
        // null null".
        if (!TextUtils.isEmpty(userEntity.getProvince())) {
            tvResidence.setText(region);
        }
        etResidenceDetail.setText(userEntity.getAddress());
        // This becomes the baseline for residence changes. Later picks overwrite only the fields,
        // not userEntity. Unpicked, the stored residence is what the wheel opens on and a save sends.
        this.regionId = userEntity.getRegionid();
        province = userEntity.getProvince();
        city = userEntity.getCity();
        district = userEntity.getDistrict();
        // Any non-empty real name counts as verified.
        if (TextUtils.isEmpty(userEntity.getRealname())) {
            tvAuth.setText("未认证");
        } else {
            tvAuth.setText("已认证");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "initUserInfoFromNet", false,
                new Object[]{userEntity}, new Class[]{UserRespModel.UserEntity.class}, void.class, 0, "", "", "", "",
                "");
    }

    /**
     * Save without a new avatar: the request carries no photo parameter, so the current picture
     * stays.
     */
    private void saveUserInfo() {
        saveUserInfoWithPhoto(null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "saveUserInfo", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    private void saveUserInfoWithPhoto(String photoUrl) {
        // Trimmed nickname is weighted first, e.g. "ab中文" is 4 chars plus 2 wide ones, 6 units; 11
        // Chinese characters give 22 units and are rejected.
        if (getCharacterNum(etNickname.getText().toString().trim()) > maxNicknameLength) {
            // Both validation failures hide the progress the caller showed and leave edit mode on,
            // so the user can correct and press save again.
            hideLoadingProgress();
            ToastUtils.showToast("最多填写10个字哦");
        } else if (TextUtils.isEmpty(etNickname.getText().toString().trim())) {
            hideLoadingProgress();
            ToastUtils.showToast("昵称不能为空");
        } else {
            // Leaves edit mode while the request runs; onFail turns it back on so a failed save
            // can be retried.
            changeEditState(false);
            final Account account = AccountManager.getInstance().getAccount();
            final String uid = account.getUid();
            final String skey = account.getSkey();

            HashMap<String, String> params = new HashMap<>();
            params.put("uid", uid);
            params.put("skey", skey);
            params.put("nick", etNickname.getText().toString().trim());
            params.put("sex", gender);
            // Birth is sent only when a date is both shown and stored; otherwise the parameter is
            // left out of the request.
            if (!TextUtils.isEmpty(tvBirthday.getText().toString()) && !TextUtils.isEmpty(birthday)) {
                params.put("birth", birthday);
            }
            // Region fields go out as they stand, either the loaded values or the last wheel pick.
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("regionid", regionId);
            params.put("address", etResidenceDetail.getText().toString());
            // Set only on the upload path; saveUserInfo passes null, which leaves it out.
            if (!TextUtils.isEmpty(photoUrl)) {
                params.put("photo", photoUrl);
            }

            userApi.saveUserInfo(params, new FLCommonRespCallBack<FLCommonBaseBean>(this) {
                @Override
                public void onSuccess(FLCommonBaseBean bean, boolean fromCache) {
                    hideLoadingProgress();
                    ToastUtils.showToast(bean.getErrmsg());
                    // Broadcasts the change tagged with this screen's id so other screens can
                    // refresh before this one closes.
                    EventBusHelper.post(new UserInfoChangeEvent(provideId(), true));
                    finish();
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$8",
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onSuccess", false,
                            new Object[]{bean, new Boolean(fromCache)},
                            new Class[]{FLCommonBaseBean.class, boolean.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    hideLoadingProgress();
                    ToastUtils.showToast(e.getMessage());
                    changeEditState(true);
                    Monitor.onMonitorMethod(this,
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$8",
                            "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "saveUserInfo", false,
                new Object[]{photoUrl}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 保存修改后的头像
     */
    private void saveAvatar() {
        // Upload result: success chains straight into the profile save with the returned download
        // URL, keeping the progress shown until that save ends.
        Response.Listener<org.json.JSONObject> successListener = new Response.Listener<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (response != null) {
                    // The Volley JSON object is turned back into text and re-parsed by fastjson
                    // into the upload model.
                    UploadPictureModel model = JSON.parseObject(response.toString(), UploadPictureModel.class);
                    if (model.isSuccess()) {
                        saveUserInfoWithPhoto(model.getContent().getDownloadUrl());
                    } else {
                        hideLoadingProgress();
                        ToastUtils.showToast("保存失败");
                    }
                } else {
                    hideLoadingProgress();
                    ToastUtils.showToast("保存失败");
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$9",
                        "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onResponse", false,
                        new Object[]{response}, new Class[]{Object.class}, void.class, 0, "", "", "", "", "");
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoadingProgress();
                // Shows the underlying cause's text when there is one, otherwise a generic failure
                // message.
                if (error != null && error.getCause() != null) {
                    ToastUtils.showToast(error.getCause().toString());
                } else {
                    ToastUtils.showToast("保存失败");
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$10",
                        "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onErrorResponse",
                        false, new Object[]{error}, new Class[]{VolleyError.class}, void.class, 0, "", "", "", "", "");
            }
        };
        // Uploads the cropped file from avatarUri; the returned request is kept for cancellation
        // in onDestroy.
        uploadRequest = UploadPictureUtil.uploadPic(avatarUri, successListener, errorListener, context);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "saveAvatar", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Result from the gender screen; "2" shows 男 and any other code shows 女, and the new code is
     * sent on the next save.
     */
    public void onEventMainThread(FLGenderEvent event) {
        this.gender = event.getGender();
        tvGender.setText(gender.equals("2") ? "男" : "女");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLGenderEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(LoginEvent event) {
        // Arrives after the login opened by getUserInfo succeeds, so the profile load runs again
        // with the new account.
        getUserInfo();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{LoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(CancelLoginEvent event) {
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(AuthEvent event) {
        if (event != null) {
            // Re-reading the profile refreshes the verified label after authentication.
            getUserInfo();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{AuthEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        // Cancelling both kinds of request keeps late callbacks from touching unbound views or a
        // finished screen.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (uploadRequest != null) {
            uploadRequest.cancel();
        }
        if (userApi != null) {
            userApi.cancel();
        }
        com.quarinex.component.eventbus.EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 获取字符串的长度，中文算两个,英文数字算一个
     *
     * @param value 指定的字符串

     * @return 字符串的长度
     */
    private static int getCharacterNum(final String value) {
        // Null gives 0; otherwise the length plus the count of wide chars, so each wide char
        // weighs two.
        int num = null == value ? 0 : (value.length() + getChineseNum(value));
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "getCharacterNum", true,
                new Object[]{value}, new Class[]{String.class}, int.class, 0, "", "", "", "", "");
        return num;
    }

    /**
     * Counts chars that do not survive a cast to byte and back; every char from 0 to 127 survives,
     * while Chinese characters do not.
     */
    private static int getChineseNum(String text) {
        int num = 0;
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if ((char) (byte) chars[i] != chars[i]) {
                num++;
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "getChineseNum", true,
                new Object[]{text}, new Class[]{String.class}, int.class, 0, "", "", "", "", "");
        return num;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; editCheck either finishes the activity itself or
        // shows the confirm dialog.
        editCheck();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onBackPressed", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * 编辑是否发生变化
     */
    private void editCheck() {
        // Without a loaded profile every baseline is "", so each field is compared with the empty
        // string.
        Boolean nameChanged = !TextUtils.equals(etNickname.getText().toString().trim(), userEntity == null ? "" : userEntity.getNickname());
        Boolean residenceChanged = !TextUtils.equals(regionId, userEntity == null ? "" : userEntity.getRegionid());
        Boolean residenceDetailChanged = !TextUtils.equals(etResidenceDetail.getText().toString(), userEntity == null ? "" : userEntity.getAddress());
        Boolean avatarChanged = avatarUri != null;
        Boolean birthdayChanged = !TextUtils.equals(birthday, userEntity == null ? "" : userEntity.getBirth());
        Boolean genderChanged = false;
        if (userEntity != null) {
            // Gender is compared through its label because FLGenderEvent updates the label along
            // with the code, using the same 1/2 mapping as initUserInfoFromNet.
            genderChanged = !TextUtils.equals(tvGender.getText(), userEntity.getSex().equals("1") ? "女" : userEntity.getSex().equals("2") ? "男" : "");
        }
        if (nameChanged || residenceChanged || avatarChanged || genderChanged || residenceDetailChanged || birthdayChanged) {

            // Save repeats tv_save's branching; cancel closes without saving.
            ConfirmDialog dialog = ConfirmDialog.createWithPosAndNegTexts(
                    getApplicationContext().getString(R.string.mine_info_save_tip),
                    "保存",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (avatarUri == null) {
                                showLoadingProgress();
                                saveUserInfo();
                            } else {
                                showLoadingProgress();
                                saveAvatar();
                            }
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$11",
                                    "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onClick",
                                    false, new Object[]{dialog, new Integer(which)},
                                    new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");
                        }
                    }, getApplicationContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity$12",
                                    "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onClick",
                                    false, new Object[]{dialog, new Integer(which)},
                                    new Class[]{DialogInterface.class, int.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
            // Not cancelable, so a tap outside or back press cannot dismiss it without a choice.
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), null);
        } else {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "editCheck", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same trailing codes as onResume, so the exit pairs with the enter recorded
        // there.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onPause", false, new Object[0],
                null, void.class, 0, "52000", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the screen as entered each time it returns to the foreground; onPause records the
        // matching exit.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity",
                "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity", "onResume", false,
                new Object[0], null, void.class, 0, "52000", "10001", "001", "", "");
    }

}
