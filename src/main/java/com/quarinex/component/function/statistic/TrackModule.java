/*
 * Holds one tracking record of six strings, copied from a Builder when build is called. Builder
 * setters chain, and none of the values is required, so any field that is never set stays null.
 * After construction the record cannot change, and toString prints every field.
 */
package com.quarinex.component.function.statistic;

/**
 * One tracking record: a page view (page event id and parameter) or a click (click event id and
 * parameter) of a business and page level. Made with the Builder.
 */
public class TrackModule {

    /**
     * Kind of record.
     */
    public enum MaiDianType {
        PAGE,
        CLICK
    }

    private final String businessId;
    private final String pageLevelId;
    private final String pageEventId;
    private final String pageParam;
    private final String clickEventId;
    private final String clickParam;

    /**
     * Copies the builder's values at build time, so later setter calls on the same builder only
     * affect modules built afterwards.
     */
    private TrackModule(Builder builder) {
        this.businessId = builder.businessId;
        this.pageLevelId = builder.pageLevelId;
        this.pageEventId = builder.pageEventId;
        this.pageParam = builder.pageParam;
        this.clickEventId = builder.clickEventId;
        this.clickParam = builder.clickParam;
    }

    @Override
    public String toString() {
        // Unset fields print as "null"; for example, with only businessId "b1" set, this yields
        // "businessId=b1 pageLevelId=null pageEventId=null pageParam=null clickEventId=null
        // clickParam=null".
        return "businessId=" + businessId + " pageLevelId=" + pageLevelId + " pageEventId=" + pageEventId
                + " pageParam=" + pageParam + " clickEventId=" + clickEventId + " clickParam=" + clickParam;
    }

    /**
     * Each setter stores its value and returns this builder for chaining; a second call to the
     * same setter overwrites the first value.
     */
    public static class Builder {

        private String businessId;
        private String pageLevelId;
        private String pageEventId;
        private String pageParam;
        private String clickEventId;
        private String clickParam;

        public Builder setBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public Builder setPageLevelId(String pageLevelId) {
            this.pageLevelId = pageLevelId;
            return this;
        }

        public Builder setPageEventId(String pageEventId) {
            this.pageEventId = pageEventId;
            return this;
        }

        public Builder setPageParam(String pageParam) {
            this.pageParam = pageParam;
            return this;
        }

        public Builder setClickEventId(String clickEventId) {
            this.clickEventId = clickEventId;
            return this;
        }

        public Builder setClickParam(String clickParam) {
            this.clickParam = clickParam;
            return this;
        }

        /**
         * Performs no checks, so a module built from a fresh builder has all six fields null.
         */
        public TrackModule build() {
            return new TrackModule(this);
        }
    }
}
