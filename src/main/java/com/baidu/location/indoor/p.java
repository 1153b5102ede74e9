/*
 * Routes sensor events into the shared fields of o. Accelerometer data feeds the raw vector q and
 * the motion flag; orientation data feeds the heading ring and the smoothed angles in r. When o.k
 * and a_2.b() both hold, each reading is also passed to a_2.a with a type code of 1, 4 or 5.
 */
package com.baidu.location.indoor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.baidu.location.indoor.mapversion.a_2;

class p implements SensorEventListener {

    final o a;

    p(o detector)
    {
        super();
        a = detector;
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();

        switch (type) {
        case Sensor.TYPE_ACCELEROMETER: // accelerometer
            float[] raw = event.values.clone();
            a.q = raw.clone();
            if (a.k && a_2.b()) {
                a_2.a(1, raw, event.timestamp);
            }
            // After 20 events, squared linear acceleration above 4 marks moving and below 0.01
            // marks still.
            float[] vals = a.a(raw[0], raw[1], raw[2]);
            a.v++;
            if (a.v >= 20) {
                double mag = vals[0] * vals[0] + vals[1] * vals[1] + vals[2] * vals[2];
                if (a.n == 0) {
                    if (mag > 4D)
                        a.n = 1;
                } else if (mag < 0.01F) {
                    a.n = 0;
                }
            }
            break;

        case Sensor.TYPE_GYROSCOPE: // gyroscope
            float[] g = event.values.clone();
            if (a.k && a_2.b()) {
                a_2.a(4, g, event.timestamp);
            }
            break;

        case Sensor.TYPE_ORIENTATION: // orientation
            float[] ori = event.values.clone();
            if (a.k && a_2.b()) {
                a_2.a(5, ori, event.timestamp);
            }
            // After 20 orientation events, an all-zero heading ring unregisters this sensor.
            // Otherwise the heading is smoothed by 0.7 through o.a and pitch and roll are copied
            // as they are.
            a.P[a.O] = ori[0];
            a.O++;
            if (a.O == a.N) {
                a.O = 0;
            }
            a.w++;
            if (a.w >= 20) {
                a.Q = a.i();
                if (!a.Q) {
                    a.d.unregisterListener(a.b, a.h);
                }
                a.r[0] = a.a(a.r[0], ori[0], 0.7D);
                a.r[1] = ori[1];
                a.r[2] = ori[2];
            }
            break;
        }
    }
}
