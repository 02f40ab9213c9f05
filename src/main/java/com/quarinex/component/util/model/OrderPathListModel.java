package com.quarinex.component.util.model;

/**
 * Order-path tracking levels.
 */
public class OrderPathListModel {

    /**
     * The level id recorded for a page level (and, for "20000" levels, an event id).
     */
    public static class OrderPathModel {

        private String pageLevelId;
        private String eventId;
        private int levelId;

        public String getPageLevelId() {
            return pageLevelId;
        }

        public void setPageLevelId(String pageLevelId) {
            this.pageLevelId = pageLevelId;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }
    }
}
