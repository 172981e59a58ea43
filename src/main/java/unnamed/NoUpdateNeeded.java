/*
 * Immutable value holding one PolicySnapshot; equality, hashing and the text form all derive from
 * that snapshot alone.
 */
package unnamed;

public final class NoUpdateNeeded extends UpdateSource {
   public final PolicySnapshot snapshot;

   public NoUpdateNeeded(PolicySnapshot snapshot) {
      this.snapshot = snapshot;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof NoUpdateNeeded) {
         NoUpdateNeeded that = (NoUpdateNeeded)other;
         // snapshot is never null-checked, so equals and hashCode expect a non-null snapshot.
         if (this.snapshot.equals(that.snapshot)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.snapshot.hashCode();
   }

   @Override
   public final String toString() {
      return "NoUpdateNeeded(snapshot=" + this.snapshot + ")";
   }
}
