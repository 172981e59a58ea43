/*
 * What a modifier element or node tells the one who reads the screen (the launcher and the tests):
 * it adds its facts under the keys in DECISIONS.md ("Semantics").
 */
package unnamed;

import java.util.Map;

public interface NodeFacts {
    void addFacts(Map<String, Object> facts);
}
