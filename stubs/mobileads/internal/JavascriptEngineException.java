// Stand-in for the ad SDK's JavaScript engine error.
package mobileads.internal;

public class JavascriptEngineException extends Exception {
    public JavascriptEngineException(String message) {
        super(message);
    }
}
