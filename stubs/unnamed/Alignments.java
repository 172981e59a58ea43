/* Stands in for androidx.compose.ui.Alignment's companion values under a renamed holder: each alignment is its name. */
package unnamed;

public final class Alignments {
    public static final String topStart = "TopStart";

    private Alignments() {
    }

    public static final BiasAlignmentValue start = b4.t;

    public static final BiasAlignmentValue top = b4.q;

    public static final BiasAlignmentValue centerVertically = b4.r;
}
