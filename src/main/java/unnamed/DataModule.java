/*
 * A Dagger module whose @Binds methods tell the graph which concrete class to inject wherever one
 * of these interfaces is requested.
 */
package unnamed;

import dagger.Binds;
import dagger.Module;

/**
 * The data layer's interfaces and the classes that implement them.
 */
@Module
public abstract class DataModule {
    @Binds
    abstract Repository repository(CardRepository repository);

    @Binds
    abstract IdbProvider idbProvider(DbProvider provider);

    @Binds
    abstract PreferenceStore preferenceStore(AppPreference preference);
}
