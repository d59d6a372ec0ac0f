/*
 * Holds three loosely typed fields whose meaning depends on the constructor used. For accept, sink
 * is the value handed to a listener. For onEngineFailure, state is an EngineState, delegate a
 * JavascriptEngine and sink a ReportBuilder. The RemoteNativeAd constructor stores the ad headline
 * in state and a list of wrapped images in sink. Every method casts the fields, so calling a
 * method on an instance built for another role throws ClassCastException.
 */
package ads.nativeformats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import mobileads.ClientLog;
import mobileads.DebugLog;

import mobileads.internal.EngineFailureCallback;
import mobileads.internal.EngineFlags;
import mobileads.internal.EngineState;
import mobileads.internal.INativeAdImage;
import mobileads.internal.JavascriptEngine;
import mobileads.internal.ListenerValue;
import mobileads.internal.NativeAdImage;
import mobileads.internal.NativeAdImageProxy;
import mobileads.internal.RemoteNativeAd;
import mobileads.internal.ReportBuilder;
import mobileads.internal.ReportSink;
import mobileads.internal.ValueConsumer;
import mobileads.internal.ValueListener;

public final class NativeAdHolder implements ValueConsumer, EngineFailureCallback {
    public final Object delegate;
    public Object state;
    public final Object sink;

    public NativeAdHolder(Object delegate, Object sink, Object state) {
        this.delegate = delegate;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        // The listener receives sink itself, cast to ListenerValue, and not a copy.
        ValueListener target = (ValueListener) obj;
        target.onValue((ListenerValue) sink);
    }

    @Override
    public final void onEngineFailure() {
        DebugLog.debug("loadNewJavascriptEngine (failure): Trying to acquire lock");
        EngineState engineState = (EngineState) state;
        // Setting status, releasing the engine and submitting the report all happen while
        // engineState.lock is held. Other code that synchronizes on the same lock sees them as one
        // step.
        synchronized (engineState.lock) {
            DebugLog.debug("loadNewJavascriptEngine (failure): Lock acquired");
            engineState.status = 1;
            DebugLog.debug("Failed loading new engine. Marking new engine destroyable.");
            ((JavascriptEngine) delegate).release();
            // Reporting needs both the EngineFlags.reportEngineFailure flag and a non-null reporter.
            if (((Boolean) EngineFlags.reportEngineFailure.value()).booleanValue()) {
                ReportSink reporter = engineState.reporter;
                if (reporter != null) {
                    // The shared ReportBuilder is changed in place, so its message and success
                    // flag stay set after build.
                    ReportBuilder report = (ReportBuilder) sink;
                    report.setMessage("Failed loading new engine");
                    report.setSuccess(false);
                    reporter.submit(report.build());
                }
            }
        }
        DebugLog.debug("loadNewJavascriptEngine (failure): Lock released");
    }

    /**
     * Assigns the same fields as the three-Object constructor, but takes its arguments in a
     * different order: state, delegate, sink instead of delegate, sink, state.
     */
    public NativeAdHolder(EngineState engineState, JavascriptEngine engine, ReportBuilder report) {
        this.delegate = engine;
        this.sink = report;
        this.state = engineState;
    }

    public NativeAdHolder(RemoteNativeAd ad) {
        String headline;
        // The list is created before any remote call, so sink is a usable, possibly empty list
        // even if getImages throws.
        this.sink = new ArrayList();
        this.delegate = ad;
        try {
            headline = ad.getHeadline();
        } catch (RemoteException e) {
            ClientLog.error("", e);
            // A failing getHeadline() leaves state as an empty string.
            headline = "";
        }
        this.state = headline;
        try {
            // Entries that are not IBinder are skipped. If a RemoteException occurs partway
            // through, the images added before it stay in the list.
            for (Object obj : ad.getImages()) {
                INativeAdImage image = null;
                if (obj instanceof IBinder) {
                    IBinder iBinder = (IBinder) obj;
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                    image = queryLocalInterface instanceof INativeAdImage ? (INativeAdImage) queryLocalInterface : new NativeAdImageProxy(iBinder);
                }
                if (image != null) {
                    ((List) this.sink).add(new NativeAdImage(image));
                }
            }
        } catch (RemoteException e) {
            ClientLog.error("", e);
        }
    }
}
