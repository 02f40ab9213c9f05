/*
 * Holds the article entries of a "10007" CMS module and can split one model that carries many
 * articles into several models that carry one article each. splitList gives each new model this
 * model's moduleId and type and exactly one article through addData, then empties this model's own
 * list. CmsArticleInfo is the serializable record for one article, with its id read from the JSON
 * key "id". Its getters apply fallbacks: the display title falls back to title, and the read count
 * prefers the descriptive text. Setting the id also derives skuid from it.
 */
package com.quarinex.template.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import db.CmsModule;

import java.io.Serializable;
import java.util.ArrayList;

@CmsModule("10007")
public class CmsModel10007 extends CmsBaseModel implements CmsSplit{
    /**
     * 数据
     */
    private ArrayList<CmsArticleInfo> data;

    public ArrayList<CmsArticleInfo> getData() {
        return data;
    }

    public void setData(ArrayList<CmsArticleInfo> data) {
        this.data = data;
    }

    /**
     * Creates the list on first use and clears it before adding, so a split model always holds
     * exactly the one article it was given.
     */
    private void addData(CmsArticleInfo info){
        if(data == null){
            data = new ArrayList<>();
        }
        data.clear();
        data.add(info);
    }

    /**
     * 拆分为每项一个模型
     */
    @Override
    public ArrayList<CmsModel> splitList() {
        // Returns null when no list was ever set. Null entries are skipped. For example, [a, null,
        // b] yields two models, one holding a and one holding b.
        if(data != null){
            ArrayList<CmsModel> models = new ArrayList<>();
            // The loop runs over a snapshot because the original list is cleared below. The result
            // does not depend on that clear.
            ArrayList<CmsArticleInfo> copy = new ArrayList<>(data);
            for(CmsArticleInfo articleInfo : copy){
                if(articleInfo == null){
                    continue;
                }
                CmsModel10007 model = new CmsModel10007();
                model.setModuleId(moduleId);
                model.setType(type);
                model.addData(articleInfo);
                models.add(model);
            }
            // After splitting, this model keeps an empty list, so its articles are reachable only
            // through the returned models.
            data.clear();
            return models;
        }
        return null;
    }

    public static class CmsArticleInfo implements Serializable{

        /**
         * Plain value copied from the payload. No getter in this class derives anything from it.
         */
        private String platform;

        // 内容ID
        @JSONField(name = "id")
        private String art_id;
        // 文章标题
        private String title;
        /**
         * Nested column object (name and image). It is separate from the flat column_id and
         * column_name strings below.
         */
        private ArticleColumn column_info;
        private String column_id;
        // 栏目名称
        private String column_name;

        // 关键字
        private String keywords;

        // 封面路径
        private String cover_path;

        // 时间戳
        private String publish_timestamp;

        // 时间
        private String publish_time;

        // 内容H5页面
        private String art_url;

        // 栏目Logo
        private String column_icon;

        // 阅读量
        private String read_num;
        // 阅读量 - 优先显示
        private String read_num_desc;

        // 文章标题
        private String title_text;

        /**
         * Has no setter of its own. It is always rewritten whenever setArt_id runs.
         */
        private String skuid;

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getArt_id() {
            return art_id;
        }

        public void setArt_id(String art_id) {
            this.art_id = art_id;
            // skuid is the id followed by a fixed suffix. For example, id "123" gives "123_10018".
            // A null id gives "null_10018" by Java string concatenation.
            this.skuid = art_id + "_10018";
        }

        public String getTitle_text() {
            // Returns title when title_text is null or empty, so callers get a display title
            // whenever either field is filled.
            return TextUtils.isEmpty(title_text) ? title : title_text;
        }

        public void setTitle_text(String title_text) {
            this.title_text = title_text;
        }

        public String getColumn_id() {
            return column_id;
        }

        public void setColumn_id(String column_id) {
            this.column_id = column_id;
        }

        public String getColumn_name() {
            return column_name;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getCover_path() {
            return cover_path;
        }

        public void setCover_path(String cover_path) {
            this.cover_path = cover_path;
        }

        public String getPublish_timestamp() {
            return publish_timestamp;
        }

        public void setPublish_timestamp(String publish_timestamp) {
            this.publish_timestamp = publish_timestamp;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getArt_url() {
            return art_url;
        }

        public void setArt_url(String art_url) {
            this.art_url = art_url;
        }

        public String getColumn_icon() {
            return column_icon;
        }

        public void setColumn_icon(String column_icon) {
            this.column_icon = column_icon;
        }

        public String getRead_num() {
            // Prefers read_num_desc whenever it is non-empty and falls back to the raw read_num.
            // Use getRead_num_desc to get the descriptive field alone.
            return !TextUtils.isEmpty(read_num_desc)?read_num_desc:read_num;
        }

        public void setRead_num(String read_num) {
            this.read_num = read_num;
        }

        public String getRead_num_desc() {
            return read_num_desc;
        }

        public void setRead_num_desc(String read_num_desc) {
            this.read_num_desc = read_num_desc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArticleColumn getColumn_info() {
            return column_info;
        }

        public void setColumn_info(ArticleColumn column_info) {
            this.column_info = column_info;
        }

        /**
         * Serializable like its enclosing record, so an article can be serialized together with
         * its column.
         */
        public static class ArticleColumn implements Serializable {
            // 栏目名
            private String name;
            // 图片
            private String image;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }


}
