/* Stands in for Compose runtime's GroupSourceInformation (renamed). */
package unnamed;

public interface GroupSourceInfo {
}
