/*
 * Receives backup staging progress as (container bytes consumed, container bytes expected).
 */
package unnamed;

public interface ImportProgressListener {
    void onProgress(long done, long total);

    default void update(long done, long total) {
        onProgress(done, total);
    }
}
