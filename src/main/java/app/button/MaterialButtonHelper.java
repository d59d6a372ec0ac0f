/*
 * Builds and keeps up a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable: a stroke-only surface layer beneath the tinted,
 * stroked main shape. Its mask is a white shape. rebuildBackground creates this whole tree from
 * the public fields, so those fields must be set before it runs. setShapeAppearance and
 * updateColors change the layers already built instead of rebuilding, and reach them through
 * getShapeDrawable and getMaskDrawable, which find layers by index. updateInsets rebuilds unless
 * backgroundSet is true, and shifts the button's vertical padding by the change in insets.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import shape.StrokeShapeDrawable;

import com.veldenia.powerball.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonAccess;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * The three shape layers share this model; assigning the field directly does not reach layers
     * already built, while setShapeAppearance does.
     */
    public ShapeAppearanceModel shapeAppearance;

    /**
     * The insets take effect only when the background is rebuilt, as the InsetDrawable's insets;
     * updateInsets also uses the old top and bottom values to shift padding.
     */
    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int cornerRadius;
    /**
     * Used as the stroke width of both the main and the surface layer, in rebuildBackground and in
     * updateColors.
     */
    public int strokeWidth;
    public int elevation;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public StrokeShapeDrawable rippleMask;
    public RippleDrawable rippleDrawable;
    /**
     * Chooses the surface layer's stroke color: colorSurface when true, transparent otherwise.
     */
    public boolean useSurfaceColor = false;
    /**
     * When true, updateInsets stores new insets without rebuilding, so they only apply at the next
     * rebuildBackground call.
     */
    public boolean backgroundSet = false;
    public boolean toggled = false;
    public boolean borderEnabled = true;
    public boolean pressed;
    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // Before any background is built, all three lookups return null, so only the field changes
        // and the next rebuild picks it up.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Returns the last ripple layer: index 1 when there are exactly two layers, index 2 when there
     * are more, and null when the ripple is missing or has a single layer.
     */
    public final Shapeable getMaskDrawable() {
        Drawable layer;
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                layer = this.rippleDrawable.getDrawable(2);
            } else {
                layer = this.rippleDrawable.getDrawable(1);
            }
            return (Shapeable) layer;
        }
        return null;
    }

    public final StrokeShapeDrawable getShapeDrawable(boolean surfaceLayer) {
        if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Relies on the tree from rebuildBackground: ripple layer 0 must be the InsetDrawable
        // wrapping the two-shape LayerDrawable, otherwise these casts throw ClassCastException.
        LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
        // Layer 0 holds the surface stroke, layer 1 the main background
        if (surfaceLayer) {
            return (StrokeShapeDrawable) layerDrawable.getDrawable(0);
        }
        return (StrokeShapeDrawable) layerDrawable.getDrawable(1);
    }

    public final void updateInsets(int top, int bottom) {
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        // The old insets are kept so padding moves by the difference; for example insetTop going
        // from 4 to 6 with paddingTop 10 gives paddingTop 12, and an unchanged inset leaves
        // padding as it was.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundSet) {
            rebuildBackground();
        }
        // Shifts the vertical padding by the change in insets
        ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
    }

    /**
     * Creates all three shapes anew from the current fields and installs the resulting ripple on
     * the button, discarding any earlier tree.
     */
    public final void rebuildBackground() {
        StrokeShapeDrawable backgroundDrawable = new StrokeShapeDrawable(this.shapeAppearance);
        backgroundDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        StrokeShapeDrawable.StrokeState state = backgroundDrawable.drawableState;
        // The width is written straight into the drawable's state, so invalidateSelf is needed for
        // it to be redrawn.
        state.strokeWidth = width;
        backgroundDrawable.invalidateSelf();
        // This is a reference comparison; when a different list is stored, onStateChange resolves
        // it against the drawable's current state.
        if (state.strokeColor != colorStateList) {
            state.strokeColor = colorStateList;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        StrokeShapeDrawable surfaceDrawable = new StrokeShapeDrawable(this.shapeAppearance);
        // The surface layer has a transparent fill and only draws a stroke. That stroke uses
        // colorSurface when useSurfaceColor is set, otherwise transparent black.
        surfaceDrawable.setTint(Color.TRANSPARENT);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
        StrokeShapeDrawable.StrokeState surfaceState = surfaceDrawable.drawableState;
        surfaceState.strokeWidth = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        StrokeShapeDrawable maskDrawable = new StrokeShapeDrawable(this.shapeAppearance);
        this.rippleMask = maskDrawable;
        // Opaque white, so the mask covers the whole shape.
        DrawableCompat.setTint(maskDrawable, Color.WHITE);
        ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        // Index order matters: the surface shape at index 0 is drawn first, beneath the
        // background, and getShapeDrawable looks both up by these indices.
        Drawable[] layers = {surfaceDrawable, backgroundDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        Drawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, this.rippleMask);
        MaterialButtonAccess.setInternalBackground(this.button, this.rippleDrawable);
        // Must come after rippleDrawable is assigned, because getShapeDrawable reads that field;
        // copying the button's drawable state makes the new main layer match it at once.
        StrokeShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
            shapeDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Refreshes stroke width and colors on the existing layers without rebuilding; before the
     * first rebuild both lookups return null and nothing happens.
     */
    public final void updateColors() {
        int surfaceColor;
        StrokeShapeDrawable shapeDrawable = getShapeDrawable(false);
        StrokeShapeDrawable surfaceDrawable = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            StrokeShapeDrawable.StrokeState state = shapeDrawable.drawableState;
            state.strokeWidth = width;
            shapeDrawable.invalidateSelf();
            if (state.strokeColor != colorStateList) {
                state.strokeColor = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            // The surface layer is refreshed only inside the main-layer branch, using the same
            // width and the colorSurface-or-transparent choice as rebuildBackground.
            if (surfaceDrawable != null) {
                float surfaceWidth = this.strokeWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = MaterialColors.getColor(this.button, R.attr.colorSurface);
                } else {
                    surfaceColor = Color.TRANSPARENT;
                }
                StrokeShapeDrawable.StrokeState surfaceState = surfaceDrawable.drawableState;
                surfaceState.strokeWidth = surfaceWidth;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }
}
