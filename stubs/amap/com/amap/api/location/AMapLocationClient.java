// Stand-in for AMap location (needs AMap servers): reports the position of system property amap.location ("lat,lng"; default the first place of places.tsv), with the city of the nearest place.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started || listener == null) return;
            String[] first = Places.all().get(0);
            String[] fix = System.getProperty("amap.location", first[Places.LATITUDE] + "," + first[Places.LONGITUDE]).split(",");
            double latitude = Double.parseDouble(fix[0].trim());
            double longitude = Double.parseDouble(fix[1].trim());
            String[] place = Places.nearest(latitude, longitude);
            listener.onLocationChanged(new AMapLocation(latitude, longitude, place[Places.CITY], place[Places.AD_CODE]));
            if (started && !option.isOnceLocation()) handler.postDelayed(this, 2000);
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!MapsInitializer.isPrivacyAgreed()) throw new Exception("AMap privacy consent is missing");
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        // This stub delivers the first fix synchronously, inside startLocation, unlike AMap, which
        // reports it later through the listener.
        locate.run();
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
