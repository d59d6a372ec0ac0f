package util.sets;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import e4.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import m4.d4_2;

import o7.j_2;

import app.media.av1;
import app.media.bf0;
import app.media.gw1;
import app.media.hw1;
import app.media.jw1;
import app.media.mj;
import app.media.os1;
import app.media.ov;
import app.media.ps1;
import app.media.q2_2;
import app.media.sv1;
import app.media.yi1;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public final class SetUtils implements j_2, q2_2 {
    public static final int[] STYLE_ATTRS = new int[]{16842755, 16842960, 16842961};

    public static final int[] STYLE_ATTRS_SHORT = new int[]{16842755, 16842961};

    public static final SetUtils DEFAULT_INSTANCE = new SetUtils();
    public static final SetUtils SECOND_INSTANCE = new SetUtils();
    public static final mj SORT_COMPARATOR = new mj(0);
    public static final ov ORDER_COMPARATOR = new ov(2);
    public static final bf0 SIZE_COMPARATOR = new bf0(2);

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Every registered handler runs even if an earlier one throws. Each handler failure goes
        // to the thread's uncaught-exception handler on the spot.
        for (CoroutineExceptionHandler handler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Throwable runtimeException;
                // A handler that rethrows the exception it was given is reported as is, not
                // wrapped around itself.
                if (exception == handlerException) {
                    runtimeException = exception;
                } else {
                    runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ExceptionsKt.addSuppressed(runtimeException, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, runtimeException);
            }
        }
        // A failure here is swallowed so the original exception still reaches the uncaught handler
        // below.
        try {
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable unused) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    /**
     * Filtering an already filtered set merges both filters over the underlying set instead of
     * nesting wrappers. Sorted input keeps a sorted view. A null set throws NullPointerException.
     */
    public static hw1 newFilteredSet(Set set, os1 filter) {
        if (!(set instanceof SortedSet)) {
            if (!(set instanceof hw1)) {
                return new hw1(Objects.requireNonNull(set), filter);
            }
            hw1 filtered = (hw1) set;
            os1 existingFilter = filtered.j;
            existingFilter.getClass();
            List asList = Arrays.asList(existingFilter, filter);
            ps1 combined = new ps1(asList);
            Collection collection = filtered.i;
            return new hw1((Set) collection, combined);
        }
        SortedSet sortedSet = (SortedSet) set;
        jw1 filteredSorted;
        if (sortedSet instanceof hw1) {
            hw1 filtered = (hw1) sortedSet;
            os1 existingFilter = filtered.j;
            existingFilter.getClass();
            ps1 combined = new ps1(Arrays.asList(existingFilter, filter));
            SortedSet unfiltered = (SortedSet) filtered.i;
            filteredSorted = new jw1(unfiltered, combined);
        } else {
            filteredSorted = new jw1(Objects.requireNonNull(sortedSet), filter);
        }
        return filteredSorted;
    }

    public static final void checkFrame(Continuation frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static d4_2 createBannerSizes(Context context, List bannerSizes) {
        ArrayList arrayList = new ArrayList();
        Iterator it = bannerSizes.iterator();
        while (it.hasNext()) {
            yi1 size = (yi1) it.next();
            // Entries flagged c map to the shared g_2.o instead of their a by b size, and list
            // order is kept.
            if (size.c) {
                arrayList.add(g_2.o);
            } else {
                arrayList.add(new g_2(size.a, size.b));
            }
        }
        g_2[] sizes = (g_2[]) arrayList.toArray(new g_2[arrayList.size()]);
        return new d4_2(context, sizes);
    }

    public static gw1 unionOf(av1 first, av1 second) {
        if (first == null) {
            throw new NullPointerException("set1");
        }
        if (second == null) {
            throw new NullPointerException("set2");
        }
        return new gw1(first, second);
    }

    public SetUtils() {
    }

    @Override
    public Object d() {
        // A new TreeSet each call, ordered naturally, so elements must be mutually comparable.
        return new TreeSet();
    }

    public static int setHashCode(Set set) {
        int h = 0;
        for (Object o : set) {
            // Same rule as Set.hashCode: nulls add 0 and int overflow wraps, so results agree with
            // other Set implementations.
            h += (o != null) ? o.hashCode() : 0;
        }
        return h;
    }

    public static boolean setEquals(Set set, Object object) {
        if (object == set) {
            return true;
        } else if (object instanceof Set) {
            Set<?> s = (Set<?>) object;
            // containsAll may throw for sets that reject null or mismatched types; that counts as
            // not equal instead of propagating.
            try {
                return set.size() == s.size() && set.containsAll(s);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean removeAllFrom(Set set, Collection<?> collection) {
        collection.getClass();
        if (collection instanceof sv1) {
            collection = ((sv1) collection).a();
        }
        boolean modified = false;
        // When collection is a larger Set, walking set and probing collection keeps the work
        // bounded by the size of set. Otherwise each element of collection is removed directly.
        // Duplicates are harmless, since a second remove just returns false.
        if (collection instanceof Set && collection.size() > set.size()) {
            for (Iterator<?> itr = set.iterator(); itr.hasNext(); ) {
                if (collection.contains(itr.next())) {
                    itr.remove();
                    modified = true;
                }
            }
            return modified;
        } else {
            for (Object o : collection) {
                modified |= set.remove(o);
            }
            return modified;
        }
    }
}
