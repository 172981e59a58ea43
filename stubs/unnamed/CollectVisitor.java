/* Stands in for compose ui's scroll capture candidate collector (renamed): a node is a candidate when it scrolls vertically with scroll-by support. No node of the stand-in tree does, so none is collected. */
package unnamed;

public final class CollectVisitor {
    public final CandidateList candidates;

    public CollectVisitor(CandidateList candidates) {
        this.candidates = candidates;
    }

    public void visit(LayoutNode node, int depth) {
        Object scrollable = node.facts().get("scrollCapture");
        if (scrollable instanceof ScrollCaptureCandidate) {
            candidates.add(scrollable);
        }
    }
}
