// Stand-ins for what the Dagger-built pieces in src/main/java/unnamed/ (ModelProviderFactory,
// ModuleProvider, ProviderFactory, SourceProviderFactory) read outside the app's graph: the
// modules, the bound source, and the HomeViewModel that ModelProviderFactory builds. Only the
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

/** The library's view model, built from a repository and a scheduler provider. */
final class HomeViewModel {
    final Object repository;
    final Object schedulerProvider;

    HomeViewModel(Object repository, Object schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }
}
