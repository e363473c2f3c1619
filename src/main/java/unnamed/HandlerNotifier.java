/*
 * Passes background state changes to its owner: each change posts a message with what 1 and the
 * boxed flag as obj, through the object that rk.a(owner) returns.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class HandlerNotifier implements BackgroundDetector.BackgroundStateChangeListener {

    public HandlerNotifier(rk owner) {

        this.owner = owner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean value) {

        rk.a(owner).sendMessage(rk.a(owner).obtainMessage(1, Boolean.valueOf(value)));
    }

    public final rk owner;
}
