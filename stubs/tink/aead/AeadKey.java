// Stand-in for a Tink AEAD key made of two byte parts: its key bytes (through keyBytes.bytes) and
// its output prefix.
package tink.aead;

import tink.Key;
import tink.util.Bytes;

public class AeadKey extends Key {
    public Bytes keyBytes;
    public Bytes outputPrefix;
}
