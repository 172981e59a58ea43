/* Stands in for kotlin.Function, the marker interface of Kotlin function types, under the renamed name the files use. */
package unnamed;

public interface Function extends kotlin.Function<Object> {
}
