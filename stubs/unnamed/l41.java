/* Stands in for the restore-credential service interface (IRestoreCredentialService) under its obfuscated name. */
package unnamed;

public interface l41 extends android.os.IInterface {
}
