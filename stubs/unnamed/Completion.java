/* Stands in for a renamed continuation name (see the COROUTINES bridge in DECISIONS.md): a Continuation. */
package unnamed;

public interface Completion extends Continuation<Object> {
}
