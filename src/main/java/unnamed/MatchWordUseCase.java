/*
 * Passes params unchanged as the isLevel1 argument of loadDetailedCards; the UseCase base runs the
 * returned Observable with the repository and schedulers handed in here.
 */
package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Match-word rounds: the first four cards, two of which come again in the sixth and seventh slots.
 */
public final class MatchWordUseCase extends UseCase<ArrayList<FlashCardGameEntity>, Boolean> {
    @Inject
    public MatchWordUseCase(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    @Override
    public Observable<ArrayList<FlashCardGameEntity>> buildObservable(Boolean params) {
        return getRepository().loadDetailedCards(params);
    }
}
