/*
 * Shows the profile header of the "mine" page: an avatar, a name with sex and level badges or a
 * login prompt, and a grid of category entries. setData takes a CmsModel60101, stores its user
 * config in mineUserConfig, fills a fresh HeaderGridAdapter for the grid and then calls
 * setUserInfo. setUserInfo reads the current account from AccountManager and the stored config for
 * badge images, then applies the model's font size and margin settings. Each public method ends by
 * reporting its call and arguments to Monitor.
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

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.view.font.TypeFaceTextView;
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

import java.util.List;

import account.AccountManager;
import com.quarinex.velbero.util.DensityUtil;

/**
 * 我的首页个人信息框架布局
 *
 */
public class CmsView60101Left extends LinearLayout implements CmsView {
    private ImageView ivMineAvatar;// 头像
    private LinearLayout llLogin;
    private TextView tvUserName;// 姓名
    private ImageView ivUserSex;
    private ImageView ivUserLevel;
    /**
     * Container whose margins setUserInfo rewrites from the model's config.
     */
    private LinearLayout llRoot;
    private TextView tvLoginRegister;
    private NoScrollGridView gvContent;// 功能类目gridview
    /**
     * Replaced on each setData call; setUserInfo reads its sex and level lists, and when it is
     * null no badge image comes from config.
     */
    private MineUserConfig mineUserConfig;

    public CmsView60101Left(Context context) {
        this(context, null);
    }

    public CmsView60101Left(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here; the layout is inflated into this view itself, so every
     * findViewById below searches that inflated tree.
     */
    public CmsView60101Left(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.fl_view_cms_60101_left, this);

        llRoot= (LinearLayout) findViewById(R.id.root_view);
        ivMineAvatar = (ImageView) findViewById(R.id.iv_mine_header);
        llLogin = (LinearLayout) findViewById(R.id.ll_login);
        // The cast requires the layout to use TypeFaceTextView for this id, while the field keeps
        // the plain TextView type.
        tvUserName = (TypeFaceTextView) findViewById(R.id.tv_user_name);
        ivUserSex = (ImageView) findViewById(R.id.iv_user_sex);
        // The level badge is an ImageView although its id begins with tv.
        ivUserLevel= (ImageView) findViewById(R.id.tv_level);
        tvLoginRegister= (TextView) findViewById(R.id.tv_login_register);
        gvContent = (NoScrollGridView) findViewById(R.id.gv_content);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Left",
                "com.quarinex.velbero.mine.templet.view.CmsView60101Left", "setCmsViewListener", false,
                new Object[]{cmsViewListener}, new Class[]{CmsViewListener.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {
        // Any other model type skips all rendering, but the Monitor report below still runs.
        if (cmsModel instanceof CmsModel60101) {
            CmsModel60101 model = (CmsModel60101) cmsModel;
            mineUserConfig = model.getUserConfig();
            // A new adapter is built on every call, so the grid is rebuilt from model.getData()
            // each time rather than updated.
            HeaderGridAdapter adapter = new HeaderGridAdapter(getContext());
            if(model.getConfig()!=null){
                // Without a config the adapter keeps its own default text size.
                adapter.setTextSize(model.getConfig().getCategoryFontSize());
            }
            adapter.setDataList(model.getData());
            gvContent.setAdapter(adapter);
            gvContent.setFocusable(false);
            // Runs after mineUserConfig is assigned, because setUserInfo reads it.
            setUserInfo(model);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Left",
                "com.quarinex.velbero.mine.templet.view.CmsView60101Left", "setData", false,
                new Object[]{cmsModel, adapterData}, new Class[]{CmsModel.class, AdapterData.class}, void.class, 0, "", "", "", "", "");
    }

    public void setUserInfo(CmsModel60101 model) {
        // Login state is read fresh from AccountManager on each call, so calling setUserInfo again
        // after a login or logout switches the header between the two branches.
        if (AccountManager.getInstance().isLogin()) {//登录
            llLogin.setVisibility(VISIBLE);
            tvLoginRegister.setVisibility(GONE);
            // Falls back to the phone number when the user name is null or empty.
            tvUserName.setText(TextUtils.isEmpty(AccountManager.getInstance().getUserName()) ? AccountManager.getInstance().getPhone() : AccountManager.getInstance().getUserName());
            // Clears any click listener left on the name by an earlier call.
            tvUserName.setOnClickListener(null);
            ImageLoaderUtils.displayImage(ivMineAvatar, AccountManager.getInstance().getUserAvatar(), ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar));

            //性别处理
            int sexResource = -1;
            // A value of -1 means no bundled icon; only the sex codes "2" and "1" map to bundled
            // mipmaps, and any other value leaves it at -1.
            String sexImg = null;
            if (!TextUtils.isEmpty(AccountManager.getInstance().getUserSex()) && TextUtils.equals("2", AccountManager.getInstance().getUserSex())) {
                sexResource = R.mipmap.fl_icon_gander_boy;
            } else if (!TextUtils.isEmpty(AccountManager.getInstance().getUserSex()) && TextUtils.equals("1", AccountManager.getInstance().getUserSex())) {
                sexResource = R.mipmap.fl_icon_gander_girl;
            }
            // Looks up a config image for the user's sex; gender is compared as text by prefixing
            // an empty string, so a gender of 2 matches "2". When several entries match with
            // non-empty images, the last one wins.
            if (mineUserConfig != null && mineUserConfig.getUserSexConfig() != null && mineUserConfig.getUserSexConfig().size() > 0) {
                List<MineUserConfig.SexConfig> list = mineUserConfig.getUserSexConfig();
                for (MineUserConfig.SexConfig sex : list) {
                    if (TextUtils.equals("" + sex.getGender(), AccountManager.getInstance().getUserSex())) {
                        if (!TextUtils.isEmpty(sex.getImage())) {
                            sexImg = sex.getImage();
                        }
                    }
                }
            }

            // The bundled icon takes priority, so a config image is shown only when the sex code
            // is neither "1" nor "2"; with neither available the badge is hidden.
            if (sexResource != -1) {
                ivUserSex.setImageResource(sexResource);
                ivUserSex.setVisibility(VISIBLE);
            } else if (!TextUtils.isEmpty(sexImg)) {
                ImageLoaderUtils.displayImage(ivUserSex, sexImg);
                ivUserSex.setVisibility(VISIBLE);
            } else {
                ivUserSex.setVisibility(GONE);
            }
            // The badge is made visible before the search, so if no entry matches the user's level
            // it stays visible with whatever image it last had; a match with an empty image hides
            // it, and a later match overrides an earlier one.
            if (mineUserConfig != null && mineUserConfig.getUserLevelConfig() != null && mineUserConfig.getUserLevelConfig().size() > 0) {
                List<MineUserConfig.LevelConfig> list = mineUserConfig.getUserLevelConfig();
                ivUserLevel.setVisibility(VISIBLE);
                for (MineUserConfig.LevelConfig level : list) {
                    if (TextUtils.equals(level.getLevel(), AccountManager.getInstance().getUserLevel())) {
                        if (!TextUtils.isEmpty(level.getImage())) {
                            ivUserLevel.setVisibility(VISIBLE);
                            ImageLoaderUtils.displayImage(ivUserLevel, level.getImage());
                        } else {
                            ivUserLevel.setVisibility(GONE);
                        }
                    }
                }
            } else {
                ivUserLevel.setVisibility(GONE);
            }

            // Listeners are set on every logged-in call, replacing those from an earlier call; the
            // level badge opens the privilege URL and the avatar opens the user center route, each
            // then reporting the click to Monitor.
            ivUserLevel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Router.getInstance().build(AppUrls.ShareUrls.vipPrivilegeUrl).navigate(getContext());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Left$1",
                            "com.quarinex.velbero.mine.templet.view.CmsView60101Left", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            ivMineAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Router.getInstance().build("kwusercenter").navigate(getContext());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Left$2",
                            "com.quarinex.velbero.mine.templet.view.CmsView60101Left", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        } else {//未登录
            // Logged out: the default avatar is shown, the name block is hidden, and both the
            // login prompt and the avatar route to login.
            ivMineAvatar.setImageResource(R.mipmap.fl_icon_avatar);
            ivMineAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getInstance().build("login").navigate(getContext());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Left$3",
                            "com.quarinex.velbero.mine.templet.view.CmsView60101Left", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            llLogin.setVisibility(GONE);
            tvLoginRegister.setVisibility(VISIBLE);
            tvLoginRegister.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Router.getInstance().build("login").navigate(getContext());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Left$4",
                            "com.quarinex.velbero.mine.templet.view.CmsView60101Left", "onClick", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });

            ivMineAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getInstance().build("login").navigate(getContext());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Left$5",
                            "com.quarinex.velbero.mine.templet.view.CmsView60101Left", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }

        // The branches above never read model, so a null model still renders the account part and
        // skips only this config step.
        if(model!=null&&model.getConfig()!=null){
            //处理各种参数问题

            CmsModel60101.ConfigBean config=model.getConfig();

            if(config.getNameFontSize()>0) {
                // Config sizes are halved before use as sp, e.g. a name font size of 28 becomes
                // 14sp; zero or less keeps the layout's size.
                tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getNameFontSize() / 2);
            }
            // The cast assumes the inflated layout gives llRoot MarginLayoutParams.
            ViewGroup.MarginLayoutParams rootLayoutParams=(ViewGroup.MarginLayoutParams)llRoot.getLayoutParams();
            // Each margin is likewise halved and then converted from dp to pixels, e.g. marginLeft
            // 30 becomes 15dp, which DensityUtil scales to the screen density; zero or less leaves
            // that margin as it was, including a value set by an earlier call.
            if(config.getMarginLeft()>0) {
                rootLayoutParams.leftMargin = DensityUtil.dip2px(getContext(), config.getMarginLeft() / 2);
            }

            if(config.getMarginBottom()>0) {
                rootLayoutParams.bottomMargin = DensityUtil.dip2px(getContext(), config.getMarginBottom() / 2);
            }

            if(config.getMarginTop()>0) {
                rootLayoutParams.topMargin = DensityUtil.dip2px(getContext(), config.getMarginTop() / 2);
            }

            if(config.getMarginRight()>0) {
                rootLayoutParams.rightMargin = DensityUtil.dip2px(getContext(), config.getMarginRight() / 2);
            }

            // Reassigning the params makes the changed margins take effect in the next layout
            // pass.
            llRoot.setLayoutParams(rootLayoutParams);
        }
        // Reported after either branch has run, so every call is logged whatever the login state.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.view.CmsView60101Left",
                "com.quarinex.velbero.mine.templet.view.CmsView60101Left", "setUserInfo", false,
                new Object[]{model}, new Class[]{CmsModel60101.class}, void.class, 0, "", "", "", "", "");
    }
}
