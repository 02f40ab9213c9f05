package com.quarinex.component.view.banner;

/**
 * One page of a BannerLayout: the image it shows.
 */
public interface BannerImage extends BannerItem {

    String getImageUrl();
}
