/* Stands in for Play services' Result (a response carrying its Status; a is getStatus) under its obfuscated name. */
package unnamed;

public interface ce2 {
    com.google.android.gms.common.api.Status a();
}
