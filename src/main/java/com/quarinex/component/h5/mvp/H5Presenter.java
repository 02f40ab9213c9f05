package com.quarinex.component.h5.mvp;

/**
 * Passes the page script's calls (made on the WebView's bridge thread) on to the attached
 * H5View. After detachView they are dropped, and the asking ones answer empty.
 */
public class H5Presenter {

    private H5View view;

    public void attachView(H5View view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void goBack() {
        if (view != null) {
            view.goBack();
        }
    }

    public void goBackDefault() {
        if (view != null) {
            view.goBackDefault();
        }
    }

    public void loadAgain() {
        if (view != null) {
            view.loadAgain();
        }
    }

    public void gofinish() {
        if (view != null) {
            view.gofinish();
        }
    }

    public void disableRefresh() {
        if (view != null) {
            view.disableRefresh();
        }
    }

    public void enableRefresh() {
        if (view != null) {
            view.enableRefresh();
        }
    }

    /**
     * A script alert: shown as a dialog.
     */
    public void handleJsAlert(String message) {
        if (view != null) {
            view.onJsAlert(message);
        }
    }

    public void sendMessage(String message) {
        if (view != null) {
            view.sendMessage(message);
        }
    }

    public void subscribekill(String keyStr, String typeStr, String callbackjs) {
        if (view != null) {
            view.subscribekill(keyStr, typeStr, callbackjs);
        }
    }

    public void unsubscribekill(String keyStr, String pushId, String callbackjs) {
        if (view != null) {
            view.unsubscribekill(keyStr, pushId, callbackjs);
        }
    }

    public String getSubscribeArrayStr(String teamId) {
        return view == null ? "" : view.getscribekillArrayStr(teamId);
    }

    public int getCheckInState() {
        return view == null ? 0 : view.getCheckInState();
    }

    public void setCheckInState(int state) {
        if (view != null) {
            view.setCheckInState(state);
        }
    }

    public void onCartNumChanged(int number) {
        if (view != null) {
            view.scanCartNumChanged(number);
        }
    }

    public void saveImageWithBase64(String param) {
        if (view != null) {
            view.saveImageWithBase64(param);
        }
    }

    public void copyText(String param) {
        if (view != null) {
            view.copyText(param);
        }
    }

    public void gotoAppSet() {
        if (view != null) {
            view.gotoAppSet();
        }
    }

    public void kwDiskConfigRemote(String config) {
        if (view != null) {
            view.kwDiskConfigRemote(config);
        }
    }

    public String kwDiskConfigLocal() {
        return view == null ? null : view.kwDiskConfigLocal();
    }

    public void getGps() {
        if (view != null) {
            view.getgps();
        }
    }

    public String getKwGps() {
        return view == null ? "" : view.getKwGps();
    }

    public boolean getKwDanMuStatus() {
        return view != null && view.getKwDanMuStatus();
    }

    public String getPushStatus() {
        return view == null ? null : view.getPushStatus();
    }

    public void enableSroll(int param) {
        if (view != null) {
            view.enableScroll(param);
        }
    }

    public String fetchIMGroupMemberInfo(String groupId) {
        return view == null ? null : view.fetchIMGroupMemberInfo(groupId);
    }
}
