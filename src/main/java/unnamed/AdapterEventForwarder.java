/*
 * Implements the callbacks of AdEventListenerBase by forwarding them. Load and show go to
 * rewardedListener, open goes to bannerListener, close and leaving the app go to appOpenListener,
 * and video start and rewards go to videoListener. The listeners are final and never checked for
 * null, so each must be supplied even where its kind of ad is unused.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzasd;

/**
 * Each ad event is forwarded to exactly one of four listeners. Impression, initialization, failure
 * and dismissal events are dropped.
 */
public final class AdapterEventForwarder extends AdEventListenerBase {
    public final RewardedEvents rewardedListener;

    public final BannerEvents bannerListener;

    public final AppOpenEvents appOpenListener;

    public final VideoEvents videoListener;

    @Override
    public final void onVideoStarted(ObjectWrapper wrapper) {
        this.videoListener.onStarted();
    }

    @Override
    public final void onAdLoaded(ObjectWrapper wrapper) {
        this.rewardedListener.onLoaded();
    }

    @Override
    public final void onAdImpression(ObjectWrapper wrapper) {
    }

    @Override
    public final void onRewarded(ObjectWrapper wrapper, zzasd reward) {
        // The reward is handed on as received; nothing here reads it.
        this.videoListener.onReward(reward);
    }

    @Override
    public final void onAdOpened(ObjectWrapper wrapper) {
        this.bannerListener.onOpened();
    }

    @Override
    public final void onInitialized(Bundle bundle) {
    }

    @Override
    public final void onAdClosed(ObjectWrapper wrapper) {
        // Close and leaving the app both reach appOpenListener.
        this.appOpenListener.onClosed();
    }

    @Override
    public final void onAdFailed(ObjectWrapper wrapper, int errorCode) {
    }

    @Override
    public final void onAdFailedToShow(ObjectWrapper wrapper, int errorCode) {
    }

    @Override
    public final void onAdShown(ObjectWrapper wrapper) {
        this.rewardedListener.onShown();
    }

    @Override
    public final void onAdLeftApp(ObjectWrapper wrapper) throws RemoteException {
        this.appOpenListener.onLeftApp();
    }

    @Override
    public final void onAdDismissed(ObjectWrapper wrapper) {
    }

    /**
     * loader is not kept.
     */
    public AdapterEventForwarder(AdLoader loader, RewardedEvents rewardedAd, BannerEvents bannerAd, AppOpenEvents appOpenAd, VideoEvents videoAd) {
        // The four listeners are fixed at construction, so the routing cannot change for this
        // forwarder.
        this.rewardedListener = rewardedAd;
        this.bannerListener = bannerAd;
        this.appOpenListener = appOpenAd;
        this.videoListener = videoAd;
    }
}
