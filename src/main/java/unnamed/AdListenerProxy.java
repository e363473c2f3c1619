/*
 * Forwards ad click notifications to a replaceable ClickCallback and logs a RemoteException
 * instead of propagating it. Both methods are synchronized on this object, so a listener swap and
 * a click never overlap.
 */
package unnamed;

import android.os.RemoteException;

public final class AdListenerProxy implements AdEventListener {

    public ClickCallback listener;
    public final synchronized void setListener(ClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public final synchronized void onAdClicked() {
        // With no listener set, the click is dropped silently.
        if (this.listener != null) {
            try {
                this.listener.onAdClicked();
            } catch (RemoteException e) {
                AdLog.error("Remote Exception at onAdClicked.", e);
            }
        }
    }

}
