/* Stands in for Compose's Shape under its obfuscated name; a shape can be passed where foundation's background takes its Brush-typed shape. */
package unnamed;

public interface v82 extends Brush {
    /** The same obfuscated name holds WindowInsetsHolder.current(composer): the host's window insets. */
    static bk3 g(Object composer) {
        return new bk3();
    }
}
