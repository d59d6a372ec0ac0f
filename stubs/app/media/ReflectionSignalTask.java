// Stand-in for the ad SDK's signal reflection task: it calls a static clock method found by
// reflection and writes into a protobuf builder.
package app.media;

import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionSignalTask {
    /** The clock the task calls (the SDK finds its own by name; here SystemClock.elapsedRealtime). */
    public static final Method clockMethod = clock();

    /** The builder the task writes into. */
    public final MessageBuilder builder;

    public ReflectionSignalTask(SignalCollector collector, String className, String methodName,
            SignalTimingBuilder builder, int count, int id) {
        this.builder = builder;
    }

    /** Calls the method and writes what it gives into the builder. */
    public abstract void collect() throws IllegalAccessException, InvocationTargetException;

    private static Method clock() {
        try {
            return SystemClock.class.getMethod("elapsedRealtime");
        } catch (NoSuchMethodException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
