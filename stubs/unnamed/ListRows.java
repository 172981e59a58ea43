/*
 * Stands in for the app's shared list composables (R8 merged them into library holders: zk3, ActionRunner, CommonHelpers forward here): a selectable row (tap opens the item, or
 * toggles it while selecting; a long press starts selecting), the selection bar above a list, and
 * the bulk-progress line. The texts shown come from the items and the first commit's labels.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ListRows {
    private ListRows() {
    }

    /** One item: its title (and detail line when given), a checkbox while selecting. */
    public static void row(Object composer, Object item, String id, String title, String detail, boolean selecting, Set selectedIds,
                           ax0 onOpen, ax0 onToggle, ax0 onLongPress) {
        row(composer, item, id, title, detail, selecting, selectedIds, onOpen, onToggle, onLongPress, null);
    }

    /** The same, led by an image of the given size ("WxH") when there is one. */
    public static void row(Object composer, Object item, String id, String title, String detail, boolean selecting, Set selectedIds,
                           ax0 onOpen, ax0 onToggle, ax0 onLongPress, String image) {
        boolean selected = selecting && selectedIds != null && selectedIds.contains(id);
        Runnable click = () -> {
            if (selecting) {
                if (onToggle != null) {
                    onToggle.l(item);
                }
            } else if (onOpen != null) {
                onOpen.l(item);
            }
        };
        Runnable longClick = onLongPress == null ? null : () -> onLongPress.l(item);
        ComposerImpl c = (ComposerImpl) composer;
        c.startGroup(id == null ? 0 : id.hashCode());
        UiNodes.layout(composer, fg2.b(qj.a, b4.r, composer, 0), null,
                UiNodes.facts("onClick", click, "onLongClick", longClick, "role", "listItem", "selected", selecting ? selected : null),
                (Function2Block) (c2, ch) -> {
                    if (selecting) {
                        UiNodes.toggle(c2, selected, onToggle == null ? null : (kotlin.jvm.functions.Function1<Object, Object>) v -> onToggle.l(item),
                                null, true, "checkbox");
                    }
                    if (image != null) {
                        UiNodes.node(c2, null, UiNodes.facts("image", image), null, false);
                    }
                    UiNodes.text(c2, title, null);
                    if (detail != null) {
                        UiNodes.text(c2, detail, null);
                    }
                    return kotlin.Unit.INSTANCE;
                }, false);
        c.endGroup();
    }

    /** A lazy column of rows, one per item. */
    public static void list(Object composer, List items, java.util.function.BiConsumer<Object, Object> itemContent) {
        UiNodes.lazyList(composer, null, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            UiNodes.LazyItems lazy = (UiNodes.LazyItems) scope;
            for (Object item : items) {
                lazy.contents.add(c -> itemContent.accept(c, item));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The selection bar: exit selection (LabelComposable 11 "Exit selection mode"), the number
     * selected, select all, the screen's extra actions, and delete (ButtonLabelLambda 24 "Delete").
     */
    public static void selectionBar(Object composer, int count, boolean allSelected, Object onToggleAll, Object onClear, Object onDelete,
                                    Object firstAction, Object secondAction) {
        UiNodes.layout(composer, fg2.b(qj.a, b4.r, composer, 0), null, UiNodes.facts("role", "selectionBar"),
                (Function2Block) (c, ch) -> {
                    UiNodes.button(c, onClear, null, true, new AppSingleton("LabelComposable", 11), false);
                    UiNodes.text(c, String.valueOf(count), null);
                    UiNodes.toggle(c, allSelected, onToggleAll == null ? null
                            : (kotlin.jvm.functions.Function1<Object, Object>) v -> ((kotlin.jvm.functions.Function0) onToggleAll).invoke(), null, true, "checkbox");
                    if (firstAction != null) {
                        UiNodes.button(c, firstAction, null, count > 0, null, false);
                    }
                    if (secondAction != null) {
                        UiNodes.button(c, secondAction, null, count > 0, (Function2Block) (label, changed) -> {
                            UiNodes.text(label, "Export", null);
                            return kotlin.Unit.INSTANCE;
                        }, false);
                    }
                    UiNodes.button(c, onDelete, null, count > 0, new AppSingleton("ButtonLabelLambda", 24), false);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }

    /** A running bulk operation: an indeterminate progress line and "Cancel Export" (BackupContent 27). */
    public static void progress(Object composer, Object status, Object onCancel) {
        UiNodes.layout(composer, fg2.b(qj.a, b4.r, composer, 0), null, UiNodes.facts("role", "progress", "value", String.valueOf(status)),
                (Function2Block) (c, ch) -> {
                    UiNodes.button(c, onCancel, null, true, new AppSingleton("BackupContent", 27), true);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }

    /** An empty list's placeholder: the icon above the message. */
    public static void emptyState(Object composer, String message, Object icon) {
        UiNodes.layout(composer, c10.a(qj.d, b4.q, composer, 0), null, UiNodes.facts("role", "empty"),
                (Function2Block) (c, ch) -> {
                    UiNodes.icon(c, icon, null, null);
                    UiNodes.text(c, message, null);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }

    /** A status message above a list, with "Close" (ActionButtonContent 1) dismissing it. */
    public static void banner(Object composer, Object status, Object onDismiss) {
        UiNodes.layout(composer, fg2.b(qj.a, b4.r, composer, 0), null, UiNodes.facts("role", "banner"),
                (Function2Block) (c, ch) -> {
                    UiNodes.text(c, String.valueOf(status), null);
                    UiNodes.button(c, onDismiss, null, true, new AppSingleton("ActionButtonContent", 1), true);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }
}
