// Stand-in for the Mobile Ads SDK's (play-services-ads, not served) internal version info parcel,
// with only what the SDK pieces in src/main/java/unnamed/ read.
package com.google.android.gms.internal.ads;

public class zzazb {
    public String d;
    public int f;
}
