package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Different-one rounds: four cards, the answer being the odd one; params is not used.
 */
public final class GetFlashCardDifferentOneGameUseCase extends UseCase<ArrayList<FlashCardGameEntity>, Void> {
    @Inject
    public GetFlashCardDifferentOneGameUseCase(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    @Override
    public Observable<ArrayList<FlashCardGameEntity>> buildObservable(Void params) {
        return getRepository().loadMatchingCards();
    }
}
