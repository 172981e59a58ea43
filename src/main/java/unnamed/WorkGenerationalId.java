/*
 * Immutable key that pairs a work spec id with a generation number. It has value equality, so it
 * can serve as a map key or set element.
 */
package unnamed;

public final class WorkGenerationalId {
   public final String workSpecId;
   public final int generation;

   public WorkGenerationalId(String workSpecId, int generation) {
      // Rejects a null id at construction, since hashCode dereferences it.
      workSpecId.getClass();
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkGenerationalId)) {
         return false;
      } else {
         WorkGenerationalId that = (WorkGenerationalId) other;
         if (!Equality.equal(this.workSpecId, that.workSpecId)) {
            return false;
         } else {
            return this.generation == that.generation;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.workSpecId.hashCode();
      // For example, id hash 10 and generation 2 give 10 * 31 + 2 = 312.
      return this.generation + hash * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("WorkGenerationalId(workSpecId=");
      builder.append(this.workSpecId);
      builder.append(", generation=");
      builder.append(this.generation);
      builder.append(')');
      return builder.toString();
   }
}
