/*
 * Shows a contact card for the current store, with an avatar, a chat button and a call button,
 * filled from a detail model fetched over the network. The constructor inflates the layout and
 * wires three click handlers. All three read the shared shopownerDetailModel field, so they take
 * no action until a request from setData has succeeded. setData fetches the detail for the current
 * entity id only when that id differs from cacheEntity or no model is held, clears the model while
 * the request runs, and draws the avatar on success. Before opening the dialer, the call handler
 * checks the store's service hours through isTimeFormatCorrect and isInServTime.
 */
package com.quarinex.velbero.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.model.FLShopownerObjectBaseBean;
import com.quarinex.velbero.model.callback.FLShopownerRespCallBack;
import com.quarinex.velbero.ui.home.model.Cms4Model31040;
import com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import db.CmsViewType;
import shopowner.service.ShopownerService;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 店员信息<br>
 */
@CmsViewType(value = "31040")
public class Cms4View31040 extends LinearLayout implements CmsView {
    /**
     * Chat route template whose %s is filled with the staff uid in the chat click handler, e.g.
     * uid 1024 gives ...userid=1024&scenetype=11.
     */
    private String imUrl = AppUrls.HostUrls.basicHost + "?cmd=imconversation&userid=%s&scenetype=11";
    /**
     * Detail model shared by the three click handlers and the avatar loader; it is null until a
     * fetch succeeds and is reset to null whenever setData starts a new fetch.
     */
    private FLShopownerDetailModel shopownerDetailModel;
    /**
     * Last model passed to setData, kept so the card click can be reported to the listener.
     */
    CmsModel cmsModel;
    /**
     * Entity id the current or last fetch was made for; setData compares it with
     * AppUtils.getEntityid() to decide whether it must refetch.
     */
    private String cacheEntity;
    /**
     * Accepts one or two digits, a colon, then one or two digits: "8:05" and "08:00" match, but
     * "08:00:00" and "8h" do not. Only the shape is checked, not the hour or minute range.
     */
    private Pattern pTime = Pattern.compile("^\\d{1,2}:\\d{1,2}$");

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
        // Stores the listener that the card click handler reports to.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.Cms4View31040",
                "com.quarinex.velbero.ui.home.view.Cms4View31040", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * May be null; the card click handler checks it before use.
     */
    private CmsViewListener cmsViewListener;

    /**
     * All three constructors chain to the three-argument one, so each path runs init once.
     */
    public Cms4View31040(@NonNull Context context) {
        this(context, null);
    }

    public Cms4View31040(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View31040(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Width fills the parent and height wraps the inflated content; setData may later replace
        // these params to add margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children here, which the
        // findViewById calls below depend on.
        LayoutInflater.from(getContext()).inflate(R.layout.cms_template_31040, this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a model with a non-empty store code opens the store detail route; the
                // listener is then told about the click with a fixed command string.
                if (shopownerDetailModel != null && shopownerDetailModel.getStoreInfo() != null
                        && !TextUtils.isEmpty(shopownerDetailModel.getStoreInfo().getStore_code())) {
                    String store_code = shopownerDetailModel.getStoreInfo().getStore_code();
                    Bundle bundle = new Bundle();
                    bundle.putString("storecode", store_code);
                    Router.getInstance().openRoute(getContext(), "sxshopkeeperdetail", bundle);
                    if (cmsViewListener != null && cmsModel != null) {
                        cmsViewListener.onCmsViewClickListener(cmsModel, "cmd =sxshopkeeperdetail", true);
                    }
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.Cms4View31040$1",
                        "com.quarinex.velbero.ui.home.view.Cms4View31040", "onClick", false, new Object[]{view},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        ImageView riv_avatar = (ImageView) findViewById(R.id.riv_avatar);
        if (shopownerDetailModel != null && shopownerDetailModel.getDzInfo() != null) {
            Glide.with(AppContextWrapper.getInstance().getBaseContext())
                    .load(shopownerDetailModel.getDzInfo().getHeadPicUrl())
                    .placeholder(R.drawable.icon_store_manager_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(riv_avatar);
        }
        ImageView iv_chat = (ImageView) findViewById(R.id.iv_chat);
        iv_chat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A uid is required; without one the click does nothing beyond the Monitor call.
                if (shopownerDetailModel != null && shopownerDetailModel.getDzInfo() != null && shopownerDetailModel.getDzInfo().getUid() != null) {
                    String url = String.format(imUrl, shopownerDetailModel.getDzInfo().getUid());
                    Router.getInstance().build(url).navigate(getContext());
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.Cms4View31040$2",
                        "com.quarinex.velbero.ui.home.view.Cms4View31040", "onClick", false, new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        ImageView iv_call = (ImageView) findViewById(R.id.iv_call);
        iv_call.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is required, but store hours are optional: missing store info
                // falls back to the default window below.
                if (shopownerDetailModel != null && shopownerDetailModel.getDzInfo() != null && shopownerDetailModel.getDzInfo().getPhone() != null) {
                    FLShopownerDetailModel.StoreInfo storeInfo = shopownerDetailModel.getStoreInfo();
                    String start_time = null;
                    String end_time = null;
                    if (storeInfo != null) {
                        start_time = shopownerDetailModel.getStoreInfo().getStart_time();
                        end_time = shopownerDetailModel.getStoreInfo().getEnd_time();
                    }
                    // Empty or badly shaped hours fall back to 08:00–21:00. For example, a start
                    // of "8am" becomes 08:00, while a valid end of "20:30" is kept.
                    if (TextUtils.isEmpty(start_time) || ! isTimeFormatCorrect(start_time)) {
                        start_time = "08:00";
                    }
                    if (TextUtils.isEmpty(end_time) || ! isTimeFormatCorrect(end_time)) {
                        end_time = "21:00";
                    }
                    // Outside the window only a toast is shown. Inside it, ACTION_DIAL opens the
                    // dialer with the number filled in and leaves placing the call to the user.
                    if(! isInServTime(start_time,end_time)) {
                        ToastUtils.showToast("请在服务时间内拨打！");
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopownerDetailModel.getDzInfo().getPhone()));
                        getContext().startActivity(intent);
                    }
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.home.view.Cms4View31040$3",
                        "com.quarinex.velbero.ui.home.view.Cms4View31040", "onClick", false, new Object[]{view},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.Cms4View31040",
                "com.quarinex.velbero.ui.home.view.Cms4View31040", "init", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData data) {
        this.cmsModel = cmsModel;
        // Refetch only when the entity id has changed since the last request or no model is held
        // yet. A failed request leaves the model null, so the next setData retries.
        if (!TextUtils.equals(cacheEntity, AppUtils.getEntityid()) || shopownerDetailModel == null) {
            ShopownerService shopownerService = new ShopownerService();
            // Clearing the model first makes the click handlers inert until a response sets a new
            // detail.
            shopownerDetailModel = null;
            cacheEntity = AppUtils.getEntityid();
            // The request sends one parameter, data, holding JSON with the entity id as
            // store_code; e.g. id "S100" gives data={"store_code":"S100"}.
            Map<String, String> params = new HashMap<>();
            Map dataMap = new HashMap();
            dataMap.put("store_code", AppUtils.getEntityid());
            params.put("data", new JSONObject(dataMap).toString());
            shopownerService.getShopownerDetail(params, new FLShopownerRespCallBack<FLShopownerObjectBaseBean<FLShopownerDetailModel>>(null) {
                @Override
                public void onStart() {
                    super.onStart();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.Cms4View31040$4",
                            "com.quarinex.velbero.ui.home.view.Cms4View31040", "onStart", false, new Object[0],
                            null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(FLShopownerObjectBaseBean<FLShopownerDetailModel> respModel, boolean isCache) {
                    // A failed or empty response leaves the model unset.
                    if (respModel.isSuccess() && respModel.getDatabody() != null) {
                        shopownerDetailModel = respModel.getDatabody();
                        // The avatar is drawn here, on the response, with the same placeholder and
                        // cache settings as in init.
                        if (shopownerDetailModel.getDzInfo() != null) {
                            Glide.with(AppContextWrapper.getInstance().getBaseContext())
                                    .load(shopownerDetailModel.getDzInfo().getHeadPicUrl())
                                    .placeholder(R.drawable.icon_store_manager_avatar)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into((ImageView) Cms4View31040.this.findViewById(R.id.riv_avatar));
                        }
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.Cms4View31040$4",
                            "com.quarinex.velbero.ui.home.view.Cms4View31040", "onSuccess", false,
                            new Object[]{respModel, new Boolean(isCache)},
                            new Class[]{FLShopownerObjectBaseBean.class, boolean.class}, void.class, 0, "", "", "", "",
                            "");
                }

                @Override
                public void onFail(KidException e) {
                    super.onFail(e);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.Cms4View31040$4",
                            "com.quarinex.velbero.ui.home.view.Cms4View31040", "onFail", false, new Object[]{e},
                            new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });

            // Margins come from the module style's container and are converted with
            // CmsUtil.convertPx. Because this block sits inside the refetch branch, they are
            // applied only on calls that start a request.
            if (cmsModel instanceof Cms4Model31040) {
                Cms4Model31040.StyleBean style = ((Cms4Model31040) cmsModel).getStyle();
                if (style != null) {
                    if (style.getContainer()!=null) {
                        Cms4Model31040.StyleBean.ContainerBean container = style.getContainer();
                        int marginTop = container.getMarginTop();
                        int marginBottom = container.getMarginBottom();
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                        // Falls back to fresh params if none are set, so the margins can still be
                        // applied.
                        if (marginLayoutParams == null) {
                            marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        marginLayoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
                        marginLayoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTop);
                        setLayoutParams(marginLayoutParams);
                    }
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.Cms4View31040",
                "com.quarinex.velbero.ui.home.view.Cms4View31040", "setData", false, new Object[]{cmsModel, data},
                new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }

    private boolean isTimeFormatCorrect(String timeStr) {
        boolean matches = pTime.matcher(timeStr).matches();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.Cms4View31040",
                "com.quarinex.velbero.ui.home.view.Cms4View31040", "isTimeFormatCorrect", false, new Object[]{timeStr},
                new Class[]{String.class}, boolean.class, 0, "", "", "", "", "");
        return matches;
    }

    /**
     * Returns whether the current device-local time is inside [start, end). The start minute is
     * inclusive and the end minute exclusive. For 08:00–21:00: 07:59 gives false, 08:00 true,
     * 20:59 true, 21:00 false. A window with start after end, e.g. 22:00–06:00, spans midnight.
     */
    private boolean isInServTime(String startTime, String endTime) {
        boolean result = true;
        Calendar now = Calendar.getInstance();
        int hourNow = now.get(Calendar.HOUR_OF_DAY);
        int minuteNow = now.get(Calendar.MINUTE);
        try {
            String[] start = startTime.split(":");
            int startHour = Integer.parseInt(start[0]);
            int startMinute = Integer.parseInt(start[1]);
            String[] end = endTime.split(":");
            int endHour = Integer.parseInt(end[0]);
            int endMinute = Integer.parseInt(end[1]);
            // All three times become minutes since midnight: 08:00 is 480, 21:00 is 1260, and
            // 14:35 is 875, which lies inside that window.
            int nowTime = hourNow * 60 + minuteNow;
            int startTimeMin = startHour * 60 + startMinute;
            int endTimeMin = endHour * 60 + endMinute;
            // Equal start and end, e.g. 09:00–09:00, takes this branch and always yields false,
            // since no minute is both >= and < the same value.
            if (startTimeMin <= endTimeMin) {
                result = nowTime >= startTimeMin && nowTime < endTimeMin;
            } else {
                // For an overnight window such as 22:00–06:00 (1320 to 360), 05:59 = 359 passes
                // the second test, while 06:00 = 360 fails both.
                result = nowTime >= startTimeMin || nowTime < endTimeMin;
            }
        } catch (Exception e) {
            // an unparsable time allows the call
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.view.Cms4View31040",
                "com.quarinex.velbero.ui.home.view.Cms4View31040", "isInServTime", false, new Object[]{startTime, endTime},
                new Class[]{String.class, String.class}, boolean.class, 0, "", "", "", "", "");
        return result;

    }
}
