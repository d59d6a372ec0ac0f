// Stand-in for an ad SDK client listener notified through k().
package m4;

public interface z_2 {
    void k();
}
