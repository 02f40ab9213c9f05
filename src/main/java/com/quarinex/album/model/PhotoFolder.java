package com.quarinex.album.model;

/**
 * An album folder (a MediaStore bucket) of pictures or videos.
 */
public class PhotoFolder {

    /** Bucket id. */
    public String bucketId;
    /** Bucket name. */
    public String bucketName;
    /** Number of items. */
    public int count;
    /** MediaStore id of the cover item. */
    public String coverId;
    /** File path of the cover item. */
    public String coverPath;
    /** MediaLoader.IMAGE_TYPE or VIDEO_TYPE. */
    public int type;
}
