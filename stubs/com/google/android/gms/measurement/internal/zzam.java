// Stands in for Play services measurement's zzam (event parameters over a Bundle;
// play-services-measurement is not served), as unnamed/BundleKeyIterator.java uses it.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzam {
    private final Bundle bundle;

    public zzam(Bundle bundle) {
        this.bundle = bundle;
    }

    public static Bundle a(zzam params) {
        return params.bundle;
    }
}
