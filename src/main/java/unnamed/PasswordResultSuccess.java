/*
 * A generated password with the size of the pool it was drawn from, its entropy in bits and a
 * short description of the options.
 */
package unnamed;

public class PasswordResultSuccess extends PasswordResult {
    public final String password;
    public final int poolSize;
    public final double entropy;
    public final String description;

    public PasswordResultSuccess(String password, int poolSize, double entropy, String description) {
        this.password = password;
        this.poolSize = poolSize;
        this.entropy = entropy;
        this.description = description;
    }
}
