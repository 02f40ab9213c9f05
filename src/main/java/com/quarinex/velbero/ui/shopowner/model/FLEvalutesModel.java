/*
 * Holds one page of evaluations or consultations: the rows in list, the server's total in count
 * and totals over all rows in aggs. All classes are plain beans; nothing is checked or computed
 * here, so count can differ from the list's size, and lists may be null.
 */
package com.quarinex.velbero.ui.shopowner.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of evaluations or consultations of a shop owner: the rows, the server's total count,
 * and the tag and picture totals.
 */
public class FLEvalutesModel {

    /**
     * Total rows on the server, not on this page: with a page size of 20, a count of 45 means
     * three pages, the last holding 5 rows.
     */
    private int count;
    private List<ListBean> list;
    /**
     * Totals over all rows; null when the response had none.
     */
    private AggsBean aggs;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public AggsBean getAggs() {
        return aggs;
    }

    public void setAggs(AggsBean aggs) {
        this.aggs = aggs;
    }

    /**
     * Totals over all rows: the tags and the number of rows with pictures.
     */
    public static class AggsBean {

        private List<TagsBean> tags;
        /**
         * Number of rows with pictures, counted over all rows rather than this page.
         */
        private int image;

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        /**
         * Tag entry of the totals; it declares no fields, so only the list's size can be read.
         */
        public static class TagsBean {
        }
    }

    /**
     * One evaluation or consultation. created_at is in seconds; score runs 0 to 10.
     */
    public static class ListBean {

        /**
         * Has a getter but no setter, so it stays false unless a mapper sets the field directly.
         */
        private boolean empty;
        private String content;
        /**
         * Creation time in seconds; multiply by 1000 for APIs that take milliseconds, so 1500
         * becomes 1,500,000.
         */
        private long created_at;
        /**
         * Score from 0 to 10; an unset score stays 0, the same as the lowest score.
         */
        private int score;
        /**
         * Declared as ArrayList, not List, and the getter returns the field itself, so changes a
         * caller makes show up here.
         */
        private ArrayList<String> image_urls;
        private List<FLRepliyBean> replies;
        /**
         * Author of the row; null when not set.
         */
        private UserBean user;

        /**
         * A placeholder row with no evaluation.
         */
        public boolean isEmpty() {
            return empty;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public ArrayList<String> getImage_urls() {
            return image_urls;
        }

        public void setImage_urls(ArrayList<String> image_urls) {
            this.image_urls = image_urls;
        }

        public List<FLRepliyBean> getReplies() {
            return replies;
        }

        public void setReplies(List<FLRepliyBean> replies) {
            this.replies = replies;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            private String nickname;
            private String photo;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
