/*
 * Loads every six-card row through loadFullCards; the Void type lets callers pass null, and the
 * UseCase base runs the Observable on its schedulers.
 */
package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Six-card rows for the sequence game; params is not used.
 */
public final class SequenceGameUseCase extends UseCase<ArrayList<FlashCardGroupItem>, Void> {
    @Inject
    public SequenceGameUseCase(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    @Override
    public Observable<ArrayList<FlashCardGroupItem>> buildObservable(Void params) {
        return getRepository().loadFullCards();
    }
}
