package unnamed;

import dagger.internal.Factory;

/**
 * Nothing is cached: each get() builds a new HomeViewModel and takes fresh values from both
 * providers. provideInstance does the same construction without needing a factory instance.
 */
public final class ModelProviderFactory implements Factory<HomeViewModel> {
    public final ValueProvider<Repository> firstProvider;
    public final ValueProvider<SchedulerProvider> secondProvider;

    public ModelProviderFactory(ValueProvider<Repository> first, ValueProvider<SchedulerProvider> second) {
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public static ModelProviderFactory create(ValueProvider<Repository> first, ValueProvider<SchedulerProvider> second) {
        return new ModelProviderFactory(first, second);
    }

    public static HomeViewModel provideInstance(ValueProvider<Repository> first, ValueProvider<SchedulerProvider> second) {
        return new HomeViewModel(first.get(), second.get());
    }

    @Override
    public HomeViewModel get() {
        return provideInstance(this.firstProvider, this.secondProvider);
    }
}
