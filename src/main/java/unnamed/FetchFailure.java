/* A release policy re-read that failed, with its error. */
package unnamed;

public final class FetchFailure extends FetchResult {
    public final Throwable error;

    public FetchFailure(Throwable error) {
        super(null);
        this.error = error;
    }
}
