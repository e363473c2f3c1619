/*
 * Runnable that, when run, passes the stored int code to a on the object that iq2.a returns for
 * owner.
 */
package unnamed;

public final class DeliveryTask implements Runnable {
    public final iq2 owner;
    public final int code;

    public DeliveryTask(iq2 owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void run() {
        iq2.a(this.owner).a(this.code);
    }
}
