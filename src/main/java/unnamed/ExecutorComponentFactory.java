/*
 * Provider factory whose get builds an ep0 from dy2's d(), an n10 and an Executor. Each input is
 * taken from its km2 provider on every call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorComponentFactory implements cm2 {
  public final km2<dy2> dyProvider;

  public final km2<n10> nProvider;

  public final km2<Executor> executorProvider;

  public ExecutorComponentFactory(
      km2<dy2> dyProvider,
      km2<n10> nProvider,
      km2<Executor> executorProvider) {
    this.dyProvider = dyProvider;
    this.nProvider = nProvider;
    this.executorProvider = executorProvider;
  }

  public static ExecutorComponentFactory create(
      km2<dy2> dyProvider,
      km2<n10> nProvider,
      km2<Executor> executorProvider) {
    return new ExecutorComponentFactory(dyProvider, nProvider, executorProvider);
  }

  @Override
  public final Object get() {
    dy2 dy = dyProvider.get();
    n10 n = nProvider.get();
    Executor executor = executorProvider.get();
    ep0 component = new ep0(dy.d(), n, executor);
    // Before it is returned, the component is passed to hm2.a with the message about a null result
    // from a non-@Nullable @Provides method.
    hm2.a(component, "Cannot return null from a non-@Nullable @Provides method");
    return component;
  }
}
