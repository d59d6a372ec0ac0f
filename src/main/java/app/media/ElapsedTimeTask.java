/*
 * A reflection-driven signal task that stamps the current clock time into a shared timing message
 * builder. When a start time was given, it also records the start and the elapsed interval.
 */
package app.media;

import java.lang.reflect.InvocationTargetException;

public final class ElapsedTimeTask extends ReflectionSignalTask {
    public final long startTime;

    public ElapsedTimeTask(SignalCollector collector, SignalTimingBuilder builder, long startTime, int count) {
        super(collector, "", "", builder, count, 25);
        this.startTime = startTime;
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        // The static clock method is invoked with a null target, and its result is unboxed as a
        // Long, so any other return type throws ClassCastException.
        final long now = (Long) ReflectionSignalTask.clockMethod.invoke(null);
        // Locking the builder keeps these writes together against other tasks that share it;
        // copyOnWrite precedes each setter so it edits the builder's own instance.
        synchronized (this.builder) {
            builder.copyOnWrite();
            SignalTimingMessage.setTime((SignalTimingMessage) builder.instance, now);
            // A start time of zero means none was given. For example, a start of 1000 and a now of
            // 1250 records an elapsed time of 250.
            if (this.startTime != 0) {
                builder.copyOnWrite();
                SignalTimingMessage.setElapsed((SignalTimingMessage) builder.instance, now - this.startTime);
                builder.copyOnWrite();
                SignalTimingMessage.setStartTime((SignalTimingMessage) builder.instance, this.startTime);
            }
        }
    }
}
