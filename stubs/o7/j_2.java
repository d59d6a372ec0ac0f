// Stand-in for Gson's ObjectConstructor: d() makes a new instance.
package o7;

public interface j_2 {
    Object d();
}
