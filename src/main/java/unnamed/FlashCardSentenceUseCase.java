/*
 * An injected use case whose stream is the repository's detailed-card stream for the given level
 * flag. The Boolean goes straight to loadDetailedCards, and the Observable is returned with no
 * further operators.
 */
package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Sentence rounds (sentence yes/no and choose picture); params is loadDetailedCards' isLevel1.
 */
public final class FlashCardSentenceUseCase extends UseCase<ArrayList<FlashCardGameEntity>, Boolean> {
    @Inject
    public FlashCardSentenceUseCase(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    @Override
    public Observable<ArrayList<FlashCardGameEntity>> buildObservable(Boolean params) {
        return getRepository().loadDetailedCards(params);
    }
}
