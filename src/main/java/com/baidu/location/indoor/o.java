/*
 * Detects walking steps from accelerometer readings and reports each step to a listener as a step
 * length and a heading in degrees. Listener p writes the latest raw acceleration into q, a
 * smoothed heading, pitch and roll into r, and keeps the event counters v and w. Method a()
 * registers p and schedules a timer task every 30 ms. l() is the step pass: it reads snapshots of
 * q and r, updates the motion state, and on a detected step computes length and heading. b()
 * unregisters and cancels the timer. State flags, step count and last heading are read through
 * c(), d() and e().
 */
package com.baidu.location.indoor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.baidu.location.indoor.mapversion.a_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public class o {

    /**
     * Low-pass gravity estimate per axis, updated on every call to a(float, float, float).
     */
    private float[] p = new float[3];
    /**
     * n is the motion flag (0 still, 1 moving), written both by p and by l(); o collects state
     * bits OR'ed in by a(int) and cleared by f(); e marks that a() has started the timer.
     */
    volatile int n;        private int o = 1;      private boolean e;
    /**
     * Timer period in milliseconds.
     */
    private final long j = 30L;
    Timer a;  private double R;
    boolean Q;
    private boolean m;
    /**
     * k gates forwarding readings to a_2 and is cleared by a failed registration or the first
     * a(true); l is the flag set by a(boolean).
     */
    boolean k = true;  private boolean l;
    private int f;
    /**
     * v and w count accelerometer and orientation events; u is the write index into t, whose
     * length is s (31).
     */
    int v;         private int u;         private int s;     int w;
    private double[] t;
    /**
     * B is the last step time, C the step count, A the minimum gap between steps in ms, D the
     * samples since the last step, and F and G the max and min magnitude since then.
     */
    private long B;       private int C;          private int A;  private int D;      private double F;    private double G;
    /**
     * Ring of the last six magnitudes; y is the next slot, kept in 0..5.
     */
    private double[] x;
    /**
     * Minimum drop in magnitude that counts as a step.
     */
    private int y;    private double z;
    /**
     * q holds the latest raw acceleration; r holds the smoothed heading, pitch and roll.
     */
    float[] q;    double[] r;
    /**
     * Ring of the last N orientation headings; O is its write index.
     */
    double[] P;
    int N = 20;
    int O = 0;
    private Sensor g;      SensorManager d;      Sensor h;private Sensor i;
    public SensorEventListener b = new p(this);
    private String S = null;
    private double K = 0.42D;  private double I = 0.5D;       private double H = 0.5D;
    /**
     * Offset in degrees added to every reported heading.
     */
    private double J = 0.85D;   private float M = 0.0F;
    private double E = 0.0D;   private int L = -1;
    public o(Context context, a listener)
    {
        this(context, 1);
        c = listener;
    }

    /**
     * sensorDelay goes straight to registerListener, where 1 is SensorManager.SENSOR_DELAY_GAME.
     * An exception here is swallowed and leaves the sensors null, so a() then registers nothing.
     */
    private o(Context context, int sensorDelay) {
        m = false;
        l = false;
        n = 1;
        q = new float[] { 0.0F, 0.0F, 0.0F };
        r = new double[] { 0.0D, 0.0D, 0.0D };
        s = 31;
        t = new double[s];
        u = 0;
        x = new double[6];
        y = 0;
        B = 0L;
        C = 0;
        D = 0;
        F = 0.0D;
        G = 100.0D;
        I = H;
        R = -1D;
        A = 440;
        z = 1.6D;
        P = new double[N];
        try {
            d = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            this.f = sensorDelay;
            g = d.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            h = d.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            // The gyroscope is only looked up when a_2.b() is true.
            if (a_2.b()) {
                i = d.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            }
            j();
        } catch (Exception e) {
        }
    }

    // Moves cur towards to by the given factor, taking the shorter way round the circle.
    double a(double cur, double to, double smooth) {
        double diff = to - cur;
        if (diff < -180D) {
            diff += 360D;
        } else if (diff > 180D) {
            diff -= 360D;
        }
        return cur + smooth * diff;
    }

    // Sample variance of the buffer.
    private double a(double[] buf) {
        int n = buf.length;
        double mean = 0.0D;
        double var = 0.0D;
        int i = 0;
        for (; i < n; i++) {
            mean += buf[i];
        }
        mean /= n;
        for (int j = 0; j < n; j++) {
            double diff = buf[j] - mean;
            var += diff * diff;
        }

        var /= n - 1;
        return var;
    }

    private void a(double v) {
        x[y % 6] = v;
        y = (y + 1) % 6;
    }

    private synchronized void a(int state) {
        o |= state;
    }

    // Removes the low-pass gravity estimate from the raw acceleration.
    float[] a(float fx, float fy, float fz) {
        float a = 0.8F;
        float b = 1.0F - a;
        float[] res = new float[3];
        p[0] = a * p[0] + b * fx;
        p[1] = a * p[1] + b * fy;
        p[2] = a * p[2] + b * fz;
        res[0] = fx - p[0];
        res[1] = fy - p[1];
        res[2] = fz - p[2];
        return res;
    }

    /**
     * Compares the newest magnitude with each of the five older ones. Example: an older 11.0
     * against a newest 9.2 is a drop of 1.8, which is above 1.6, so it returns true.
     */
    private boolean b(double minDelta) {
        for (int i = 1; i <= 5; i++) {
            int prevIdx = (y - 1 - i + 6) % 6;
            int curIdx = (y - 1 + 6) % 6;
            if (x[prevIdx] - x[curIdx] > minDelta) {
                return true;
            }
        }
        return false;
    }

    /**
     * p uses a false result to unregister the orientation sensor.
     */
    final boolean i() {
        for (int i = 0; i < N; i++)
            if (P[i] > 1e-07D)
                return true;
        return false;
    }

    /**
     * Stores in S one '0' or '1' per sensor type, in map order from accelerometer at position 0 to
     * pressure at 6. Two uncalibrated types are added on API 18 and later, giving 7 or 9
     * characters.
     */
    private void j() {
        try {
            List sensors = d.getSensorList(Sensor.TYPE_ALL);
            HashMap map = new HashMap();
            map.put(Sensor.TYPE_ACCELEROMETER, Integer.valueOf(0));
            map.put(Sensor.TYPE_LINEAR_ACCELERATION, Integer.valueOf(1));
            map.put(Sensor.TYPE_GRAVITY, Integer.valueOf(2));
            map.put(Sensor.TYPE_GYROSCOPE, Integer.valueOf(3));
            map.put(Sensor.TYPE_MAGNETIC_FIELD, Integer.valueOf(4));
            map.put(Sensor.TYPE_ROTATION_VECTOR, Integer.valueOf(5));
            map.put(Sensor.TYPE_PRESSURE, Integer.valueOf(6));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                map.put(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, Integer.valueOf(7));
                map.put(Sensor.TYPE_GYROSCOPE_UNCALIBRATED, Integer.valueOf(8));
            }
            int size = map.size();
            char[] mask = new char[size];
            for (int i = 0; i < size; i++) {
                mask[i] = '0';
            }
            for (Iterator iterator = sensors.iterator(); iterator.hasNext();) {
                Sensor sensor = (Sensor) iterator.next();
                int type = sensor.getType();
                if (map.get(Integer.valueOf(type)) != null) {
                    int index = ((Integer) map.get(Integer.valueOf(type))).intValue();
                    if (index < size) {
                        mask[index] = '1';
                    }
                }
            }
            S = new String(mask);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    private void k() {
        k = false;
    }

     /**
      * Does nothing until 20 accelerometer events have arrived. Copies q and r first, because p
      * keeps rewriting them from the sensor thread.
      */
     final void l() {
        if (v < 20)
            return;
        long currentTime = System.currentTimeMillis();
        float[] vals = new float[3];
        System.arraycopy(q, 0, vals, 0, 3);
        double[] heading = new double[3];
        System.arraycopy(r, 0, heading, 0, 3);
        // Uses the raw vector with gravity included, not the filtered one.
        double mag = java.lang.Math.sqrt(vals[0] * vals[0] + vals[1] * vals[1] + vals[2] * vals[2]);
        t[u] = mag;
        a(mag);
        D++;
        if (mag > F) {
            F = mag;
        } else if (mag < G) {
            G = mag;
        }
        u++;
        // Every 31 samples the window variance sets the motion state: it stays still only if
        // already still and the variance is below 0.3. a(0) leaves o unchanged.
        if (u == s) {
            u = 0;
            double var = a(t);
            if (n == 0 && var < 0.3D) {
                a(0);
                n = 0;
            } else {
                a(1);
                n = 1;
            }
        }
        // A step: enough time since the last one and a sharp drop in magnitude.
        if (currentTime - B > A && b(z)) {
            boolean triggered;
            C++;
            B = currentTime;
            double meanYaw;
            double theta = heading[0];
            // When k, l and a_2.b() all hold, the heading comes from a_2.c()[0], falling back to
            // the orientation value on NaN or a negative value, and the step is always reported.
            if (k && l && a_2.b()) {
                triggered = true;
                meanYaw = a_2.c()[0];
                if (Double.isNaN(meanYaw) || !(meanYaw >= 0.0D))
                    meanYaw = theta;
            } else {
                meanYaw = theta;
                triggered = false;
            }
            // Example: a range F - G of 16 gives sqrt(sqrt(16)) * 0.42 = 0.84, inside the bounds;
            // a range of 1 gives 0.42, raised to 0.5. D outside 1..39 uses 0.5.
            if (D >= 40 || D <= 0) {
                I = H;
            } else {
                I = java.lang.Math.sqrt(java.lang.Math.sqrt(F - G)) * K;
                if (I > J)
                    I = J;
                else if (I < H)
                    I = H;
            }
            // Wraps once after adding the offset M.
            meanYaw += M;
            if (meanYaw > 360D)
                meanYaw -= 360D;
            if (meanYaw < 0D)
                meanYaw += 360D;
            // Starts the next step's range from the current sample.
            D = 1;
            G = F = mag;
            R = meanYaw;
            // The step is still counted and R updated even when no callback is made.
            if (!Q && !triggered)
                return;
             c.a(I, meanYaw);
        }
    }

    /**
     * Does nothing once started. The timer and e are set only when an accelerometer exists, and a
     * failed registration clears k.
     */
    public void a() {
        if (e)
            return;

        if (g != null) {
            try {
                d.registerListener(b, g, f);
            } catch (Exception e) {
                k = false;
            }
            a = new Timer("UpdateData", false);
            q task = new q(this);
            a.schedule(task, 500L, j);
            e = true;
        }
        if (h != null) {
            try {
                d.registerListener(b, h, f);
            } catch (Exception e) {
                k = false;
            }
        }
    }

    /**
     * The first true call after each start clears k; m keeps this to once until b() resets it.
     */
    public void a(boolean enabled) {
        l = enabled;
        if (enabled && !m) {
            k();
            m = true;
        }
    }

    /**
     * Unregisters in every case; the timer teardown runs only if a() started it.
     */
    public void b() {
        try {
            d.unregisterListener(b);
        } catch (Exception e) {
        }
        if (!e)
            return;
        if (a_2.b()) {
            a_2.a();
        }
        a.cancel();
        a.purge();
        a = null;
        e = false;
        m = false;
    }

    /**
     * Returns 1 during the 20-event warm-up.
     */
    public synchronized int c() {
        if (v < 20) {
            return 1;
        }
        return o;
    }

    /**
     * Returns -1 during the 20-event warm-up.
     */
    public synchronized int d() {
        if (v < 20) {
            return -1;
        }
        return C;
    }

    /**
     * -1 until the first step.
     */
    public double e() {
        return R;
    }

    public synchronized void f() {
        o = 0;
    }

    public boolean g() {
        return l;
    }

    /**
     * Null if j() failed.
     */
    protected String h() {
        return S;
    }

    private a c;

    /**
     * Receives the step length and the heading in degrees from l().
     */
    public static interface a {
        void a(double step_len, double deg);
    }
}
