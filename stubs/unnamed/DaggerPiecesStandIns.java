// Stand-ins for the Dagger-built pieces of a library (not this app's graph) that
// src/main/java/unnamed/ holds (ModelProviderFactory, ModuleProvider, ProviderFactory,
// SourceProviderFactory): the modules they read, the bound source, Checks (the null check of a
// provides method), ValueProvider, and the HomeViewModel that ModelProviderFactory builds. Only the
// members those files call.
package unnamed;

/** A module instance that provides one value. */
interface Module {
    Object provide();
}

final class ProviderModule {
}

interface BoundSource {
}

class SourceBinding implements BoundSource {
}

final class Checks {
    static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

interface ValueProvider<T> {
    T get();
}

/** The library's view model, built from a repository and a scheduler provider. */
final class HomeViewModel {
    final Object repository;
    final Object schedulerProvider;

    HomeViewModel(Object repository, Object schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }
}
