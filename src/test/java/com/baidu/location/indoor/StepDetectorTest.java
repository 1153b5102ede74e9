/*
 * Drives o through Robolectric's shadow sensor manager. setUp registers an accelerometer and an
 * orientation sensor and builds o with a callback that records each pair of values it receives. It
 * then calls a() and sends orientation readings of 90, followed by resting accelerometer readings.
 * Each test sends alternating accelerometer values, each held in real time, and checks the
 * recorded pairs and d(); tearDown calls b().
 */
package com.baidu.location.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StepDetectorTest {

    /**
     * The callback and the tests both lock this list before touching it, so the callback may run
     * on any thread.
     */
    private final List<double[]> steps = new ArrayList<>();
    private ShadowSensorManager sensors;
    private Sensor accel;
    private Sensor orientation;
    private o detector;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // Registered so lookups of these sensor types through the manager find them.
        sensors.addSensor(accel);
        sensors.addSensor(orientation);
        detector = new o(context, (len, deg) -> {
            synchronized (steps) {
                steps.add(new double[]{len, deg});
            }
        });
        detector.a();
        // Heading 90 degrees, held for long enough that the orientation sensor counts as live.
        for (int i = 0; i < 40; i++) {
            send(orientation, 90f, 0f, 0f);
        }
        // At rest: gravity only, enough samples to pass the warm-up.
        for (int i = 0; i < 25; i++) {
            send(accel, 0f, 0f, 9.8f);
        }
    }

    @After
    public void tearDown() {
        detector.b();
    }

    @Test
    public void stepsAreReportedWithLengthAndHeading() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Three cycles of 13 then 9.8 along z, 300 ms each; the test needs at least two
            // recorded pairs.
            accelFor(13f, 300);
            accelFor(9.8f, 300);
        }
        synchronized (steps) {
            assertTrue("steps: " + steps.size(), steps.size() >= 2);
            for (double[] step : steps) {
                // The first value of each pair must lie between 0.5 and 0.85, and the second
                // within 1 of the 90 sent in setUp.
                assertTrue(step[0] >= 0.5 && step[0] <= 0.85);
                assertEquals(90.0, step[1], 1.0);
            }
        }
        assertTrue(detector.d() >= 2);
    }

    @Test
    public void smallSwingsAreNoSteps() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Same rhythm as the step test but peaking at 10.8, only 1.0 above rest; nothing may
            // be recorded.
            accelFor(10.8f, 300);
            accelFor(9.8f, 300);
        }
        synchronized (steps) {
            assertEquals(0, steps.size());
        }
        assertEquals(0, detector.d());
    }

    private void accelFor(float z, long millis) throws InterruptedException {
        send(accel, 0f, 0f, z);
        // The value is sent once; the sleep shows only as the real-time gap before the next event.
        Thread.sleep(millis);
    }

    private void send(Sensor sensor, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
    }
}
