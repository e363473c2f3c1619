/*
 * Running this posts the stored Task to ServiceLocator's handler instead of running the task
 * directly.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final Task task;

    public CallbackRunnable(Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ServiceLocator.getHandler().post(task);
    }
}
