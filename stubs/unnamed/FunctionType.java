/* Stands in for kotlin.Function (the marker of Kotlin function types) under a renamed name. */
package unnamed;

public interface FunctionType extends ix0 {
}
