// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction (key to primitive).
package tink.internal;

import tink.Key;

public interface PrimitiveConstructionFunction {
    Object constructPrimitive(Key key) throws java.security.GeneralSecurityException;
}
