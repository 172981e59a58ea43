/*
 * Holds three loosely typed fields whose meaning depends on kind, which is fixed by the
 * constructor used. The int constructor, given any value but 4, pairs a slot map of tracked nodes
 * with a vector of pending nodes. discardPending throws that pending work away, and commitPending
 * turns it into committed node state. Kind 1 looks up change flags in an event batch, kind 2 runs
 * a saved-state registry through attach, restore and save, kind 3 reports how two record values
 * cross, and kind 4 queues completion listeners under a lock object. Every method casts the fields
 * without checking, so each must only be called on a holder of the matching kind.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

public final class MultiStateHolder
{
    public final int kind;
    /**
     * The meaning depends on kind. discardPending and commitPending clear it, kind 3 uses it as
     * the start-handle flag, performAttach sets it for kind 2, and for kind 4 it is true while
     * flush is draining the queue.
     */
    public boolean ready;
    public Object state;
    public final Object target;

    /**
     * Clears the map first, then calls discard on each of the first size pending nodes in index
     * order, then empties the vector; no node state is copied. The size check stops an empty
     * vector from entering the do-while, which would otherwise read index 0.
     */
    public static final void discardPending(MultiStateHolder multiStateHolder) {
        ((HashSlotMap) multiStateHolder.target).clear();
        int i1 = 0;
        multiStateHolder.ready = false;
        GrowableVector vector = (GrowableVector) multiStateHolder.state;
        int i2 = vector.size;
        if (i2 > 0) {
            Object[] objArr = vector.content;
            do {
                ((PendingNode) objArr[i1]).discard();
            } while (++i1 < i2);
        }
        vector.clear();
    }

    /**
     * For every used slot in the map, the node's entry in its owner's updates map becomes its
     * committedState, and a node with no entry is an illegal state. Afterwards the map, the ready
     * flag and the vector are reset without calling discard on the pending nodes.
     */
    public static final void commitPending(MultiStateHolder multiStateHolder) {
        HashSlotMap map = (HashSlotMap) multiStateHolder.target;
        Object[] keys = map.keys;
        long[] metadata = map.metadata;
        // Each metadata word covers eight slots, and words 0 through length minus 2 are scanned; a
        // one-word array gives -1 and skips the scan.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips groups without used slots; a metadata byte below 0x80 marks a used slot.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every word before lastGroup is read as 8 slots and lastGroup itself as 7.
                    // With group 3 and lastGroup 3, ~0 is -1 and -1 >>> 31 is 1, so the count is
                    // 7; group 1 gives ~(-2) = 1, which shifts to 0, so the count is 8.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // The low byte of word belongs to the current slot, and the shift by 8
                        // after each slot brings the next slot's byte down.
                        if ((0xffL & word) < 128L) {
                            // For example, group 2, slot 5 reads keys[21].
                            TrackedNode node = (TrackedNode) keys[(group << 3) + slot];
                            NodeState nodeState = (NodeState) ((HashSlotMap) CursorUtil.ownerOf(node).updates).get(node);
                            if (nodeState == null) {
                                Errors.illegalState("committing a node that was not updated in the current transaction");
                                throw null;
                            }
                            node.committedState = nodeState;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        map.clear();
        multiStateHolder.ready = false;
        ((GrowableVector) multiStateHolder.state).clear();
    }

    /**
     * Value 4 gets only a lock object and leaves state null until enqueue creates the deque. Any
     * other value gets an empty slot map and a pending vector backed by a 16-element array.
     */
    public MultiStateHolder(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.target = new Object();
                return;
            default:
                long[] groups = EmptyGroups.EMPTY;
                this.target = new HashSlotMap();
                this.state = new GrowableVector(new PendingNode[16]);
                return;
        }
    }

    /**
     * Returns the flag of the first change whose id matches through IdUtils.sameId; an empty list
     * or no match gives false.
     */
    public boolean isFlagged(long id) {
        List changes = (List) ((EventBatch) this.state).changes;
        int size = changes.size();
        ChangeEntry found = null;
        for (int i = 0; i < size; i++) {
            ChangeEntry entry = (ChangeEntry) changes.get(i);
            if (IdUtils.sameId(entry.id, id)) {
                found = entry;
                break;
            }
        }
        if (found != null) {
            return found.flag;
        }
        return false;
    }

    /**
     * For example, first 5 and second 3 gives 1, and equal values give 3.
     */
    public int getCrossStatus() {
        ArgRecord record = (ArgRecord) this.state;
        int i2 = record.first;
        int i3 = record.second;
        if (i2 < i3) {
            return 2;
        }
        if (i2 > i3) {
            return 1;
        }
        return 3;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return "SingleSelectionLayout(isStartHandle=" + this.ready + ", crossed=" + HashUtils.crossStatusName(this.getCrossStatus()) + ", info=\n\t" + ((ArgRecord) this.state) + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Starts with a fresh registry and ready false, so the first performRestore calls
     * performAttach.
     */
    public MultiStateHolder(SavedStateOwner owner) {
        this.kind = 2;
        this.target = owner;
        this.state = new StateRegistry();
    }

    public MultiStateHolder(EventSource source, EventBatch batch) {
        this.kind = 1;
        this.target = source;
        this.state = batch;
    }

    public MultiStateHolder(boolean z, SelectionHandle handle, ArgRecord record) {
        this.kind = 3;
        this.state = record;
        this.ready = z;
        this.target = handle;
    }

    /**
     * Allowed only while the owner's lifecycle is still INITIALIZED. It adds a restarter observer,
     * then the registry's observer, and marks both the registry and this holder attached, so a
     * second call fails.
     */
    public void performAttach() {
        LifecycleSource owner = (SavedStateOwner) this.target;
        LifecycleTracker h = owner.lifecycle();
        if (h.state == LifecycleState.INITIALIZED) {
            h.addObserver(new RestarterObserver(0, owner));
            StateRegistry registry = (StateRegistry) this.state;
            if (!registry.attached) {
                h.addObserver(new StateObserver(2, registry));
                registry.attached = true;
                this.ready = true;
                return;
            }
            Errors.illegalState("SavedStateRegistry was already attached.");
            return;
        }
        Errors.illegalState("Restarter must be created only during owner's initialization stage");
    }

    /**
     * Attaches first if needed, then must run before the owner reaches STARTED, and only once. A
     * null bundle or a missing key leaves restoredState null but still marks the registry
     * restored.
     */
    public void performRestore(Bundle bundle) {
        if (!this.ready) {
            performAttach();
        }
        LifecycleTracker h = ((SavedStateOwner) this.target).lifecycle();
        if (h.state.compareTo(LifecycleState.STARTED) < 0) {
            StateRegistry registry = (StateRegistry) this.state;
            if (!registry.attached) {
                Errors.illegalState("You must call performAttach() before calling performRestore(Bundle).");
            } else if (!registry.restored) {
                Bundle bundle2 = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
                registry.restoredState = bundle2;
                registry.restored = true;
            } else {
                Errors.illegalState("SavedStateRegistry was already restored.");
            }
        } else {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + h.state).toString());
        }
    }

    /**
     * Starts from a copy of the restored state, then writes each provider's current bundle under
     * its key, so a provider overwrites a restored entry with the same key. An empty result writes
     * nothing to the outgoing bundle.
     */
    public void performSave(Bundle bundle) {
        StateRegistry registry = (StateRegistry) this.state;
        Bundle saved = new Bundle();
        Bundle bundle2 = (Bundle) registry.restoredState;
        if (bundle2 != null) {
            saved.putAll(bundle2);
        }
        Dispatcher2 components = (Dispatcher2) registry.components;
        MapIterator iterator = new MapIterator(components);
        components.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            saved.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
        }
        if (!saved.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
        }
    }

    public void enqueue(CompletionListener listener) {
        synchronized (this.target) {
            if (((ArrayDeque) this.state) == null) {
                this.state = new ArrayDeque<>();
            }
            ((ArrayDeque) this.state).add(listener);
        }
    }

    /**
     * Only one caller drains at a time: ready is checked and set under the lock, so a concurrent
     * or nested flush returns at once. Each listener is polled under the lock but called outside
     * it, so listeners may enqueue more, and the same loop picks those up. ready is cleared under
     * the same lock that finds the queue empty, so a listener added after that is drained by the
     * next flush.
     */
    public void flush(PendingTask task) {
        synchronized (this.target) {
            if (((ArrayDeque) this.state) == null || this.ready) {
                return;
            }
            this.ready = true;
        }

        while (true) {
            CompletionListener listener;
            synchronized (this.target) {
                listener = (CompletionListener) ((ArrayDeque) this.state).poll();
                if (listener == null) {
                    this.ready = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }
}
