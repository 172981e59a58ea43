/*
 * Value type pairing a ReleaseEntry with a detail string; equality, hashing and text form are all
 * built from those two fields.
 */
package unnamed;

public final class ScheduledDeferred extends ScheduleResult {
   public final ReleaseEntry release;
   public final String detail;

   public ScheduledDeferred(ReleaseEntry release, String detail) {
      this.release = release;
      this.detail = detail;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise both fields must be equal, and a null field
      // throws NullPointerException here and in hashCode.
      if (this != other) {
         if (other instanceof ScheduledDeferred) {
            ScheduledDeferred deferred = (ScheduledDeferred)other;
            if (this.release.equals(deferred.release) && this.detail.equals(deferred.detail)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // release hash × 31 + detail hash, so objects that are equal always hash equally.
      return this.release.hashCode() * 31 + this.detail.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ScheduledDeferred(release=");
      builder.append(this.release);
      builder.append(", detail=");
      builder.append(this.detail);
      builder.append(")");
      return builder.toString();
   }
}
