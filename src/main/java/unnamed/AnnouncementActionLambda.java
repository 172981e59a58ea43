/* Dismisses an announcement through the activity's view model. */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class AnnouncementActionLambda implements ValueProvider {
    public final MainActivity activity;
    public final AnnouncementEntry entry;
    public final int kind;

    public AnnouncementActionLambda(MainActivity activity, AnnouncementEntry entry, int kind) {
        this.activity = activity;
        this.entry = entry;
        this.kind = kind;
    }

    /**
     * getValue fetches the view model from the activity at call time rather than at construction,
     * so it reaches the one the activity holds then; its result is always Unit.
     */
    @Override
    public Object getValue() {
        ((CloudBackupManager) (Object) activity.getViewModel()).dismissAnnouncement(entry);
        return kotlin.Unit.INSTANCE;
    }
}
