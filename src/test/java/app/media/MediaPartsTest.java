/*
 * Exercises three groups of classes without an Android runner. The first is a byte-array data
 * source with open, read and close and range checks. The second is protobuf-style messages with
 * shared default instances and static setters. The third is a hand-assembled component graph whose
 * getters return products that remember their factory. madeBy unwraps any such product to its
 * IndexedFactory, so checks can compare factory classes and the providers held in their sources
 * arrays.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.IOException;

import org.junit.Test;

/** The ad SDK's data source, protobuf messages and component graph (plain JVM). */
public class MediaPartsTest {

    @Test
    public void byteArrayDataSourceReadsTheRequestedRangeAndRejectsAPositionPastTheEnd() throws IOException {
        ByteArrayDataSource source = new ByteArrayDataSource(new byte[] {1, 2, 3, 4, 5});
        Uri uri = Uri.EMPTY;
        // Position 1 and length 3 over the bytes {1,2,3,4,5} select 2, 3 and 4, and open returns
        // that length.
        assertEquals(3, source.open(new DataRequest(uri, 1, 3)));
        assertSame(uri, source.getUri());
        byte[] buffer = new byte[4];
        assertEquals(2, source.read(buffer, 0, 2));
        // Two bytes are asked for but only 4 remains, so one byte lands in buffer[2]. The next
        // read is at the end and returns -1, leaving buffer[3] at its initial 0.
        assertEquals(1, source.read(buffer, 2, 2));
        assertEquals(-1, source.read(buffer, 0, 4));
        assertArrayEquals(new byte[] {2, 3, 4, 0}, buffer);
        source.close();
        assertNull(source.getUri());
        assertFalse(source.opened);

        // An unbounded request reads to the end; a position past the end is error 2008.
        assertEquals(5, source.open(new DataRequest(uri, 0, -1)));
        DataReadException error = assertThrows(DataReadException.class,
                () -> source.open(new DataRequest(uri, 6, -1)));
        assertEquals(2008, error.reason);
        // An empty backing array is refused when the source is built, not at open.
        assertThrows(IllegalArgumentException.class, () -> new ByteArrayDataSource(new byte[0]));
    }

    @Test
    public void protobufMessagesKeepTheirDefaultsAndTakeSetFields() {
        assertEquals(2, PhishyEventType.PHISHY_KEY_EVENT.getNumber());
        // toString gives the enum's wire number as text, not its constant name.
        assertEquals("3", PhishyEventType.PHISHY_PASTE_EVENT.toString());

        SettingsMessage defaults = SettingsMessage.getDefaultInstance();
        assertSame(SettingsData.getDefaultInstance(), defaults.getSettings());
        assertEquals(0, defaults.getLimit());
        SettingsMessageBuilder builder = SettingsMessage.newBuilder();
        SettingsMessage message = (SettingsMessage) builder.build();
        assertNotSame(defaults, message);
        SettingsData settings = new SettingsData();
        // The setters are static and take the target message as their first argument.
        SettingsMessage.setSettings(message, settings);
        SettingsMessage.setLimit(message, 7);
        assertSame(settings, message.getSettings());
        assertEquals(7, message.getLimit());
        assertEquals(0, defaults.getLimit());

        PhishingReport report = PhishingReport.getDefaultInstance();
        assertSame(PhishingSubMessage.getDefaultInstance(), report.getSubMessage());
        assertSame(ByteString.EMPTY, report.getUnknownFields());
        assertSame(ByteString.EMPTY, report.getSecondaryFields());
        // dispatch selects behaviour by MethodKind: the default-instance kind returns the receiver
        // itself, NEW_BUILDER returns a fresh builder, and GET_PARSER returns the same parser on
        // every call.
        assertSame(report, report.dispatch(MethodKind.GET_DEFAULT_INSTANCE, null));
        assertTrue(report.dispatch(MethodKind.NEW_BUILDER, null) instanceof PhishingReportBuilder);
        assertSame(report.dispatch(MethodKind.GET_PARSER, null), report.dispatch(MethodKind.GET_PARSER, null));
    }

    @Test
    public void componentGraphBuildsAndItsGettersReturnWhatTheirFactoriesMake() {
        ModuleConfig config = new ModuleConfig();
        config.snapshotModule = new OwnerModule();
        // Anonymous subclasses give each state a distinct identity, so the assertSame checks on
        // the snapshot prove which module each field came from.
        config.snapshotModule.state = new SnapshotConfig() { };
        OwnerModule owner = new OwnerModule();
        owner.state = new OwnerState() { };
        StoreModule store = new StoreModule();
        store.result = new StoreState() { };
        ComponentGraph graph = new ComponentGraph(new RootComponent(), config, new DependencyModule(), owner, store);

        assertEquals(EventSinkFactory.class, madeBy(graph.getEventSink()).getClass());
        // The event sink factory holds the graph's cacheLazy at index 7 of its sources.
        assertSame(graph.cacheLazy, madeBy(graph.getEventSink()).sources[7]);
        IndexedFactory status = madeBy(graph.getStatusHolder());
        assertEquals(CompositeFactory.class, status.getClass());
        assertEquals(4, status.kind);
        assertSame(graph.connectorProvider, status.sources[1]);
        assertEquals(QueueBuilder.class, madeBy(graph.getQueue()).getClass());
        // getQueue returns one shared instance, unlike a getter that builds on each call.
        assertSame(graph.getQueue(), graph.getQueue());
        assertEquals(MetricsBuilder.class, madeBy(graph.getMetrics()).getClass());

        Snapshot snapshot = graph.buildSnapshot();
        assertSame(config.snapshotModule.state, snapshot.config);
        assertSame(owner.state, snapshot.ownerState);
        assertSame(store.result, snapshot.storeState);
        // The snapshot's source is a ValueSupplier that yields the same object as the graph's
        // snapshotProvider.
        assertSame(graph.snapshotProvider.get(), ((ValueSupplier) snapshot.source).get());
        assertEquals(SnapshotFactory.class, madeBy(graph.snapshotProvider.get()).getClass());
    }

    private static IndexedFactory madeBy(Object product) {
        return ((IndexedFactory.Product) product).factory;
    }
}
