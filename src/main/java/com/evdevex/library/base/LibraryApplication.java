/*
 * Process-wide base that publishes itself in a static field on create and tracks live activities
 * through lifecycle callbacks, so library code can reach the app and close every screen.
 * Subclasses supply the login screen, the URLs and the context through the abstract methods.
 */
package com.evdevex.library.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide base: the static instance and every live activity, for finishAllActivity().
 */
public abstract class LibraryApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    public static LibraryApplication application;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so the list holds every activity not yet
                // destroyed, including ones already finishing.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public void finishAllActivity() {
        // Loops over a copy, so the list may change during the loop; activities already finishing
        // are not finished again.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
    }

    /**
     * The login screen the library may send the user to.
     */
    public abstract Class<? extends Activity> loginActivity();

    public abstract String DomainUrl();

    public abstract String getBaseUrl();

    public abstract Context getContText();
}
