/*
 * Holds one picture or video picked for sharing, tracking its local and edited Uris, its remote
 * URL after upload, its upload status and progress, tags, filter outputs and sort position.
 * Entries travel between components as Parcelables. writeToParcel and the Parcel constructor must
 * read and write fields in the same order, and a nested extEntry is written the same way, so a
 * chain of entries round-trips as a whole. The upload queries mostly come in pairs: one checks
 * this entry, and an ext variant asks extEntry and returns a neutral answer when there is none.
 * getProgress and resetUploadStatus forward to extEntry directly. Entries sort by sortOrder,
 * compare equal by edited Uri plus creation time, and most methods pass their computed result
 * through Monitor.onMonitorMethod before returning.
 */
package com.quarinex.velbero.ui.evlaute.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

/**
 * Comparable is raw, so compareTo takes Object and casts it. Passing anything other than a
 * SharePicEntry throws ClassCastException, and passing null throws NullPointerException.
 */
public class SharePicEntry implements Parcelable, Comparable {

    /**
     * originUri is the untouched source. editedUri starts equal to it, and hasEdited reports
     * whether the two have since diverged.
     */
    public Uri originUri;
    public Uri editedUri;
    /**
     * A non-empty remoteUrl counts as an uploaded entry on its own, whatever uploadStatus says;
     * see uploadSuccess and uploadFail.
     */
    public String remoteUrl;
    public boolean compressed;
    public boolean watermarked;
    public boolean marked;
    public int sourceType;
    public int itemIndex;
    public int pageIndex;
    public int mediaType;

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_RETRYING = 2;
    public static final int STATUS_SUCCESS = 3;
    public static final int STATUS_FAILED = 4;
    /**
     * Holds one of the STATUS_ constants, but nothing checks the range: the Parcel round-trip
     * carries it as a plain int.
     */
    public int uploadStatus;
    /**
     * remark is not written to the parcel, so a copy rebuilt from a Parcel has it null.
     */
    public String remark;
    /**
     * Optional linked entry that getProgress, resetUploadStatus and the ext queries consult. It is
     * parcelled recursively through writeParcelable.
     */
    public SharePicEntry extEntry;

    /**
     * Created with room for four tags. getPicTags and addPicTags recreate the list if something
     * sets the public field to null.
     */
    public ArrayList<PicTag> picTags = new ArrayList<>(4);
    /**
     * The only key compareTo uses, ascending: an entry with sortOrder 2 sorts before one with 5.
     */
    public int sortOrder;
    public int progress;
    /**
     * Keyed by int. The Uri constructors store the origin Uri under key 0, and clearFilters keeps
     * only that key. The map is not parcelled, so an entry rebuilt from a Parcel starts with an
     * empty map.
     */
    public SparseArray<Uri> filters = new SparseArray<>();

    public boolean checked;
    /**
     * Set to the wall-clock time by the Uri constructors and left 0 by the empty constructor.
     * Together with editedUri it decides equals and hashCode, so two entries made from the same
     * Uri in different milliseconds are not equal.
     */
    public long createTime;

    /**
     * Whether an upload was started for this entry (uploading, finished or failed).
     */
    public boolean uploadStarted() {
        return uploadStatus != STATUS_IDLE;
    }

    public boolean isVideo() {
        // Only mediaType 1 counts as video, so entries from the single-argument Uri constructor,
        // which passes 0, are not.
        boolean video = this.mediaType == 1;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "isVideo", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return video;
    }

    /**
     * Rebuilds entries through the Parcel constructor. newArray returns an array of nulls for the
     * framework to fill.
     */
    public static final Creator<SharePicEntry> CREATOR = new Creator<SharePicEntry>() {
        @Override
        public SharePicEntry createFromParcel(Parcel source) {
            SharePicEntry entry = new SharePicEntry(source);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry$1",
                    "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "createFromParcel", false,
                    new Object[]{source}, new Class[]{Parcel.class}, SharePicEntry.class, 0, "", "", "", "", "");
            return entry;
        }

        @Override
        public SharePicEntry[] newArray(int size) {
            SharePicEntry[] entries = new SharePicEntry[size];
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry$1",
                    "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "newArray", false,
                    new Object[]{new Integer(size)}, new Class[]{int.class}, SharePicEntry[].class, 0, "", "", "", "",
                    "");
            return entries;
        }
    };

    /**
     * Leaves createTime 0, checked false and filters empty, unlike the Uri constructors.
     */
    public SharePicEntry() {
    }

    public SharePicEntry(Uri origin) {
        this(0, origin);
    }

    public SharePicEntry(int mediaType, Uri origin) {
        this.mediaType = mediaType;
        this.originUri = origin;
        this.editedUri = origin;
        // Key 0 holds the unfiltered origin, which clearFilters preserves.
        filters.put(0, origin);
        this.checked = true; // 默认选中
        this.createTime = System.currentTimeMillis();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving, adding or removing a
     * read here without the matching write shifts every later field. Booleans arrive as ints, and
     * only 1 means true.
     */
    public SharePicEntry(Parcel in) {
        this.originUri = in.readParcelable(Uri.class.getClassLoader());
        this.editedUri = in.readParcelable(Uri.class.getClassLoader());
        this.remoteUrl = in.readString();
        this.uploadStatus = in.readInt();
        this.progress = in.readInt();
        this.compressed = in.readInt() == 1;
        this.watermarked = in.readInt() == 1;
        this.marked = in.readInt() == 1;
        this.checked = in.readInt() == 1;
        this.sortOrder = in.readInt();
        this.sourceType = in.readInt();
        this.createTime = in.readLong();
        // Fills the list already created by the field initializer, which runs before this
        // constructor body.
        in.readTypedList(this.picTags, PicTag.CREATOR);
        this.itemIndex = in.readInt();
        this.pageIndex = in.readInt();
        this.mediaType = in.readInt();
        // A nested entry is rebuilt through CREATOR in turn, so a chain of extEntry links is read
        // back to its end.
        this.extEntry = in.readParcelable(SharePicEntry.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "describeContents", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format that the Parcel constructor reads back.
        dest.writeParcelable(this.originUri, flags);
        dest.writeParcelable(this.editedUri, flags);
        dest.writeString(this.remoteUrl);
        dest.writeInt(this.uploadStatus);
        dest.writeInt(this.progress);
        dest.writeInt(this.compressed ? 1 : 0);
        dest.writeInt(this.watermarked ? 1 : 0);
        dest.writeInt(this.marked ? 1 : 0);
        dest.writeInt(this.checked ? 1 : 0);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.sourceType);
        dest.writeLong(this.createTime);
        // Tags are written element by element as PicTag parcelables, so PicTag must keep its own
        // CREATOR in step with its writer.
        dest.writeTypedList(this.picTags);
        dest.writeInt(this.itemIndex);
        dest.writeInt(this.pageIndex);
        dest.writeInt(this.mediaType);
        // Recurses into extEntry's own writeToParcel when it is set.
        dest.writeParcelable(this.extEntry, flags);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "writeToParcel", false,
                new Object[]{dest, new Integer(flags)}, new Class[]{Parcel.class, int.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public int compareTo(Object another) {
        SharePicEntry compare = (SharePicEntry) another;
        return compareSortOrder(compare);
    }

    /**
     * Returns 1, 0 or -1 by explicit comparison rather than subtraction, so extreme values such as
     * Integer.MIN_VALUE against 1 cannot overflow into the wrong sign.
     */
    public int compareSortOrder(SharePicEntry another) {
        int result = this.sortOrder > another.sortOrder ? 1
                : this.sortOrder == another.sortOrder ? 0 : -1;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "compareTo", false, new Object[]{another},
                new Class[]{SharePicEntry.class}, int.class, 0, "", "", "", "", "");
        return result;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "setProgress", false,
                new Object[]{new Integer(progress)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Forwards down the extEntry chain, so the last linked entry's progress wins and this entry's
     * own field is ignored while extEntry is set. Example: own progress 100 and extEntry progress
     * 40 give 40.
     */
    public int getProgress() {
        int result = extEntry != null ? extEntry.getProgress() : progress;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "getProgress", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return result;
    }

    public boolean uploadSuccess() {
        // A stored remote URL is enough on its own: remoteUrl set with status STATUS_FAILED still
        // gives true.
        boolean success = !TextUtils.isEmpty(remoteUrl) || uploadStatus == STATUS_SUCCESS;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "uploadSuccess", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return success;
    }

    public boolean uploadExtSuccess() {
        // Without an extEntry there is nothing further to upload, so the answer is true.
        boolean extSuccess = extEntry != null ? extEntry.uploadSuccess() : true;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "uploadExtSuccess", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return extSuccess;
    }

    public void setUploadStatus(int status) {
        this.uploadStatus = status;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "setUploadStatus", false,
                new Object[]{new Integer(status)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public boolean uploadFail() {
        // The mirror of uploadSuccess. Failure needs both an empty remoteUrl and STATUS_FAILED, so
        // an entry holding a URL is never reported as failed.
        boolean failed = TextUtils.isEmpty(remoteUrl) && uploadStatus == STATUS_FAILED;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "uploadFail", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return failed;
    }

    public boolean uploadExtFail() {
        // With no extEntry there is no extra failure to report, so the result is false.
        boolean extFailed = extEntry != null ? extEntry.uploadFail() : false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "uploadExtFail", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return extFailed;
    }

    public boolean startUploaded() {
        // Same test as uploadStarted: any status other than STATUS_IDLE.
        boolean started = uploadStatus != STATUS_IDLE;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "startUploaded", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return started;
    }

    public boolean startExtUploaded() {
        // Like uploadExtSuccess, treats a missing extEntry as already started.
        boolean extStarted = extEntry != null ? extEntry.startUploaded() : true;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "startExtUploaded", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return extStarted;
    }

    public boolean uploading() {
        // STATUS_IDLE counts as uploading here. The result is true for statuses 0, 1 and 2, and
        // false for STATUS_SUCCESS, STATUS_FAILED or any other value.
        boolean inProgress = uploadStatus == STATUS_UPLOADING || uploadStatus == STATUS_RETRYING || uploadStatus == STATUS_IDLE;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "uploading", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return inProgress;
    }

    public boolean extUploading() {
        // Returns false when there is no extEntry.
        boolean extInProgress = extEntry != null ? extEntry.uploading() : false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "extUploading", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return extInProgress;
    }

    /**
     * Once this entry has succeeded and an extEntry exists, only the extEntry is reset, which
     * keeps the finished upload. Otherwise this entry returns to STATUS_IDLE with progress 0 and
     * extEntry is left untouched. Example: remoteUrl set with an extEntry present keeps this
     * status and applies the same rule to extEntry.
     */
    public void resetUploadStatus() {
        if (uploadSuccess() && extEntry != null) {
            extEntry.resetUploadStatus();
        } else {
            this.uploadStatus = STATUS_IDLE;
            progress = 0;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "resetUploadStatus", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (this == o) {
            equal = true;
        } else if (o == null || getClass() != o.getClass()) {
            equal = false;
        } else {
            SharePicEntry sharePicEntry = (SharePicEntry) o;

            // Only editedUri and createTime count; tags, status and every other field are ignored,
            // matching hashCode.
            equal = (editedUri == null ? sharePicEntry.editedUri == null : editedUri.equals(sharePicEntry.editedUri))
                    && createTime == sharePicEntry.createTime;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "equals", false, new Object[]{o},
                new Class[]{Object.class}, boolean.class, 0, "", "", "", "", "");
        return equal;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals and folds the long into an int the way Long.hashCode
        // does. Example: editedUri null and createTime 1 give 31 * 0 + 1 = 1.
        int result = editedUri != null ? editedUri.hashCode() : 0;
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        return result;
    }

    /**
     * Returns the live list, so changes the caller makes to it change this entry.
     */
    public ArrayList<PicTag> getPicTags() {
        if (picTags == null) {
            picTags = new ArrayList<PicTag>();
        }
        ArrayList<PicTag> tags = picTags;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "getPicTags", false, new Object[0], null,
                ArrayList.class, 0, "", "", "", "", "");
        return tags;
    }

    public void addPicTags(PicTag picTag) {
        if (picTags == null) {
            picTags = new ArrayList<PicTag>();
        }
        picTags.add(picTag);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "addPicTags", false, new Object[]{picTag},
                new Class[]{PicTag.class}, void.class, 0, "", "", "", "", "");
    }

    public boolean hasEdited() {
        // False when originUri is null. True when editedUri differs, including when editedUri is
        // null but originUri is not.
        boolean edited = originUri != null && !originUri.equals(editedUri);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "hasEdited", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return edited;
    }

    /**
     * Acts only when more than one filter is stored, and then drops everything but key 0. If key 0
     * was never set, the value kept under it is null.
     */
    public void clearFilters() {
        if (filters.size() > 1) {
            Uri origin = filters.get(0);
            filters.clear();
            filters.put(0, origin);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.SharePicEntry",
                "com.quarinex.velbero.ui.evlaute.model.SharePicEntry", "clearFilters", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
