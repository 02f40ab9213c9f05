package com.quarinex.velbero.location;

/**
 * Coordinate conversion for handing a destination to the Autonavi (Amap) app.
 */
public class AutonaviService {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Converts a Baidu (BD-09) point to the Amap (GCJ-02) system.
     *
     * @return {latitude, longitude}
     */
    public static double[] convertCoordinate(double latitude, double longitude) {
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double radius = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{radius * Math.sin(theta), radius * Math.cos(theta)};
    }
}
