/* Stands in for kotlin.jvm.internal.markers.KMappedMarker (renamed): marks a Java collection view of a Kotlin read-only one. */
package unnamed;

public interface ItemSource {
}
