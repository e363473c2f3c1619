/*
 * Registers one Android injector factory per fragment class in Dagger's class-keyed map, which
 * dagger.android looks up when a fragment asks to be injected. Nine fragments get generated
 * subcomponents from their @ContributesAndroidInjector methods, while YesNoWithChoosePicFragment
 * is wired by hand through the subcomponent listed on @Module.
 */
package unnamed;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The fragments that MainActivity's screens inject (BaseInjectFragment), one
 * @ContributesAndroidInjector method each.
 */
@Module(subcomponents = YesNoWithChoosePicFragmentSubcomponent.class)
public abstract class FragmentModule {
    /** YesNoWithChoosePicFragment's injector is its own subcomponent, YesNoWithChoosePicFragmentSubcomponent. */
    @Binds
    @IntoMap
    @ClassKey(YesNoWithChoosePicFragment.class)
    abstract AndroidInjector.Factory<?> yesNoWithChoosePicFragment(YesNoWithChoosePicFragmentSubcomponent.Builder builder);

    /**
     * Dagger generates a subcomponent and a map entry for the returned type, so a fragment left
     * out of this list has no injector factory to be found.
     */
    @ContributesAndroidInjector
    abstract MatchWordFragment matchWordFragment();

    @ContributesAndroidInjector
    abstract HomeFragment homeFragment();

    @ContributesAndroidInjector
    abstract FeatureFragment featureFragment();

    @ContributesAndroidInjector
    abstract FlashCardFragment flashCardFragment();

    @ContributesAndroidInjector
    abstract ChooseWordFragment chooseWordFragment();

    @ContributesAndroidInjector
    abstract FillItFragment fillItFragment();

    @ContributesAndroidInjector
    abstract SequenceGameFragment sequenceGameFragment();

    @ContributesAndroidInjector
    abstract RelatedItemFragment relatedItemFragment();

    @ContributesAndroidInjector
    abstract DifferentOneFragment differentOneFragment();

    @ContributesAndroidInjector
    abstract WordTypingFragment wordTypingFragment();
}
