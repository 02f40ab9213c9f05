/*
 * Forwards each script call from the page to the attached H5View and passes back any answer.
 * attachView and detachView set and clear the single view field. Every method reads that field
 * once into a local before checking and using it. Several methods forward to an H5View method with
 * a different name, for example onCartNumChanged goes to scanCartNumChanged and enableSroll goes
 * to enableScroll.
 */
package com.quarinex.component.h5.mvp;

/**
 * Passes the page script's calls (made on the WebView's bridge thread) on to the attached
 * H5View. After detachView they are dropped, and the asking ones answer empty.
 */
public class H5Presenter {

    /**
     * Written from the page's side and read on the bridge thread; null both before attachView and
     * after detachView.
     */
    private H5View view;

    public void attachView(H5View view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void goBack() {
        // Reading the field once means the null check and the call use the same reference, even
        // when detachView clears the field in between.
        H5View current = view;
        if (current != null) {
            current.goBack();
        }
    }

    public void goBackDefault() {
        H5View current = view;
        if (current != null) {
            current.goBackDefault();
        }
    }

    public void loadAgain() {
        H5View current = view;
        if (current != null) {
            current.loadAgain();
        }
    }

    public void gofinish() {
        H5View current = view;
        if (current != null) {
            current.gofinish();
        }
    }

    public void disableRefresh() {
        H5View current = view;
        if (current != null) {
            current.disableRefresh();
        }
    }

    public void enableRefresh() {
        H5View current = view;
        if (current != null) {
            current.enableRefresh();
        }
    }

    /**
     * A script alert: shown as a dialog.
     */
    public void handleJsAlert(String message) {
        H5View current = view;
        if (current != null) {
            current.onJsAlert(message);
        }
    }

    public void sendMessage(String message) {
        H5View current = view;
        if (current != null) {
            current.sendMessage(message);
        }
    }

    public void subscribekill(String keyStr, String typeStr, String callbackjs) {
        H5View current = view;
        if (current != null) {
            current.subscribekill(keyStr, typeStr, callbackjs);
        }
    }

    public void unsubscribekill(String keyStr, String pushId, String callbackjs) {
        H5View current = view;
        if (current != null) {
            current.unsubscribekill(keyStr, pushId, callbackjs);
        }
    }

    /**
     * Answers with an empty string, not null, when no view is attached.
     */
    public String getSubscribeArrayStr(String teamId) {
        H5View current = view;
        return current == null ? "" : current.getscribekillArrayStr(teamId);
    }

    public int getCheckInState() {
        H5View current = view;
        // Zero stands in for the check-in state when no view is attached.
        return current == null ? 0 : current.getCheckInState();
    }

    public void setCheckInState(int state) {
        H5View current = view;
        if (current != null) {
            current.setCheckInState(state);
        }
    }

    public void onCartNumChanged(int number) {
        H5View current = view;
        if (current != null) {
            current.scanCartNumChanged(number);
        }
    }

    public void saveImageWithBase64(String param) {
        H5View current = view;
        if (current != null) {
            current.saveImageWithBase64(param);
        }
    }

    public void copyText(String param) {
        H5View current = view;
        if (current != null) {
            current.copyText(param);
        }
    }

    public void gotoAppSet() {
        H5View current = view;
        if (current != null) {
            current.gotoAppSet();
        }
    }

    public void kwDiskConfigRemote(String config) {
        H5View current = view;
        if (current != null) {
            current.kwDiskConfigRemote(config);
        }
    }

    public String kwDiskConfigLocal() {
        H5View current = view;
        // Null here, while getKwGps below answers an empty string and getKwDanMuStatus answers
        // false when no view is attached.
        return current == null ? null : current.kwDiskConfigLocal();
    }

    public void getGps() {
        H5View current = view;
        if (current != null) {
            current.getgps();
        }
    }

    public String getKwGps() {
        H5View current = view;
        return current == null ? "" : current.getKwGps();
    }

    public boolean getKwDanMuStatus() {
        H5View current = view;
        return current != null && current.getKwDanMuStatus();
    }

    public String getPushStatus() {
        H5View current = view;
        // Null when no view is attached.
        return current == null ? null : current.getPushStatus();
    }

    public void enableSroll(int param) {
        H5View current = view;
        if (current != null) {
            // The int is forwarded unchanged; its meaning is decided by the view.
            current.enableScroll(param);
        }
    }

    public String fetchIMGroupMemberInfo(String groupId) {
        H5View current = view;
        // Null when no view is attached.
        return current == null ? null : current.fetchIMGroupMemberInfo(groupId);
    }
}
