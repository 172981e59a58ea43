/* Stands in for androidx.activity.result.IntentSenderRequest: an IntentSender to start for a result. */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

/**
 * Unlike IntentSenderRequest, this stub is not Parcelable.
 */
public final class SenderRequest {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
