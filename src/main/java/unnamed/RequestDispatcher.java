/*
 * Delivers outcomes to a qy2 callback: a result from an ov, a failure from a w63, or a failure
 * together with an extra Runnable.
 */
package unnamed;

public interface RequestDispatcher {
    void dispatchResult(qy2<?> callback, ov request);

    void dispatchFailure(qy2<?> callback, w63<?> result);

    void dispatchFailureThen(qy2<?> callback, w63<?> result, Runnable additionalAction);
}
