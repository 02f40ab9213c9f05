/*
 * Builds push settings once through the nested Builder, whose setters return the builder so calls
 * can be chained. Only Builder.build can make a client, because the constructor is private. Every
 * setting except the user id is fixed once built. Settings left unset keep Java defaults: null, 0
 * or false.
 */
package push;

import android.app.Activity;
import android.content.Context;

/**
 * The push client's settings: user, notification icon and app name, app code, device id, whether
 * to show notifications and start by itself, the callback and the message list activity. Push is
 * switched off in this app (AppContextWrapper.initPusher never runs) and there is no push back
 * end to register with: register has nothing to do.
 */
public class PushClient {

    private final Context context;
    /**
     * The only field that is not final, so setUserId can replace it after the client is built.
     */
    private String uid;
    private final int smallIcon;
    private final String appName;
    private final String appCode;
    private final String deviceId;
    private final boolean showNotification;
    private final boolean autoStart;
    private final boolean debug;
    private final PushCallback pushCallback;
    private final Class<? extends Activity> messageActivity;

    /**
     * Copies each builder value once, so later builder calls never reach a client already made.
     */
    private PushClient(Builder builder) {
        context = builder.context;
        uid = builder.uid;
        smallIcon = builder.smallIcon;
        appName = builder.appName;
        appCode = builder.appCode;
        deviceId = builder.deviceId;
        showNotification = builder.showNotification;
        autoStart = builder.autoStart;
        debug = builder.debug;
        pushCallback = builder.pushCallback;
        messageActivity = builder.messageActivity;
    }

    /**
     * Takes its own Context argument, separate from the context kept from the builder.
     */
    public void register(Context context) {
    }

    /**
     * Replaces the uid from the builder; no other setting can change after build.
     */
    public void setUserId(String uid) {
        this.uid = uid;
    }

    public static class Builder {
        /**
         * Required up front through the constructor, unlike every other setting, which is
         * optional.
         */
        private final Context context;
        private String uid;
        private int smallIcon;
        private String appName;
        private String appCode;
        private String deviceId;
        /**
         * Both switches stay false unless set, so notifications and auto start are off by default.
         */
        private boolean showNotification;
        private boolean autoStart;
        private boolean debug;
        private PushCallback pushCallback;
        private Class<? extends Activity> messageActivity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * An int resource id; left unset it stays 0.
         */
        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPushCallback(PushCallback pushCallback) {
            this.pushCallback = pushCallback;
            return this;
        }

        /**
         * The type bound accepts only Activity subclasses for the message list screen.
         */
        public Builder setMessageActivity(Class<? extends Activity> messageActivity) {
            this.messageActivity = messageActivity;
            return this;
        }

        /**
         * Each call makes a new client from the builder's current values, so one builder can make
         * several clients.
         */
        public PushClient build() {
            return new PushClient(this);
        }
    }
}
