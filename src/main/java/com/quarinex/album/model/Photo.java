package com.quarinex.album.model;

/**
 * A picture or video of the album (MediaLoader fills it from MediaStore).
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
    public long dateAdded;
    /** Video duration (ms). */
    public int duration;
    /** The part of the video to use (ms); the whole video at first. */
    public int clipDuration;
    /** Latitude. */
    public double latitude;
    /** Longitude. */
    public double longitude;

    public Photo(String id, String path, String thumbnail, int type) {
        this.id = id;
        this.path = path;
        this.thumbnail = thumbnail;
        this.type = type;
    }
}
