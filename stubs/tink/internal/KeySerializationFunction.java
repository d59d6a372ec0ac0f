// Stand-in for Tink's KeySerializer.KeySerializationFunction (key to its serialization).
package tink.internal;

import tink.Key;

public interface KeySerializationFunction {
    ProtoKeySerialization serializeKey(Key key) throws java.security.GeneralSecurityException;
}
