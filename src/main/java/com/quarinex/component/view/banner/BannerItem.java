package com.quarinex.component.view.banner;

/**
 * One slide of a banner: the address of its picture.
 */
public interface BannerItem {

    String getImageUrl();
}
