// Stand-in for the ad SDK's JavaScript call target (a type only here).
package mobileads.internal;

public class JavascriptCallTarget {
}
