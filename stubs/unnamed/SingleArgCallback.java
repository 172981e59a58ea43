/* Stands in for a renamed kotlin Function1 type (one-argument callback) the files use. */
package unnamed;

public interface SingleArgCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
