/* Stands in for Compose runtime's RememberManager (renamed): the side effects recorded while applying changes. */
package unnamed;

public class EffectCollector {
    public final java.util.ArrayList<Object> sideEffects = new java.util.ArrayList<>();
}
