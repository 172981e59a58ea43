/*
 * Client of the update-policy service: the app builds one at start for the policy gate.
 */
package unnamed;

public final class PolicyService {
    public PolicyService() {
    }
}
