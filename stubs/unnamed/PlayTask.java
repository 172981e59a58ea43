/* Stands in for Play services' Task: the stand-in clients complete their tasks at once, with a result or an exception. */
package unnamed;

public final class PlayTask {
    public final Object result;
    public final Exception exception;

    private PlayTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static PlayTask success(Object result) {
        return new PlayTask(result, null);
    }

    public static PlayTask failure(Exception exception) {
        return new PlayTask(null, exception);
    }
}
