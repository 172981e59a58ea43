/*
 * Slot-table operation that inserts one value just after an anchored group's slots while the
 * editor is not inserting. It shifts the editor's saved slot window so it still points at the same
 * data. A value wrapped in an ObserverHolder also has its observer queued in the change collector.
 * Slot 0 is named anchor and slot 1 value.
 */
package unnamed;

import java.util.ArrayList;

public final class AppendAnchorOperation extends SlotOperation {
    public static final AppendAnchorOperation DEFAULT = new AppendAnchorOperation(0, 2, 1);

    public AppendAnchorOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final String slotName(int i) {
        return i == 0 ? "anchor" : i == 1 ? "value" : super.slotName(i);
    }

    @Override
    public final void execute(ArgRecord args, NodeApplier applier, SlotEditor editor, ChangeCollector changes) {
        SlotAnchor anchor = (SlotAnchor) args.objectAt(0);
        Object f = args.objectAt(1);
        if (f instanceof ObserverHolder) {
            RememberedObserver observer = ((ObserverHolder) f).observer;
            ((ArrayList) changes.pending).add(observer);
        }
        if (editor.insertCount == 0) {
            int i = editor.currentSlot;
            int i2 = editor.currentSlotEnd;
            // The new slot goes at the first slot of the group after the anchored one, which is
            // the end of the anchored group's slots.
            int c = editor.anchorIndex(anchor);
            int p = editor.groupAddress(c + 1);
            int f2 = editor.slotIndex(editor.groups, p);
            editor.currentSlot = f2;
            editor.currentSlotEnd = f2;
            editor.insertSlots(1, c);
            // A saved position at or after the insertion point moves by one: currentSlot 10 with
            // insertion at 7 becomes 11.
            if (i >= f2) {
                i++;
                i2++;
            }
            editor.slots[f2] = f;
            editor.currentSlot = i;
            editor.currentSlotEnd = i2;
            return;
        }
        ComposeErrors.raise("Can only append a slot if not current inserting");
        throw null;
    }
}
