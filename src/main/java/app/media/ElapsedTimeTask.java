package app.media;

import java.lang.reflect.InvocationTargetException;

public final class ElapsedTimeTask extends ti {
    public final long startTime;

    public ElapsedTimeTask(fh volume, je config, long taskId, int apkSdkPackageCount) {
        super(volume, "", "", config, apkSdkPackageCount, 25);
        this.startTime = taskId;
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        final long taskId = ((Long) ti.e.invoke(null, new Object[0])).longValue();
        synchronized (this.d) {
            MessageBuilder builder = this.d;
            builder.copyOnWrite();
            hf.v0((hf) builder.instance, taskId);
            if (this.startTime != 0) {
                MessageBuilder builder2 = this.d;
                builder2.copyOnWrite();
                hf.Q0((hf) builder2.instance, taskId - this.startTime);
                MessageBuilder builder3 = this.d;
                builder3.copyOnWrite();
                hf.T0((hf) builder3.instance, this.startTime);
            }
        }
    }
}
