/*
 * Lists the operations a web page can reach through HZWJsHandler.handleJs, which invokes only a
 * name and parameter list that this interface declares. To make a new action callable, add it here
 * with parameters drawn from Object, Context and Bundle, which type codes t, c and b supply. A
 * String return value is handed back by handleJs to its caller.
 */
package com.quarinex.component.h5;

import android.content.Context;
import android.os.Bundle;

import en.WxResponseListener;

public interface IJsMethod extends WxResponseListener {

    void openRouter(Context context, Bundle bundle);

    void openInterrupter(Object target, Bundle bundle);


    void controlFunction(Object target, Bundle bundle);

    void controlCopyText(Object target, Bundle bundle);

    void controlRightAction(Object target, Bundle bundle);

    /**
     * Both overloads are reachable: argument codes "t" select this form, and "t,b" select the next
     * one.
     */
    void invokeAppShare(Object target);

    void invokeAppShare(Object target, Bundle bundle);

    void controlCalendar(Context context, Bundle bundle);

    void closeSelf(Object target);

    void kwInsertTrackRecord(Context ctx, Bundle bundle);

    void kwLocalNotification(Object target, Bundle bundle);

    void kwCallPhone(Object target, Bundle bundle);

    void kwSaveImageWithBase64(Object target, Bundle extra);

    void kwControlLeftButton(Object target, Bundle extra);

    void kwRefreshStoreCookie(Object target, Bundle extra);

    void kwOpenAr(Object target, Bundle extra);

    void kwDownloadPic(Context context, Bundle bundle);

    /**
     * One of the few String-returning operations; the returned value becomes the result of
     * handleJs.
     */
    String getItem(Object target, Bundle bundle);

    void setItem(Object target, Bundle bundle);

    void kwWebViewScreenshot(Object target);

    void kwLogout(Object target);

    void selectStore(Object target, Bundle bundle);

    void openMiniProgramWithUserName(Object target, Bundle bundle);

    void hideNavigationBar(Object target, Bundle bundle);

    void openWeiXin(Object target, Bundle bundle);

    void openKnowledgeBox(Object target, Bundle bundle);

    void saveHistoryPoolID(Object target, Bundle bundle);

    void clearActivityID(Object target, Bundle bundle);

    String getActivityID(Object target, Bundle bundle);

    void initiateRefresh(Object target, Bundle bundle);

    String invokeKnowledgeLibrary(Object target,Bundle bundle);
}
