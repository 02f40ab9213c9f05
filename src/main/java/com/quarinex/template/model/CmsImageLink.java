package com.quarinex.template.model;

import com.quarinex.component.view.banner.BannerImage;

/**
 * An image with a title and a link, the item of the classic CMS image modules.
 */
public class CmsImageLink implements BannerImage {

    private String image;
    private String title;
    private String link;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String getImageUrl() {
        return image;
    }

}
