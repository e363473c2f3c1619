// Stand-in for com.google.android.gms.ads.AdListener (Mobile Ads SDK, not served).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
