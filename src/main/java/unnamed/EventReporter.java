/*
 * Builds js0 event records from a timestamp, the app's package name and an optional exception,
 * message and string metadata. Each record goes with an error type to an fr step chained on a
 * shared ez3<b13> task. create starts that task on the executor with a gr built from the context.
 * reportError and reportEvent both just call reportWithDetails.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public class EventReporter {
    public final Executor executor;
    public final ez3<b13> task;
    public final Context context;

    public EventReporter(Context context, Executor executor, ez3<b13> task) {
        this.context = context;
        this.executor = executor;
        this.task = task;
    }

    public static EventReporter create(Context context, Executor executor) {
        ez3 task = hz3.a(executor, new gr(context));
        return new EventReporter(context, executor, task);
    }

    public ez3<Boolean> reportError(int errorType, long eventTimeMillis, Exception exception) {
        return reportWithDetails(errorType, eventTimeMillis, exception, null, null);
    }

    public ez3<Boolean> reportEvent(int errorType, long eventTimeMillis, String logMessage, Map<String, String> metadata) {
        return reportWithDetails(errorType, eventTimeMillis, null, logMessage, metadata);
    }

    public final ez3<Boolean> reportWithDetails(int errorType, long eventTimeMillis, Exception errorDetails, String logMessage, Map<String, String> metadata) {
        js0.a eventBuilder = js0.m();
        eventBuilder.a(this.context.getPackageName());
        eventBuilder.a(eventTimeMillis);

        // An exception adds v22.a's result and its class name; a null exception adds neither, and
        // the same holds for the message and metadata below.
        if (errorDetails != null) {
            eventBuilder.b(v22.a(errorDetails));
            eventBuilder.c(errorDetails.getClass().getName());
        }
        if (logMessage != null) {
            eventBuilder.e(logMessage);
        }
        if (metadata != null) {
            // One js0.b entry is added per map key, in the map's iteration order, with the key's
            // value passed to b as is.
            for (String key : metadata.keySet()) {
                js0.b.a metadataBuilder = js0.b.m();
                metadataBuilder.a(key);
                metadataBuilder.b(metadata.get(key));
                eventBuilder.a(metadataBuilder);
            }
        }

        return task.a(executor, new fr(eventBuilder, errorType));
    }
}
