/*
 * Static helpers for sets and SDK glue. They dispatch a coroutine exception to the platform
 * handlers and then to the thread's handler, build filtered set views that merge stacked filters,
 * and compute set hash codes, equality and bulk removal. They also turn banner size entries into
 * an AdSizeParcel and wrap two immutable sets in a union view. Instances serve as an
 * ObjectConstructor that yields a fresh TreeSet. The helpers share no mutable state.
 */
package util.sets;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import adsize.AdSize;
import adsize.AdSizeInfo;
import adsize.AdSizeParcel;

import collect.AndPredicate;
import collect.FilteredSet;
import collect.FilteredSortedSet;
import collect.UnionSetView;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multiset;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import app.media.KindComparator;
import app.media.SdkMarker;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public final class SetUtils implements ObjectConstructor, SdkMarker {
    public static final int[] FRAGMENT_ATTRS = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};

    public static final int[] FRAGMENT_CONTAINER_VIEW_ATTRS = new int[]{android.R.attr.name, android.R.attr.tag};

    public static final SetUtils DEFAULT_INSTANCE = new SetUtils();
    public static final SetUtils SECOND_INSTANCE = new SetUtils();
    public static final KindComparator SORT_COMPARATOR = new KindComparator(0);
    public static final KindComparator ORDER_COMPARATOR = new KindComparator(2);
    public static final KindComparator SIZE_COMPARATOR = new KindComparator(2);

    /**
     * Each platform handler is tried in turn. A handler that throws does not stop the loop: its
     * failure goes straight to the current thread's uncaught handler. If it rethrew the same
     * exception, that exception is passed as is; otherwise it is wrapped, with the original added
     * as suppressed. After the loop the exception always reaches the thread's uncaught handler as
     * well.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Throwable runtimeException;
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
        try {
            // Attaches the coroutine context as a suppressed diagnostic; any failure while adding
            // it is swallowed so delivery still happens.
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable unused) {
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * Filtering a set that is already a FilteredSet does not nest views. The old predicate p and
     * the new one q become a single AndPredicate over the original backing set, with p checked
     * first. Sorted inputs get a FilteredSortedSet so that ordering is kept.
     */
    public static FilteredSet newFilteredSet(Set set, Predicate filter) {
        if (!(set instanceof SortedSet)) {
            if (!(set instanceof FilteredSet)) {
                return new FilteredSet(Objects.requireNonNull(set), filter);
            }
            FilteredSet filtered = (FilteredSet) set;
            Predicate existingFilter = filtered.predicate;
            // The getClass call acts only as a null check, throwing NullPointerException if the
            // stored predicate is null.
            existingFilter.getClass();
            AndPredicate combined = new AndPredicate(Arrays.asList(existingFilter, filter));
            return new FilteredSet((Set) filtered.unfiltered, combined);
        }
        SortedSet sortedSet = (SortedSet) set;
        FilteredSortedSet filteredSorted;
        if (sortedSet instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) sortedSet;
            Predicate existingFilter = filtered.predicate;
            existingFilter.getClass();
            AndPredicate combined = new AndPredicate(Arrays.asList(existingFilter, filter));
            SortedSet unfiltered = (SortedSet) filtered.unfiltered;
            filteredSorted = new FilteredSortedSet(unfiltered, combined);
        } else {
            filteredSorted = new FilteredSortedSet(Objects.requireNonNull(sortedSet), filter);
        }
        return filteredSorted;
    }

    public static final void checkFrame(Continuation frame) {
        // Throws only when frame is null; otherwise it has no effect.
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static AdSizeParcel createBannerSizes(Context context, List bannerSizes) {
        ArrayList adSizes = new ArrayList();
        Iterator it = bannerSizes.iterator();
        while (it.hasNext()) {
            AdSizeInfo size = (AdSizeInfo) it.next();
            // Fluid entries map to the shared AdSize.FLUID, others to their width by height size,
            // and list order is kept.
            if (size.fluid) {
                adSizes.add(AdSize.FLUID);
            } else {
                adSizes.add(new AdSize(size.width, size.height));
            }
        }
        // An empty bannerSizes list yields an empty AdSize array, not null.
        AdSize[] sizes = (AdSize[]) adSizes.toArray(new AdSize[adSizes.size()]);
        return new AdSizeParcel(context, sizes);
    }

    public static UnionSetView unionOf(ImmutableSet first, ImmutableSet second) {
        if (first == null) {
            throw new NullPointerException("set1");
        }
        if (second == null) {
            throw new NullPointerException("set2");
        }
        return new UnionSetView(first, second);
    }

    public SetUtils() {
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty TreeSet in natural order, so elements added later must be
        // mutually comparable.
        return new TreeSet();
    }

    public static int setHashCode(Set set) {
        // Sums element hash codes, with null counting as 0, so element order does not matter and
        // int overflow simply wraps. For example {1, 2} gives 1 + 2 = 3.
        int h = 0;
        for (Object o : set) {
            h += (o != null) ? o.hashCode() : 0;
        }
        return h;
    }

    public static boolean setEquals(Set set, Object object) {
        if (object == set) {
            return true;
        } else if (object instanceof Set) {
            Set<?> s = (Set<?>) object;
            try {
                // Equal sizes plus containsAll mean equal sets. A set that rejects null or foreign
                // element types throws during containsAll, and that is reported as not equal.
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
        // This call fails fast with NullPointerException if collection is null.
        collection.getClass();
        if (collection instanceof Multiset) {
            // A Multiset is reduced to its distinct elements, so repeated counts do not inflate
            // its size in the comparison below.
            collection = ((Multiset) collection).elementSet();
        }
        boolean modified = false;
        // Iterates over whichever side is cheaper. For example, a 3-element set and a 10-element
        // Set collection take 3 contains checks with iterator removal. If the collection has 2
        // elements, 2 remove calls are made instead. The result is true if any element was
        // removed.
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
