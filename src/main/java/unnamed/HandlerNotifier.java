package unnamed;

public final class HandlerNotifier implements qk.a {

    public HandlerNotifier(rk owner) {

        this.owner = owner;
    }

    @Override
    public final void a(boolean value) {

        // Sends a message with what = 1 and the boxed value as obj to rk.a(owner).
        rk.a(owner).sendMessage(rk.a(owner).obtainMessage(1, Boolean.valueOf(value)));
    }

    public final rk owner;
}
