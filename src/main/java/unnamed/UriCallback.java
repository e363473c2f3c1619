package unnamed;

import android.net.Uri;

/**
 * Callback that receives a Uri.
 */
public interface UriCallback {
    /**
     * Invoked when uri is received.
     * @param uri the received Uri.
     */
    void onUriReceived(Uri uri);
}
