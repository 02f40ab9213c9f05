/*
 * A location event carrying a city name, a city code, a latitude and a longitude on top of the id
 * that BaseEvent takes. Values are set only in the constructor, and each getter reports its call
 * to Monitor before returning the stored field.
 */
package com.quarinex.velbero.location;

import com.quarinex.velbero.event.BaseEvent;
import com.quarinex.monitor.Monitor;

public class GotLocationEvent extends BaseEvent {

    private String city;
    private String cityCode;
    private double lat;
    private double lng;

    /**
     * Stores the arguments exactly as passed, with no checks, so a null city or code stays null.
     * LocationManager builds these with id 0.
     */
    public GotLocationEvent(int id,String city, String cityCode ,double lat, double lng) {
        super(id);

        this.city = city;
        this.cityCode = cityCode;
        this.lat = lat;
        this.lng = lng;
    }

    public String getCity() {
        // Each getter passes the receiver, class name, method name and declared return type to
        // Monitor, then returns the field unchanged.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.GotLocationEvent",
                "com.quarinex.velbero.location.GotLocationEvent", "getCity", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return city;
    }

    public double getLat(){
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.GotLocationEvent",
                "com.quarinex.velbero.location.GotLocationEvent", "getLat", false, new Object[0], null,
                double.class, 0, "", "", "", "", "");
        return lat;
    }

    public double getLng(){
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.GotLocationEvent",
                "com.quarinex.velbero.location.GotLocationEvent", "getLng", false, new Object[0], null,
                double.class, 0, "", "", "", "", "");
        return lng;
    }

    public String getCityCode() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.location.GotLocationEvent",
                "com.quarinex.velbero.location.GotLocationEvent", "getCityCode", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return cityCode;
    }
}
