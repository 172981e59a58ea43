/* Stands in for foundation's Box maybeCachedBoxMeasurePolicy under a renamed holder: a policy keeping the alignment. */
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static final class BoxPolicy implements MeasurePolicyHandle {
        public final Object alignment;
        public final boolean propagateMinConstraints;

        BoxPolicy(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }

    /**
     * A new policy that measures nothing is made on each call, where Compose reuses cached
     * policies for its standard alignments.
     */
    public static MeasurePolicyHandle boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyHandle forAlignment(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
