/*
 * Provider that fetches a BoundSource from its InstanceProvider, throws on null, and returns the
 * source cast to SourceBinding.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class SourceProviderFactory implements TypedProvider {
  public final InstanceProvider<BoundSource> bindingProvider;

  /**
   * The module argument is not stored.
   */
  public SourceProviderFactory(ProviderModule module, InstanceProvider<BoundSource> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  @Override
  public final Object get() {
    BoundSource source = bindingProvider.get();
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if the source is not a SourceBinding.
    return (SourceBinding) source;
  }
}
