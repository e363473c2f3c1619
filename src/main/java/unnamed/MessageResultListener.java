/*
 * Reports the outcome of an e52 callback to a pa0 listener. A failure sends the fixed text
 * "Internal error.", and a result sends its two nn1 fields to c(). A RemoteException from either
 * call is logged through te0.b rather than thrown.
 */
package unnamed;

import android.os.RemoteException;

public final class MessageResultListener implements e52 {

    public final pa0 listener;

    public MessageResultListener(dn1 parent, pa0 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void a(Throwable error) {
        try {
            this.listener.onError("Internal error.");
        } catch (RemoteException e) {
            te0.b("", e);
        }
    }

    @Override
    public final void a(Object result) {
        nn1 response = (nn1) result;
        try {
            this.listener.c(response.a, response.b);
        } catch (RemoteException e) {
            te0.b("", e);
        }
    }
}
