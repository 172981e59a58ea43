/* Stands in for material3's ButtonColors under its obfuscated name; ButtonColorsValue implements it. */
package unnamed;

public interface kt {
}
