// Stand-in for the LinkedME SDK's link properties (com.microquation.linkedme, not served): the control parameters of a link.
package com.microquation.linkedme.android.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class LinkProperties implements Parcelable {

    private final HashMap<String, String> controlParams = new HashMap<>();

    public LinkProperties() {
    }

    protected LinkProperties(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            controlParams.put(in.readString(), in.readString());
        }
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the control parameters are written and read back. The SDK's link properties also
        // carry fields such as channel and feature.
        dest.writeInt(controlParams.size());
        for (java.util.Map.Entry<String, String> entry : controlParams.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Creator<LinkProperties> CREATOR = new Creator<LinkProperties>() {
        @Override
        public LinkProperties createFromParcel(Parcel in) {
            return new LinkProperties(in);
        }

        @Override
        public LinkProperties[] newArray(int size) {
            return new LinkProperties[size];
        }
    };
}
