/* Stands in for the material-icons getters (Icons.Filled.X...): one cached ImageVector (x41) per icon name; nothing is drawn, the name is what the screen reader sees. */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MaterialIcons {
    private static final ConcurrentHashMap<String, x41> ICONS = new ConcurrentHashMap<>();

    private MaterialIcons() {
    }

    public static x41 get(String name) {
        return ICONS.computeIfAbsent(name, x41::new);
    }
}
