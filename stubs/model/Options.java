// Stand-in for the ad SDK's signal options model.
package model;

public class Options {
}
