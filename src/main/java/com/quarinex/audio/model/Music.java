package com.quarinex.audio.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * One track of the play queue. busiObject is the business entity the track belongs to (busiKey
 * names the business); after a cache round trip it comes back as JSON until
 * getRealBusiObject turns it into the business class.
 */
public class Music {

    public String path;
    public String title;
    public String artist;
    public String album;
    public String coverPath;
    public long duration;
    public String busiKey;
    public Object busiObject;

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getDuration() {
        return duration;
    }

    public String getBusiKey() {
        return busiKey;
    }

    public Object getRealBusiObject(Class businessClazz) {
        if (busiObject == null || businessClazz == null || businessClazz.isInstance(busiObject)) {
            return busiObject;
        }
        if (busiObject instanceof JSONObject) {
            return ((JSONObject) busiObject).toJavaObject(businessClazz);
        }
        return JSON.parseObject(busiObject instanceof String ? (String) busiObject : JSON.toJSONString(busiObject), businessClazz);
    }
}
