/*
 * A DialogRedirect whose redirect() starts the stored intent for a result on the stored activity,
 * using the stored request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.DialogRedirect;

public final class ActivityResultStarter extends DialogRedirect {

    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public ActivityResultStarter(Intent it, Activity ac, int request) {
        super();
        intent = it;
        activity = ac;
        requestCode = request;
    }

    @Override public final void redirect() {
        // A null intent makes redirect() a no-op; otherwise activity must be non-null.
        if (intent != null)
            activity.startActivityForResult(intent, requestCode);
    }
}
