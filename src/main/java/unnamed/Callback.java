/*
 * Receives error, completion, status and progress notifications, each through its own method.
 */
package unnamed;

public interface Callback {
    void onError(String message, Exception error);

    void onFinished(boolean success, long value);

    void onStatus(int status);

    void onProgress(int current, int total);
}
