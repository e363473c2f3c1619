/*
 * Wraps one Dispatcher.Task so it can be handed to anything that runs a Runnable; run passes the
 * stored task to the static Dispatcher.Task.execute.
 */
package unnamed;

public final class ActionRunner implements Runnable {

    public final Dispatcher.Task action;

    public ActionRunner(Dispatcher.Task action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Dispatcher.Task.execute(this.action);
    }
}
