/*
 * Result variant carrying the PendingIntent used to ask the user for consent. Equality, hash and
 * string form depend only on that intent.
 */
package unnamed;

import android.app.PendingIntent;

public final class NeedsConsent implements DownloadResult {
    public final PendingIntent pendingIntent;

    public NeedsConsent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsConsent)) {
            return false;
        }
        return Equality.areEqual(this.pendingIntent, ((NeedsConsent) obj).pendingIntent);
    }

    @Override
    public final int hashCode() {
        // Equal objects hold equal intents, so hashing the intent keeps hashCode consistent with
        // equals.
        return this.pendingIntent.hashCode();
    }

    @Override
    public final String toString() {
        return "NeedsConsent(pendingIntent=" + this.pendingIntent + ")";
    }
}
