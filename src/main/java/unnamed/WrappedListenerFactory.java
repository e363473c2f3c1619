/*
 * Provider factory whose get wraps the current vt0 from its km2 provider in a new rz0 together
 * with cf0.f, passing it to hm2.a before returning it.
 */
package unnamed;

public final class WrappedListenerFactory implements cm2 {
  public final km2<vt0> providerProvider;

  public WrappedListenerFactory(mt0 module, km2<vt0> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static WrappedListenerFactory create(mt0 module, km2<vt0> providerProvider) {
    return new WrappedListenerFactory(module, providerProvider);
  }

  @Override
  public final Object get() {
    vt0 listener = providerProvider.get();
    rz0 wrapped = new rz0<>(listener, cf0.f);
    hm2.a(wrapped, "Cannot return null from a non-@Nullable @Provides method");
    return wrapped;
  }
}
