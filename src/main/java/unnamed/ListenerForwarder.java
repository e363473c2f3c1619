/*
 * Forwards each ad event to the AdListener given to setListener and drops the event when none is
 * set. onAdLeftApplication and onError also go to the AppEventListener. Every method is
 * synchronized on this object, so a setter waits until any forwarding in progress finishes, and a
 * newly set listener receives only later events. Callbacks run while this lock is held, so a
 * listener that blocks also delays setters and other events.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzasd;

/** This class forwards ad events to the actual listener and app event listener. */
public final class ListenerForwarder extends AdListenerBase implements AdEventListener {
  /**
   * Null until setListener runs, and null again if null is set; every forwarding method checks it
   * first.
   */
  public AdListener listener;
  /**
   * Optional second target, read only by onAdLeftApplication and onError.
   */
  public AppEventListener appEventListener;

  @Override
  public final synchronized void onAdClosed() throws RemoteException {
    if (this.listener != null) {
      this.listener.onAdClosed();
    }
  }

  /**
   * Sets the listener for capturing ad events.
   */
  public final synchronized void setListener(AdListener arg) {
    // Passing null stops forwarding to the main listener.
    this.listener = arg;
  }

  @Override
  public final synchronized void onAdFailedToLoad(int errorCode) throws RemoteException {
    if (this.listener != null) {
      // The error code is passed on unchanged.
      this.listener.onAdFailedToLoad(errorCode);
    }
  }

  @Override
  public final synchronized void onAdLoaded() throws RemoteException {
    if (this.listener != null) {
      this.listener.onAdLoaded();
    }
  }

  @Override
  public final synchronized void onAdOpened() throws RemoteException {
    if (this.listener != null) {
      this.listener.onAdOpened();
    }
  }

  @Override
  public final synchronized void onAdLeftApplication() throws RemoteException {
    if (this.listener != null) {
      this.listener.onAdLeftApplication();
    }

    // Runs only after the main listener returns; if that listener throws RemoteException, this
    // listener is not called.
    if (this.appEventListener != null) {
      this.appEventListener.onAdLeftApplication();
    }
  }

  @Override
  public final synchronized void onAdClicked() throws RemoteException {
    if (this.listener != null) {
      this.listener.onAdClicked();
    }
  }

  @Override
  public final synchronized void onAdSwipeGestureClicked() throws RemoteException {
    if (this.listener != null) {
      this.listener.onAdSwipeGestureClicked();
    }
  }

  @Override
  public final synchronized void onAdImpression() throws RemoteException {
    if (this.listener != null) {
      this.listener.onAdImpression();
    }
  }

  @Override
  public final synchronized void onAdCompleted() throws RemoteException {
    if (this.listener != null) {
      this.listener.onAdCompleted();
    }
  }

  @Override
  public final synchronized void onVideoStarted() throws RemoteException {
    if (this.listener != null) {
      this.listener.onVideoStarted();
    }
  }

  @Override
  public final synchronized void onVideoEnded() throws RemoteException {
    if (this.listener != null) {
      this.listener.onVideoEnded();
    }
  }

  @Override
  public final synchronized void onVideoPlayed() throws RemoteException {
    if (this.listener != null) {
      this.listener.onVideoPlayed();
    }
  }

  /**
   * Sets the {@link AppEventListener} that also receives some of the forwarded events.
   */
  @Override
  public final synchronized void setAppEventListener(AppEventListener arg) {
    this.appEventListener = arg;
  }

  @Override
  public final synchronized void onMessage(String message) throws RemoteException {
    if (this.listener != null) {
      this.listener.onMessage(message);
    }
  }

  @Override
  public final synchronized void onError(int errorCode) throws RemoteException {
    if (this.listener != null) {
      this.listener.onError(errorCode);
    }
    // As with onAdLeftApplication, a RemoteException from the main listener keeps this listener
    // from being called.
    if (this.appEventListener != null) {
      this.appEventListener.onError(errorCode);
    }
  }

  @Override
  public final synchronized void onAdMetadata(AdMetadata metadata) throws RemoteException {
    if (this.listener != null) {
      this.listener.onAdMetadata(metadata);
    }
  }

  @Override
  public final synchronized void onAppEvent(String name, String data) throws RemoteException {
    // App events go only to the main listener, not to appEventListener.
    if (this.listener != null) {
      this.listener.onAppEvent(name, data);
    }
  }

  @Override
  public final synchronized void onRewarded(RewardItem reward, String message) throws RemoteException {
    if (this.listener != null) {
      this.listener.onRewarded(reward, message);
    }
  }

  @Override
  public final synchronized void onRewardedVideoAd(zzasd reward) throws RemoteException {
    if (this.listener != null) {
      this.listener.onRewardedVideoAd(reward);
    }
  }

  @Override
  public final synchronized void onBundle(Bundle arg) throws RemoteException {
    if (this.listener != null) {
      this.listener.onBundle(arg);
    }
  }

  @Override
  public final synchronized void onUserEarnedReward(UserEarnedReward userEarnedReward) throws RemoteException {
    if (this.listener != null) {
      this.listener.onUserEarnedReward(userEarnedReward);
    }
  }
}
