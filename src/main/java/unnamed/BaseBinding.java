/*
 * Moves from any activity to the main screen; the empty injected constructor lets Dagger build it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import callalor.englishforkids.view.main.MainActivity;

/**
 * The helper that BaseActivity is given by injection and its subclasses reach through
 * getBinding().
 */
public class BaseBinding {
    @Inject
    public BaseBinding() {
    }

    /** Opens the main screen and closes the given one. */
    public void openNextScreen(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing takes the given screen off the back stack, so pressing back on the main screen
        // can't return to it.
        activity.finish();
    }
}
