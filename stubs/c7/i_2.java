// Stand-in for Material's ShapeAppearanceModel (the corner and edge shape), by extending it.
package c7;

import com.google.android.material.shape.ShapeAppearanceModel;

public class i_2 extends ShapeAppearanceModel {
    public i_2() {
    }
}
