// Stand-in for Tink's Key (a type only here).
package app.media;

public abstract class p_2 {
}
