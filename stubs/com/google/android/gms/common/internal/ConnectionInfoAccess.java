// Stands in for the package access that play-services-basement's own Parcelable creator of zzb
// (connection info) has: zzb's constructor is package-private, and its creator's copy,
// unnamed/ConnectionInfoCreator.java, lives in package unnamed. Builds the jar's real zzb.
package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.Feature;

public final class ConnectionInfoAccess {
    public static zzb create(Bundle bundle, Feature[] features) {
        return new zzb(bundle, features);
    }
}
