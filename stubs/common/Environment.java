// Stand-in for the ad SDK's environment (its context wrapper).
package common;

public class Environment {
}
