// Stand-in for com.google.android.gms.ads.AdRequest (Mobile Ads SDK, not served).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
