// Stand-in for the barcode scanner's launcher (zxing-android-embedded IntentIntegrator), which a
// device provides; InputNumberActivity only creates one and never uses it.
package i8;

public final class a_2 {
    public a_2() {
    }
}
