/* Stands in for kotlin's MapsKt.toMap(pairs) under an obfuscated holder; the pairs are m12 (kotlin.Pair). */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class jl1 {
    private jl1() {
    }

    public static Map Z(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((m12) pair).f, ((m12) pair).g);
        }
        return map;
    }
}
