/*
 * Turns the scroll-capture candidate that ends up last after sorting into a ScrollCaptureTarget
 * for a consumer. registerScrollCapture walks the node tree into a candidate list and sorts it
 * with a two-key comparator chain. It then builds a callback and a target from the chosen
 * candidate's local bounds and viewport, and passes the target on.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.Arrays;
import java.util.function.Consumer;

/**
 * Picks a scroll-capture candidate from a node tree and hands a
 * {@link ScrollCaptureTarget} for it to a consumer.
 */
public final class ScrollCaptureRegistrar {
	/**
	 * Starts as false under an equality policy; the registrar itself is handed to each capture
	 * callback.
	 */
	public final ObservableState capturing = StateFactory.mutableStateOf(Boolean.FALSE, StateUtils.equalityPolicy);

	/**
	 * Collects scroll-capture candidates and offers a
	 * {@link ScrollCaptureTarget} for the last one after sorting.
	 *
	 * @param view         the view hosting the content
	 * @param rootNode     the node tree to search
	 * @param requester    the context the capture callback's scope is built from
	 * @param registrationTransformer receives the created {@link ScrollCaptureTarget}
	 */
	public final void registerScrollCapture(View view, NodeTree rootNode, ScopeContext requester, Consumer<ScrollCaptureTarget> registrationTransformer) {
		// Collect candidates from the node tree
		CandidateList candidates = new CandidateList(new ScrollCaptureCandidate[16]);
		// The walk starts at index 0 of the roots, and CollectVisitor adds candidates to a list
		// that begins with 16 slots.
		Bits.walk(rootNode.roots(), 0, new CollectVisitor(candidates));

		// Sort by the two ordering keys
		UnaryFunction[] chain = new UnaryFunction[2];
		chain[0] = IoScope.depthOrder;
		chain[1] = IoScope.areaOrder;
		// Only the first size slots are sorted. depthOrder decides first and areaOrder only breaks
		// its ties.
		Arrays.sort(candidates.items, 0, candidates.size, new ComparatorChain(chain));
		// Take the last candidate after sorting
		ScrollCaptureCandidate globalCandidate = (ScrollCaptureCandidate) (candidates.isEmpty() ? null : candidates.items[candidates.size - 1]);

		// With no candidates, no target is built and the consumer is never called.
		if (globalCandidate == null) {
			return;
		}
		ViewportRect scrollBounds = globalCandidate.viewportBounds;
		ScopeProvider coordinator = ScopeBuilder.fromContext(requester);
		CandidateCaptureCallback callback = new CandidateCaptureCallback(globalCandidate.node, scrollBounds, coordinator, this);

		// Setup a target
		NodeCoordinates coordinates = globalCandidate.coordinates;
		DesktopConfig localBounds = Bits.boundsOf(coordinates).localBounds(coordinates, true);
		long viewportSize = CollectionUtils.pack(scrollBounds.width, scrollBounds.height);

		// Each edge is rounded on its own, so 10.5 becomes 11 and 10.4 becomes 10.
		int positionLeft = Math.round(localBounds.left);
		int positionTop = Math.round(localBounds.top);
		int positionRight = Math.round(localBounds.right);
		int positionBottom = Math.round(localBounds.bottom);
		Rect scrollCaptureHint = new Rect(positionLeft, positionTop, positionRight, positionBottom);
		// The Point takes x from the upper 32 bits of the packed size and y from the lower 32
		// bits.
		ScrollCaptureTarget scrollCaptureTarget = ScrollTargetFactory.createTarget(view, scrollCaptureHint, new Point((int) (viewportSize >> 32), (int) (viewportSize & 0xFFFFFFFFL)), callback);

		// Set the scroll bounds
		scrollCaptureTarget.setScrollBounds(CollectionUtils.toRect(scrollBounds));

		// Hand the target to the consumer
		registrationTransformer.accept(scrollCaptureTarget);
	}
}
