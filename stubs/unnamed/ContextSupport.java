/* Stands in for CoroutineContext.Element's default members (renamed) and mutableFloatStateOf, for the renamed context names: entries combine into an ordered list keyed by entry key. */
package unnamed;

public final class ContextSupport {
    private ContextSupport() {
    }

    /** Several entries, one per key, in the order added. */
    public static final class Combined implements ContextChain {
        final java.util.LinkedHashMap<ContextKey, ContextEntry> entries = new java.util.LinkedHashMap<>();

        @Override
        public Object fold(Object initial, BinaryFunction operation) {
            Object result = initial;
            for (ContextEntry entry : entries.values()) {
                result = operation.invoke(result, entry);
            }
            return result;
        }

        @Override
        public ContextChain plus(ContextChain context) {
            Combined combined = new Combined();
            combined.entries.putAll(entries);
            // Unlike kotlin's CoroutineContext.plus, a key that is already present keeps its old
            // place in this LinkedHashMap instead of moving to the end, and no interceptor entry
            // is moved last.
            addAll(combined, context);
            return combined;
        }

        @Override
        public ContextEntry get(ContextKey key) {
            return entries.get(key);
        }

        @Override
        public ContextChain minusKey(ContextKey key) {
            Combined combined = new Combined();
            combined.entries.putAll(entries);
            combined.entries.remove(key);
            return combined;
        }
    }

    private static void addAll(Combined into, ContextChain context) {
        if (context instanceof Combined) {
            into.entries.putAll(((Combined) context).entries);
        } else if (context instanceof ContextEntry) {
            into.entries.put(((ContextEntry) context).getKey(), (ContextEntry) context);
        }
    }

    public static FloatState mutableFloatState(float value) {
        return new FloatState(value);
    }

    public static ContextChain plusContext(ContextEntry entry, ContextChain context) {
        Combined combined = new Combined();
        addAll(combined, entry);
        addAll(combined, context);
        return combined;
    }

    public static ContextEntry getElement(ContextEntry entry, ContextKey key) {
        return entry.getKey() == key ? entry : null;
    }

    public static ContextChain minusElement(ContextEntry entry, ContextKey key) {
        return entry.getKey() == key ? new Combined() : entry;
    }
}
