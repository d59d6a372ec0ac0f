/*
 * Searches root and its descendants by id; T follows the caller's assignment, and a missing id
 * gives null.
 */
package viewbinding;

import android.view.View;

/**
 * Looks up a view of a binding's root.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
