/*
 * Subclasses implement only onSuccess and onError, since onNext forwards to onSuccess; being a
 * DisposableObserver, it can be disposed to stop further results.
 */
package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer the view models hand to UseCase.execute: each result arrives in onSuccess, then
 * onComplete (or onError) follows; onComplete does nothing unless overridden.
 */
public abstract class UseCaseCallback<T> extends DisposableObserver<T> {
    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onComplete() {
    }
}
