/* Stands in for Compose's ImageVector under its obfuscated name: the icon's name and its path data; nothing is drawn. Other ImageVector names are subclasses. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class x41 implements IconSource, ImageVector, IconImage, IconVector, VectorIcon, SettingsIcon {
    public final String name;
    public final List<Object> paths;

    public x41(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }

    public x41(String name) {
        this(name, new ArrayList<>());
    }

    @Override
    public String toString() {
        return name;
    }
}
