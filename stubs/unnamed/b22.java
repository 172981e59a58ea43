/* Stands in for a marker interface ReflectionBootstrap implements (renamed). */
package unnamed;

public interface b22 {
}
