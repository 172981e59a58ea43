/* Stands in for Compose's DisposableEffectScope under its obfuscated name; the DisposableEffect stand-in (ComposeEffects.DisposableEffectImpl) is the scope. */
package unnamed;

public interface yg0 {
}
