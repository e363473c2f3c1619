/*
 * Callable that, when called, runs u() and then returns m().b(...) on the object ht3.a gives for
 * service, passing eventParams.d, packageName and origin.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzm;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {
    public final ht3 service;
    public final zzm eventParams;
    public final String packageName;
    public final String origin;

    public FetchCallable(ht3 service, zzm eventParams, String packageName, String origin) {
        this.service = service;
        this.eventParams = eventParams;
        this.packageName = packageName;
        this.origin = origin;
    }

    @Override
    public final Object call() throws Exception {
        // u() runs before the lookup on every call.
        ht3.a(service).u();
        return ht3.a(service).m().b(eventParams.d, packageName, origin);
    }
}
