/*
 * uz2 adapter that passes every zz2 event to the held mq0 and reports the given a43 from e1.
 */
package unnamed;

public final class CallbackForwarder extends uz2 {
    public final mq0 delegate;
    public final a43 target;

    public CallbackForwarder(mq0 delegate, a43 target) {
        this.delegate = delegate;
        this.target = target;
    }

    @Override
    public final void a(zz2 event) {
        this.delegate.a(event);
    }

    @Override
    public final a43 e1() {
        return this.target;
    }
}
