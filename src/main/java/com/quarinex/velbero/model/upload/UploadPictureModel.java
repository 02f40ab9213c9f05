/*
 * Describes the answer to a picture upload: the inherited status fields from PicBaseBean, an extra
 * success flag, and an UploadContent holding the addresses and id of the stored file. Getters and
 * setters only copy fields and then pass their name and arguments to Monitor.onMonitorMethod. The
 * whole object, content included, can go through Java serialization because PicBaseBean and
 * UploadContent are both Serializable.
 */
package com.quarinex.velbero.model.upload;

import com.quarinex.monitor.Monitor;

import java.io.Serializable;

public class UploadPictureModel extends PicBaseBean {

    /**
     * Separate from the inherited success(), which looks at code and errno; isSuccess returns only
     * this stored flag, so the two can disagree, for example when this flag is true but code is
     * still -1 and errno is not 0.
     */
    private boolean success;

    /**
     * Null until setContent is called; getContent returns it as stored, so callers must handle
     * null before reading any address.
     */
    private UploadContent content;

    public boolean isSuccess() {
        // The local copy shadows the field only so the value can be read before the monitor call
        // and then returned unchanged.
        boolean success = this.success;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel", "com.quarinex.velbero.model.upload.UploadPictureModel", "isSuccess", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel", "com.quarinex.velbero.model.upload.UploadPictureModel", "setSuccess", false, new Object[]{new Boolean(success)}, new Class[]{Boolean.TYPE}, void.class, 0, "", "", "", "", "");
    }

    public UploadContent getContent() {
        UploadContent content = this.content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel", "com.quarinex.velbero.model.upload.UploadPictureModel", "getContent", false, new Object[0], null, UploadContent.class, 0, "", "", "", "", "");
        return content;
    }

    /**
     * Replaces any earlier content object outright; no fields are merged from the old one.
     */
    public void setContent(UploadContent content) {
        this.content = content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel", "com.quarinex.velbero.model.upload.UploadPictureModel", "setContent", false, new Object[]{content}, new Class[]{UploadContent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Must be Serializable because it is a field of a Serializable class; otherwise serializing a
     * model whose content is non-null would throw NotSerializableException.
     */
    public static class UploadContent implements Serializable{
        /**
         * downloadUrl, fileId and url are plain strings with no checks; each stays null until its
         * setter is called.
         */
        private String downloadUrl;
        private String fileId;
        private String url;

        public String getDownloadUrl() {
            String downloadUrl = this.downloadUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel$UploadContent", "com.quarinex.velbero.model.upload.UploadPictureModel", "getDownloadUrl", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel$UploadContent", "com.quarinex.velbero.model.upload.UploadPictureModel", "setDownloadUrl", false, new Object[]{downloadUrl}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getFileId() {
            String fileId = this.fileId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel$UploadContent", "com.quarinex.velbero.model.upload.UploadPictureModel", "getFileId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel$UploadContent", "com.quarinex.velbero.model.upload.UploadPictureModel", "setFileId", false, new Object[]{fileId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getUrl() {
            String url = this.url;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel$UploadContent", "com.quarinex.velbero.model.upload.UploadPictureModel", "getUrl", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.upload.UploadPictureModel$UploadContent", "com.quarinex.velbero.model.upload.UploadPictureModel", "setUrl", false, new Object[]{url}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
