package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * This interface contains callbacks used handle connection status.
 */
public interface ConnectionCallbacks
{
    /**
     * Receives the connected client and its scopes. Failures go to onConnectionFailed instead.
     */
    void onConnected(GoogleClient myGoogleClient, Set<Scope> mScopes);
    void onConnectionFailed(ConnectionResult mConnectionResult);

}
