// Stands in for the sensor-fusion engine of Baidu's location SDK (com.baidu.location.indoor.mapversion.a_2),
// which no registry serves. It reports the engine as absent, so o uses its own orientation-sensor heading.
package com.baidu.location.indoor.mapversion;

public class a_2 {

    public static boolean b() {
        return false;
    }

    public static double[] c() {
        return new double[]{Double.NaN};
    }

    public static void a() {
    }

    public static void a(int kind, float[] values, long timestampNs) {
    }
}
