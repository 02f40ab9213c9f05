/*
 * Holds the list of calendar events a page sends, each with a title and start and end times,
 * filled through its setters.
 */
package com.quarinex.component.remindmsg.local;

import java.util.List;

/**
 * Calendar events an H5 page asks to add (JS controlCalendar, "data" as JSON). Times are ms since
 * the epoch.
 */
public class LocalCalendarResponse {

    /**
     * Stays null until setData is called, so readers must check for null as well as for an empty
     * list.
     */
    private List<LocalCalendar> data;

    public List<LocalCalendar> getData() {
        return data;
    }

    public void setData(List<LocalCalendar> data) {
        this.data = data;
    }

    public static class LocalCalendar {

        private String title;
        /**
         * Both times are 0 until their setters are called.
         */
        private long startTime;
        private long endTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
