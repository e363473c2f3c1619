package unnamed;

import java.util.ArrayList;

/**
 * Business logic to Fetch list items.
 */
public final class FetchListUseCase extends UseCase<ArrayList<ListItem>, Void> {
    /**
     * Both arguments are checked for null before they reach the superclass constructor.
     */
    public FetchListUseCase(Repository repository, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(repository, "iRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");

        super(repository, schedulerProvider);
    }

    /**
     * The data argument is ignored, so callers may pass null.
     */
    @Override
    public Observable<ArrayList<ListItem>> execute(Void data) {
        // Fetches list using the reference stored in superclass.
        return getRepository().getItems();
    }
}
