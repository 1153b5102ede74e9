// Stands in for the Baidu location SDK (com.baidu.location), a location device: the position comes from the
// setting yinhejian.location = "lat,lng".
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is only kept, never read: each start reports one position whatever it asks for,
     * where the Baidu SDK applies the option to its requests, such as the scan interval.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /** Reports one position to the listeners; without a usable setting it reports TypeServerError. */
    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = readSetting();
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation readSetting() {
        String[] latLng = System.getProperty("yinhejian.location", "").split(",");
        try {
            return new BDLocation(BDLocation.TypeGpsLocation,
                    Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
        } catch (RuntimeException e) {
            return new BDLocation(BDLocation.TypeServerError, 0, 0);
        }
    }
}
