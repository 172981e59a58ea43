/* Stands in for Play services' GoogleApiAvailability under a renamed name: shared.availability answers 0 (SUCCESS), Play services being taken as present. */
package unnamed;

import android.content.Context;

public class PlayServicesChecker {
    public static final PlayServicesChecker shared = new PlayServicesChecker();

    public int availability(Context context, int minimumVersion) {
        return 0;
    }
}
