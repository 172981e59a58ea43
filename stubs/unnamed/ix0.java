/* Stands in for kotlin.Function (the marker of Kotlin function types) under its obfuscated name; ax0 (Function1) and cx0 (Function2) are cast from it. */
package unnamed;

public interface ix0 extends kotlin.Function<Object> {
}
