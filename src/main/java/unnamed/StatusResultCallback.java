/*
 * The caller gets the result through onResult, typed to its own StatusResult subclass.
 */
package unnamed;

/**
 * Callback that receives a result.
 *
 * @param <R> The result object type that extends {@link StatusResult}.
 */
public interface StatusResultCallback<R extends StatusResult> {
    void onResult(R result);
}
