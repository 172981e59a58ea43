/*
 * Stands in for Compose's Composition: runs its content through a composer into a tree of
 * LayoutNodes under one root, keeping the slot table between passes. A pass runs on the main
 * thread; a state write schedules the next one through Recomposer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class Composition implements CompositionCore {
    public final LayoutNode root = new LayoutNode();
    private final Map<Object, Object> locals = new HashMap<>();
    private ComposerImpl.Group slots;
    private Function2 content;

    public void provide(Object local, Object value) {
        locals.put(local, value);
    }

    public void setContent(Function2 content) {
        this.content = content;
        Recomposer.register(this);
        recompose();
    }

    public void recompose() {
        if (content != null) {
            slots = new x30(this).composeRoot(slots, root, locals, content);
        }
    }

    public void dispose() {
        Recomposer.unregister(this);
        if (slots != null) {
            ArrayList<RememberObserver> forgotten = new ArrayList<>();
            ComposerImpl.forgetAll(slots, forgotten);
            for (RememberObserver observer : forgotten) {
                observer.onForgotten();
            }
            slots = null;
        }
        content = null;
        root.children.clear();
    }
}
