/*
 * A lite protobuf-style message for a phishing report that holds one optional sub-message. A
 * single default instance is built and registered when the class loads, and parseFrom parses
 * against it. The generic dispatch method supplies the layout, fresh instances, builders, the
 * default and a lazily created shared parser.
 */
package app.media;

public final class PhishingReport extends MessageBase implements MessageContract {
    private static final PhishingReport DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0;
    private PhishingSubMessage subMessage;
    private ByteString unknownFields = ByteString.EMPTY;
    /**
     * This is initialised from unknownFields, so both fields start out referring to
     * ByteString.EMPTY.
     */
    private ByteString secondaryFields = this.unknownFields;

    static {
        DEFAULT_INSTANCE = new PhishingReport();
        MessageBase.registerDefaultInstance(PhishingReport.class, DEFAULT_INSTANCE);
    }

    public static PhishingReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PhishingReport parseFrom(LiteralByteString data, ExtensionRegistry extensionRegistry) {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final PhishingSubMessage getSubMessage() {
        // Never returns null: an unset sub-message reads as that type's default instance.
        return this.subMessage == null ? PhishingSubMessage.getDefaultInstance() : this.subMessage;
    }

    @Override
    public final Object dispatch(MethodKind method, MessageBase args) {
        // The cases follow MethodKind's ordinal order, so reordering that enum would change what
        // each request returns.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new PhishingReport();
            case 4:
                return new PhishingReportBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets the unlocked first read see a
                // fully built parser, and the recheck under the lock stops two threads from both
                // creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PhishingReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal outside zero to six is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getSecondaryFields() {
        return this.secondaryFields;
    }

    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }
}
