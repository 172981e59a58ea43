/* Stands in for kotlin.coroutines.Continuation under an obfuscated name. */
package unnamed;

public interface ux2 extends kotlin.coroutines.Continuation<Object> {
}
