/*
 * Holds one Activity, and when given lifecycle callbacks it reports that activity to them as
 * resumed right away, without storing the callbacks for later events.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityCallbacksRegistrar implements ActivityCallbackRegistrar {
    public final Activity activity;

    public ActivityCallbacksRegistrar(ActivityModule module, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}
