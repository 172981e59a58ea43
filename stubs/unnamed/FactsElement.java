/* A modifier element carrying the facts a leaf composable shows (text, value, onClick...), read through LayoutNode.facts(). */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FactsElement implements ElementModifier, NodeFacts {
    public final Map<String, Object> facts;

    public FactsElement(Map<String, Object> facts) {
        this.facts = facts;
    }

    public FactsElement(String key, Object value) {
        this.facts = new LinkedHashMap<>();
        facts.put(key, value);
    }

    @Override
    public void addFacts(Map<String, Object> into) {
        into.putAll(facts);
    }
}
