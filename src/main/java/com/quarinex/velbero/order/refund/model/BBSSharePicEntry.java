/*
 * Models one picture or video attached to a post, passed between Android components as a
 * Parcelable. It holds the source and upload URIs, an upload status code (0 to 4) with progress,
 * edit flags, the pixel size and a list position. A sparse map holds filter result URIs, where key
 * 0 is the original. An optional extEntry is a second entry whose upload state the ext-prefixed
 * queries and getProgress read, so callers can combine the two results. Sorting uses position,
 * while equality and hashing use uploadUri and timeStamp. Most methods compute their result and
 * then report the call to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.order.refund.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.quarinex.monitor.Monitor;

import en.WxResponseListener;

/**
 * 帖子图片或者视频entry
 */
public class BBSSharePicEntry implements Parcelable, WxResponseListener, Comparable<BBSSharePicEntry> {

    /**
     * 图片
     */
    public static final int TYPE_PHOTO = 0;
    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 1;

    /**
     * Neither writeToParcel nor the Parcel constructor touches this field, so it is null in an
     * entry rebuilt from a Parcel.
     */
    public String id;
    /**
     * 笔记原始图片|视频地址
     */
    public Uri rawUri;
    /**
     * 笔记待上传图片|视频地址
     */
    public Uri uploadUri;
    /**
     * 笔记视频图片的上传地址
     */
    public String picWebUrl;
    /**
     * 视频文件时长
     */
    public long duration;
    /**
     * 图片上传状态，0：未上传 1：等待上传 2：上传中 3：上传成功 4：上传失败
     */
    public int uploadStatus;
    /**
     * 图片上传进度
     */
    public int progress;
    /**
     * 是否已被删除
     */
    public boolean deleted;
    /**
     * 判断是否正在编辑
     */
    public boolean isEditing;
    /**
     * 是否经过裁剪了
     */
    public boolean hasClipped;
    /**
     * 是否已经保存
     */
    public boolean hasSaved;
    /**
     * 当前图片在所有图片中的位置
     */
    public int position;
    /**
     * 当前图片在各filter中的position
     */
    public int filterPosition;
    /**
     * 添加时间，时间戳
     */
    public long timeStamp;
    /**
     * 图片寬高
     */
    public int width, height;
    /**
     * 图片或者视频
     */
    public int type = TYPE_PHOTO;
    /*
     * 保存各个滤镜图片URI
     */
    public SparseArray<Uri> filterUris = new SparseArray<Uri>();

    /**
     * 附加的条目，其上传状态和进度会被一并考虑
     */
    public BBSSharePicEntry extEntry;


    /**
     * Leaves both URIs null, filterUris empty, the type as photo and timeStamp at 0.
     */
    public BBSSharePicEntry() {
    }

    public BBSSharePicEntry(Uri uri) {
        this(TYPE_PHOTO, uri);
    }

    /**
     * Raw and upload URIs start equal, so hasEdited is false until uploadUri is replaced. The
     * original is stored as filter slot 0, which clearFilters keeps. The creation time feeds
     * equals, so two entries made for the same URI in different milliseconds are not equal.
     */
    public BBSSharePicEntry(int type, Uri uri) {
        this.type = type;
        this.rawUri = uri;
        this.uploadUri = uri;
        this.filterUris.put(0, uri);
        this.hasSaved = true;
        this.timeStamp = System.currentTimeMillis();
    }

    public boolean isVideo() {
        // Only TYPE_VIDEO (1) counts as video; every other type value reads as not video.
        boolean video = this.type == TYPE_VIDEO;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "isVideo", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return video;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, so any change to one
     * method must be mirrored in the other. Booleans travel as ints, and only 1 reads as true.
     * filterUris and id are not carried, so filterUris here holds only its empty initial map.
     */
    public BBSSharePicEntry(Parcel in) {
        rawUri = in.readParcelable(Uri.class.getClassLoader());
        uploadUri = in.readParcelable(Uri.class.getClassLoader());
        picWebUrl = in.readString();
        this.duration = in.readLong();
        this.uploadStatus = in.readInt();
        this.progress = in.readInt();
        this.deleted = in.readInt() == 1;
        this.isEditing = in.readInt() == 1;
        this.hasClipped = in.readInt() == 1;
        this.hasSaved = in.readInt() == 1;
        this.position = in.readInt();
        this.filterPosition = in.readInt();
        this.timeStamp = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.type = in.readInt();
        // Reads the attached entry recursively through this same class's CREATOR; a null written
        // on the other side comes back as null.
        this.extEntry = in.readParcelable(BBSSharePicEntry.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild entries and arrays of entries from a Parcel; it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<BBSSharePicEntry> CREATOR = new Creator<BBSSharePicEntry>() {
        @Override
        public BBSSharePicEntry createFromParcel(Parcel in) {
            BBSSharePicEntry entry = new BBSSharePicEntry(in);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry$1",
                    "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "createFromParcel", false,
                    new Object[]{in}, new Class[]{Parcel.class}, BBSSharePicEntry.class, 0, "", "", "", "", "");
            return entry;
        }

        @Override
        public BBSSharePicEntry[] newArray(int size) {
            BBSSharePicEntry[] entries = new BBSSharePicEntry[size];
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry$1",
                    "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "newArray", false,
                    new Object[]{new Integer(size)}, new Class[]{int.class}, BBSSharePicEntry[].class, 0, "", "", "", "",
                    "");
            return entries;
        }
    };

    @Override
    public int describeContents() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "describeContents", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rawUri, flags);
        dest.writeParcelable(uploadUri, flags);
        dest.writeString(picWebUrl);
        dest.writeLong(duration);
        dest.writeInt(uploadStatus);
        dest.writeInt(progress);
        dest.writeInt(deleted ? 1 : 0);
        dest.writeInt(isEditing ? 1 : 0);
        dest.writeInt(hasClipped ? 1 : 0);
        dest.writeInt(hasSaved ? 1 : 0);
        dest.writeInt(position);
        dest.writeInt(filterPosition);
        dest.writeLong(timeStamp);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(type);
        // Nested entries are written recursively, and the chain ends at the first null extEntry.
        dest.writeParcelable(extEntry, flags);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "writeToParcel", false,
                new Object[]{dest, new Integer(flags)}, new Class[]{Parcel.class, int.class}, void.class, 0, "", "", "",
                "", "");
    }

    @Override
    public int compareTo(BBSSharePicEntry another) {
        // Explicit comparison rather than subtraction, so extreme positions cannot overflow; for
        // example, position 2 against 5 gives -1, so lists sort ascending by position.
        int result = this.position > another.position ? 1 : (this.position == another.position ? 0 : -1);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "compareTo", false, new Object[]{another},
                new Class[]{BBSSharePicEntry.class}, int.class, 0, "", "", "", "", "");
        return result;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "setProgress", false,
                new Object[]{new Integer(progress)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 有附加条目时返回附加条目的进度
     */
    public int getProgress() {
        // Follows the chain of attached entries to the last one; with A to B to C, A reports C's
        // progress, and A's own progress is ignored whenever an attachment exists.
        int result = extEntry != null ? extEntry.getProgress() : progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "getProgress", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return result;
    }

    public boolean uploadSuccess() {
        // A non-empty web URL counts as success even when the status is 4 (failed);
        // TextUtils.isEmpty treats null and "" alike.
        boolean result = !TextUtils.isEmpty(picWebUrl) || uploadStatus == 3;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "uploadSuccess", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public boolean uploadExtSuccess() {
        // With no attachment this returns true, so a combined check of uploadSuccess and
        // uploadExtSuccess passes for plain entries.
        boolean result = extEntry != null ? extEntry.uploadSuccess() : true;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "uploadExtSuccess", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public void setUploadStatus(int status) {
        uploadStatus = status;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "setUploadStatus", false,
                new Object[]{new Integer(status)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 是否上传失败
     */
    public boolean uploadFail() {
        // Requires both an empty web URL and status 4, so it can never be true at the same time as
        // uploadSuccess.
        boolean result = TextUtils.isEmpty(picWebUrl) && uploadStatus == 4;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "uploadFail", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public boolean uploadExtFail() {
        // With no attachment this returns false, so nothing is reported as failed.
        boolean result = extEntry != null ? extEntry.uploadFail() : false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "uploadExtFail", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 是否开始上传了
     */
    public boolean startUploaded() {
        // True for every status except 0, including the finished states 3 and 4.
        boolean result = uploadStatus != 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "startUploaded", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public boolean startExtUploaded() {
        // With no attachment this returns true, so a missing attachment never holds back a started
        // check.
        boolean result = extEntry != null ? extEntry.startUploaded() : true;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "startExtUploaded", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * 是否在上传中（包括未开始的）
     */
    public boolean uploading() {
        // Statuses 0, 1 and 2 count; a value outside 0 to 4 counts as neither uploading nor
        // failed.
        boolean result = uploadStatus == 1 || uploadStatus == 2 || uploadStatus == 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "uploading", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public boolean extUploading() {
        // With no attachment this returns false, so only the primary entry's state matters.
        boolean result = extEntry != null ? extEntry.uploading() : false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "extUploading", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public void resetUploadStatus() {
        // When the primary upload already succeeded and an attachment exists, only the attachment
        // is reset, so a retry keeps the finished primary upload. Otherwise this entry's status
        // and progress go to 0 and the attachment is left alone. picWebUrl is not cleared, so
        // uploadSuccess can still return true after a reset.
        if (uploadSuccess() && extEntry != null) {
            extEntry.resetUploadStatus();
        } else {
            uploadStatus = 0;
            progress = 0;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "resetUploadStatus", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * 判断两个图片是否相同
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            BBSSharePicEntry that = (BBSSharePicEntry) o;
            // Two entries match only when their upload URIs are equal (both null also matches) and
            // their creation timestamps are the same; every other field is ignored.
            result = (uploadUri == null ? that.uploadUri == null
                    : uploadUri.equals(that.uploadUri))
                    && this.timeStamp == that.timeStamp;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "equals", false, new Object[]{o},
                new Class[]{Object.class}, boolean.class, 0, "", "", "", "", "");
        return result;
    }

    @Override
    public int hashCode() {
        int result = uploadUri != null ? uploadUri.hashCode() : 0;
        // Folds the 64-bit timestamp into an int with the usual high-half XOR, using the same two
        // fields as equals so equal entries hash alike.
        result = 31 * result + (int) (timeStamp ^ (timeStamp >>> 32));
        return result;
    }

    public boolean hasEdited() {
        // True when the raw URI exists and differs from the upload URI, which includes the case
        // where uploadUri is null.
        boolean result = rawUri != null && !rawUri.equals(uploadUri);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "hasEdited", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return result;
    }

    public void clearFilters() {
        // Keeps only slot 0; for example, keys {0, 2, 5} become {0}. If slot 0 was never set, get
        // returns null and a null is stored under 0. A map of size 0 or 1 is left unchanged.
        if (this.filterUris.size() > 1) {
            Uri uri = this.filterUris.get(0);
            this.filterUris.clear();
            this.filterUris.put(0, uri);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.refund.model.BBSSharePicEntry",
                "com.quarinex.velbero.order.refund.model.BBSSharePicEntry", "clearFilters", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }
}
