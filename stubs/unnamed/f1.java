/* Stands in for Play services' AbstractSafeParcelable under its obfuscated name; ParcelableBase holds it. */
package unnamed;

public abstract class f1 extends ParcelableBase {
}
