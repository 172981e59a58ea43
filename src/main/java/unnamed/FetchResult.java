/* What re-reading the release policy for a version code gave the update download: the decision (FetchFailure: the failure). */
package unnamed;

public class FetchResult {
    public final PolicyDecision decision;

    public FetchResult(PolicyDecision decision) {
        this.decision = decision;
    }
}
