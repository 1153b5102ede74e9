/*
 * Wraps one Baidu LocationClient: callers register listeners, may set an option, then call start()
 * and stop(), which check the client's started state first so repeated calls do nothing. Start and
 * stop are serialised on objLock; listener registration and option changes are not.
 */
package com.evdevex.yinhejian.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One LocationClient for the whole app; screens register a listener, start, and stop when done.
 */
public class LocationService {
    private final LocationClient client;
    private final Object objLock = new Object();
    private LocationClientOption mOption;

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            client = new LocationClient(locationContext);
        }
    }

    /**
     * A null listener registers nothing and returns false.
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) return false;
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) client.unRegisterLocationListener(listener);
    }

    /**
     * A running client is stopped before the new option is applied and is not restarted here, so
     * start() must be called again afterwards.
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) return false;
        if (client.isStarted()) client.stop();
        client.setLocOption(option);
        return true;
    }

    /**
     * Created on the first call and cached; later calls return the same object, with nothing
     * configured on it here.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
        }
        return mOption;
    }

    public void start() {
        synchronized (objLock) {
            if (!client.isStarted()) client.start();
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client.isStarted()) client.stop();
        }
    }
}
