/*
 * Opens pages through the chat client's navigation, mainly a user card page whose url comes from a
 * rule template. openUserCardWithRule takes the first non-empty template from a group-rule lookup,
 * the max-box avatar click rule or, for one app code only, a built-in template. It fills the uid,
 * user type, source page and source module placeholders and passes the result to openUrl, which
 * strips unfilled placeholders before navigating. The shorter overloads all feed into it with
 * nulls, and login opens through the AppHolder router.
 */
package app.dalrefen.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.group.util.GroupAvatarRule;
import chat.ChatClient;
import app.AppHolder;
import kwim.config.ChatDirectHelper;
import rule.AvatarRule10;
import rule.AvatarRule10B;
import rule.AvatarRule11;
import rule.MaxBoxRules;
import rule.UrlParamBuilder;

public class UserCardHelper {

    /**
     * The fallback template has #(uid)# and #(userType)# placeholders for UrlParamBuilder to fill.
     */
    private static final String USER_CARD_URL_TEMPLATE = "https://w.shop.example?cmd=usercard"
            + "&userid=#(uid)#"
            + "&userType=#(userType)#";

    public static void openUrl(Activity context, String url) {
        // Leftover placeholders are removed first, so the url that is opened contains no #(name)#
        // markers.
        url = stripPlaceholders(url);
        ChatClient.getInstance().navigate(context, null, url, null);
    }

    public static void openLogin(Activity context) {
        openLoginWithExtras(context, null);
    }

    public static void openLoginWithExtras(Activity context, Bundle extras) {
        // This returns silently when the activity, the holder or its router is missing.
        if (context == null || AppHolder.getInstance() == null || AppHolder.getInstance().getRouter() == null) {
            return;
        }
        AppHolder.getInstance().getRouter().navigate(context, "login", extras);
    }

    public static void openUserCardWithParams(Context context, String uid, String fromPage, String fromModule) {
        openUserCardWithRule(context, uid, null, null, fromPage, fromModule, null);
    }

    public static void openUserCardWithType(Context context, String uid, int userType, String fromPage, String fromModule) {
        // The int user type becomes its decimal string; for example, 2 becomes "2".
        openUserCardWithRule(context, uid, userType + "", null, fromPage, fromModule, null);
    }

    public static void openUserCardById(Context context, String uid, int userType) {
        openUserCardWithRule(context, uid, userType + "", null, null, null, null);
    }

    public static void openUserCardByUid(Context context, String uid) {
        openUserCardWithRule(context, uid, null, null, null, null, null);
    }

    public static void openUserCardWithRule(Context context,
            String uid,
            String userType,
            String groupRule,
            String fromPage,
            String fromModule,
            Boolean hideTel) {
        // The group-rule lookup comes first and yields null unless both groupRule and hideTel are
        // given, so every shorter overload falls through to the max-box rule.
        String ddClickRule = resolveRuleUrl(groupRule, hideTel);
        if (TextUtils.isEmpty(ddClickRule)) {
            ddClickRule = MaxBoxRules.getMaxBoxDDAvatarClickRule();
        }
        // The built-in template is used only when both earlier sources are empty and the app code
        // equals one fixed value.
        if (TextUtils.isEmpty(ddClickRule) && TextUtils.equals(ChatClient.getInstance().getAppCode(), "HZW_MALL")) {
            ddClickRule = USER_CARD_URL_TEMPLATE;
        }

        if (TextUtils.isEmpty(ddClickRule)) {
            return;
        }
        // The context checks run after the rule is resolved, so a null or non-Activity context
        // still resolves a rule but then opens nothing.
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }

        String targetUrl = ddClickRule;
        // Each fill step works on the result of the previous one; any placeholder still present at
        // the end, such as #(userType)#, is stripped by openUrl.
        targetUrl = UrlParamBuilder.fillUid(targetUrl, uid);
        targetUrl = UrlParamBuilder.fillUserType(targetUrl, userType);
        targetUrl = UrlParamBuilder.fillFromPage(targetUrl, fromPage);
        targetUrl = UrlParamBuilder.fillFromModule(targetUrl, fromModule);

        openUrl((Activity) context, targetUrl);
    }

    /**
     * This maps a group rule to a click-rule url and returns null when either argument is missing
     * or the rule matches no branch.
     */
    private static String resolveRuleUrl(String groupRule, Boolean hideTel) {
        if (TextUtils.isEmpty(groupRule)) {
            return null;
        }
        if (hideTel == null) {
            return null;
        }

        // The direct-suffix check runs before the exact "10" match, so a rule whose suffix
        // resolves to "10B" never reaches AvatarRule10.
        if (TextUtils.equals(ChatDirectHelper.resolveDirectSuffix(groupRule), "10B")) {
            return AvatarRule10B.resolve(hideTel);
        }
        if (TextUtils.equals(groupRule, "10")) {
            return AvatarRule10.resolve(hideTel.booleanValue());
        }
        // Rules "11" and "12" share one resolver.
        if (TextUtils.equals(groupRule, "11") || TextUtils.equals(groupRule, "12")) {
            return AvatarRule11.resolve(hideTel.booleanValue());
        }
        if (TextUtils.equals(groupRule, "15")) {
            return GroupAvatarRule.getAvatarClickRule(hideTel);
        }
        return null;
    }

    // removes any #(name)# placeholders that were not filled in
    private static String stripPlaceholders(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl)) {
            return rawUrl;
        }
        // The pattern matches #(, then word characters, then )#. So &userType=#(userType)# left
        // unfilled becomes &userType=, which keeps the parameter but leaves it empty.
        return rawUrl.replaceAll("#\\(\\w+\\)#", "");
    }
}
