package ads.nativeformats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import p4.i1_2;

import q4.j_2;

import app.media.d80;
import app.media.ey;
import app.media.fy;
import app.media.hs;
import app.media.i9_2;
import app.media.ls;
import app.media.ms;
import app.media.ns;
import app.media.pl1;
import app.media.rm2;
import app.media.th1;
import app.media.vl1;
import app.media.xq;

public final class NativeAdHolder implements th1, d80 {
    public final Object delegate;
    public Object state;
    public final Object sink;

    /**
     * delegate and sink are fixed; state alone may be reassigned.
     */
    public NativeAdHolder(Object delegate, Object sink, Object state) {
        this.delegate = delegate;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final void e_5(Object obj) {
        rm2 target = (rm2) obj;
        target.b((i9_2) sink);
    }

    @Override
    public final void a_8() {
        i1_2.k("loadNewJavascriptEngine (failure): Trying to acquire lock");
        fy engineState = (fy) state;
        synchronized (engineState.a) {
            i1_2.k("loadNewJavascriptEngine (failure): Lock acquired");
            ((fy) state).g = 1;
            i1_2.k("Failed loading new engine. Marking new engine destroyable.");
            ((ey) delegate).k();
            // Reporting needs both the xq.d flag and a non-null reporter.
            if (((Boolean) xq.d.value()).booleanValue()) {
                vl1 reporter = ((fy) state).e;
                if (reporter != null) {
                    pl1 report = (pl1) sink;
                    report.D("Failed loading new engine");
                    report.T(false);
                    reporter.b(report.l());
                }
            }
        }
        i1_2.k("loadNewJavascriptEngine (failure): Lock released");
    }

    /**
     * Argument order differs from the generic constructor: the engine becomes delegate, the report
     * becomes sink, and the engine state becomes state.
     */
    public NativeAdHolder(fy engineState, ey engine, pl1 report) {
        this.delegate = engine;
        this.sink = report;
        this.state = engineState;
    }

    public NativeAdHolder(hs ad) {
        String str;
        this.sink = new ArrayList();
        this.delegate = ad;
        try {
            // keeps the RemoteException handler valid where the call declares no checked exception
            if (false) {
                throw new RemoteException();
            }
            str = ad.h();
        } catch (RemoteException e) {
            j_2.e("", e);
            // A failing h() leaves state as an empty string.
            str = "";
        }
        this.state = str;
        try {
            if (false) {
                throw new RemoteException();
            }
            for (Object obj : ad.f()) {
                ms image = null;
                // Only IBinder entries become images, and anything else is skipped. A
                // RemoteException partway through keeps the images already added.
                if (obj instanceof IBinder) {
                    IBinder iBinder = (IBinder) obj;
                    if (iBinder != null) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        image = queryLocalInterface instanceof ms ? (ms) queryLocalInterface : new ls(iBinder);
                    }
                }
                if (image != null) {
                    ((List) this.sink).add(new ns(image));
                }
            }
        } catch (RemoteException e2) {
            j_2.e("", e2);
        }
    }
}
