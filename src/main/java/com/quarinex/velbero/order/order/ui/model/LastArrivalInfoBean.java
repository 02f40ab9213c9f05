/*
 * Holds a list of dated entries and two int flags, and picks one entry's start time through
 * getSelectLastArrivalDate, which scans the list stored by setLastArrivalDate and prefers the
 * first entry whose isCd is 1. Every getter and setter, including those of the nested
 * LastArrivalDateBean, calls Monitor.onMonitorMethod with the class name, method name, arguments,
 * parameter types and return type. Getters make that call before returning, and setters make it
 * after storing the new value.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class LastArrivalInfoBean implements FLProguardBean {

    /**
     * IsSupport and IScd are plain ints that default to 0 and are stored and returned unchanged;
     * nothing in this class reads them.
     */
    private int IsSupport;
    private int IScd;
    /**
     * Kept by reference exactly as passed to the setter, so later changes to the caller's list
     * show up in getSelectLastArrivalDate; it is null until set.
     */
    private List<LastArrivalDateBean> lastArrivalDate;

    public int getIsSupport() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean",
                "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "getIsSupport", false,
                new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return IsSupport;
    }

    public void setIsSupport(int IsSupport) {
        this.IsSupport = IsSupport;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean",
                "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "setIsSupport", false,
                new Object[]{IsSupport}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getIScd() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean",
                "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "getIScd", false,
                new Object[]{}, null, int.class, 0, "", "", "", "", "");
        return IScd;
    }

    public void setIScd(int IScd) {
        this.IScd = IScd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean",
                "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "setIScd", false,
                new Object[]{IScd}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public List<LastArrivalDateBean> getLastArrivalDate() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean",
                "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "getLastArrivalDate", false,
                new Object[]{}, null, List.class, 0, "", "", "", "", "");
        return lastArrivalDate;
    }

    public void setLastArrivalDate(List<LastArrivalDateBean> lastArrivalDate) {
        this.lastArrivalDate = lastArrivalDate;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean",
                "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "setLastArrivalDate", false,
                new Object[]{lastArrivalDate}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Start time of the first entry flagged with isCd == 1, else of the first entry; -1 when there are none.
     */
    public long getSelectLastArrivalDate() {
        // This -1 is returned untouched when the list is null or empty.
        long arrivalDate = -1L;
        if (lastArrivalDate != null && lastArrivalDate.size() != 0) {
            for (LastArrivalDateBean lastArrivalDateBean : lastArrivalDate) {
                // Only an exact value of 1 counts, and the first such entry wins even if later
                // ones also have 1; for example, entries (isCd 0, start 100), (isCd 1, start 200),
                // (isCd 1, start 300) give 200.
                if (lastArrivalDateBean.getIsCd() == 1) {
                    arrivalDate = lastArrivalDateBean.getStartTime();
                    // The monitor call is repeated on this early-return path so each exit from the
                    // method reports once.
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean",
                            "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean",
                            "getSelectLastArrivalDate", false, new Object[]{}, null, long.class, 0, "", "", "", "", "");
                    return arrivalDate;
                }
            }
            // Reached only when no entry has isCd 1; with (isCd 0, start 100), (isCd 2, start 200)
            // the result is 100, taken from the first element whatever its flag.
            arrivalDate = lastArrivalDate.get(0).getStartTime();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean",
                "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "getSelectLastArrivalDate", false,
                new Object[]{}, null, long.class, 0, "", "", "", "", "");
        return arrivalDate;
    }

    /**
     * As a static nested type, entries are created without an enclosing LastArrivalInfoBean; its
     * monitor calls pass the nested name with the $ separator alongside the outer class name.
     */
    public static class LastArrivalDateBean {

        private int isCd;
        /**
         * Returned as is by getSelectLastArrivalDate; no unit or range is checked here.
         */
        private long startTime;

        public int getIsCd() {
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean$LastArrivalDateBean",
                    "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "getIsCd", false,
                    new Object[]{}, null, int.class, 0, "", "", "", "", "");
            return isCd;
        }

        public void setIsCd(int isCd) {
            this.isCd = isCd;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean$LastArrivalDateBean",
                    "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "setIsCd", false,
                    new Object[]{isCd}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public long getStartTime() {
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean$LastArrivalDateBean",
                    "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "getStartTime", false,
                    new Object[]{}, null, long.class, 0, "", "", "", "", "");
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean$LastArrivalDateBean",
                    "com.quarinex.velbero.order.order.ui.model.LastArrivalInfoBean", "setStartTime", false,
                    new Object[]{startTime}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
