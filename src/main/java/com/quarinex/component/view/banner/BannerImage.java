package com.quarinex.component.view.banner;

/**
 * A banner slide that is a plain picture.
 */
public interface BannerImage extends BannerItem {
}
