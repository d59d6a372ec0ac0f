// Stand-in for the ad SDK's signal reflection task: it calls a static clock method found by
// reflection and writes into a protobuf builder.
package app.media;

import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ti {
    /** The clock the task calls (the SDK finds its own by name; here SystemClock.elapsedRealtime). */
    public static final Method e = clock();

    /** The builder the task writes into. */
    public final MessageBuilder d;

    public ti(fh source, String className, String methodName, SignalTimingBuilder builder, int count, int id) {
        this.d = builder;
    }

    public abstract void a() throws IllegalAccessException, InvocationTargetException;

    private static Method clock() {
        try {
            return SystemClock.class.getMethod("elapsedRealtime");
        } catch (NoSuchMethodException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
