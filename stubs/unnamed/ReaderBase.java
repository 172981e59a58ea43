/* Stands in for emoji2's DefaultEmojiCompatConfig helper base (signature reader by API level). */
package unnamed;

public abstract class ReaderBase {
    public final int kind;

    public ReaderBase(int kind) {
        this.kind = kind;
    }

    public abstract android.content.pm.Signature[] getSignatures(android.content.pm.PackageManager packageManager, String packageName) throws android.content.pm.PackageManager.NameNotFoundException;
}
