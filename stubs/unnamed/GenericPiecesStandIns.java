// Stand-ins for the outside types that the library pieces of unknown origin in
// src/main/java/unnamed/ use (ActionRunner, ActivityCallbacksRegistrar, CallbackRunnable,
// DebouncedClickHandler, EmptyAdapterCreator, EmptyBundleCallback, FeatureState, HandlerProvider,
// LegacyItem, ListWrapFunction, ListenerRegistry, NoOpHandler, PreferenceModelGuard, StringPayload,
// ViewUpdateRunnable). Only the members those files call.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

final class Dispatcher {
    interface Task extends Runnable {
        static void execute(Task task) {
            task.run();
        }
    }
}

/** Work posted to the shared handler, with the listener it serves and its handle. */
abstract class Task implements Runnable {
    Listener listener;
    Handle handle;

    interface Handle {
        void release();
    }
}

interface Listener {
}

/** The shared main-thread handler and the tasks registered so far. */
final class ServiceLocator {
    private static final List<Task> tasks = new ArrayList<>();
    private static Handler handler;

    static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    static List<Task> getTasks() {
        return tasks;
    }
}

interface ActivityCallbackRegistrar {
    void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}

interface ClickListener extends View.OnClickListener {
    void onStop();

    void onRefresh();
}

interface AudioPlayer {
    void stop();
}

interface WordPlayer {
    void stop();
}

interface ClickTracker {
    void track(View view);
}

interface Analytics {
    void logClick();
}

interface AdapterCreator {
    Adapter newFactory(Class<?> adapterClass);

    boolean isSupported(Class<?> adapterClass);
}

interface Adapter {
}

interface BundleCallback {
    void onResult(Object result);
}

interface Settings {
}

class Config {
}

interface AdHandler {
}

class Item {
}

final class Options {
    static class Option {
    }
}

class SourceData {
}

final class SourceConverter {
    static Object convert(Source source) {
        return source.getSource();
    }
}

interface EventHandler {
    void handle(boolean newValue, Context context);
}

class PreferenceModel {
}

/** A payload built around a string, which subclasses write into a buffer. */
abstract class BasePayload {
    final String value;

    BasePayload(String value) {
        this.value = value;
    }

    abstract void writeTo(ByteBuffer buffer);
}

/** Holds the host of a presenter, which refreshes and may have a navigator. */
final class PresenterHolder {
    Host host;

    interface Host {
        void refresh();

        Navigator getNavigator();
    }

    interface Navigator {
        void navigateBack();
    }
}
