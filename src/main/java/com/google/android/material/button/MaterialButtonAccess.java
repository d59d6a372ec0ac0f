/*
 * Declared in the library's button package, so Java package access lets it call a package-private
 * method; code elsewhere calls this static wrapper instead.
 */
package com.google.android.material.button;

import android.graphics.drawable.Drawable;

/**
 * Reaches MaterialButton's package-private setInternalBackground, which sets the background
 * without marking the button's own background as overwritten.
 */
public final class MaterialButtonAccess {
    private MaterialButtonAccess() {
    }

    public static void setInternalBackground(MaterialButton button, Drawable background) {
        button.setInternalBackground(background);
    }
}
