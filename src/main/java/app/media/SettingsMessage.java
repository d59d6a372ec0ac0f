/*
 * Defines a message holding a SettingsData value and an int limit, with one shared default
 * instance created and registered with MessageBase when the class loads. The dispatch method maps
 * a MethodKind ordinal to a result: a marker byte, null, a layout, a new message, a new builder,
 * the default instance or the lazily built parser, and any other ordinal throws
 * UnsupportedOperationException.
 */
package app.media;

public final class SettingsMessage extends MessageBase implements MessageContract {
    /**
     * Volatile so that a parser published inside the lock is seen fully constructed by threads
     * that read it without taking the lock.
     */
    private static volatile MessageParser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private SettingsData settings;
    private int limit;

    @Override
    public final Object dispatch(final MethodKind method, final MessageBase args) {
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsMessageBuilder(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily create the shared parser with double-checked locking
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        // Re-read under the lock because another thread may have set the parser
                        // after the first check; without this, two parsers could be created.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSettings(SettingsMessage message, SettingsData settings) {
        message.settings = settings;
        // Bit 0x1 records that settings were set explicitly; setLimit leaves bitField unchanged.
        message.bitField |= 0x1;
    }

    public static void setLimit(SettingsMessage message, int limit) {
        message.limit = limit;
    }

    public static SettingsMessage getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public final SettingsData getSettings() {
        // An unset field reads as the SettingsData default rather than null.
        return this.settings == null ? SettingsData.getDefaultInstance() : this.settings;
    }

    public final int getLimit() {
        return this.limit;
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        MessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
    }
}
