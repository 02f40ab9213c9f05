/*
 * Models a category navigation response: NavNodeBean carries an error code, an error message and a
 * DataBean, which holds a list of SubCategory groups and a list of AdObject items. Each
 * SubCategory has a title, a check flag and a list of SubCategoryNode entries with id, name, image
 * URL and search URL strings. Every accessor calls Monitor.onMonitorMethod after reading or
 * writing its field, as in NavNewMainBean. Only SubCategory.getNodeList substitutes a value for
 * null; every other getter returns the field as stored.
 */
package app.category.model;

import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike NavNewMainBean, the error message here is a single String, and there is an int error code
 * that stays 0 until setErrcode runs.
 */
public class NavNodeBean {

    private DataBean data;
    private String errmsg;
    private int errcode;

    /**
     * Explicit no-argument constructor that sets nothing, leaving data and errmsg null and errcode
     * 0.
     */
    public NavNodeBean() {
    }

    /**
     * Returns the stored DataBean reference, null until setData is called; the type is
     * NavNodeBean.DataBean, not the nested type of the same name in NavNewMainBean.
     */
    public DataBean getData() {
        DataBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean", "com.quarinex.velbero.category.model.NavNodeBean", "getData", false, new Object[0], null, DataBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean", "com.quarinex.velbero.category.model.NavNodeBean", "setData", false, new Object[]{data}, new Class[]{DataBean.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * The hook call names String.class as the return type, unlike the list-typed error field of
     * NavNewMainBean.
     */
    public String getErrmsg() {
        String errmsg = this.errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean", "com.quarinex.velbero.category.model.NavNodeBean", "getErrmsg", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean", "com.quarinex.velbero.category.model.NavNodeBean", "setErrmsg", false, new Object[]{errmsg}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getErrcode() {
        int errcode = this.errcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean", "com.quarinex.velbero.category.model.NavNodeBean", "getErrcode", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
        return errcode;
    }

    /**
     * Boxes the code into an Integer for the argument array and passes Integer.TYPE as its
     * declared parameter type.
     */
    public void setErrcode(int errcode) {
        this.errcode = errcode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean", "com.quarinex.velbero.category.model.NavNodeBean", "setErrcode", false, new Object[]{new Integer(errcode)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Pairs an image string with a link string. Both fields are public, so code that reads or
     * writes them directly skips the Monitor call that the accessors make.
     */
    public static class AdObject {

        public String image;
        public String link;

        public AdObject() {
        }

        /**
         * Reads image before calling the hook, so the returned string is the one stored at the
         * moment of the call.
         */
        public String getImage() {
            String image = this.image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$AdObject", "com.quarinex.velbero.category.model.NavNodeBean", "getImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$AdObject", "com.quarinex.velbero.category.model.NavNodeBean", "setImage", false, new Object[]{image}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$AdObject", "com.quarinex.velbero.category.model.NavNodeBean", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$AdObject", "com.quarinex.velbero.category.model.NavNodeBean", "setLink", false, new Object[]{link}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    /**
     * Groups the subcategory list and the ad list. Its fields have package access, so classes in
     * app.category.model can set them without the setters and without triggering the hook.
     */
    public static class DataBean {

        List<SubCategory> subCategoryList;
        List<NavNodeBean.AdObject> ad;

        public DataBean() {
        }

        /**
         * Returns the stored list, which is null until set; unlike SubCategory.getNodeList there
         * is no empty-list fallback, so callers must check for null.
         */
        public List<NavNodeBean.SubCategory> getSubCategoryList() {
            List<SubCategory> subCategoryList = this.subCategoryList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$DataBean", "com.quarinex.velbero.category.model.NavNodeBean", "getSubCategoryList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return subCategoryList;
        }

        public void setSubCategoryList(List<SubCategory> subCategoryList) {
            this.subCategoryList = subCategoryList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$DataBean", "com.quarinex.velbero.category.model.NavNodeBean", "setSubCategoryList", false, new Object[]{subCategoryList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the ad list as stored, possibly null; the hook sees only List.class because the
         * element type is erased.
         */
        public List<NavNodeBean.AdObject> getAd() {
            List<NavNodeBean.AdObject> ad = this.ad;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$DataBean", "com.quarinex.velbero.category.model.NavNodeBean", "getAd", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return ad;
        }

        public void setAd(List<NavNodeBean.AdObject> ad) {
            this.ad = ad;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$DataBean", "com.quarinex.velbero.category.model.NavNodeBean", "setAd", false, new Object[]{ad}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    /**
     * A titled group of nodes with a boolean check flag that starts false.
     */
    public static class SubCategory {

        private boolean check;
        private String title;
        private List<SubCategoryNode> nodeList;

        public SubCategory() {
        }

        /**
         * Boolean getter named isCheck, with Boolean.TYPE given to the hook as the return type.
         */
        public boolean isCheck() {
            boolean check = this.check;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategory", "com.quarinex.velbero.category.model.NavNodeBean", "isCheck", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
            return check;
        }

        /**
         * Boxes the flag into a Boolean for the argument array and passes Boolean.TYPE as the
         * declared parameter type.
         */
        public void setCheck(boolean check) {
            this.check = check;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategory", "com.quarinex.velbero.category.model.NavNodeBean", "setCheck", false, new Object[]{new Boolean(check)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getTitle() {
            String title = this.title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategory", "com.quarinex.velbero.category.model.NavNodeBean", "getTitle", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategory", "com.quarinex.velbero.category.model.NavNodeBean", "setTitle", false, new Object[]{title}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Never returns null: when nodeList is unset or was set to null, a new empty ArrayList is
         * returned instead. That list is not stored in the field, so items added to it are lost
         * and each such call returns a different list; call setNodeList to attach a list that
         * persists.
         */
        public List<NavNodeBean.SubCategoryNode> getNodeList() {
            // For example, after setNodeList(null) two calls give two separate empty lists, while
            // after setNodeList(list) both calls return that same list.
            List<SubCategoryNode> nodeList = this.nodeList == null ? new ArrayList<>() : this.nodeList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategory", "com.quarinex.velbero.category.model.NavNodeBean", "getNodeList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return nodeList;
        }

        /**
         * Stores the given reference as is, including null, which getNodeList then masks with an
         * empty list.
         */
        public void setNodeList(List<SubCategoryNode> nodeList) {
            this.nodeList = nodeList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategory", "com.quarinex.velbero.category.model.NavNodeBean", "setNodeList", false, new Object[]{nodeList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }

    /**
     * One selectable node with four string fields, all null until set; id is a String, not a
     * number.
     */
    public static class SubCategoryNode {

        private String id;
        private String name;
        private String imageUrl;
        private String searchUrl;

        public SubCategoryNode() {
        }

        /**
         * Returns the id string as stored, with no parsing or null check.
         */
        public String getId() {
            String id = this.id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategoryNode", "com.quarinex.velbero.category.model.NavNodeBean", "getId", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return id;
        }

        public void setId(String id) {
            this.id = id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategoryNode", "com.quarinex.velbero.category.model.NavNodeBean", "setId", false, new Object[]{id}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getName() {
            String name = this.name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategoryNode", "com.quarinex.velbero.category.model.NavNodeBean", "getName", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return name;
        }

        public void setName(String name) {
            this.name = name;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategoryNode", "com.quarinex.velbero.category.model.NavNodeBean", "setName", false, new Object[]{name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getImageUrl() {
            String imageUrl = this.imageUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategoryNode", "com.quarinex.velbero.category.model.NavNodeBean", "getImageUrl", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategoryNode", "com.quarinex.velbero.category.model.NavNodeBean", "setImageUrl", false, new Object[]{imageUrl}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the search URL exactly as set, with no validation or encoding.
         */
        public String getSearchUrl() {
            String searchUrl = this.searchUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategoryNode", "com.quarinex.velbero.category.model.NavNodeBean", "getSearchUrl", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return searchUrl;
        }

        public void setSearchUrl(String searchUrl) {
            this.searchUrl = searchUrl;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.NavNodeBean$SubCategoryNode", "com.quarinex.velbero.category.model.NavNodeBean", "setSearchUrl", false, new Object[]{searchUrl}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }
    }
}
