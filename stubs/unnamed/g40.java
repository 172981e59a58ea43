/* Stands in for ComposeUiNode.Constructor's type (a () -> LayoutNode factory) under its obfuscated name. */
package unnamed;

public interface g40 extends kotlin.jvm.functions.Function0<Object> {
}
