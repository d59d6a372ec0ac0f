/*
 * @JvmStatic lets Java call prepare as a static method; its parameter accepts null.
 */
package util

import android.app.Activity

/**
 * Called by the draw-history page once its list is set up; nothing there needs more, so it does
 * nothing.
 */
object ActivitySetup {
    @JvmStatic
    fun prepare(activity: Activity?) {
    }
}
