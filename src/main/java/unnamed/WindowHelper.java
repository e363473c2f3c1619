/*
 * Calls go through the shared statusBar instance; Window.setStatusBarColor exists from API level
 * 21.
 */
package unnamed;

import android.app.Activity;

/**
 * Sets the look of an activity's window bars.
 */
public final class WindowHelper {
    public static final WindowHelper statusBar = new WindowHelper();

    public void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
