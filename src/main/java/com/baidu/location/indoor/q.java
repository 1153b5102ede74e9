package com.baidu.location.indoor;

import java.util.TimerTask;

/**
 * Timer task that o schedules every 30 ms; each run lets o take one sample and look for a step.
 */
class q extends TimerTask {

    final o a;

    q(o detector)
    {
        super();
        a = detector;
    }

    public void run() {
        a.l();
    }
}
