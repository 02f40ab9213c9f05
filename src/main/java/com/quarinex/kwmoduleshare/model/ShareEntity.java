/*
 * Holds the data of one share as a mutable bean without logic. Each field is read and written only
 * through its own accessor, and nothing here validates, copies or derives a value. Callers fill it
 * with setters and then read it back field by field, or as JSON of the annotated fields. The image
 * bytes and the Bundle are kept only as Java references and leave through their getters.
 */
package com.quarinex.kwmoduleshare.model;

import android.os.Bundle;

import com.google.gson.annotations.Expose;

/**
 * What one share carries: texts, link, images, mini-program fields and extras. The @Expose fields
 * are the ones handed as JSON to a host poster fragment; image bytes and extras travel apart.
 */
public class ShareEntity {

    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String defaultTitle;
    @Expose
    private String defaultContent;
    @Expose
    private String link;
    /**
     * It has a setter but no getter here, so once set it can be read back only through the exposed
     * JSON.
     */
    @Expose
    private String originalLink;
    @Expose
    private String icon;
    @Expose
    private String bigIcon;
    @Expose
    private String promotion;
    @Expose
    private String subText;
    @Expose
    private String label;
    @Expose
    private String userName;
    @Expose
    private String path;
    /**
     * Because it is an int, an entity that never had it set carries 0 rather than null; the same
     * holds for objectType.
     */
    @Expose
    private int miniType;
    @Expose
    private String page;
    @Expose
    private String scene;
    @Expose
    private String linkType;
    @Expose
    private String linkId;
    /**
     * Like originalLink, it can only be written through this class and shows up afterwards only in
     * the exposed JSON.
     */
    @Expose
    private String token;
    @Expose
    private String objectId;
    @Expose
    private int objectType;
    @Expose
    private String secondType;
    /**
     * The getter and the setter pass the same array reference, so changes a caller makes to the
     * array show through here.
     */
    private byte[] imageBytes;
    /**
     * The caller's Bundle instance is stored, not a copy, so later changes to that Bundle are seen
     * by anyone reading getExtras.
     */
    private Bundle extras;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public void setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOriginalLink(String originalLink) {
        this.originalLink = originalLink;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMiniType() {
        return miniType;
    }

    public void setMiniType(int miniType) {
        this.miniType = miniType;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getSecondType() {
        return secondType;
    }

    public void setSecondType(String secondType) {
        this.secondType = secondType;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    /**
     * Null is accepted and stored as is, so readers of getImageBytes must handle null.
     */
    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
