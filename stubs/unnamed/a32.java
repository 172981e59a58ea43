/* Stands in for Compose's vector PathBuilder under its obfuscated name: collects the path nodes (a/nodes); the obfuscated one-letter members are the commands (c close, d curveTo, e curveToRelative, f horizontalLineTo, g horizontalLineToRelative, h lineTo, i lineToRelative, j moveTo, k moveToRelative, l reflectiveCurveToRelative, m reflectiveCurveTo, o verticalLineTo, p verticalLineToRelative). */
package unnamed;

import java.util.ArrayList;

public class a32 {
    public final ArrayList<Object> a = new ArrayList<>(32);
    public final ArrayList<Object> nodes = a;

    /**
     * The int argument is ignored, while Compose's PathBuilder constructor takes no argument.
     */
    public a32(int unused) {
    }

    /**
     * Each command is kept by its name and its float arguments. Compose's PathBuilder instead adds
     * a typed PathNode subclass, such as PathNode.MoveTo, for each command.
     */
    private a32 add(String command, float... args) {
        a.add(new PathNode(command, args));
        return this;
    }

    public final a32 close() { return add("close"); }
    public final a32 curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add("curveTo", x1, y1, x2, y2, x3, y3); }
    public final a32 curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { return add("curveToRelative", x1, y1, x2, y2, x3, y3); }
    public final a32 horizontalLineTo(float x) { return add("horizontalLineTo", x); }
    public final a32 horizontalLineToRelative(float x) { return add("horizontalLineToRelative", x); }
    public final a32 lineTo(float x, float y) { return add("lineTo", x, y); }
    public final a32 lineToRelative(float x, float y) { return add("lineToRelative", x, y); }
    public final a32 moveTo(float x, float y) { return add("moveTo", x, y); }
    public final a32 moveToRelative(float x, float y) { return add("moveToRelative", x, y); }
    public final a32 reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add("reflectiveCurveTo", x1, y1, x2, y2); }
    public final a32 reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { return add("reflectiveCurveToRelative", x1, y1, x2, y2); }
    public final a32 verticalLineTo(float y) { return add("verticalLineTo", y); }
    public final a32 verticalLineToRelative(float y) { return add("verticalLineToRelative", y); }

    public final a32 c() { return close(); }
    public final a32 d(float x1, float y1, float x2, float y2, float x3, float y3) { return curveTo(x1, y1, x2, y2, x3, y3); }
    public final a32 e(float x1, float y1, float x2, float y2, float x3, float y3) { return curveToRelative(x1, y1, x2, y2, x3, y3); }
    public final a32 f(float x) { return horizontalLineTo(x); }
    public final a32 g(float x) { return horizontalLineToRelative(x); }
    public final a32 h(float x, float y) { return lineTo(x, y); }
    public final a32 i(float x, float y) { return lineToRelative(x, y); }
    public final a32 j(float x, float y) { return moveTo(x, y); }
    public final a32 k(float x, float y) { return moveToRelative(x, y); }
    public final a32 l(float x1, float y1, float x2, float y2) { return reflectiveCurveToRelative(x1, y1, x2, y2); }
    public final a32 m(float x1, float y1, float x2, float y2) { return reflectiveCurveTo(x1, y1, x2, y2); }
    public final a32 o(float y) { return verticalLineTo(y); }
    public final a32 p(float y) { return verticalLineToRelative(y); }
}
