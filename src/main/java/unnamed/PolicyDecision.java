/*
 * What a fresh look at the policy says about a downloaded release: authorized, unavailable,
 * withdrawn, rejected, or not verifiable right now.
 */
package unnamed;

public abstract class PolicyDecision {
}
