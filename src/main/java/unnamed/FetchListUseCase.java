package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Business logic to Fetch list items.
 */
public final class FetchListUseCase extends UseCase<ArrayList<ListItem>, Void> {
    /**
     * Both arguments are checked for null once the superclass constructor has stored them.
     */
    @Inject
    public FetchListUseCase(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        Intrinsics.checkNotNullParameter(repository, "iRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    /**
     * The data argument is ignored, so callers may pass null.
     */
    @Override
    public Observable<ArrayList<ListItem>> buildObservable(Void data) {
        // Fetches list using the reference stored in superclass.
        return getRepository().loadLevelCards();
    }
}
