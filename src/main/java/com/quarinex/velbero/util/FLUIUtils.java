/*
 * Static screen helpers: phone checks with toasts, a default title bar, readers of launch and tab
 * config stored as JSON in preferences, soft keyboard and clipboard, bitmap decode and temp save,
 * time and money formatting, and styled text. Most methods compute their result into a local, then
 * call Monitor.onMonitorMethod with the class, method name, boxed arguments and parameter types,
 * and only then return. The config readers parse the stored JSON again on every call and fall back
 * to a default when a level is missing or parsing throws. Keyboard, density, decode and encrypt
 * reach the app context through AppContextWrapper.getInstance().
 */
package com.quarinex.velbero.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.ui.home.model.HomeTabModel;
import com.quarinex.velbero.ui.home.model.LaunchInfoModel;
import com.quarinex.velbero.view.title.Action;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import java.math.BigDecimal;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FLUIUtils {

    /**
     * 验证手机号。
     * @return 是否是正则的手机号
     */
    public static boolean isValidPhone(String phone, int tipResId) {
        boolean valid;
        // An empty number shows the caller's own tip (tipResId). A non-empty one that fails
        // StringUtils.isPhoneNumber shows the shared phone-error text instead, so a false result
        // always comes with exactly one toast and a true result with none.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(tipResId);
            valid = false;
        } else if (app.util.StringUtils.isPhoneNumber(phone)) {
            valid = true;
        } else {
            ToastUtils.showToast(R.string.fl_tip_phone_error);
            valid = false;
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "isValidPhone", true, new Object[]{phone, new Integer(tipResId)},
                new Class[]{String.class, int.class}, boolean.class, 0, "", "", "", "", "");
        return valid;
    }

    /**
     * 设置默认的主题样式，图标
     */
    public static void setDefaultTitle(final Activity activity, TitleBarLayout titleBarLayout, int titleId) {
        // Resolves the string resource and delegates with a null action. Because the delegate also
        // calls Monitor, one call here gives two Monitor calls, the inner one first.
        setDefaultTitle(activity, titleBarLayout, activity.getResources().getString(titleId), null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "setDefaultTitle", true,
                new Object[]{activity, titleBarLayout, new Integer(titleId)},
                new Class[]{Activity.class, TitleBarLayout.class, int.class}, void.class, 0, "", "", "", "", "");
    }

    public static void setDefaultTitle(final Activity activity, TitleBarLayout titleBarLayout, String title) {
        setDefaultTitle(activity, titleBarLayout, title, null);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "setDefaultTitle", true, new Object[]{activity, titleBarLayout, title},
                new Class[]{Activity.class, TitleBarLayout.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    public static void setDefaultTitle(final Activity activity, TitleBarLayout titleBarLayout, int titleId, Action action) {
        setDefaultTitle(activity, titleBarLayout, activity.getResources().getString(titleId), action);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "setDefaultTitle", true,
                new Object[]{activity, titleBarLayout, new Integer(titleId), action},
                new Class[]{Activity.class, TitleBarLayout.class, int.class,
                Action.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The full setup that the other three overloads end in: title text, fixed dark title color on
     * a white background, back arrow and back click.
     */
    public static void setDefaultTitle(final Activity activity, TitleBarLayout titleBarLayout, String title, Action action) {
        titleBarLayout.setTitle(title);
        titleBarLayout.setTitleColor(activity.getResources().getColor(R.color.fl_color_333333));
        titleBarLayout.setBackgroundColor(activity.getResources().getColor(R.color.fl_color_ffffff));
        // A non-empty backImage from the launch config replaces the bundled arrow. getBackArrow
        // returns "" when the config is missing or unreadable, and TextUtils.isEmpty also treats
        // null as empty, so in both cases R.mipmap.fl_icon_title_arrow is kept.
        String arrow = getBackArrow();
        if (TextUtils.isEmpty(arrow)) {
            titleBarLayout.setLeftImage(R.mipmap.fl_icon_title_arrow);
        } else {
            titleBarLayout.setLeftImageUrl(arrow);
        }
        // The back button calls activity.onBackPressed, so it follows whatever back handling that
        // activity overrides. The listener keeps a reference to the activity for as long as the
        // title bar holds it.
        titleBarLayout.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
                Monitor.onMonitorClick(this, "com.quarinex.velbero.util.FLUIUtils$1",
                        "com.quarinex.velbero.util.FLUIUtils", "onClick", false, new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // A null action adds no action, so the three-argument overloads give a title bar with
        // only the back button.
        if (action != null) {
            titleBarLayout.addAction(action);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "setDefaultTitle", true, new Object[]{activity, titleBarLayout, title, action},
                new Class[]{Activity.class, TitleBarLayout.class, String.class,
                Action.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Walks data.interfaceConfig.mainColor of the "key_launch_info" JSON. It returns "" when the
     * JSON, data or interfaceConfig is absent or parsing throws; otherwise it returns the stored
     * value as it is.
     */
    public static String getMainColor() {
        String mainColor = "";
        try {
            LaunchInfoModel launchInfo = JSONObject.parseObject(PreferenceUtils.getString("key_launch_info"), LaunchInfoModel.class);
            if (launchInfo != null && launchInfo.getData() != null) {
                if (launchInfo.getData().getInterfaceConfig() != null) {
                    mainColor = launchInfo.getData().getInterfaceConfig().getMainColor();
                }
            }
        } catch (Exception ex) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getMainColor", true, new Object[0], null, String.class, 0,
                "", "", "", "", "");
        return mainColor;
    }

    /**
     * Checks every tab of the stored "home_tab" JSON and keeps the link of the last tab whose link
     * contains "cmd=sxcart", so with two such tabs the later one wins. A tab with a null link
     * throws inside the loop; the catch ends the scan and returns whatever url was found before
     * that tab.
     */
    public static String getCartUrl() {
        String url = "";
        try {
            HomeTabModel rs = JSON.parseObject(PreferenceUtils.getString("home_tab"), HomeTabModel.class);
            if (rs != null && rs.getData() != null) {
                if (rs.getData().getTab_set() != null) {
                    for (HomeTabModel.DataBean.TabSetBean tabSetBean : rs.getData().getTab_set()) {
                        if (tabSetBean.getLink().contains("cmd=sxcart"))
                            url = tabSetBean.getLink();
                    }
                }
            }
        } catch (Exception ex) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getCartUrl", true, new Object[0], null, String.class, 0, "",
                "", "", "", "");
        return url;
    }

    /**
     * Same path and fallbacks as getMainColor, reading interfaceConfig.cartAddIcon instead.
     */
    public static String getCartAddIcon() {
        String points = "";
        try {
            LaunchInfoModel rs = JSONObject.parseObject(PreferenceUtils.getString("key_launch_info"), LaunchInfoModel.class);
            if (rs != null && rs.getData() != null) {
                if (rs.getData().getInterfaceConfig() != null) {
                    points = rs.getData().getInterfaceConfig().getCartAddIcon();
                }
            }
        } catch (Exception ex) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getCartAddIcon", true, new Object[0], null, String.class, 0,
                "", "", "", "", "");
        return points;
    }

    /**
     * Same path and fallbacks as getMainColor, reading interfaceConfig.backImage; setDefaultTitle
     * uses the result.
     */
    public static String getBackArrow() {
        String arrow = "";
        try {
            LaunchInfoModel rs = JSONObject.parseObject(PreferenceUtils.getString("key_launch_info"), LaunchInfoModel.class);
            if (rs != null && rs.getData() != null) {
                if (rs.getData().getInterfaceConfig() != null) {
                    arrow = rs.getData().getInterfaceConfig().getBackImage();
                }
            }
        } catch (Exception ex) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getBackArrow", true, new Object[0], null, String.class, 0,
                "", "", "", "", "");
        return arrow;
    }

    /**
     * 显示软键盘
     */
    public static void showSoftKeyboard(View view) {
        // Focus is requested before showSoftInput, because the input method attaches to the
        // focused view. A null view skips both steps, but the Monitor call still runs.
        if (view != null) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) AppContextWrapper.getInstance().getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "showSoftKeyboard", true, new Object[]{view},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(View view) {
        // Only the view's window token is used, so any view in the window works; hideKeyboard
        // passes the activity's decor view.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) AppContextWrapper.getInstance().getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "hideSoftKeyboard", true, new Object[]{view},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * copy字符串导到剪帖版
     */
    @SuppressLint("NewApi")
    public static boolean copyText(Context context, String text) {
        // Sets a plain-text clip labelled "dealcode", then reads item 0 back. It is true only if
        // the read-back text equals the input. The read-back text is also written to the log at
        // error level.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("dealcode", text));
        boolean copied;
        if (!clipboard.hasPrimaryClip()) {
            copied = false;
        } else {
            Log.e("label", clipboard.getPrimaryClip().getItemAt(0).coerceToText(context).toString());
            copied = clipboard.getPrimaryClip().getItemAt(0).coerceToText(context).toString().equals(text);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "copyText", true, new Object[]{context, text},
                new Class[]{Context.class, String.class}, boolean.class, 0, "", "", "", "", "");
        return copied;
    }

    /**
     * Passes the screen width and height from DeviceUtil as the requested size to decodeBitmap.
     */
    public static Bitmap decodeBitmapMaxAsScreenSize(Uri uri) {
        Bitmap bitmap = decodeBitmap(uri, DeviceUtil.getScreenWidth(), DeviceUtil.getScreenHeight());
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "decodeBitmapMaxAsScreenSize", true, new Object[]{uri},
                new Class[]{Uri.class}, Bitmap.class, 0, "", "", "", "", "");
        return bitmap;
    }

    public static Bitmap decodeBitmap(Uri uri, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        // The uri is first turned into a file path with the application context, and that path,
        // not the uri, is given to BitmapDecoder.decodeFile together with the requested size.
        String path = UriPathResolver.getPath(AppContextWrapper.getInstance().getBaseContext(), uri);
        bitmap = BitmapDecoder.decodeFile(path, reqWidth, reqHeight);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "decodeBitmap", true,
                new Object[]{uri, new Integer(reqWidth), new Integer(reqHeight)}, new Class[]{Uri.class, int.class, int.class},
                Bitmap.class, 0, "", "", "", "", "");
        return bitmap;
    }

    /**
     * A null bitmap writes nothing and returns null. Otherwise the file uri is built from the path
     * string before the file is written. With recycle true the bitmap is recycled after saving, so
     * the caller must not draw it again.
     */
    public static Uri saveShareTempBitmap(Bitmap bitmap, boolean recycle) {
        Uri uri = null;
        if (bitmap != null) {
            String path = createTempPicPath();
            uri = Uri.parse("file://" + path);
            FileUtils.saveBitmapToFile(bitmap, path);
            if (recycle) {
                bitmap.recycle();
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "saveShareTempBitmap", true,
                new Object[]{bitmap, new Boolean(recycle)}, new Class[]{Bitmap.class, boolean.class}, Uri.class, 0, "", "",
                "", "", "");
        return uri;
    }

    /**
     * Builds a unique ".jpg" name with the "pic" prefix under the "bbs_temp" directory of
     * FileUtils' default location.
     */
    public static String createTempPicPath() {
        String tempDir = "bbs_temp";
        String path = FileUtils.buildDefaultFilePath(tempDir, FileUtils.getUniquePicName(".jpg", "pic"));
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "createTempPicPath", true, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return path;
    }

    /**
     * Visibility is only set when it differs, which avoids redundant layout requests. gone=false
     * means VISIBLE, never INVISIBLE. The view is returned for chaining, and a null view passes
     * through unchanged.
     */
    public static <V extends View> V setGone(V v, boolean gone) {
        if (v != null) {
            if (gone) {
                if (View.GONE != v.getVisibility()) {
                    v.setVisibility(View.GONE);
                }
            } else {
                if (v.getVisibility() != View.VISIBLE) {
                    v.setVisibility(View.VISIBLE);
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "setGone", true, new Object[]{v, new Boolean(gone)},
                new Class[]{View.class, boolean.class}, View.class, 0, "", "", "", "", "");
        return v;
    }

    /**
     * Three outcomes: a null or empty input comes back as it is; otherwise the public key is
     * loaded from the "rsa_public_key.pem" asset on each call, the text's bytes in the platform
     * default charset are encrypted, and the result is Base64 on one line. Any failure prints the
     * stack trace and returns null.
     */
    public static String encrypt(String incomingProtocol) {
        String result;
        if (TextUtils.isEmpty(incomingProtocol)) {
            result = incomingProtocol;
        } else {
            result = null;
            try {
                PublicKey publicKey = RsaUtils.loadPublicKey(AppContextWrapper.getInstance().getBaseContext().getResources().getAssets().open("rsa_public_key.pem"));
                byte[] publicEncrypt = RsaUtils.encrypt(incomingProtocol.getBytes(), publicKey);
                String base64Encrypt = Base64Util.encode(publicEncrypt);
                result = base64Encrypt;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "encrypt", true, new Object[]{incomingProtocol}, new Class[]{String.class},
                String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 判断当前应用程序处于调试状态
     */
    public static boolean isApkInDebug(Context context) {
        // Reads FLAG_DEBUGGABLE from the application info, that is, whether the installed build is
        // debuggable; any exception counts as not debuggable.
        boolean debug;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            debug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            debug = false;
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "isApkInDebug", true, new Object[]{context},
                new Class[]{Context.class}, boolean.class, 0, "", "", "", "", "");
        return debug;
    }

    /**
     * 将当前字符串中的支付域名切换为另一支付域名
     */
    public static String stringReplace(String url, Context context) {
        // Debug builds replace the first payment host only where it appears with the https scheme
        // in front. Release builds replace the bare host anywhere in the text, including inside
        // query parameters. String.replace changes every occurrence, not just the first.
        String finalUrl = url;
        if (isApkInDebug(context)) {
            if (url.contains("https://pay.mall-one.example")) {
                finalUrl = url.replace("https://pay.mall-one.example", "https://pay.mall-two.example");
            }
        } else {
            if (url.contains("pay.mall-one.example")) {
                finalUrl = url.replace("pay.mall-one.example", "pay.mall-two.example");
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "stringReplace", true, new Object[]{url, context},
                new Class[]{String.class, Context.class}, String.class, 0, "", "", "", "", "");
        return finalUrl;
    }

    /**
     * The separator goes only between elements, never after the last: [1, 2, 3] with ',' gives
     * "1,2,3". An empty list gives "", and a null element is appended as "null".
     */
    public static String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < list.size() - 1) {
                sb.append(separator);
            }
        }
        String result = sb.toString();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "listToString", true, new Object[]{list, new Character(separator)},
                new Class[]{List.class, char.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 时间戳 2 日期
     */
    public static String timeStamp2Date(String seconds, String format) {
        // The input is seconds. "000" is appended as text instead of multiplying, so "1700000000"
        // becomes 1700000000000 milliseconds. Null, empty or the literal "null" gives "". Other
        // non-numeric text throws from Long.valueOf, which is not caught. The default pattern is
        // yyyy-MM-dd, in the device's default time zone, and Monitor receives the format after
        // that default is filled in.
        String date = "";
        if (seconds != null && !seconds.isEmpty() && !seconds.equals("null")) {
            if (format == null || format.isEmpty()) format = "yyyy-MM-dd";
            date = new SimpleDateFormat(format).format(new Date(Long.valueOf(seconds + "000")));
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "timeStamp2Date", true, new Object[]{seconds, format},
                new Class[]{String.class, String.class}, String.class, 0, "", "", "", "", "");
        return date;
    }

    /**
     * Only text exactly 10 characters long is taken as seconds and padded to milliseconds; any
     * other length, such as 13 digits, is used as milliseconds as it is. Null, empty or "null"
     * returns null, and Monitor receives the possibly padded text.
     */
    public static Date timeStamp2Date(String seconds) {
        Date date = null;
        if (seconds != null && !seconds.isEmpty() && !seconds.equals("null")) {
            if (10 == seconds.length()) {
                seconds = seconds + "000";
            }
            date = new Date(Long.valueOf(seconds));
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "timeStamp2Date", true, new Object[]{seconds},
                new Class[]{String.class}, Date.class, 0, "", "", "", "", "");
        return date;
    }

    /**
     * Values of 0 or less give "00:00". Under an hour the result is mm:ss, so 125 gives minute 2
     * and second 5, "02:05". From an hour on it is hh:mm:ss, so 3725 gives minute 62, hour 1,
     * minute 2, second 3725-3600-120=5, "01:02:05". More than 99 hours, from 360000 seconds on, is
     * capped at "99:59:59".
     */
    public static String secToTime(long time) {
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (time <= 0) {
            timeStr = "00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99) {
                    timeStr = "99:59:59";
                } else {
                    minute = minute % 60;
                    second = time - hour * 3600 - minute * 60;
                    timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "secToTime", true, new Object[]{new Long(time)},
                new Class[]{long.class}, String.class, 0, "", "", "", "", "");
        return timeStr;
    }

    /**
     * Pads 0 through 9 to two digits; 10 and above and negatives are written as they are, so 100
     * stays "100".
     */
    public static String unitFormat(long value) {
        String retStr = null;
        if (value >= 0 && value < 10)
            retStr = "0" + Long.toString(value);
        else
            retStr = "" + value;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "unitFormat", true, new Object[]{new Long(value)},
                new Class[]{long.class}, String.class, 0, "", "", "", "", "");
        return retStr;
    }

    /**
     * Same null, "null" and default-format handling as timeStamp2Date with a format.
     */
    public static String timeStamp2Date13(String millis, String format) {
        String date = "";
        if (millis != null && !millis.isEmpty() && !millis.equals("null")) {
            if (format == null || format.isEmpty()) format = "yyyy-MM-dd";
            // Unlike timeStamp2Date, the value is already in milliseconds, so no "000" is
            // appended.
            date = new SimpleDateFormat(format).format(new Date(Long.valueOf(millis)));
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "timeStamp2Date13", true, new Object[]{millis, format},
                new Class[]{String.class, String.class}, String.class, 0, "", "", "", "", "");
        return date;
    }

    /**
     * As timeStamp2Date with a format (seconds, "000" appended), but the default pattern adds
     * hours and minutes.
     */
    public static String timeStamp2DateHM(String seconds, String format) {
        String date = "";
        if (seconds != null && !seconds.isEmpty() && !seconds.equals("null")) {
            if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm";
            date = new SimpleDateFormat(format).format(new Date(Long.valueOf(seconds + "000")));
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "timeStamp2DateHM", true, new Object[]{seconds, format},
                new Class[]{String.class, String.class}, String.class, 0, "", "", "", "", "");
        return date;
    }

    /**
     * Delegates with petty=false, so the result always has two decimals.
     */
    public static String getUnitYuan(String fen) {
        String amount = getUnitYuan(fen, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getUnitYuan", true, new Object[]{fen},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return amount;
    }

    public static String getUnitYuan(long fen) {
        String amount = getUnitYuan(fen, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getUnitYuan", true, new Object[]{new Long(fen)},
                new Class[]{long.class}, String.class, 0, "", "", "", "", "");
        return amount;
    }

    /**
     * Goes through the String overload, so a call here also gives two Monitor calls.
     */
    public static String getUnitYuan(long fen, boolean petty) {
        String amount = getUnitYuan(String.valueOf(fen), petty);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getUnitYuan", true,
                new Object[]{new Long(fen), new Boolean(petty)}, new Class[]{long.class, boolean.class}, String.class, 0, "",
                "", "", "", "");
        return amount;
    }

    /**
     * Divides by 100 at scale 2 with ROUND_UNNECESSARY. Whole fen divide exactly, but input
     * needing a third decimal, such as "1.5" giving 0.015, throws ArithmeticException and returns
     * "". Null or non-numeric text also returns "". 1230 gives "12.30", or "12.3" with petty; 1200
     * with petty gives "12", since toPlainString avoids the exponent form that stripTrailingZeros
     * leaves.
     */
    public static String getUnitYuan(String fen, boolean petty) {
        String amount = "";
        BigDecimal value;
        try {
            value = new BigDecimal(fen);
            value = value.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
            if (petty) amount = value.stripTrailingZeros().toPlainString();
            else amount = value.toPlainString();
        } catch (Exception ex) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getUnitYuan", true, new Object[]{fen, new Boolean(petty)},
                new Class[]{String.class, boolean.class}, String.class, 0, "", "", "", "", "");
        return amount;
    }

    /**
     * Any zero form such as "0.00" returns "0" directly. The comparison parses the text outside
     * the try, so non-numeric text throws to the caller; only the multiply step is guarded.
     * "12.30" gives 1230.00, which is stripped to "1230"; "1.234" gives "123.4".
     */
    public static String getUnitFen(String yuan) {
        String amount = "0";
        if (!TextUtils.isEmpty(yuan)) {
            if (new BigDecimal(0).compareTo(new BigDecimal(yuan)) == 0) {
                amount = "0";
            } else {
                try {
                    amount = new BigDecimal(yuan).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
                } catch (Exception ex) {
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getUnitFen", true, new Object[]{yuan},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return amount;
    }

    /**
     * Same zero handling and unguarded first parse as getUnitFen. longValue drops any fraction, so
     * "1.234" gives 123.4 and then 123.
     */
    public static long getUnitFen2long(String yuan) {
        long amount = 0;
        if (!TextUtils.isEmpty(yuan)) {
            if (new BigDecimal(0).compareTo(new BigDecimal(yuan)) == 0) {
                amount = 0;
            } else {
                try {
                    amount = new BigDecimal(yuan).multiply(new BigDecimal(100)).stripTrailingZeros().longValue();
                } catch (Exception ex) {
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getUnitFen2long", true, new Object[]{yuan},
                new Class[]{String.class}, long.class, 0, "", "", "", "", "");
        return amount;
    }

    /**
     * The text is cleared first, then each styled segment is appended so every segment keeps its
     * own spans. When the arrays differ in length, getSpannableString returns null and the view is
     * left empty.
     */
    public static void initTextViewWithSpannableString(TextView tv, String[] stringArray, int[] color, int[] size) {
        tv.setText("");
        SpannableString[] spannables = getSpannableString(stringArray, color, size);
        if (spannables != null) {
            for (SpannableString ss : spannables) {
                tv.append(ss);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "initTextViewWithSpannableString", true,
                new Object[]{tv, stringArray, color, size}, new Class[]{TextView.class, String[].class, int[].class, int[].class},
                void.class, 0, "", "", "", "", "");
    }

    public static void initTextViewWithSpannableString(TextView tv, String[] stringArray, int[] color) {
        tv.setText("");
        SpannableString[] spannables = getSpannableString(stringArray, color);
        if (spannables != null) {
            for (SpannableString ss : spannables) {
                tv.append(ss);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "initTextViewWithSpannableString", true,
                new Object[]{tv, stringArray, color}, new Class[]{TextView.class, String[].class, int[].class}, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * Needs all three arrays non-empty and of equal length, otherwise it returns null. Sizes are
     * dp, turned into pixels with the app density and truncated: size 14 at density 2.75 gives
     * 38.5, which becomes 38 px. Each span covers its whole segment and does not spread to text
     * appended next to it.
     */
    public static SpannableString[] getSpannableString(String[] stringArray, int[] color, int[] size) {
        SpannableString[] ssRet = null;

        if (stringArray.length != 0 && size.length == stringArray.length && color.length == stringArray.length) {
            ssRet = new SpannableString[stringArray.length];
            for (int i = 0; i < stringArray.length; i++) {
                ssRet[i] = new SpannableString(stringArray[i]);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color[i]);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (getDensity() * size[i]));
                ssRet[i].setSpan(colorSpan, 0, ssRet[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssRet[i].setSpan(sizeSpan, 0, ssRet[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getSpannableString", true, new Object[]{stringArray, color, size},
                new Class[]{String[].class, int[].class, int[].class}, SpannableString[].class, 0, "", "", "", "", "");
        return ssRet;
    }

    /**
     * As the three-array form with color only, so the text keeps the view's own size; the two
     * arrays must be non-empty and of equal length, or the result is null.
     */
    public static SpannableString[] getSpannableString(String[] stringArray, int[] color) {
        SpannableString[] ssRet = null;

        if (stringArray.length != 0 && color.length == stringArray.length) {
            ssRet = new SpannableString[stringArray.length];
            for (int i = 0; i < stringArray.length; i++) {
                ssRet[i] = new SpannableString(stringArray[i]);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color[i]);
                ssRet[i].setSpan(colorSpan, 0, ssRet[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getSpannableString", true, new Object[]{stringArray, color},
                new Class[]{String[].class, int[].class}, SpannableString[].class, 0, "", "", "", "", "");
        return ssRet;
    }

    /**
     * Uses the application context's density, not that of the activity whose views are styled.
     */
    public static float getDensity() {
        float density = AppContextWrapper.getInstance().getBaseContext().getResources().getDisplayMetrics().density;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getDensity", true, new Object[0], null, float.class, 0, "",
                "", "", "", "");
        return density;
    }

    /**
     * The package name plus ".provider", so package a.b gives "a.b.provider".
     */
    public static String getFileProviderName(Context c) {
        String name = c.getPackageName() + ".provider";
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getFileProviderName", true, new Object[]{c},
                new Class[]{Context.class}, String.class, 0, "", "", "", "", "");
        return name;
    }

    /**
     * Domain and scheme converter of the network module. The app runs against one environment
     * (NetConfig environment 0), so links and hosts are passed on unchanged.
     */
    public static String convertUrl(String content, Context context) {
        return content;
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its wanted size, and layout places it at the
     * origin, so a view not yet attached can still be drawn. The returned bitmap is the view's own
     * drawing cache, so it changes if that cache is rebuilt or destroyed.
     */
    public static Bitmap convertViewToBitmap(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        Bitmap bitmap = v.getDrawingCache();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "convertViewToBitmap", true, new Object[]{v},
                new Class[]{View.class}, Bitmap.class, 0, "", "", "", "", "");
        return bitmap;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {
        // Acts only when the view is an EditText. getRawX/getRawY are screen coordinates, matching
        // getLocationOnScreen, and a touch on the edge still counts as inside. Any exception is
        // printed and the Monitor call still runs.
        try {
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                view.getLocationOnScreen(location);
                int left = location[0], top = location[1], right = left + view.getWidth(), bottom = top + view.getHeight();
                // 判断触摸位置是否在输入框之外
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getRawY() < top || ev.getRawY() > bottom) {
                    FLUIUtils.hideSoftKeyboard(activity.getWindow().getDecorView());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "hideKeyboard", true, new Object[]{ev, view, activity},
                new Class[]{MotionEvent.class, View.class, Activity.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reads config.insideStoreRadius from the launch JSON and falls back to 100 when the JSON, a
     * level or the value is missing or empty, or when the number cannot be parsed.
     */
    public static float getInsertStoreDistance() {
        LaunchInfoModel rs = null;
        try {
            rs = JSONObject.parseObject(PreferenceUtils.getString("key_launch_info"), LaunchInfoModel.class);
        } catch (Exception ex) {
        }
        float ipoint = 100f;
        if (rs != null && rs.getData() != null && rs.getData().getConfig() != null && !TextUtils.isEmpty(rs.getData().getConfig().getInsideStoreRadius())) {
            try {
                ipoint = Float.valueOf(rs.getData().getConfig().getInsideStoreRadius());
            } catch (Exception ex) {
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FLUIUtils",
                "com.quarinex.velbero.util.FLUIUtils", "getInsertStoreDistance", true, new Object[0], null,
                float.class, 0, "", "", "", "", "");
        return ipoint;
    }

    /** An amount in cents as yuan with two decimals, e.g. 1230 -> "12.30". */
    public static String formatMoney(long cents) {
        // movePointLeft(2) already gives scale 2, so setScale(2) needs no rounding; -5 gives
        // "-0.05". Unlike getUnitYuan, there is no Monitor call.
        return new java.math.BigDecimal(cents).movePointLeft(2).setScale(2).toPlainString();
    }

    /** Puts text on the clipboard; false when there is nothing to copy. */
    public static boolean copyToClipboard(android.content.Context context, String text) {
        // Unlike copyText, the clip has a null label and is not read back, so true only means a
        // non-empty text was handed to the clipboard. Null or empty text returns false without
        // touching the clipboard.
        if (android.text.TextUtils.isEmpty(text)) {
            return false;
        }
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text));
        return true;
    }
}
