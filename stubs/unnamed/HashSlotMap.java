/* Stands in for androidx.collection's ScatterMap (renamed): a map whose keys sit in slots of 8-slot groups, with one metadata byte a slot (below 0x80 = full); here each group uses 7 slots. */
package unnamed;

public class HashSlotMap {
    private final java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();
    public Object[] keys = new Object[8];
    public long[] metadata = EmptyGroups.EMPTY;

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
        rebuild();
    }

    public void clear() {
        map.clear();
        rebuild();
    }

    private void rebuild() {
        int groups = Math.max(1, (map.size() + 6) / 7);
        long[] meta = new long[groups + 1];
        java.util.Arrays.fill(meta, 0x8080808080808080L);
        Object[] slots = new Object[(groups + 1) * 8];
        int i = 0;
        for (Object key : map.keySet()) {
            int group = i / 7;
            int slot = i % 7;
            slots[group * 8 + slot] = key;
            meta[group] &= ~(0xFFL << (slot * 8));
            i++;
        }
        keys = slots;
        metadata = meta;
    }
}
