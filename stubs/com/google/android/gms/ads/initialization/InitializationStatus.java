// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Mobile Ads SDK, not
// served): no adapter reports a state, so it has no members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
