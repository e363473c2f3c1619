/*
 * Keeps an ordered list of Task entries that can be added, removed and iterated. The static
 * helpers instead search the tasks from ServiceLocator.getTasks for one bound to a listener and
 * release its handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListenerRegistry implements Iterable<Task> {
    public final List<Task> entries = new ArrayList<>();

    public static boolean unregister(Listener listener) {
        Task entry = findEntry(listener);
        if (entry != null) {
            entry.handle.release();
            return true;
        }
        return false;
    }

    public static Task findEntry(Listener listener) {
        for (Task next : ServiceLocator.getTasks()) {
            // Compares by identity, so only the same listener object matches, and the first match
            // is returned.
            if (next.listener == listener) {
                return next;
            }
        }
        return null;
    }

    @Override
    public final Iterator<Task> iterator() {
        return this.entries.iterator();
    }

    public final void add(Task task) {
        this.entries.add(task);
    }

    public final void remove(Task task) {
        // Removes the first entry equal to task, and does nothing if there is none.
        this.entries.remove(task);
    }
}
