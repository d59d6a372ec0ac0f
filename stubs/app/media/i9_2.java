// Stand-in for the value the ad SDK's rm2 listener takes (a type only here).
package app.media;

public class i9_2 {
}
