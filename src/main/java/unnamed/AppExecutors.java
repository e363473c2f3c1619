/*
 * Injectable empty class with no fields or methods, so Dagger builds it through its constructor
 * and it carries no state.
 */
package unnamed;

import javax.inject.Inject;

/**
 * The app's executors as CardRepository takes them; its loaders run on the use cases' RxJava
 * schedulers, so nothing here is read yet.
 */
public final class AppExecutors {
    @Inject
    public AppExecutors() {
    }
}
