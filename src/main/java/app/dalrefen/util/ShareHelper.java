/*
 * Configures and shows the app's share sheet from an AppCompatActivity, using the share object
 * held by AppHolder. Both methods return silently when the holder or its share object is missing.
 * They then set the title, subtitle, link and icon through a fluent chain that ends with show on
 * the activity's support fragment manager. The default share takes its values from the submodule
 * config when one is present, and the group share builds them from the caller's arguments, with
 * fallbacks.
 */
package app.dalrefen.util;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.quarinex.dalrefen.R;
import com.quarinex.dalrefen.base.config.submodule.SubmoduleConfig;

import app.share.ShareConfig;
import app.AppHolder;
import kwim.config.ConfigManager;

public class ShareHelper {

    public static void showDefaultShare(AppCompatActivity context) {
        // Nothing is shown when the holder or its share object is absent.
        if (AppHolder.getInstance() == null) {
            return;
        }
        if (AppHolder.getInstance().getShare() == null) {
            return;
        }

        // These built-in values are used only when the submodule config or its item is null.
        String shareTitle = "智能育儿小助手";
        String shareSubtitle = "我是童乐园智能育儿小助手,快来体验吧!";
        String shareLink = "https://cms.shop.example/publish/998/activity/19767.html";
        String shareIcon = "https://img.shop.example/ef733130-a5ce-11e8-854b-3d5d0c864c33_size_180x180";

        SubmoduleConfig submoduleConfig = ConfigManager.getSubmoduleConfig();
        if (submoduleConfig != null) {
            SubmoduleConfig.SubmoduleItem item = submoduleConfig.item;
            // An item replaces all four values at once, even if some of its getters return null or
            // empty strings; no field falls back on its own.
            if (item != null) {
                shareTitle = item.getTitle();
                shareSubtitle = item.getSubtitle();
                shareLink = item.getLink();
                shareIcon = item.getIcon();
            }
        }

        AppHolder.getInstance().getShare()
                .setTitle(shareTitle)
                .setSubtitle(shareSubtitle)
                .setLink(shareLink)
                .setIcon(shareIcon)
                .show(context.getSupportFragmentManager());
    }

    public static void showGroupShare(AppCompatActivity context, Fragment fragment,
            String link, String groupName, String avatar) {
        if (AppHolder.getInstance() == null) {
            return;
        }
        if (AppHolder.getInstance().getShare() == null) {
            return;
        }

        // A null or empty avatar falls back to a fixed image url, while link is passed through
        // unchecked.
        String icon = TextUtils.isEmpty(avatar) ? "https://img.shop.example/c74fb940-59ba-11e8-b847-cd29773eab5a_size_80x80"
                : avatar;
        // A null or empty group name falls back to a fixed default title.
        String title = TextUtils.isEmpty(groupName) ? "童乐园群聊" : groupName;

        AppHolder.getInstance().getShare()
                .setTypeResolver(new ShareConfig.ShareTypeResolver() {
                    @Override
                    public int getTitleRes(String shareType) {
                        if (TextUtils.equals(shareType, "10")) {
                            return R.string.im_share_qrcode;
                        }
                        return 0;
                    }

                    @Override
                    public int getIconRes(String shareType) {
                        return 0;
                    }
                })
                .setTitle(title)
                .setSubtitle("我加入了童乐园聊天群，快来加入本群，发现更多乐趣吧！")
                .setLink(link)
                .setIcon(icon)
                .setFragment(fragment)
                .enableOptionF()
                .enableOptionB()
                .enableOptionC()
                .enableOptionI()
                .show(context.getSupportFragmentManager());
    }
}
