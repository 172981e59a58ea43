/*
 * Stands in for the leaf composables of Compose UI, foundation and material3 (Text, text fields,
 * buttons, Icon, Spacer, Checkbox, Switch, Surface/Card, Column/Row/Box, lazy lists, Dialog): each
 * emits a LayoutNode through the composer whose modifier ends with a FactsElement carrying what the
 * screen shows (see "Semantics" in DECISIONS.md). Every obfuscated or renamed name of a leaf
 * forwards here. Measuring and drawing are not done.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UiNodes {
    /** The receiver of layout and list content (ColumnScope, RowScope, BoxScope, LazyItemScope... under every name). */
    public static final class Scope implements lc1, f10, hg2, ig2, f12, ButtonScope, BoxScope, ContentReceiver, CardScope, CardContentScope, SheetScope, VisibilityScope, GridContentReceiver, ContentPadding {
        public static final Scope INSTANCE = new Scope();

        private Scope() {
        }
    }

    private UiNodes() {
    }

    public static Map<String, Object> facts(Object... keysAndValues) {
        LinkedHashMap<String, Object> facts = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                facts.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return facts;
    }

    /** Opens a node whose modifier is the given one (materialized) followed by the facts; close it with end(). */
    public static LayoutNode begin(Object composer, Object modifier, Map<String, Object> facts) {
        ComposerImpl c = (ComposerImpl) composer;
        ap1 materialized = androidx.compose.ui.ComposedModifier.materialize(c, modifier instanceof ap1 ? (ap1) modifier : xo1.a);
        c.startReusableNode();
        c.useNode();
        LayoutNode node = c.currentNode();
        node.modifier = facts == null ? materialized : materialized.then(new FactsElement(facts));
        return node;
    }

    public static void end(Object composer) {
        ((ComposerImpl) composer).endNode();
    }

    /** A node with its content: a Function2 (composer, changed) or, with scoped set, a Function3 (scope, composer, changed). */
    public static LayoutNode node(Object composer, Object modifier, Map<String, Object> facts, Object content, boolean scoped) {
        LayoutNode node = begin(composer, modifier, facts);
        content(composer, content, scoped);
        end(composer);
        return node;
    }

    public static void content(Object composer, Object content, boolean scoped) {
        if (content == null) {
            return;
        }
        Object block = content instanceof o20 ? ((o20) content).getBlock() : content;
        if (block instanceof Function3 && (scoped || !(block instanceof Function2))) {
            ((Function3) content).invoke(Scope.INSTANCE, composer, 0);
        } else {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** The texts shown in a node's subtree, in order, joined by a space. */
    public static String texts(LayoutNode node) {
        StringBuilder out = new StringBuilder();
        collectTexts(node, out);
        return out.toString();
    }

    private static void collectTexts(LayoutNode node, StringBuilder out) {
        Object text = node.facts().get("text");
        if (text != null) {
            out.append(out.length() == 0 ? "" : " ").append(text);
        }
        for (LayoutNode child : node.children) {
            collectTexts(child, out);
        }
    }

    public static Runnable runnable(Object function) {
        if (function == null) {
            return null;
        }
        if (function instanceof Runnable) {
            return (Runnable) function;
        }
        return () -> ((Function0) function).invoke();
    }

    public static Consumer<String> consumer(Object function) {
        if (function == null) {
            return null;
        }
        return value -> ((Function1) function).invoke(value);
    }

    public static boolean flag(Object value, int defaults, int bit, boolean otherwise) {
        return (defaults & (1 << bit)) != 0 || !(value instanceof Boolean) ? otherwise : (Boolean) value;
    }

    // ---- the leaves ----

    public static void text(Object composer, Object text, Object modifier) {
        begin(composer, modifier, facts("text", text == null ? "" : text.toString()));
        end(composer);
    }

    public static void spacer(Object composer, Object modifier) {
        begin(composer, modifier, null);
        end(composer);
    }

    public static void icon(Object composer, Object image, Object contentDescription, Object modifier) {
        begin(composer, modifier, facts("contentDescription", contentDescription, "icon", iconName(image)));
        end(composer);
    }

    public static String iconName(Object image) {
        return image == null ? null : image.toString();
    }

    /** Button, OutlinedButton, TextButton, IconButton...: a clickable node whose content (a RowScope lambda when scoped) gives its text. */
    public static void button(Object composer, Object onClick, Object modifier, boolean enabled, Object content, boolean scoped) {
        node(composer, modifier, facts("onClick", runnable(onClick), "enabled", enabled, "role", "button"), content, scoped);
    }

    /**
     * TextField/OutlinedTextField: value shown (bullets under a password transformation), the
     * change callback, and the label/placeholder lambdas composed as children whose texts become
     * the label and placeholder facts.
     */
    public static void textField(Object composer, Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
                                 Object label, Object placeholder, Object leading, Object trailing, Object supporting, Object transformation) {
        String raw = value == null ? "" : value.toString();
        boolean password = transformation instanceof o22 || transformation != null && transformation.getClass().getSimpleName().matches(".*Password.*");
        Map<String, Object> facts = facts("value", password ? "\u2022".repeat(raw.length()) : raw,
                "onValueChange", enabled && !readOnly ? consumer(onValueChange) : null, "enabled", enabled, "role", "textField");
        if (password) {
            facts.put("password", true);
        }
        LayoutNode node = begin(composer, modifier, facts);
        ComposerImpl c = (ComposerImpl) composer;
        String labelText = slotText(c, 0x4c41, label, node);
        String placeholderText = slotText(c, 0x504c, placeholder, node);
        slotText(c, 0x4c45, leading, node);
        slotText(c, 0x5452, trailing, node);
        slotText(c, 0x5355, supporting, node);
        if (labelText != null) {
            facts.put("label", labelText);
        }
        if (placeholderText != null) {
            facts.put("placeholder", placeholderText);
        }
        end(composer);
    }

    /** Composes a slot lambda inside a group of its own and returns the texts it showed, or null without a slot. */
    private static String slotText(ComposerImpl c, int key, Object slot, LayoutNode parent) {
        c.startGroup(key);
        String text = null;
        if (slot != null) {
            int before = parent.children.size();
            content(c, slot, false);
            StringBuilder out = new StringBuilder();
            for (int i = before; i < parent.children.size(); i++) {
                collectTexts(parent.children.get(i), out);
            }
            text = out.toString();
        }
        c.endGroup();
        return text;
    }

    public static void toggle(Object composer, boolean checked, Object onCheckedChange, Object modifier, boolean enabled, String role) {
        Runnable onClick = onCheckedChange == null ? null : () -> ((Function1) onCheckedChange).invoke(!checked);
        begin(composer, modifier, facts("checked", checked, "onClick", enabled ? onClick : null, "enabled", enabled, "role", role));
        end(composer);
    }

    /** Column/Row/Box/Surface/Card: a node with a measure policy and scoped content. */
    public static void layout(Object composer, Object policy, Object modifier, Map<String, Object> facts, Object content, boolean scoped) {
        LayoutNode node = begin(composer, modifier, facts);
        node.measurePolicy = policy;
        content(composer, content, scoped);
        end(composer);
    }

    /** LazyColumn/LazyRow: the content (LazyListScope) -> Unit lambda records the items, each of which is composed in a group keyed by its index. */
    public static void lazyList(Object composer, Object modifier, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        LazyItems items = new LazyItems();
        if (content != null) {
            ((Function1) content).invoke(items);
        }
        begin(composer, modifier, facts("role", "list"));
        for (int i = 0; i < items.contents.size(); i++) {
            c.startGroup(0x1000 + i);
            items.contents.get(i).accept(composer);
            c.endGroup();
        }
        end(composer);
    }

    /** The LazyListScope stand-in: item and items record composable content for each item. */
    public static final class LazyItems implements ListScope, UdType {
        public final List<Consumer<Object>> contents = new ArrayList<>();

        /** item(key, contentType, content: LazyItemScope.() -> Unit) */
        public void item(Object content) {
            contents.add(composer -> ((Function3) content).invoke(Scope.INSTANCE, composer, 0));
        }

        /** items(count, key, contentType, itemContent: LazyItemScope.(index) -> Unit) */
        public void items(int count, Object itemContent) {
            for (int i = 0; i < count; i++) {
                int index = i;
                contents.add(composer -> ((kotlin.jvm.functions.Function4) itemContent).invoke(Scope.INSTANCE, index, composer, 0));
            }
        }
    }

    /** Dialog/AlertDialog: a root node marked as a dialog with its dismiss action. */
    public static void dialog(Object composer, Object onDismiss, Object modifier, Object content, boolean scoped) {
        node(composer, modifier, facts("dialog", true, "onDismiss", runnable(onDismiss)), content, scoped);
    }

    /** FilterChip and the like: a clickable node with its selected state whose label lambda gives its text. */
    public static void chip(Object composer, boolean selected, Object onClick, Object modifier, boolean enabled, Object label) {
        node(composer, modifier, facts("selected", selected, "onClick", enabled ? runnable(onClick) : null, "enabled", enabled, "role", "chip"), label, false);
    }

    /** Scaffold: its top bar, bottom bar, snackbar host and floating action button slots, then the content (PaddingValues) -> Unit with zero padding. */
    public static void scaffold(Object composer, Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        begin(composer, modifier, facts("role", "scaffold"));
        Object[] slots = {topBar, bottomBar, snackbarHost, floatingActionButton};
        for (int i = 0; i < slots.length; i++) {
            c.startGroup(0x5300 + i);
            content(composer, slots[i], false);
            c.endGroup();
        }
        c.startGroup(0x5310);
        if (content != null) {
            ((Function3) content).invoke(ScaffoldPadding.ZERO, composer, 0);
        }
        c.endGroup();
        end(composer);
    }

    /** AlertDialog: a dialog root with its dismiss action holding the icon, title, text, confirm and dismiss slots. */
    public static void alertDialog(Object composer, Object onDismiss, Object modifier, Object confirmButton, Object dismissButton, Object icon, Object title, Object text) {
        ComposerImpl c = (ComposerImpl) composer;
        begin(composer, modifier, facts("dialog", true, "onDismiss", runnable(onDismiss)));
        Object[] slots = {icon, title, text, confirmButton, dismissButton};
        for (int i = 0; i < slots.length; i++) {
            c.startGroup(0x4400 + i);
            content(composer, slots[i], false);
            c.endGroup();
        }
        end(composer);
    }
}
