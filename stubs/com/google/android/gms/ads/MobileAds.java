// Stand-in for com.google.android.gms.ads.MobileAds (Mobile Ads SDK, not served): initializing
// reaches no network and reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This runs at once on the caller's thread; the SDK calls back only after initializing.
        listener.onInitializationComplete(new InitializationStatus() { });
    }
}
