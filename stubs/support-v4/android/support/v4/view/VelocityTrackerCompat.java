// Stand-in for the support library's android.support.v4.view.VelocityTrackerCompat, which BGABanner 2.1.7 calls; hands on to the platform VelocityTracker.
package android.support.v4.view;

import android.view.VelocityTracker;

public class VelocityTrackerCompat {

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }
}
