/* Stands in for kotlin.jvm.internal.markers.KMutableList under its obfuscated name: marks a Java list as a Kotlin mutable one. */
package unnamed;

public interface b91 extends kotlin.jvm.internal.markers.KMutableList {
}
