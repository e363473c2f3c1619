/*
 * AdapterCreator that supports no adapter class: isSupported always returns false and newFactory
 * always throws.
 */
package unnamed;

public final class EmptyAdapterCreator implements AdapterCreator {
  @Override
  public final Adapter newFactory(Class<?> xAdaptorCls) {
    throw new IllegalStateException("This should never be called.");
  }

  @Override
  public final boolean isSupported(Class<?> xAdaptorCls) {
    return false;
  }
}
