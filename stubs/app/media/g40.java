// Stand-in for the ad SDK's JavaScript engine holder (a type only here).
package app.media;

public class g40 {
}
