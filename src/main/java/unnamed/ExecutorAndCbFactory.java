/*
 * Provider factory that, on each get, asks its two km2 providers for an Executor and a cb0 and
 * builds an no1 from them; create is a static alias for the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAndCbFactory implements cm2 {
  public final km2<Executor> executorProvider;

  public final km2<cb0> cbProvider;

  public ExecutorAndCbFactory(
      km2<Executor> executorProvider,
      km2<cb0> cbProvider) {
    this.executorProvider = executorProvider;
    this.cbProvider = cbProvider;
  }

  public static ExecutorAndCbFactory create(
      km2<Executor> executorProvider,
      km2<cb0> cbProvider) {
    return new ExecutorAndCbFactory(executorProvider, cbProvider);
  }

  @Override
  public final Object get() {
    return new no1(executorProvider.get(), cbProvider.get());
  }
}
