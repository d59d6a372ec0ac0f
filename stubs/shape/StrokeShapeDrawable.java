// Stand-in for Material's MaterialShapeDrawable, by extending it; its drawableState holds the
// stroke width and stroke colour that invalidateSelf and onStateChange apply.
package shape;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class StrokeShapeDrawable extends MaterialShapeDrawable {
    /** The stroke values MaterialButtonHelper sets. */
    public static final class StrokeState {
        public float strokeWidth;
        public ColorStateList strokeColor;
    }

    public final StrokeState drawableState = new StrokeState();

    public StrokeShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    /**
     * None, so a LayerDrawable that mutates keeps this drawable instead of making a plain
     * MaterialShapeDrawable copy of it.
     */
    @Override
    public ConstantState getConstantState() {
        return null;
    }

    @Override
    public void invalidateSelf() {
        // drawableState is null while the super constructor runs
        if (drawableState != null && getStrokeWidth() != drawableState.strokeWidth) {
            // MaterialShapeDrawable's setStrokeWidth calls invalidateSelf again, and once the
            // widths match, the guard ends that reentry.
            setStrokeWidth(drawableState.strokeWidth);
        }
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (drawableState != null && getStrokeColor() != drawableState.strokeColor) {
            // setStrokeColor reenters onStateChange, and the matching colour then stops it.
            setStrokeColor(drawableState.strokeColor);
        }
        return super.onStateChange(state);
    }
}
