/*
 * Base for use cases that turn params into an Observable through buildObservable and subscribe a
 * caller-supplied observer, optionally moving work and delivery onto the SchedulerProvider's
 * schedulers.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public abstract class UseCase<T, Params> {

    private Repository repository;
    private final SchedulerProvider schedulerProvider;

    public UseCase(Repository repository,
                   SchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider=schedulerProvider;
    }

    public abstract Observable<T> buildObservable(Params params);
    public final Repository getRepository(){
        return repository;
    }

    /**
     * Returns the same observer after subscribing, or null when buildObservable yields null. With
     * schedulers false the observable runs on whatever threads it already uses, which for
     * CardRepository's create-based sources means the subscribing thread.
     */
    public final Disposable execute(DisposableObserver<T> observer, Params params, boolean schedulers) {
        DisposableObserver<T> disposableObserver = null;
        Observable<T> observable = buildObservable(params);
        if (schedulers && observable != null) {
            Observable<T> scheduled = observable.subscribeOn(schedulerProvider.subscribeScheduler());
            if (scheduled != null) {
                observable = scheduled.observeOn(schedulerProvider.observeScheduler());
            }
        }
        if (observable != null) {
            observable.subscribeWith(observer);
            disposableObserver = observer;
        }
        return disposableObserver;
    }
}
