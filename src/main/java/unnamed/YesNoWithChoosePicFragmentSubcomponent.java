/*
 * Dagger's Android injection uses this subcomponent to inject YesNoWithChoosePicFragment; the
 * empty Builder takes the fragment instance and builds the injector.
 */
package unnamed;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface YesNoWithChoosePicFragmentSubcomponent extends AndroidInjector<YesNoWithChoosePicFragment> {

    /**
     * Builder base bound to YesNoWithChoosePicFragment; it declares nothing more.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<YesNoWithChoosePicFragment> {
    }
}
