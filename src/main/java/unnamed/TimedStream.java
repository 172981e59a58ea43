/*
 * Contract for a stream that advances by an amount, reports seekability and state, and awaits
 * tasks.
 */
package unnamed;

public interface TimedStream {
   long advance(long amount, int unit, cj2 action);

   boolean isSeekable();

   ap1 getState();

   Object await(long timeoutMs, sj2 task, n70 continuation);
}
