// Stand-in for the ad SDK's remote-creator lookup: e_4 turns a binder into its interface.
package q4;

public interface k_2 {
    Object e_4(Object binder);
}
