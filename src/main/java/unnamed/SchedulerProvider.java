/*
 * Each call returns one of RxJava's shared schedulers: io() runs blocking work on a cached,
 * growing thread pool, and mainThread() delivers on Android's main looper, where views may be
 * touched.
 */
package unnamed;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers of UseCase.execute: the work runs on RxJava's io threads and the results arrive
 * on the main thread.
 */
public class SchedulerProvider {
    @Inject
    public SchedulerProvider() {
    }

    public Scheduler subscribeScheduler() {
        return Schedulers.io();
    }

    public Scheduler observeScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
