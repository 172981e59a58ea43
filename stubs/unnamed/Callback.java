/* Stands in for an unidentified no-argument callback (renamed). */
package unnamed;

public interface Callback {
    void call();
}
