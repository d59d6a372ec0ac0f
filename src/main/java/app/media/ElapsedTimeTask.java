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
            vb2 builder = this.d;
            builder.n();
            hf.v0((hf) builder.j, taskId);
            if (this.startTime != 0) {
                vb2 builder2 = this.d;
                builder2.n();
                hf.Q0((hf) builder2.j, taskId - this.startTime);
                vb2 builder3 = this.d;
                builder3.n();
                hf.T0((hf) builder3.j, this.startTime);
            }
        }
    }
}
