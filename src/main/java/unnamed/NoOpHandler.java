package unnamed;

import android.content.Context;

/**
 * Event handler that does nothing.
 */
public final class NoOpHandler implements EventHandler {

    /**
     * handle ignores both of its arguments, so one shared instance serves every caller.
     */
    public static final EventHandler instance = new NoOpHandler();

    @Override
    public final void handle(boolean newValue, Context context) {
        // No-op
    }
}
