package com.quarinex.template.view;

/**
 * The size class of an image a CmsView asks its listener to load.
 */
public enum ImageSizeType {
    SMALL,
    MIDDLE,
    LARGE
}
