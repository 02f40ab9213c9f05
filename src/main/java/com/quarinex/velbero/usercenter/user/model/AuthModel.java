/*
 * Holds two list item models for identity verification, both nested in AuthModel and both built on
 * RecycleItemPlaceHolder, so each fixes its order value through generateOrder: the info item
 * returns 2 and the ID card item returns 3. The info item carries a stored verification flag, the
 * name, the ID number and two image strings. The ID card item carries two image strings plus a
 * separate upload status for each side. Every method reads or writes its field first and then
 * reports the call to Monitor.onMonitorMethod, passing the class name, the outer class, the method
 * name, the arguments, their types and the return type.
 */
package com.quarinex.velbero.usercenter.user.model;

import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.monitor.Monitor;

/**
 * 实名认证相关的model
 */
public class AuthModel extends FLCommonBaseBean {

    /**
     * Item for a verification record that has already been entered; hasAuth is kept as its own
     * flag and is not worked out from name or idcard, so a caller must set it alongside them.
     */
    public static class AuthInfoModel extends RecycleItemPlaceHolder {
        private boolean hasAuth;
        private String name;
        private String idcard;
        private String front;
        private String back;

        /**
         * The field is copied to a local before the Monitor report, so the value returned is the
         * one read on entry; the report gets an empty argument array and null argument types
         * because the getter takes no parameters.
         */
        public boolean isHasAuth() {
            boolean hasAuth = this.hasAuth;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "isHasAuth", false, new Object[0], null,
                    boolean.class, 0, "", "", "", "", "");
            return hasAuth;
        }

        /**
         * Stores first, then reports; the primitive is boxed into a Boolean because the report
         * takes its arguments as an Object array, with boolean.class given as the matching
         * parameter type.
         */
        public void setHasAuth(boolean hasAuth) {
            this.hasAuth = hasAuth;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "setHasAuth", false,
                    new Object[]{new Boolean(hasAuth)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }

        public String getName() {
            String name = this.name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "getName", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return name;
        }

        /**
         * No check is made on the value, so a null or empty name is stored and reported as it is.
         */
        public void setName(String name) {
            this.name = name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "setName", false, new Object[]{name},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getIdcard() {
            String idcard = this.idcard;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "getIdcard", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return idcard;
        }

        /**
         * Stored as given, with no format or length check on the number.
         */
        public void setIdcard(String idcard) {
            this.idcard = idcard;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "setIdcard", false, new Object[]{idcard},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * In this item front and back are plain strings with no upload status; status tracking
         * exists only in AuthIdcardModel.
         */
        public String getFront() {
            String front = this.front;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "getFront", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return front;
        }

        public void setFront(String front) {
            this.front = front;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "setFront", false, new Object[]{front},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getBack() {
            String back = this.back;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "getBack", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return back;
        }

        public void setBack(String back) {
            this.back = back;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "setBack", false, new Object[]{back},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the constant 2, which RecycleItemPlaceHolder reads into order while the object
         * is being built; it must not depend on any field of this class, because the superclass
         * field initializer runs before this class's fields are set.
         */
        @Override
        protected int generateOrder() {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthInfoModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "generateOrder", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return 2;
        }
    }

    /**
     * Item for capturing both sides of the ID card, where each side has an image string and an
     * upload status from UploadStatus; the status setters accept any int, and the UploadStatus
     * values are the only ones the status checks recognise.
     */
    public static class AuthIdcardModel extends RecycleItemPlaceHolder {
        /**
         * Status codes for frontStatus and backStatus; 0 matches the default of an unset int
         * field, so a new item starts in STATUS_NONE for both sides.
         */
        public interface UploadStatus {
            int STATUS_NONE = 0;
            int STATUS_SUCCESS = 1;
            int STATUS_FAIL = 2;
            int STATUS_IN_UPLOAD = 3;
        }
        private String front;
        private String back;
        /**
         * The two statuses are independent, so the front can be STATUS_SUCCESS while the back is
         * still STATUS_IN_UPLOAD.
         */
        private int frontStatus;
        private int backStatus;

        public int getFrontStatus() {
            int frontStatus = this.frontStatus;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "getFrontStatus", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return frontStatus;
        }

        /**
         * The value is not range-checked: a code such as 5 is stored and then makes
         * isFrontUploadSuccess, isFrontUploadFail and isFrontInUpload all return false. The int is
         * boxed to Integer for the report.
         */
        public void setFrontStatus(int frontStatus) {
            this.frontStatus = frontStatus;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "setFrontStatus", false,
                    new Object[]{new Integer(frontStatus)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public int getBackStatus() {
            int backStatus = this.backStatus;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "getBackStatus", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return backStatus;
        }

        /**
         * Same rules as setFrontStatus, applied to backStatus only; setting one side never changes
         * the other.
         */
        public void setBackStatus(int backStatus) {
            this.backStatus = backStatus;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "setBackStatus", false,
                    new Object[]{new Integer(backStatus)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getFront() {
            String front = this.front;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "getFront", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return front;
        }

        /**
         * Setting the image string leaves frontStatus unchanged, so a caller has to update the
         * image and the status separately.
         */
        public void setFront(String front) {
            this.front = front;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "setFront", false, new Object[]{front},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getBack() {
            String back = this.back;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "getBack", false, new Object[0], null,
                    String.class, 0, "", "", "", "", "");
            return back;
        }

        public void setBack(String back) {
            this.back = back;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "setBack", false, new Object[]{back},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Compares against STATUS_SUCCESS (1); with the default status 0 this returns false, as do
         * the fail and in-upload checks, and all three being false is how STATUS_NONE shows.
         */
        public boolean isFrontUploadSuccess() {
            boolean result = frontStatus == UploadStatus.STATUS_SUCCESS;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "isFrontUploadSuccess", false,
                    new Object[0], null, boolean.class, 0, "", "", "", "", "");
            return result;
        }

        /**
         * True only for STATUS_FAIL (2); a side that is still uploading (3) returns false here.
         */
        public boolean isFrontUploadFail() {
            boolean result = frontStatus == UploadStatus.STATUS_FAIL;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "isFrontUploadFail", false,
                    new Object[0], null, boolean.class, 0, "", "", "", "", "");
            return result;
        }

        /**
         * True only for STATUS_IN_UPLOAD (3), the value a caller sets while the upload of the
         * front image is running.
         */
        public boolean isFrontInUpload() {
            boolean result = frontStatus == UploadStatus.STATUS_IN_UPLOAD;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "isFrontInUpload", false, new Object[0],
                    null, boolean.class, 0, "", "", "", "", "");
            return result;
        }

        /**
         * The back-side checks mirror the front ones exactly but read only backStatus.
         */
        public boolean isBackUploadSuccess() {
            boolean result = backStatus == UploadStatus.STATUS_SUCCESS;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "isBackUploadSuccess", false,
                    new Object[0], null, boolean.class, 0, "", "", "", "", "");
            return result;
        }

        public boolean isBackUploadFail() {
            boolean result = backStatus == UploadStatus.STATUS_FAIL;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "isBackUploadFail", false,
                    new Object[0], null, boolean.class, 0, "", "", "", "", "");
            return result;
        }

        public boolean isBackInUpload() {
            boolean result = backStatus == UploadStatus.STATUS_IN_UPLOAD;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "isBackInUpload", false, new Object[0],
                    null, boolean.class, 0, "", "", "", "", "");
            return result;
        }

        /**
         * Returns 3, an order value distinct from the 2 of AuthInfoModel; like that override it
         * runs during construction and must not read fields of this class.
         */
        @Override
        protected int generateOrder() {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthModel$AuthIdcardModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthModel", "generateOrder", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return 3;
        }
    }
}
