package unnamed;

import dagger.Module;

/**
 * The fragments that MainActivity's screens inject (BaseInjectFragment), one
 * @ContributesAndroidInjector method each.
 */
@Module
public abstract class FragmentModule {
}
