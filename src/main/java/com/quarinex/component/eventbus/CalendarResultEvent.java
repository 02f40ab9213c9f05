package com.quarinex.component.eventbus;

/**
 * Result of adding a calendar reminder.
 */
public class CalendarResultEvent {

    public boolean success;

    public CalendarResultEvent(boolean success) {
        this.success = success;
    }
}
