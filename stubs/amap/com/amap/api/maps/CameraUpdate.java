// Stand-in for AMap maps (not served for AndroidX): a camera change, applied by AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition camera, int width, int height) {
        if (position != null) return position;
        if (bounds == null) return new CameraPosition(camera.target, clamp(zoom), camera.tilt, camera.bearing);
        double west = Projection.x(bounds.southwest.longitude), east = Projection.x(bounds.northeast.longitude);
        double south = Projection.y(bounds.southwest.latitude), north = Projection.y(bounds.northeast.latitude);
        LatLng center = new LatLng(Projection.latitude((south + north) / 2), Projection.longitude((west + east) / 2));
        float fit = camera.zoom;
        if (width > 2 * padding && height > 2 * padding) {
            double scale = Math.min((width - 2 * padding) / (east - west), (height - 2 * padding) / (south - north));
            fit = (float) (Math.log(scale / 256) / Math.log(2));
        }
        return new CameraPosition(center, clamp(fit), camera.tilt, camera.bearing);
    }

    private static float clamp(float zoom) {
        return Math.max(3, Math.min(19, zoom));
    }
}
