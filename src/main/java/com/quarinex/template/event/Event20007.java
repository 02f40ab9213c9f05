package com.quarinex.template.event;

/**
 * Posted by a tab view (20007) when its tab changes; the view with the same id restyles its tabs.
 */
public class Event20007 {

    private int eventid;
    private int position;

    public Event20007(int eventid, int position) {
        this.eventid = eventid;
        this.position = position;
    }

    public int getEventid() {
        return eventid;
    }

    public int getPosition() {
        return position;
    }
}
