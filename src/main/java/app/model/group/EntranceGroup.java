/*
 * Data holder returned by GroupInfo.getEntranceList. It holds a titled section with a show type
 * and a list of nested EntranceLink items, each carrying an icon, title, subtitle, link, and show
 * style.
 */
package app.model.group;

import java.util.List;

public class EntranceGroup {
    private String title;
    /**
     * Only stored and returned here. Its values are not interpreted by any code in this module.
     */
    private int showType;
    /**
     * May be null when never set, because no default list is created.
     */
    private List<EntranceLink> subList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public List<EntranceLink> getSubList() {
        return subList;
    }

    public void setSubList(List<EntranceLink> subList) {
        this.subList = subList;
    }

    /**
     * A single entry within a section. It is static, so instances do not need an enclosing
     * EntranceGroup.
     */
    public static class EntranceLink{
        private String icon;
        private String subTitle;
        private String link;
        private String title;
        /**
         * Only stored and returned here, with no interpretation in this code.
         */
        private int showStyle;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getShowStyle() {
            return showStyle;
        }

        public void setShowStyle(int showStyle) {
            this.showStyle = showStyle;
        }
    }
}
