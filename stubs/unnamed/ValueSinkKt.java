/* Holds a material-icons getter (createBackupIcon: Icons.Filled.Save, the "Create Backup" button's icon) and an app ComposableSingletons content whose body is not in the first commit (DEFAULT_SHAPE: the video player's second button; it emits nothing). */
package unnamed;

public final class ValueSinkKt {
    public static final cx0 DEFAULT_SHAPE = (composer, changed) -> kotlin.Unit.INSTANCE;

    private ValueSinkKt() {
    }

    public static x41 createBackupIcon() {
        return MaterialIcons.get("Filled.Save");
    }
}
