package unnamed;

public abstract class UseCase<T, Params> {

    private Repository repository;
    private final SchedulerProvider schedulerProvider;

    public UseCase(Repository iRepository,
                   SchedulerProvider schedulerProvider) {
        this.repository = iRepository;
        this.schedulerProvider=schedulerProvider;
    }

    public abstract ka4<T> buildObservable(Params params);
    public final Repository getRepository(){
        Repository obj = repository;
        return obj;
    }

    /**
     * Returns the given observer once it has been passed to the observable, or null when
     * buildObservable returned null. Scheduler calls are made only when schedulers is true.
     */
    public final xa4 execute(zc4<T> observer, Params params, boolean schedulers) {
        zc4<T> disposableObserver = null;
        ka4<T> observable = buildObservable(params);
        if (schedulers && observable != null) {
            ka4<T> scheduled = observable.b(schedulerProvider.subscribeScheduler());
            if (scheduled != null) {
                scheduled.a(schedulerProvider.observeScheduler());
            }
        }
        if (observable != null) {
            observable.c(observer);
            disposableObserver = observer;
        }
        return disposableObserver;
    }
}
