// Stands in for Play services measurement's zzm (an app's measurement parameters, d being its app
// id; play-services-measurement is not served), as unnamed/FetchCallable.java uses it.
package com.google.android.gms.measurement.internal;

public final class zzm {
    public final String d;

    public zzm(String appId) {
        this.d = appId;
    }
}
