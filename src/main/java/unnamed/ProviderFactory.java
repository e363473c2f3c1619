/*
 * Provider that calls the Module's provide on every get. create is a static shorthand for the
 * constructor.
 */
package unnamed;

public final class ProviderFactory implements TypedProvider {
  public final Module factory;

  public ProviderFactory(Module factory) {  
    this.factory = factory;
  }

  public static  ProviderFactory create(Module factory) {
    return new ProviderFactory(factory);
  }

  @Override
  public final Object get() {
     return factory.provide();
  }
}
