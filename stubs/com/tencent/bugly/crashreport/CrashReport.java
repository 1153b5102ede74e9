// Stands in for Tencent Bugly's crash reporter (com.tencent.bugly.crashreport), which uploads to Tencent's servers.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    /** Crashes stay with the platform's own handler: nothing is reported anywhere. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
