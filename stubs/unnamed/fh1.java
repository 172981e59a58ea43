/* Stands in for androidx.lifecycle's LiveData under its obfuscated name: g posts a new value (the last posted value is kept). */
package unnamed;

public class fh1 {
    private volatile Object value;

    public void g(Object newValue) {
        value = newValue;
    }

    public Object getValue() {
        return value;
    }
}
