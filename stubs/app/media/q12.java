// Stand-in for a Tink key made of two byte parts, k (through k.j) and l.
package app.media;

public class q12 extends p_2 {
    public ha2 k;
    public ha2 l;
}
