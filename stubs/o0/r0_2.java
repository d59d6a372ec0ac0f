// Stand-in for AndroidX's ViewPropertyAnimatorCompat (a type only here).
package o0;

public final class r0_2 {
}
