/* Stands in for kotlin.jvm.internal.markers.KMappedMarker under its obfuscated name. */
package unnamed;

public interface z81 {
}
