/* Stands in for a material3 sheet popup's content lambda under its obfuscated name: the sheet around the given content (shape, colours and offset are not drawn). */
package unnamed;

public final class nn0 implements cx0 {
    public final Object owner;
    public final ap1 modifier;
    public final boolean transparentStatusBar;
    public final gr1 visibility;
    public final fr1 offset;
    public final dj2 shape;
    public final bp2 colors;
    public final long contentColor;
    public final float borderWidth;
    public final o20 content;

    public nn0(Object owner, ap1 modifier, boolean transparentStatusBar, gr1 visibility, fr1 offset, dj2 shape, bp2 colors, long contentColor, float borderWidth, o20 content) {
        this.owner = owner;
        this.modifier = modifier;
        this.transparentStatusBar = transparentStatusBar;
        this.visibility = visibility;
        this.offset = offset;
        this.shape = shape;
        this.colors = colors;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.content = content;
    }

    @Override
    public Object g(Object composer, Object changed) {
        UiNodes.node(composer, modifier, null, content, false);
        return kotlin.Unit.INSTANCE;
    }
}
