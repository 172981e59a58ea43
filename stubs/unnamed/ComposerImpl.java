/*
 * Stands in for Compose's runtime composer (ComposerImpl) under the names the compiled composables
 * use: a small slot table of keyed groups whose remembered values survive recomposition at the same
 * place, composition locals, and the tree of LayoutNodes the layout groups emit. Skipping is always
 * off: every pass runs every body again, which is always correct. The obfuscated members (D, R, M,
 * e0, W, q, Z, l, h0, ...) and the fields O and P are the same operations and values under the
 * names other files use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerImpl {
    /** The parent composition context (effects read its coroutine context through h()). */
    public final CompositionParent b = CompositionParent.INSTANCE;

    /** A group of the slot table: its key, its remembered slots, its child groups and, for a layout group, its node. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        Map<Object, Object> providedLocals;

        Group(int key) {
            this.key = key;
        }
    }

    /** A group being composed, beside the group that stood at its place in the previous pass. */
    private static final class Frame {
        final Group group;
        final Group previous;
        final Map<Object, Object> locals;
        final int hash;
        int slotCursor;
        int childCursor;
        boolean readPending;

        Frame(Group group, Group previous, Map<Object, Object> locals, int hash) {
            this.group = group;
            this.previous = previous;
            this.locals = locals;
            this.hash = hash;
        }
    }

    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;

    public boolean inserting;
    public boolean O;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int currentGroup;
    public int P;

    private final Composition composition;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private LayoutNode pendingNode;
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();

    public ComposerImpl(Composition composition) {
        this.composition = composition;
    }

    // ---- composing a whole pass ----

    final Group composeRoot(Group previous, LayoutNode root, Map<Object, Object> locals, Function2 content) {
        Group group = new Group(0);
        frames.add(new Frame(group, previous, locals, 0));
        nodes.add(root);
        root.children.clear();
        updateFlags();
        content.invoke(this, 1);
        finishGroup();
        nodes.remove(nodes.size() - 1);
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        for (Function0 effect : sideEffects) {
            effect.invoke();
        }
        return group;
    }

    static void forgetAll(Group group, List<RememberObserver> into) {
        for (Object slot : group.slots) {
            if (slot instanceof RememberObserver) {
                into.add((RememberObserver) slot);
            }
        }
        for (Group child : group.children) {
            forgetAll(child, into);
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void updateFlags() {
        Frame frame = top();
        inserting = frame.previous == null;
        O = inserting;
        compoundKeyHash = frame.hash;
        compositeKeyHash = frame.hash;
        currentGroup = frame.hash;
        P = frame.hash;
    }

    // ---- groups ----

    public final void startGroup(int key) {
        Frame parent = top();
        Group previous = null;
        if (parent.previous != null) {
            ArrayList<Group> old = parent.previous.children;
            for (int i = parent.childCursor; i < old.size(); i++) {
                if (old.get(i).key == key) {
                    previous = old.get(i);
                    for (int j = parent.childCursor; j < i; j++) {
                        forgetAll(old.get(j), forgotten);
                    }
                    parent.childCursor = i + 1;
                    break;
                }
            }
        }
        Group group = new Group(key);
        parent.group.children.add(group);
        Map<Object, Object> locals = parent.locals;
        if (previous != null && previous.providedLocals != null) {
            group.providedLocals = previous.providedLocals;
        }
        int hash = Integer.rotateLeft(parent.hash, 3) ^ key ^ parent.group.children.size();
        frames.add(new Frame(group, previous, locals, hash));
        updateFlags();
    }

    private void finishGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        if (frame.previous != null) {
            ArrayList<Object> oldSlots = frame.previous.slots;
            for (int i = frame.slotCursor; i < oldSlots.size(); i++) {
                if (oldSlots.get(i) instanceof RememberObserver) {
                    forgotten.add((RememberObserver) oldSlots.get(i));
                }
            }
            ArrayList<Group> oldChildren = frame.previous.children;
            for (int i = frame.childCursor; i < oldChildren.size(); i++) {
                forgetAll(oldChildren.get(i), forgotten);
            }
        }
        if (!frames.isEmpty()) {
            updateFlags();
        }
    }

    public final void endGroup() {
        finishGroup();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public final void endReplaceGroup() {
        finishGroup();
    }

    public final void startRestartGroup(int key) {
        startGroup(key);
    }

    /** Recomposition always starts from the root, so no restart scope is kept. */
    public final RestartScope endRestartGroup() {
        finishGroup();
        return null;
    }

    public final void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public final void endDefaults() {
        finishGroup();
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    public final boolean getSkipping() {
        return false;
    }

    public final boolean isSkipping() {
        return false;
    }

    public final boolean skipping() {
        return false;
    }

    /** Never reached while skipping is off. */
    public final void skipToGroupEnd() {
    }

    public final boolean isInserting() {
        return inserting;
    }

    public final int getCurrentHash() {
        return compoundKeyHash;
    }

    // ---- remembered slots ----

    public final Object rememberedValue() {
        Frame frame = top();
        Object value = frame.previous != null && frame.slotCursor < frame.previous.slots.size()
                ? frame.previous.slots.get(frame.slotCursor) : s30.a;
        frame.slotCursor++;
        frame.group.slots.add(value);
        frame.readPending = true;
        return value;
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (!frame.readPending) {
            // Written while inserting without a read first (Updater.set): a new slot, as Compose's
            // writer would insert.
            frame.slotCursor++;
            slots.add(s30.a);
        }
        frame.readPending = false;
        Object old = slots.set(slots.size() - 1, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                forgotten.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public final boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored == s30.a || !Objects.equals(stored, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedIdentity(Object value) {
        return changedInstance(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    /** Runs after the pass has been applied, as SideEffect does. */
    public final void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- layout nodes ----

    public final void startNode() {
        startGroup(NODE_KEY);
    }

    public final void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public final void createNode(Function0 factory) {
        attach((LayoutNode) factory.invoke());
    }

    public final void useNode() {
        Frame frame = top();
        LayoutNode node = frame.previous != null && frame.previous.node != null ? frame.previous.node : new LayoutNode();
        node.children.clear();
        attach(node);
    }

    private void attach(LayoutNode node) {
        top().group.node = node;
        LayoutNode parent = nodes.get(nodes.size() - 1);
        node.parent = parent;
        parent.children.add(node);
        nodes.add(node);
    }

    /** Applies a node setter (measure policy, locals, key hash, modifier) to the node being emitted. */
    public final void apply(Object value, Function2 setter) {
        setter.invoke(nodes.get(nodes.size() - 1), value);
    }

    public final LayoutNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    public final void endNode() {
        nodes.remove(nodes.size() - 1);
        finishGroup();
    }

    public final void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            finishGroup();
        }
    }

    // ---- composition locals ----

    public final Object consume(Object local) {
        Map<Object, Object> locals = top().locals;
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return ((CompositionLocal) local).defaultValue();
    }

    /** Provides values to the content of the group started next, as CompositionLocalProvider does. */
    public final void startProviders(Map<Object, Object> values) {
        startGroup(201);
        Frame frame = frames.remove(frames.size() - 1);
        HashMap<Object, Object> merged = new HashMap<>(frame.locals);
        merged.putAll(values);
        frame.group.providedLocals = merged;
        Frame provided = new Frame(frame.group, frame.previous, merged, frame.hash);
        frames.add(provided);
        updateFlags();
    }

    public final void endProviders() {
        finishGroup();
    }

    public final LocalsSnapshot currentCompositionLocalMap() {
        return new LocalsSnapshot(top().locals);
    }

    public final LocalsSnapshot getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public final LocalsSnapshot currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public final LocalsSnapshot currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final LocalsSnapshot getCurrentLocals() {
        return currentCompositionLocalMap();
    }

    public final Composition currentContext() {
        return composition;
    }

    // ---- the obfuscated names of the same members ----

    public final boolean D() {
        return getSkipping();
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final Object M() {
        return rememberedValue();
    }

    public final void e0(Object value) {
        updateRememberedValue(value);
    }

    public final void W(int key) {
        startGroup(key);
    }

    public final void X(int key) {
        startRestartGroup(key);
    }

    public final RestartScope u() {
        return endRestartGroup();
    }

    public final void q(boolean isNode) {
        end(isNode);
    }

    public final void Z() {
        startReusableNode();
    }

    public final void l(Function0 factory) {
        createNode(factory);
    }

    public final void h0() {
        useNode();
    }

    public final boolean h(Object value) {
        return changed(value);
    }

    public final boolean f(Object value) {
        return changedInstance(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final Object k(Object local) {
        return consume(local);
    }

    public final LocalsSnapshot m() {
        return currentCompositionLocalMap();
    }

    public final boolean B() {
        return getDefaultsInvalid();
    }

    public final void T() {
        startDefaults();
    }

    public final void r() {
        endDefaults();
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    /** createNode with a constructor typed under another name (every constructor name is a UiNodeFactory, a Function0). */
    public final void createNode(Object factory) {
        createNode((Function0) factory);
    }

    /** currentRecomposeScope: recomposition restarts at the root, so the scope is a fresh one that nothing invalidates. */
    public final RestartScope currentRecomposeScope() {
        return new RestartScope();
    }

    /** start(key, kind, objectKey, data): a group keyed by its int key (the stand-in does not move groups by data key). */
    public final void start(int key, int kind, Object objectKey, Object data) {
        startGroup(key);
    }

    /** endRestartGroup with the node flag the renamed callers pass: closes the group (or node). */
    public final RestartScope endRestartGroup(boolean isNode) {
        end(isNode);
        return null;
    }
}
