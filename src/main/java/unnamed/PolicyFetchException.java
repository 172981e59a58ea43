/*
 * A policy table request answered with a non-success status.
 */
package unnamed;

public final class PolicyFetchException extends Exception {
    public final int statusCode;

    public PolicyFetchException(int statusCode) {
        super("Policy service returned status " + statusCode);
        this.statusCode = statusCode;
    }
}
