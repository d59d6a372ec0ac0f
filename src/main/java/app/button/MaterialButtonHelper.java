package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.lifecycle.h0_2;

import c7.f_2;
import c7.i_2;
import c7.m_2;

import com.veldenia.powerball.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import o0.c0_2;
import o0.r0_2;

/**
 * Keeps the button's style values and builds its background. That background is a RippleDrawable
 * whose content is an InsetDrawable around a two-layer LayerDrawable.
 */
public final class MaterialButtonHelper {
    public final MaterialButton button;
    public i_2 shapeAppearance;

    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int cornerRadius;
    public int strokeWidth;
    public int elevation;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public f_2 rippleMask;
    public RippleDrawable rippleDrawable;
    public boolean useSurfaceColor = false;
    public boolean backgroundSet = false;
    public boolean toggled = false;
    public boolean borderEnabled = true;
    public boolean pressed;
    public MaterialButtonHelper(MaterialButton materialButton, i_2 shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Pushes the new model into every drawable already built, so current and future backgrounds
     * share one shape.
     */
    public final void setShapeAppearance(i_2 shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getForegroundShape() != null) {
            getForegroundShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Returns null when the ripple has one layer or none. With the background from
     * rebuildBackground the ripple has content plus mask, so this returns the mask.
     */
    public final m_2 getForegroundShape() {
        Drawable layer;
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                layer = this.rippleDrawable.getDrawable(2);
            } else {
                layer = this.rippleDrawable.getDrawable(1);
            }
            return (m_2) layer;
        }
        return null;
    }

    public final f_2 getShapeDrawable(boolean surfaceLayer) {
        if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Relies on the structure built in rebuildBackground. A background of any other shape
        // makes these casts throw ClassCastException.
        LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
        // Layer 0 holds the surface stroke, layer 1 the main background
        if (surfaceLayer) {
            return (f_2) layerDrawable.getDrawable(0);
        }
        return (f_2) layerDrawable.getDrawable(1);
    }

    /**
     * Padding is read before the rebuild, since replacing the background can change the view's
     * padding.
     */
    public final void updateInsets(int top, int bottom) {
        MaterialButton materialButton = this.button;
        WeakHashMap<View, r0_2> weakHashMap = c0_2.a;
        int paddingStart = c0_2.e_2.f(materialButton);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = c0_2.e_2.e(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundSet) {
            rebuildBackground();
        }
        // Shifts the vertical padding by the change in insets
        c0_2.e_2.k(this.button, paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
    }

    /**
     * Builds fresh drawables from the current fields, so all field changes must come before this
     * call.
     */
    public final void rebuildBackground() {
        f_2 materialShapeDrawable = new f_2(this.shapeAppearance);
        materialShapeDrawable.i(this.button.getContext());
        h0.a_2.b_2.h(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            h0.a_2.b_2.i(materialShapeDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        f_2.b_2 state = materialShapeDrawable.i;
        state.k = width;
        materialShapeDrawable.invalidateSelf();
        // Reference comparison. Passing the state again only happens when a different list object
        // is set.
        if (state.d != colorStateList) {
            state.d = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        f_2 materialShapeDrawable2 = new f_2(this.shapeAppearance);
        // The surface layer has a transparent fill and only draws a stroke. That stroke uses
        // colorSurface when useSurfaceColor is set, otherwise color 0.
        materialShapeDrawable2.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? h0_2.i(this.button, R.attr.colorSurface) : 0;
        f_2.b_2 surfaceState = materialShapeDrawable2.i;
        surfaceState.k = surfaceWidth;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.d != surfaceStrokeColor) {
            surfaceState.d = surfaceStrokeColor;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        f_2 materialShapeDrawable3 = new f_2(this.shapeAppearance);
        this.rippleMask = materialShapeDrawable3;
        // Tint -1 is opaque white, so the mask covers the whole shape.
        h0.a_2.b_2.g(materialShapeDrawable3, -1);
        ColorStateList sanitizedRippleColor = z6.a_2.c(this.rippleColor);
        // Surface stroke at index 0 and main background at index 1. getShapeDrawable depends on
        // this order.
        Drawable[] drawableArr = {materialShapeDrawable2, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        MaterialButton materialButton = this.button;
        // Uses the inset fields as they are now. updateInsets assigns them before calling here.
        Drawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        f_2 materialShapeDrawable4 = this.rippleMask;
        this.rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, materialShapeDrawable4);
        com.google.android.material.button.MaterialButtonAccess.setInternalBackground(materialButton, this.rippleDrawable);
        f_2 shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            // Elevation and the button's current drawable state go to the main background only.
            shapeDrawable.j(this.elevation);
            shapeDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Changes the existing drawables in place. It does nothing before the first rebuild, and the
     * surface layer is updated only when the main layer exists.
     */
    public final void updateColors() {
        int surfaceColor;
        f_2 shapeDrawable = getShapeDrawable(false);
        f_2 shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            f_2.b_2 state = shapeDrawable.i;
            state.k = width;
            shapeDrawable.invalidateSelf();
            if (state.d != colorStateList) {
                state.d = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float surfaceWidth = this.strokeWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = h0_2.i(this.button, R.attr.colorSurface);
                } else {
                    surfaceColor = 0;
                }
                f_2.b_2 surfaceState = shapeDrawable2.i;
                surfaceState.k = surfaceWidth;
                shapeDrawable2.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.d != surfaceStrokeColor) {
                    surfaceState.d = surfaceStrokeColor;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }
}
