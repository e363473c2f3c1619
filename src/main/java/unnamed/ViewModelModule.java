package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

/**
 * The view models, one @Binds @IntoMap @ViewModelKey method each (the view model's constructor
 * has @Inject), and the factory that BaseViewModelFragment makes them with.
 */
@Module
public abstract class ViewModelModule {
    @Multibinds
    abstract Map<Class<? extends ViewModel>, ViewModel> viewModels();

    @Provides
    static ViewModelProvider.Factory provideFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new MultiViewModelFactory(creators);
    }
}
