/* Stands in for kotlin.Result.Failure under its obfuscated name; Failure2 holds the code. */
package unnamed;

public final class zd2 extends Failure2 {
    public zd2(Throwable exception) {
        super(exception);
    }
}
