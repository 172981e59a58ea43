/*
 * Plumbing for MainActivity's route holders and dialogs: nodes with facts, the back handler, the
 * alert dialog, and stack(), which lays the first commit's screen parts out in one column.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteScreens {
    private RouteScreens() {
    }

    private static final Function0 NODE_FACTORY = LayoutNode::new;
    private static final Function2 SET_MODIFIER = (node, value) -> {
        ((LayoutNode) node).modifier = value;
        return kotlin.Unit.INSTANCE;
    };

    /** Emits one node carrying the given facts, with the content (may be null) as its children. */
    static void node(ComposerImpl composer, Map<String, Object> facts, Runnable content) {
        composer.startReusableNode();
        if (composer.isInserting()) {
            composer.createNode(NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(new FactsElement(facts), SET_MODIFIER);
        if (content != null) {
            content.run();
        }
        composer.endNode();
    }

    static Map<String, Object> facts(Object... keysAndValues) {
        return UiNodes.facts(keysAndValues);
    }

    static void text(ComposerImpl composer, String text) {
        node(composer, facts("text", text), null);
    }

    static void button(ComposerImpl composer, String label, boolean enabled, Runnable onClick) {
        node(composer, facts("text", label, "role", "Button", "enabled", enabled, "onClick", onClick), null);
    }

    /** A text field whose value lives in a remembered state at this place. */
    static fr1 field(ComposerImpl composer, String label, boolean password) {
        Object slot = composer.rememberedValue();
        if (slot == s30.a) {
            slot = new SnapshotMutableState("");
            composer.updateRememberedValue(slot);
        }
        fr1 state = (fr1) slot;
        String value = (String) state.getValue();
        Consumer<String> onValueChange = state::setValue;
        node(composer, facts("label", label, "value", password ? "•".repeat(value.length()) : value, "onValueChange", onValueChange,
                "role", "TextField"), null);
        return state;
    }

    static void column(ComposerImpl composer, int key, Runnable content) {
        composer.startGroup(key);
        node(composer, facts("role", "Column"), content);
        composer.endGroup();
    }

    static void content(ComposerImpl composer, Object lambda) {
        if (lambda instanceof Function2) {
            ((Function2) lambda).invoke(composer, 1);
        }
    }

    static Runnable run(Function0 action) {
        return () -> action.invoke();
    }

    public static void backHandler(boolean enabled, Action onBack, ComposerImpl composer, int changed) {
        node(composer, facts("role", "BackHandler", "enabled", enabled, "onBack", run(onBack)), null);
    }

    public static SyncConflict conflictOf(SyncStatus status) {
        return status instanceof SyncConflict ? (SyncConflict) status : null;
    }

    /** A column (the first commit's c10.a policy) holding the given first-commit content lambdas in order. */
    public static void stack(Object composer, int key, Object... parts) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startGroup(key);
        UiNodes.layout(composer, c10.a(qj.d, b4.u, composer, 54), androidx.compose.foundation.layout.c.b, null, (cx0) (inner, changed) -> {
            for (int i = 0; i < parts.length; i++) {
                ((ComposerImpl) inner).startGroup(i);
                if (parts[i] != null) {
                    UiNodes.content(inner, parts[i], parts[i] instanceof kotlin.jvm.functions.Function3 && !(parts[i] instanceof cx0));
                }
                ((ComposerImpl) inner).endGroup();
            }
            return kotlin.Unit.INSTANCE;
        }, false);
        c.endGroup();
    }

    /** An alert dialog: a node marked as a dialog with its title, text and buttons as children. */
    public static void alertDialog(Action onDismiss, Object confirmButton, Object dismissButton, Object title, Object text, ComposerImpl composer) {
        composer.startGroup(1100);
        node(composer, facts("dialog", Boolean.TRUE, "onDismiss", run(onDismiss)), () -> {
            content(composer, title);
            content(composer, text);
            content(composer, confirmButton);
            content(composer, dismissButton);
        });
        composer.endGroup();
    }
}
