package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * One flash-card set in its order (the flash cards and sentences screens).
 */
public final class GetFlashCardUseCase extends UseCase<ArrayList<FlashCard>, FlashCardParams> {
    @Inject
    public GetFlashCardUseCase(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    @Override
    public Observable<ArrayList<FlashCard>> buildObservable(FlashCardParams params) {
        return getRepository().loadCardPage(params.getCategoryId(), params.getType());
    }
}
