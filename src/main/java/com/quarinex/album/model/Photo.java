package com.quarinex.album.model;

/**
 * A picture or video of the album (MediaLoader fills it from MediaStore). The short field names
 * are the ones the album code uses.
 */
public class Photo {

    /** MediaStore id. */
    public String id;
    /** File path. */
    public String path;
    /** Thumbnail path, when known. */
    public String thumbnail;
    /** 0 picture, 1 video. */
    public int type;
    /** Date added (seconds). */
    public long h;
    /** Video duration (ms). */
    public int i;
    /** The part of the video to use (ms); the whole video at first. */
    public int k;
    /** Latitude. */
    public double l;
    /** Longitude. */
    public double m;

    public Photo(String id, String path, String thumbnail, int type) {
        this.id = id;
        this.path = path;
        this.thumbnail = thumbnail;
        this.type = type;
    }
}
