// Stand-in for the value the ad SDK's ValueListener takes (a type only here).
package mobileads.internal;

public class ListenerValue {
}
