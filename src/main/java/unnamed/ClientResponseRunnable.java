/*
 * Runnable that carries a Client and a response so that Client.handleResponse runs later, on
 * whichever thread runs it.
 */
package unnamed;

import com.google.android.gms.signin.internal.zaj;

public final class ClientResponseRunnable implements Runnable {
    public final Client client;
    public final zaj response;

    public ClientResponseRunnable(Client client, zaj response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public final void run() {
        Client.handleResponse(this.client, this.response);
    }
}
