package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Four-card word rounds (choose word, word yes/no and choose picture); params is loadShuffledCards' isLevel1.
 */
public final class GetFlashCardWordGameUseCase extends UseCase<ArrayList<FlashCardGameEntity>, Boolean> {
    @Inject
    public GetFlashCardWordGameUseCase(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    @Override
    public Observable<ArrayList<FlashCardGameEntity>> buildObservable(Boolean params) {
        return getRepository().loadShuffledCards(params);
    }
}
