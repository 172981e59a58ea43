/* Stands in for Compose's ImageVector.Builder under its obfuscated name: a(builder, nodes, fillType, brush) addPath, b() build; the built x41 keeps the name and the paths. ImageVectorBuilder, VectorBuilder and IconBuilder are subclasses. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class w41 {
    public final String name;
    public final boolean autoMirror;
    private final ArrayList<Object> paths = new ArrayList<>();

    public w41(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    public static void a(w41 builder, List nodes, int fillType, Object brush) {
        builder.paths.add(nodes);
    }

    public static void addPath(w41 builder, List nodes, int fillType, Object brush) {
        a(builder, nodes, fillType, brush);
    }

    public final x41 b() {
        return new x41(name, new ArrayList<>(paths));
    }

    public final x41 build() {
        return b();
    }
}
