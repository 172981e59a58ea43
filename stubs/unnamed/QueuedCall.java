/* Stands in for Play services' zabv (a call queued for a client at a sign-in generation) under a renamed name. */
package unnamed;

public final class QueuedCall {
    public final CallWrapper wrapper;
    public final int generation;
    public final ApiClient client;

    public QueuedCall(CallWrapper wrapper, int generation, ApiClient client) {
        this.wrapper = wrapper;
        this.generation = generation;
        this.client = client;
    }
}
