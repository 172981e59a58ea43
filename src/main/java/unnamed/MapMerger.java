/*
 * Merges a source map into a target, copying the target first if it is immutable; an empty source
 * returns the target unchanged.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
   public static MergeableMap merge(Object target, Object source) {
      MergeableMap map = (MergeableMap) target;
      AbstractMap other = (MergeableMap) source;
      if (!other.isEmpty()) {
         if (!map.isMutable) {
            map = map.mutableCopy();
         }

         map.ensureMutable();
         if (!other.isEmpty()) {
            map.putAll(other);
         }
      }

      return map;
   }
}
