// Stand-in for Tink's AesEaxKey: its parameters (IV size and variant), its key bytes and its id
// requirement.
package tink.aead;

import tink.Key;

public class AesEaxKey extends Key {
    public static class Params {
        public int ivSizeBytes;
        public Object variant;
    }

    public static class Secret {
        private final byte[] bytes;

        public Secret(byte[] bytes) {
            this.bytes = bytes;
        }

        /**
         * Takes no SecretKeyAccess and makes no copy, unlike Tink's SecretBytes.
         */
        public byte[] toByteArray() {
            return bytes;
        }
    }

    public Params parameters;
    public Secret keyBytes;
    public Integer idRequirement;
}
