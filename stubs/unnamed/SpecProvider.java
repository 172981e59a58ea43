/* Stands in for Compose's Animations (one float spec per vector component) under a renamed name. */
package unnamed;

public interface SpecProvider {
    FloatSpec get(int index);
}
