// Stand-in for Guava's Multiset: a() is its elementSet.
package app.media;

public interface sv1 extends java.util.Collection {
    java.util.Collection a();
}
