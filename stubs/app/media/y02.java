// Stand-in for Tink's AesEaxKey: j its parameters (b = size, c = variant), k its secret bytes,
// m its id requirement.
package app.media;

public class y02 extends p_2 {
    public static class Params {
        public int b;
        public Object c;
    }

    public static class Secret {
        private final byte[] bytes;

        public Secret(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] k() {
            return bytes;
        }
    }

    public Params j;
    public Secret k;
    public Integer m;
}
