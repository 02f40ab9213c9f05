// Stand-in for the AMap location SDK's AMapLocationClient (the device's fix): answers from the stand-in server's /amap/location.
package com.amap.api.location;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.StandInSearch;

/**
 * Called members only. Each start asks for one fix and hands it to the listener on the main
 * thread; when the server can't be reached the client stops, so the next start asks again.
 */
public class AMapLocationClient {

    private AMapLocationListener listener;
    private AMapLocation last;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        StandInSearch.get("location", new String[0], (data, code) -> {
            JSONObject a = data == null ? null : data.getJSONObject("location");
            if (!started || a == null) {
                started = false;
                return;
            }
            AMapLocation fix = new AMapLocation("lbs");
            fix.setLatitude(a.getDoubleValue("lat"));
            fix.setLongitude(a.getDoubleValue("lng"));
            fix.setCity(a.getString("city"));
            fix.setDistrict(a.getString("district"));
            fix.setAdCode(a.getString("adcode"));
            fix.setCityCode(a.getString("citycode"));
            fix.setStreet(a.getString("street"));
            fix.setNumber("");
            fix.setAddress(a.getString("formatted_address"));
            last = fix;
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
