/* Stands in for a clickable's indication/role settings object (renamed). */
package unnamed;

public interface PlaybackSurface {
}
