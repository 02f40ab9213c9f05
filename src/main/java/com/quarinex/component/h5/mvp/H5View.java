/*
 * Lists the calls a page script can make on the app, each one forwarded by a same-named or
 * matching H5Presenter method. Methods that return a value answer the page directly.
 */
package com.quarinex.component.h5.mvp;

/**
 * The H5 page as H5Presenter sees it: what the page's script asks of the app.
 */
public interface H5View {

    void invokeMethod(String param);

    void goBack();

    void goBackDefault();

    void loadAgain();

    void gofinish();

    void disableRefresh();

    void enableRefresh();

    void onJsAlert(String message);

    void subscribekill(String keyStr, String typeStr, String callbackjs);

    void unsubscribekill(String keyStr, String pushId, String callbackjs);

    /**
     * H5Presenter turns a missing view into an empty string instead of calling this method.
     */
    String getscribekillArrayStr(String teamId);

    int getCheckInState();

    void setCheckInState(int state);

    void scanCartNumChanged(int number);

    void enableScroll(int param);

    String fetchIMGroupMemberInfo(String groupId);

    void saveImageWithBase64(String param);

    void copyText(String param);

    void kwDiskConfigRemote(String config);

    String kwDiskConfigLocal();

    void getgps();

    String getKwGps();

    boolean getKwDanMuStatus();

    String getPushStatus();

    void sendMessage(String message);

    void gotoAppSet();
}
