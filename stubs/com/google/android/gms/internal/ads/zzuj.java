// Stand-in for the Mobile Ads SDK's (play-services-ads, not served) internal ad size parcel,
// with only what the SDK pieces in src/main/java/unnamed/ read.
package com.google.android.gms.internal.ads;

public class zzuj {
    public boolean g;
    public boolean k;
    public boolean l;
    public int f;
    public int i;
}
