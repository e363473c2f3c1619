/*
 * Shared stateless BundleCallback that ignores results; the cast still throws ClassCastException
 * for a non-null argument that is not a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class EmptyBundleCallback
    implements BundleCallback
{

    @Override
    public final void onResult(Object obj)
    {
        Bundle bundle = (Bundle)obj;
    }

    public static final BundleCallback instance = new EmptyBundleCallback();


}
