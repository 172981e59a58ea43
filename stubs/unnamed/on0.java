/* Stands in for the restart lambda of a material3 sheet popup under its obfuscated name; recomposition restarts at the root here, so it is never run. */
package unnamed;

public final class on0 implements cx0 {
    public final Object[] arguments;

    public on0(Object owner, boolean active, yw0 onClose, ap1 modifier, dj2 shape, boolean transparentStatusBar, bp2 colors, long contentColor, float borderWidth, o20 content, int changed, int defaults) {
        this.arguments = new Object[] {owner, active, onClose, modifier, shape, transparentStatusBar, colors, contentColor, borderWidth, content, changed, defaults};
    }

    @Override
    public Object g(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
