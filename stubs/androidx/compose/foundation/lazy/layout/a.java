/* Stands in for a lazy-layout measure-scope cache under its obfuscated name; LazyStaggeredGridState only makes one. */
package androidx.compose.foundation.lazy.layout;

public final class a {
}
