/*
 * Stateless provider for u50. get and the static provideU50 both build a new u50 each time and
 * pass it to hm2.a with the null-return message before returning it.
 */
package unnamed;

public final class U50ModuleFactory implements cm2 {
  public static final U50ModuleFactory INSTANCE = new U50ModuleFactory();

  public static U50ModuleFactory getInstance() {
    return INSTANCE;
  }

  public static u50 provideU50() {
    u50 instance = new u50();
    hm2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /** {@inheritDoc} */
  @Override
  public final Object get() {
    return provideU50();
  }
}
