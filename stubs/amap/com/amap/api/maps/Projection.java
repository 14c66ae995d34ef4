// Stand-in for AMap maps (not served for AndroidX): Web Mercator between coordinates and map view pixels for the current camera.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * Tilt and bearing are ignored, giving a flat, north-up Web Mercator with 256-pixel tiles,
     * while AMap's projection follows the rendered camera, rotation and tilt included.
     */
    public Point toScreenLocation(LatLng p) {
        double scale = scale(camera.zoom);
        return new Point((int) Math.round((x(p.longitude) - x(camera.target.longitude)) * scale + width / 2.0),
                (int) Math.round((y(p.latitude) - y(camera.target.latitude)) * scale + height / 2.0));
    }

    public LatLng fromScreenLocation(Point p) {
        double scale = scale(camera.zoom);
        return new LatLng(latitude(y(camera.target.latitude) + (p.y - height / 2.0) / scale),
                longitude(x(camera.target.longitude) + (p.x - width / 2.0) / scale));
    }

    static double scale(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
