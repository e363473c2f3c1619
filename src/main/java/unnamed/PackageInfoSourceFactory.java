/*
 * Provider factory that builds a new lq1 on each get from a p52, a zx1, the app's PackageInfo and
 * an sb0. Each is drawn from its own km2 provider at call time, and no lq1 is kept here.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageInfoSourceFactory implements cm2 {
  public final km2<p52> taskExecutorProvider;

  public final km2<zx1> configProvider;

  public final km2<PackageInfo> packageInfoProvider;

  public final km2<sb0> clockProvider;

  public PackageInfoSourceFactory(
      km2<p52> taskExecutorProvider,
      km2<zx1> configProvider,
      km2<PackageInfo> packageInfoProvider,
      km2<sb0> clockProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.configProvider = configProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    return new lq1(taskExecutorProvider.get(), configProvider.get(), packageInfoProvider.get(), clockProvider.get());
  }
}
