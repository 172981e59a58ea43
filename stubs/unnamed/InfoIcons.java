/* Stands in for a material icon getter under a renamed holder: the settings about row's icon (its vector is not in the first commit). */
package unnamed;

public final class InfoIcons {
    private InfoIcons() {
    }

    public static x41 aboutIcon() {
        return MaterialIcons.get("InfoIcons.aboutIcon");
    }
}
