/*
 * Holds one comment entry: the identifiers id and uid, the text, an integer score, a long creation
 * value, a list of image addresses and a UserInfo object. The fields are plain storage with no
 * validation, and uid is not compared with the attached user object. Each getter reads its field
 * into a local, reports the call to Monitor.onMonitorMethod, and then returns the local. Each
 * setter stores its value first and reports afterwards.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.velbero.model.UserInfo;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

/**
 * 商品评论接口数据结构
 */
public class ProductCommentInfo implements KidProguardBean {

    /**
     * Stored as text with no format check; null until setId runs.
     */
    private String id;
    /**
     * Set independently of user, and nothing here keeps the two consistent.
     */
    private String uid;
    private String content;
    /**
     * Defaults to 0 when never set. No range is enforced, so negative or large values are stored
     * as given.
     */
    private int score;
    /**
     * Defaults to 0 when never set. This class fixes no unit for the number and only stores and
     * returns it.
     */
    private long created_at;
    //评论图片链接
    private ArrayList<String> image_urls = new ArrayList<String>();
    /**
     * Null until setUser runs, so getUser can return null for entries that have no user data
     * attached.
     */
    private UserInfo user;

    public String getId() {
        String id = this.id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "getId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return id;
    }

    public void setId(String id) {
        this.id = id;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "setId", false, new Object[]{id},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getUid() {
        String uid = this.uid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "getUid", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "setUid", false, new Object[]{uid},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the text as stored, which may be null or empty.
     */
    public String getContent() {
        String content = this.content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "getContent", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "setContent", false,
                new Object[]{content}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getScore() {
        int score = this.score;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "getScore", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return score;
    }

    /**
     * Boxes the score into an Integer only for the monitor's argument array; the field itself
     * keeps the primitive.
     */
    public void setScore(int score) {
        this.score = score;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "setScore", false,
                new Object[]{new Integer(score)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the stored list instance, so adding or removing addresses through it changes this
     * entry.
     */
    public ArrayList<String> getImage_urls() {
        ArrayList<String> image_urls = this.image_urls;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "getImage_urls", false, new Object[0],
                null, ArrayList.class, 0, "", "", "", "", "");
        return image_urls;
    }

    /**
     * Replaces the reference; passing null makes getImage_urls return null instead of the initial
     * empty list.
     */
    public void setImage_urls(ArrayList<String> image_urls) {
        this.image_urls = image_urls;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "setImage_urls", false,
                new Object[]{image_urls}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    public UserInfo getUser() {
        UserInfo user = this.user;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "getUser", false, new Object[0], null,
                UserInfo.class, 0, "", "", "", "", "");
        return user;
    }

    /**
     * Stores the reference given, so later changes to that UserInfo object are visible through
     * getUser.
     */
    public void setUser(UserInfo user) {
        this.user = user;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "setUser", false, new Object[]{user},
                new Class[]{UserInfo.class}, void.class, 0, "", "", "", "", "");
    }

    public long getCreated_at() {
        long created_at = this.created_at;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "getCreated_at", false, new Object[0],
                null, long.class, 0, "", "", "", "", "");
        return created_at;
    }

    /**
     * Boxes the value into a Long for the monitor's argument array; the field stores the full
     * 64-bit value without narrowing.
     */
    public void setCreated_at(long created_at) {
        this.created_at = created_at;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductCommentInfo",
                "com.quarinex.velbero.product.ui.model.ProductCommentInfo", "setCreated_at", false,
                new Object[]{new Long(created_at)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }
}
