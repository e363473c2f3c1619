/*
 * Adapts an l91 to Runnable: each run() calls target.a(), and of() just wraps the constructor.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

    public static Runnable of(l91 r) {
        return new ActionRunnable(r);
    }

    public final l91 target;

    public ActionRunnable(l91 target) {
        this.target = target;
    }

    @Override public final void run() {
        target.a();
    }

}
