/*
 * Shows a centered header made of the user's avatar, name, sex and level badges and a grid of
 * category entries, with background, name size and margins taken from CMS config. The constructor
 * inflates the layout and caches its child views. setData stores the model's user config, fills
 * the grid through HeaderGridAdapter and then calls setUserInfo, which reads that stored config.
 * setUserInfo branches on AccountManager's login state to fill the header and attach Router click
 * routes, then applies styling from the model's config. Each public method and each click or image
 * callback reports to Monitor.
 */
package com.quarinex.velbero.mine.templet.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.mine.R;
import com.quarinex.velbero.mine.model.MineUserConfig;
import com.quarinex.velbero.mine.templet.model.CmsModel60101;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.gridview.NoScrollGridView;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import account.AccountManager;

import com.quarinex.velbero.util.DensityUtil;

public class CmsView60101Center extends LinearLayout implements CmsView {
    /**
     * These fields are looked up once in the constructor; each id must exist in
     * fl_view_cms_60101_center, or findViewById leaves the field null.
     */
    private NoScrollGridView gvContent;
    private LinearLayout llRoot;
    private ImageView ivMineAvatar;
    private ImageView ivUserSex;
    private TextView tvUserName;
    private ImageView ivUserLevel;
    private LinearLayout llInfo;

    public CmsView60101Center(Context context) {
        this(context, null);
    }

    public CmsView60101Center(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView60101Center(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout, so the findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60101_center, this);
        llRoot = findViewById(R.id.root_view);
        llInfo=findViewById(R.id.ll_info);
        ivMineAvatar = findViewById(R.id.iv_mine_avatar);
        ivUserLevel = findViewById(R.id.iv_user_level);
        tvUserName = findViewById(R.id.tv_user_name);
        ivUserSex = findViewById(R.id.iv_user_sex);
        gvContent = findViewById(R.id.gv_content);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        // Only reports to Monitor; the listener is kept nowhere.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Center",
                "com.quarinex.velbero.mine.templet.view.CmsView60101Center", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Set by setData and read by setUserInfo; while it is null, setUserInfo uses no CMS sex image
     * and hides the level badge.
     */
    private MineUserConfig mineUserConfig;

    @Override
    public void setData(CmsModel model, AdapterData variableValue) {
        if (model instanceof CmsModel60101) {
            CmsModel60101 cmsModel60101 = (CmsModel60101) model;
            // Must be stored before setUserInfo runs at the end of this block, because setUserInfo
            // reads this field, not its argument, for sex and level config.
            mineUserConfig=cmsModel60101.getUserConfig();
            // A new adapter is built on each call, so the grid shows the latest data list;
            // setTextSize is called only when config is present.
            HeaderGridAdapter headerGridAdapter = new HeaderGridAdapter(getContext());
            if (cmsModel60101.getConfig() != null) {
                headerGridAdapter.setTextSize(cmsModel60101.getConfig().getCategoryFontSize());
            }
            headerGridAdapter.setDataList(cmsModel60101.getData());
            gvContent.setAdapter(headerGridAdapter);
            // Keeps the grid from taking focus away from the view that contains it.
            gvContent.setFocusable(false);
            setUserInfo(cmsModel60101);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Center",
                "com.quarinex.velbero.mine.templet.view.CmsView60101Center", "setData", false,
                new Object[]{model, variableValue}, new Class[]{CmsModel.class, AdapterData.class}, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * 设置用户信息
     */
    public void setUserInfo(CmsModel60101 model) {
        if (AccountManager.getInstance().isLogin()) {
            // Falls back to the phone number when the user name is empty, so an account with no
            // name shows its phone.
            tvUserName.setText(TextUtils.isEmpty(AccountManager.getInstance().getUserName()) ? AccountManager.getInstance().getPhone() : AccountManager.getInstance().getUserName());
            // Clears the login listener that a logged-out bind may have attached, since the same
            // view can be bound again after login.
            tvUserName.setOnClickListener(null);
            ImageLoaderUtils.displayImage(ivMineAvatar, AccountManager.getInstance().getUserAvatar(), ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar));
            int sexIconRes = -1;
            // Local icons: "2" gives the boy icon, "1" the girl icon; any other value leaves
            // sexIconRes at -1.
            if (!TextUtils.isEmpty(AccountManager.getInstance().getUserSex()) && TextUtils.equals("2", AccountManager.getInstance().getUserSex())) {
                sexIconRes = R.mipmap.fl_icon_gander_boy;
            } else if (!TextUtils.isEmpty(AccountManager.getInstance().getUserSex()) && TextUtils.equals("1", AccountManager.getInstance().getUserSex())) {
                sexIconRes = R.mipmap.fl_icon_gander_girl;
            }
            String cmsSexUrl = null;
            if (mineUserConfig != null && mineUserConfig.getUserSexConfig() != null && mineUserConfig.getUserSexConfig().size() > 0) {
                // Scans every configured entry; when several match the user's sex and have a
                // non-empty image, the last one wins.
                for (MineUserConfig.SexConfig sexConfig : mineUserConfig.getUserSexConfig()) {
                    // Prefixing "" turns the gender into a string so it can be compared with the
                    // account's string sex value.
                    if (TextUtils.equals("" + sexConfig.getGender(), AccountManager.getInstance().getUserSex())) {
                        if (!TextUtils.isEmpty(sexConfig.getImage())) {
                            cmsSexUrl = sexConfig.getImage();
                        }
                    }
                }
            }
            // Local icons take precedence, so the CMS image is used only when the sex is neither
            // "1" nor "2"; with no CMS image either, the badge is hidden.
            if (sexIconRes != -1) {
                ivUserSex.setImageResource(sexIconRes);
                ivUserSex.setVisibility(VISIBLE);
            } else if (!TextUtils.isEmpty(cmsSexUrl)) {
                ImageLoaderUtils.displayImage(ivUserSex, cmsSexUrl);
                ivUserSex.setVisibility(VISIBLE);
            } else {
                ivUserSex.setVisibility(GONE);
            }
            if (mineUserConfig != null && mineUserConfig.getUserLevelConfig() != null && mineUserConfig.getUserLevelConfig().size() > 0) {
                // Shown up front, then any matching entry decides: a match with an image loads it,
                // a match without one hides the badge, and with no match the badge stays visible.
                ivUserLevel.setVisibility(VISIBLE);
                for (MineUserConfig.LevelConfig levelConfig : mineUserConfig.getUserLevelConfig()) {
                    if (TextUtils.equals(levelConfig.getLevel(), AccountManager.getInstance().getUserLevel())) {
                        if (!TextUtils.isEmpty(levelConfig.getImage())) {
                            ivUserLevel.setVisibility(View.VISIBLE);
                            ImageLoaderUtils.displayImage(ivUserLevel, levelConfig.getImage());
                        } else {
                            ivUserLevel.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                ivUserLevel.setVisibility(View.GONE);
            }

            // Tapping the level badge opens the VIP privilege route.
            ivUserLevel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getInstance().build(AppUrls.ShareUrls.vipPrivilegeUrl)
                            .start(getContext());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Center$1",
                            "com.quarinex.velbero.mine.templet.view.CmsView60101Center", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // When logged in, the avatar opens the "kwusercenter" route; when logged out, both
            // name and avatar go to the "login" route instead.
            ivMineAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getInstance().build("kwusercenter").start(getContext());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Center$2",
                            "com.quarinex.velbero.mine.templet.view.CmsView60101Center", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        } else {
            // Logged out: a fixed login/register prompt, the default avatar, and both badges
            // hidden.
            tvUserName.setText("登录/注册");
            ivMineAvatar.setImageResource(R.mipmap.fl_icon_avatar);
            ivUserSex.setVisibility(GONE);
            ivUserLevel.setVisibility(GONE);
            tvUserName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getInstance().build("login").start(getContext());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Center$3",
                            "com.quarinex.velbero.mine.templet.view.CmsView60101Center", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            ivMineAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getInstance().build("login").start(getContext());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Center$4",
                            "com.quarinex.velbero.mine.templet.view.CmsView60101Center", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }

        // Styling runs in both login states; because this method is public, model may be null, and
        // then only the Monitor report below runs.
        if (model != null && model.getConfig() != null) {
            CmsModel60101.ConfigBean configBean = model.getConfig();
            if (!TextUtils.isEmpty(configBean.getBgImage())) {
                // Loads through the app's base context into a SimpleTarget, so the image becomes
                // llInfo's background instead of an ImageView's content; DiskCacheStrategy.ALL
                // keeps both source and transformed copies on disk.
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(model.getConfig().getBgImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                llInfo.setBackground(resource);
                                Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Center$5",
                                        "com.quarinex.velbero.mine.templet.view.CmsView60101Center", "onResourceReady",
                                        false, new Object[]{resource, glideAnimation},
                                        new Class[]{GlideDrawable.class, GlideAnimation.class}, void.class, 0, "",
                                        "", "", "", "");
                            }
                        });
            }
            if (configBean.getNameFontSize() > 0) {
                // Config sizes are halved, so a nameFontSize of 28 gives 14 sp; zero or below
                // keeps the layout's size.
                tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_SP, configBean.getNameFontSize() / 2);
            }
            // Casts root_view's params to MarginLayoutParams; each margin is overwritten only when
            // its config value is positive, so 0 keeps the layout's margin.
            MarginLayoutParams rootLayoutParams = (MarginLayoutParams) llRoot.getLayoutParams();
            if (configBean.getMarginLeft() > 0) {
                // Halved and then converted from dp to px, so a marginLeft of 30 becomes
                // dip2px(15).
                rootLayoutParams.leftMargin = DensityUtil.dip2px(getContext(), configBean.getMarginLeft() / 2);
            }
            if (configBean.getMarginBottom() > 0) {
                rootLayoutParams.bottomMargin = DensityUtil.dip2px(getContext(), configBean.getMarginBottom() / 2);
            }
            if (configBean.getMarginTop() > 0) {
                rootLayoutParams.topMargin = DensityUtil.dip2px(getContext(), configBean.getMarginTop() / 2);
            }
            if (configBean.getMarginRight() > 0) {
                rootLayoutParams.rightMargin = DensityUtil.dip2px(getContext(), configBean.getMarginRight() / 2);
            }
            // Setting the params back makes the view lay out again, so the changed margins take
            // effect.
            llRoot.setLayoutParams(rootLayoutParams);
        }
        // Reports once per call, after all header and styling work, whichever login branch ran.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Center",
                "com.quarinex.velbero.mine.templet.view.CmsView60101Center", "setUserInfo", false,
                new Object[]{model}, new Class[]{CmsModel60101.class}, void.class, 0, "", "", "", "", "");
    }
}
