/*
 * Carries four report strings (page id, event id, report parameter and business type) between
 * screens as a Parcelable. writeToParcel writes them in a fixed order, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads them back in that same order.
 */
package com.quarinex.component.function.statistic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a page's views are reported: page id, event id, report parameter and business type. A
 * launcher may pass one to the page in the "key_page_point" extra.
 */
public class ReportPoint implements Parcelable {

    private String pageId;
    private String eventId;
    private String repoParam;
    private String bussinessType;

    /**
     * Reads the strings in exactly the order writeToParcel writes them; a Parcel has no field
     * names, so reordering either side would put values into the wrong fields.
     */
    protected ReportPoint(Parcel in) {
        pageId = in.readString();
        eventId = in.readString();
        repoParam = in.readString();
        bussinessType = in.readString();
    }

    public String getPageId() {
        return pageId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getRepoParam() {
        return repoParam;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageId);
        dest.writeString(eventId);
        dest.writeString(repoParam);
        dest.writeString(bussinessType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportPoint> CREATOR = new Creator<ReportPoint>() {
        @Override
        public ReportPoint createFromParcel(Parcel in) {
            return new ReportPoint(in);
        }

        @Override
        public ReportPoint[] newArray(int size) {
            return new ReportPoint[size];
        }
    };
}
