/* Stands in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult under its obfuscated name. */
package unnamed;

public final class x3 {
    public final Object value;

    public x3(Object value) {
        this.value = value;
    }
}
