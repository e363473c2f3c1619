/*
 * Dagger gathers the @IntoMap methods into one Map keyed by each view model's class, with a
 * Provider as each value, so a view model is built only when asked for. provideFactory receives
 * that map and wraps it in MultiViewModelFactory. A new view model needs its own method here, and
 * two methods with the same key are a Dagger build error.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import callalor.englishforkids.view.main.home.chooseword.viewmodel.ChooseWordViewModel;
import callalor.englishforkids.view.main.home.differentone.viewmodel.DifferentOneViewModel;
import callalor.englishforkids.view.main.home.feature.viewmodel.FeatureViewModel;
import callalor.englishforkids.view.main.home.wordtyping.viewmodel.WordTypingViewModel;
import callalor.englishforkids.view.main.home.flashcard.viewmodel.FlashCardViewModel;
import callalor.englishforkids.view.main.home.fillit.viewmodel.FillItViewModel;
import callalor.englishforkids.view.main.home.sequencegame.viewmodel.SequenceGameViewModel;
import callalor.englishforkids.view.main.home.matchword.viewmodel.MatchWordViewModel;
import callalor.englishforkids.view.main.home.relateditem.viewmodel.RelatedItemViewModel;
import callalor.englishforkids.view.main.home.yesnowithchoosepic.viewmodel.YesNoWithChoosePicViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

/**
 * The view models, one @Binds @IntoMap @ViewModelKey method each (the view model's constructor
 * has @Inject), and the factory that BaseViewModelFragment makes them with.
 */
@Module
public abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(FeatureViewModel.class)
    abstract ViewModel featureViewModel(FeatureViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlashCardViewModel.class)
    abstract ViewModel flashCardViewModel(FlashCardViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChooseWordViewModel.class)
    abstract ViewModel chooseWordViewModel(ChooseWordViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RelatedItemViewModel.class)
    abstract ViewModel relatedItemViewModel(RelatedItemViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(YesNoWithChoosePicViewModel.class)
    abstract ViewModel yesNoWithChoosePicViewModel(YesNoWithChoosePicViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MatchWordViewModel.class)
    abstract ViewModel matchWordViewModel(MatchWordViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FillItViewModel.class)
    abstract ViewModel fillItViewModel(FillItViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SequenceGameViewModel.class)
    abstract ViewModel sequenceGameViewModel(SequenceGameViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DifferentOneViewModel.class)
    abstract ViewModel differentOneViewModel(DifferentOneViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WordTypingViewModel.class)
    abstract ViewModel wordTypingViewModel(WordTypingViewModel viewModel);

    @Provides
    static ViewModelProvider.Factory provideFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new MultiViewModelFactory(creators);
    }
}
