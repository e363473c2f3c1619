/*
 * Dagger takes value() as the key of each @IntoMap entry, and RUNTIME retention keeps the
 * annotation visible to reflection.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import dagger.MapKey;

/**
 * The key of a view model in the map that MultiViewModelFactory makes view models from.
 */
@MapKey
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelKey {
    Class<? extends ViewModel> value();
}
