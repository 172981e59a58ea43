/*
 * Checked exception that carries a Google Play services Status, with a message built from two of
 * the Status's fields.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException2 extends Exception {
   public final Status status;

   public StatusException2(Status status) {
      super(status.f + ": " + (status.g == null ? "" : status.g));
      this.status = status;
   }
}
