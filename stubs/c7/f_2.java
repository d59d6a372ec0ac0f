// Stand-in for Material's MaterialShapeDrawable, by extending it; its state i holds the stroke
// width (k) and stroke colour (d) that invalidateSelf and onStateChange apply.
package c7;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

public class f_2 extends MaterialShapeDrawable implements m_2 {
    /** The stroke values MaterialButtonHelper sets. */
    public static final class b_2 {
        public float k;
        public ColorStateList d;
    }

    public final b_2 i = new b_2();

    public f_2(i_2 shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public void setShapeAppearanceModel(i_2 shapeAppearanceModel) {
        super.setShapeAppearanceModel(shapeAppearanceModel);
    }

    /** Elevation overlay colours from the context's theme. */
    public void i(Context context) {
        initializeElevationOverlay(context);
    }

    public void j(float elevation) {
        setElevation(elevation);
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
        // i is null while the super constructor runs
        if (i != null && getStrokeWidth() != i.k) {
            setStrokeWidth(i.k);
        }
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (i != null && getStrokeColor() != i.d) {
            setStrokeColor(i.d);
        }
        return super.onStateChange(state);
    }
}
