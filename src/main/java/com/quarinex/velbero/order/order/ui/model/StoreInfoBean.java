/*
 * Models a pickup-store choice as three nested levels: candidate locations, then dates for each
 * location, then time slots for each date. Each level carries an IsCd int flag. The selection
 * helpers return the first entry whose flag equals 1, or the first element when none is flagged,
 * and return null on a null or empty list. The receive-time helpers pick their location
 * differently, using the first one whose Type equals 1. All helpers read the lists directly, so
 * their results follow whatever the setters last stored.
 */
package com.quarinex.velbero.order.order.ui.model;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * 自提门店
 */

public class StoreInfoBean implements Serializable {

    private String TimeLabel;
    private String PickLabel;
    /**
     * May be null or empty; every helper in this class checks both before it iterates.
     */
    private List<AvailDeliveryLocalBean> AvailDeliveryLocal;

    public String getTimeLabel() {
        return TimeLabel;
    }

    public void setTimeLabel(String timeLabel) {
        TimeLabel = timeLabel;
    }

    public String getPickLabel() {
        return PickLabel;
    }

    public void setPickLabel(String pickLabel) {
        PickLabel = pickLabel;
    }

    public List<AvailDeliveryLocalBean> getAvailDeliveryLocal() {
        return AvailDeliveryLocal;
    }

    public void setAvailDeliveryLocal(List<AvailDeliveryLocalBean> availDeliveryLocal) {
        AvailDeliveryLocal = availDeliveryLocal;
    }

    /**
     * Picks the flagged location, else the first. For example, flags [0, 1, 1] give the second
     * entry, and flags [0, 0] give the first. Returns null when the list is null or empty.
     */
    public AvailDeliveryLocalBean getSelectAvailDeliveryLocal() {
        if (AvailDeliveryLocal != null && AvailDeliveryLocal.size() > 0) {
            for (AvailDeliveryLocalBean availDeliveryLocalBean : AvailDeliveryLocal) {
                if (availDeliveryLocalBean.getIsCd() == 1) {
                    return availDeliveryLocalBean;
                }
            }
            return AvailDeliveryLocal.get(0);
        }
        return null;
    }

    /**
     * Returns true only when the selected location has a date with at least two slots, so the user
     * has something to choose between. Dates with one slot or a null slot list are skipped; for
     * example, slot counts [1, 3] give true and [1, 1] give false.
     */
    public boolean canSelectPickTime() {
        AvailDeliveryLocalBean availDeliveryLocalBean = getSelectAvailDeliveryLocal();
        // Each call to getSelectAvailDeliveryLocal repeats the scan. The calls agree as long as
        // the list is not changed in between.
        if (availDeliveryLocalBean != null && getSelectAvailDeliveryLocal().getDeliveryTimeV2() != null) {
            List<AvailDeliveryLocalBean.DeliveryTimeBean> deliveryTimeBeans = getSelectAvailDeliveryLocal().getDeliveryTimeV2();
            for (AvailDeliveryLocalBean.DeliveryTimeBean deliveryTimeBean : deliveryTimeBeans) {
                if (deliveryTimeBean.getTime() != null && deliveryTimeBean.getTime().size() > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike getSelectAvailDeliveryLocal, this ignores the location flag and takes the first
     * location with Type 1. From that location's dates it returns the one flagged 1, else the
     * first date. Returns null when there is no Type 1 location or its date list is null or empty.
     */
    public AvailDeliveryLocalBean.DeliveryTimeBean getSelectReceiveTime() {
        if (null == AvailDeliveryLocal || AvailDeliveryLocal.size() <= 0) {
            return null;
        }

        AvailDeliveryLocalBean availDeliveryLocalBean = null;
        // The break keeps the earliest Type 1 location, which is the same one getReceiveTimes
        // returns dates for.
        for (AvailDeliveryLocalBean localBean : AvailDeliveryLocal) {
            if (localBean.getType() == 1) {
                availDeliveryLocalBean = localBean;
                break;
            }
        }

        if (availDeliveryLocalBean == null
                || availDeliveryLocalBean.getDeliveryTimeV2() == null
                || availDeliveryLocalBean.getDeliveryTimeV2().size() == 0) {
            return null;
        } else {
            List<AvailDeliveryLocalBean.DeliveryTimeBean> deliveryTimeBeans = availDeliveryLocalBean.getDeliveryTimeV2();
            for (AvailDeliveryLocalBean.DeliveryTimeBean deliveryTimeBean : deliveryTimeBeans) {
                if (deliveryTimeBean.getIsCd() == 1) {
                    return deliveryTimeBean;
                }
            }
            return availDeliveryLocalBean.getDeliveryTimeV2().get(0);
        }
    }

    /**
     * Returns the same date list getSelectReceiveTime chooses from, as the stored reference rather
     * than a copy. A null result can mean there is no Type 1 location or that its date list is
     * null.
     */
    public List<AvailDeliveryLocalBean.DeliveryTimeBean> getReceiveTimes() {
        if (AvailDeliveryLocal != null && AvailDeliveryLocal.size() > 0) {
            for (AvailDeliveryLocalBean availDeliveryLocalBean : AvailDeliveryLocal) {
                if (availDeliveryLocalBean.getType() == 1) {
                    return availDeliveryLocalBean.getDeliveryTimeV2();
                }
            }
        }
        return null;
    }

    /**
     * One candidate location: identifier, address, name, coordinates as strings, its own labels
     * and its dates.
     */
    public static class AvailDeliveryLocalBean implements Serializable {

        private long PickId;
        private String Address;
        private String name;
        private String longitude;
        private String latitude;
        private int IsCd;
        /**
         * Compared against 1 by getSelectReceiveTime and getReceiveTimes to pick the location
         * whose dates are offered.
         */
        private int Type;
        private List<DeliveryTimeBean> DeliveryTimeV2;
        private String formatStartEndTime;
        private boolean isLocalStore = false;//是否是本地门店
        private String timeLabel;
        private String pickLabel;

        /**
         * Uses the same flagged-else-first rule as the date step of getSelectReceiveTime, applied
         * only to this location's own list. Returns null when that list is null or empty.
         */
        public AvailDeliveryLocalBean.DeliveryTimeBean getSelectDeliveryTime() {
            if (DeliveryTimeV2 != null && DeliveryTimeV2.size() > 0) {
                for (DeliveryTimeBean deliveryTimeBean : DeliveryTimeV2) {
                    if (deliveryTimeBean.getIsCd() == 1) {
                        return deliveryTimeBean;
                    }
                }
                return DeliveryTimeV2.get(0);
            }
            return null;
        }

        public String getFormatStartEndTime() {
            return formatStartEndTime;
        }

        public void setFormatStartEndTime(String formatStartEndTime) {
            this.formatStartEndTime = formatStartEndTime;
        }

        public boolean isLocalStore() {
            return isLocalStore;
        }


        public void setLocalStore(boolean localStore) {
            isLocalStore = localStore;
        }


        public String getTimeLabel() {
            return timeLabel;
        }

        public void setTimeLabel(String timeLabel) {
            this.timeLabel = timeLabel;
        }

        public String getPickLabel() {
            return pickLabel;
        }

        public void setPickLabel(String pickLabel) {
            this.pickLabel = pickLabel;
        }


        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }


        public int getIsCd() {
            return IsCd;
        }

        public void setIsCd(int isCd) {
            IsCd = isCd;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public long getPickId() {
            return PickId;
        }

        public void setPickId(long pickId) {
            PickId = pickId;
        }

        public List<DeliveryTimeBean> getDeliveryTimeV2() {
            return DeliveryTimeV2;
        }

        public void setDeliveryTimeV2(List<DeliveryTimeBean> deliveryTimeV2) {
            DeliveryTimeV2 = deliveryTimeV2;
        }

        /**
         * One date with its selection flag and its slots. The slot list field is declared after
         * its accessors.
         */
        public static class DeliveryTimeBean implements Serializable {
            private String Date;
            private int IsCd;

            public String getDate() {
                return Date;
            }

            public void setDate(String date) {
                Date = date;
            }


            public int getIsCd() {
                return IsCd;
            }

            public void setIsCd(int isCd) {
                IsCd = isCd;
            }

            public List<TimeBean> getTime() {
                return Time;
            }

            public void setTime(List<TimeBean> time) {
                Time = time;
            }

            /**
             * May be null; canSelectPickTime treats null as offering no choice.
             */
            private List<TimeBean> Time;

            /**
             * One time slot with start and end strings. The shown helpers never read its IsCd
             * flag.
             */
            public static class TimeBean implements Serializable {

                private int IsCd;
                private String Start;
                private String End;

                public int getIsCd() {
                    return IsCd;
                }

                public void setIsCd(int IsCd) {
                    this.IsCd = IsCd;
                }

                public String getStart() {
                    return Start;
                }

                public void setStart(String Start) {
                    this.Start = Start;
                }

                public String getEnd() {
                    return End;
                }

                public void setEnd(String End) {
                    this.End = End;
                }
            }
        }
    }
}
