/* Stands in for androidx ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest ancestor, or null. */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class LifecycleOwners {
    private LifecycleOwners() {
    }

    public static Object find(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(com.cybedex.privatevault.v2.R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
