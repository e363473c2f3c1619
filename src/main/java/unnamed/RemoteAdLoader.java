/*
 * Runs loads for one ad unit through a RemoteLoader. loadAd clears the stored ad and starts a load
 * with a LoadCallback bound to this loader, and static helpers set the stored RemoteAd and clear
 * isLoading. The class name getters read from the stored ad; they return null while no ad is
 * stored or when the remote call throws RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzug;

public final class RemoteAdLoader {
  public final RemoteLoader<AdSource> loader;
  public boolean isLoading;
  public RemoteAd remoteAd;
  public final String adUnitId;

  public RemoteAdLoader(RemoteLoader<AdSource> loader, String adUnitId) {
    this.loader = loader;
    this.adUnitId = adUnitId;
  }

  public final synchronized void loadAd(zzug request, int retryLimit) throws RemoteException {
    // Cleared first, so the getters return null until a RemoteAd from this load is stored.
    this.remoteAd = null;
    // retryLimit goes into RequestOptions unchanged.
    RequestOptions requestOptions = new RequestOptions(retryLimit);
    this.loader.load(request, this.adUnitId, requestOptions, new LoadCallback(this));
  }

  public final synchronized boolean isReady() throws RemoteException {
    return this.loader.isReady();
  }

  public final synchronized String getMediationAdapterClassName() {
    if (this.remoteAd != null) {
      try {
        return this.remoteAd.getMediationAdapterClassName();
      } catch (RemoteException e) {
        Logger.warn("#007 Could not call remote method.", e);
      }
    }

    return null;
  }

  public final synchronized String getAdapterClassName() {
    if (this.remoteAd != null) {
      try {
        return this.remoteAd.getMediationAdapterClassName();
      } catch (RemoteException e) {
        Logger.warn("#007 Could not call remote method.", e);
      }
    }
    return null;
  }

  /**
   * Always sets isLoading to false and returns false, whatever z is.
   */
  public static boolean resetLoading(RemoteAdLoader remoteAdLoader, boolean z) {
    remoteAdLoader.isLoading = false;
    return false;
  }

  public static RemoteAd setRemoteAd(RemoteAdLoader remoteAdLoader,
      RemoteAd remoteAd) {
    // Returns its argument so the caller can use the assignment as an expression.
    remoteAdLoader.remoteAd = remoteAd;
    return remoteAd;
  }
}
