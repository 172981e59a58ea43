/* Stands in for an R8-merged holder under the renamed name the files use; the alignment constants here are Compose's Alignment.Start (t, VERTICAL_BIAS_TOP: a column's horizontal alignment) and CenterVertically/Center. */
package unnamed;

public final class CloudRecoveryHelper {
    public static final BiasAlignmentValue t = b4.t;
    public static final BiasAlignmentValue VERTICAL_BIAS_TOP = b4.t;
    public static final BiasAlignmentValue BIAS_CENTER = b4.r;
    public static final BiasAlignmentValue CENTER_ALIGNMENT = b4.l;

    private CloudRecoveryHelper() {
    }
}
