/*
 * The successful result of storing the recovery password (CloudKeyStore); Failure is the other one.
 */
package unnamed;

public final class Success extends Equality {
    public static final Success INSTANCE = new Success();

    private Success() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
