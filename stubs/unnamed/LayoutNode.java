/*
 * Stands in for Compose's LayoutNode: a node of the layout tree with its modifier chain. The
 * composer's node setters write the measure policy, the locals, the key hash and the modifier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutNode {
    public NodeChain nodes;
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;
    public Object modifier;

    public LayoutNode getParent() {
        return parent;
    }

    /** The facts of this node's modifier elements, outer first; an inner element overrides an outer one. */
    public Map<String, Object> facts() {
        LinkedHashMap<String, Object> facts = new LinkedHashMap<>();
        if (modifier instanceof ap1) {
            ArrayList<Object> elements = new ArrayList<>();
            ((ap1) modifier).addElements(elements);
            for (Object element : elements) {
                if (element instanceof NodeFacts) {
                    ((NodeFacts) element).addFacts(facts);
                }
            }
        }
        return facts;
    }

    /** The measure scopes and pass counters a subcompose layout's measure policy uses (measuring is a stand-in). */
    public final LayoutNodeMeasureScope measureScope = new LayoutNodeMeasureScope();
    public final LayoutNodeMeasureScope lookaheadScope = new LayoutNodeMeasureScope();
    public int measureCount;
    public int lookaheadCount;

    /** The node's layout state; lookahead is set only when a lookahead root is above it (never here). */
    public static final class LayoutState {
        public Object lookahead;
    }

    public final LayoutState layoutState = new LayoutState();

    /** The semantics configuration of this node: the facts its modifiers carry. */
    public Map<String, Object> getSemanticsConfig() {
        return facts();
    }

    /** The owner (the Android view hosting the composition) once the node is attached to one. */
    public NodeOwner owner;

    public Object getLocalMap() {
        return locals;
    }
}
