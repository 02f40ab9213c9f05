// Stand-in for the AMap search SDK's GeocodeSearch (reverse geocode): answers from the stand-in server's /amap/regeo.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.StandInSearch;

/** Called members only: the asynchronous reverse geocode of a point. */
public final class GeocodeSearch {

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        StandInSearch.get("regeo", new String[]{
                "lat", String.valueOf(query.getPoint().getLatitude()),
                "lng", String.valueOf(query.getPoint().getLongitude()),
                "radius", String.valueOf(query.getRadius())}, (data, code) -> {
            RegeocodeAddress address = null;
            JSONObject a = data == null ? null : data.getJSONObject("regeocode");
            if (a != null) {
                // Only these address fields are filled. The SDK's RegeocodeAddress also carries
                // nearby POIs, roads and crossroads, which stay unset here.
                address = new RegeocodeAddress();
                address.setProvince(a.getString("province"));
                address.setCity(a.getString("city"));
                address.setDistrict(a.getString("district"));
                address.setAdCode(a.getString("adcode"));
                address.setTownship(a.getString("township"));
                address.setFormatAddress(a.getString("formatted_address"));
                StreetNumber street = new StreetNumber();
                street.setStreet(a.getString("street"));
                address.setStreetNumber(street);
            }
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, address), code);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
