package com.quarinex.album.model;

/**
 * An album folder (a MediaStore bucket) of pictures or videos. The short field names are the ones
 * the album code uses.
 */
public class PhotoFolder {

    /** Bucket id. */
    public String a;
    /** Bucket name. */
    public String b;
    /** Number of items. */
    public int c;
    /** MediaStore id of the cover item. */
    public String d;
    /** File path of the cover item. */
    public String e;
    /** MediaLoader.IMAGE_TYPE or VIDEO_TYPE. */
    public int f;
}
