/*
 * Handles both outcomes of an app-open ad load. On either path it holds the nu1 owner's lock,
 * passes null to nu1.a(owner, ...) and then notifies the tm1 callback.
 */
package unnamed;

public final class AppOpenLoadCallback implements e52 {
    public final nu1 owner;
    public final tm1 callback;

    public AppOpenLoadCallback(nu1 owner, tm1 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        mq0 ad = (mq0) obj;
        // Locking on owner serializes these callbacks with any other code that synchronizes on the
        // same nu1.
        synchronized (this.owner) {
            nu1.a(this.owner, null);
            this.callback.a(ad);
        }
    }

    @Override
    public final void a(Throwable error) {
        synchronized (this.owner) {
            nu1.a(this.owner, null);
            ((iq0) nu1.a(this.owner).a()).d().a(mc1.a(error));
            ky1.a(error, "AppOpenAdLoader.onFailure");
            this.callback.a();
        }
    }
}
