// Stand-in for the AMap search SDK's PoiSearch (nearby / keyword places): answers from the stand-in server's /amap/around.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInSearch;

import java.util.ArrayList;

/** Called members only: an asynchronous search by keyword, optionally within a circle around a point. */
public class PoiSearch {

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        StandInSearch.get("around", new String[]{
                "keywords", query.keyword,
                "lat", bound == null ? null : String.valueOf(bound.center.getLatitude()),
                "lng", bound == null ? null : String.valueOf(bound.center.getLongitude()),
                "radius", bound == null ? null : String.valueOf(bound.range),
                "page", String.valueOf(query.pageNum),
                "size", String.valueOf(query.pageSize)}, (data, code) -> {
            PoiResult result = null;
            if (data != null && data.getJSONArray("pois") != null) {
                ArrayList<PoiItem> items = new ArrayList<>();
                JSONArray pois = data.getJSONArray("pois");
                for (int i = 0; i < pois.size(); i++) {
                    JSONObject p = pois.getJSONObject(i);
                    PoiItem item = new PoiItem(p.getString("id"), new LatLonPoint(p.getDoubleValue("lat"), p.getDoubleValue("lng")),
                            p.getString("name"), p.getString("address"));
                    item.setAdCode(p.getString("adcode"));
                    item.setProvinceCode(p.getString("pcode"));
                    item.setCityName(p.getString("cityname"));
                    item.setDistance(p.getIntValue("distance"));
                    items.add(item);
                }
                result = PoiResult.createPagedResult(query, bound, null, null, Math.max(1, query.pageSize),
                        data.getIntValue("count"), items);
            }
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }

    public static class Query {
        private final String keyword;
        private int pageNum;
        private int pageSize = 20;

        /** ctgr (the POI types) and city are not used: the stand-in's places carry no types. */
        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * Ignored here, unlike the SDK, which uses it to keep results inside the query's city.
         */
        public void setCityLimit(boolean limit) {
        }

        /**
         * Ignored here, unlike the SDK, which uses it to sort results by distance from the bound's
         * centre.
         */
        public void setDistanceSort(boolean sort) {
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
