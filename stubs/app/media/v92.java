// Stand-in for Tink's pure-Java twin of the same primitive (two key byte parts).
package app.media;

public class v92 {
    public final byte[] first;
    public final byte[] second;

    public v92(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
