/*
 * Dagger factory that builds a new HomeViewModel on each get from the Repository and
 * SchedulerProvider given by its two providers. create and provideInstance are static forms of the
 * same steps.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelProviderFactory implements Factory<HomeViewModel> {
    public final Provider<Repository> firstProvider;
    public final Provider<SchedulerProvider> secondProvider;

    public ModelProviderFactory(Provider<Repository> first, Provider<SchedulerProvider> second) {
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public static ModelProviderFactory create(Provider<Repository> first, Provider<SchedulerProvider> second) {
        return new ModelProviderFactory(first, second);
    }

    public static HomeViewModel provideInstance(Provider<Repository> first, Provider<SchedulerProvider> second) {
        // Both providers are read on every call, in this order.
        return new HomeViewModel(first.get(), second.get());
    }

    @Override
    public HomeViewModel get() {
        return provideInstance(this.firstProvider, this.secondProvider);
    }
}
