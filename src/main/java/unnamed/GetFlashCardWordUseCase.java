package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Shuffled cards for fill it and word typing: the sentence cards when params is true, else all cards.
 */
public final class GetFlashCardWordUseCase extends UseCase<ArrayList<FlashCard>, Boolean> {
    @Inject
    public GetFlashCardWordUseCase(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    @Override
    public Observable<ArrayList<FlashCard>> buildObservable(Boolean params) {
        return getRepository().loadCardList(params);
    }
}
