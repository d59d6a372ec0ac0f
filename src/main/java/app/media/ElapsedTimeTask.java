package app.media;

import java.lang.reflect.InvocationTargetException;

public final class ElapsedTimeTask extends ti {
    public final long startTime;

    public ElapsedTimeTask(fh volume, SignalTimingBuilder config, long taskId, int apkSdkPackageCount) {
        super(volume, "", "", config, apkSdkPackageCount, 25);
        this.startTime = taskId;
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        final long taskId = ((Long) ti.e.invoke(null, new Object[0])).longValue();
        synchronized (this.d) {
            MessageBuilder builder = this.d;
            builder.copyOnWrite();
            SignalTimingMessage.setTime((SignalTimingMessage) builder.instance, taskId);
            if (this.startTime != 0) {
                MessageBuilder builder2 = this.d;
                builder2.copyOnWrite();
                SignalTimingMessage.setElapsed((SignalTimingMessage) builder2.instance, taskId - this.startTime);
                MessageBuilder builder3 = this.d;
                builder3.copyOnWrite();
                SignalTimingMessage.setStartTime((SignalTimingMessage) builder3.instance, this.startTime);
            }
        }
    }
}
