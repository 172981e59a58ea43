/* Stands in for androidx.compose.ui.Alignment's companion values under a renamed holder: each alignment is its name. */
package unnamed;

public final class Alignments {
    /**
     * Here topStart is the plain String "TopStart", whereas Compose's Alignment.TopStart is an
     * Alignment object.
     */
    public static final String topStart = "TopStart";

    private Alignments() {
    }

    public static final BiasAlignmentValue start = b4.t;

    public static final BiasAlignmentValue top = b4.q;

    public static final BiasAlignmentValue centerVertically = b4.r;
    public static final BiasAlignmentValue DEFAULT = b4.C;
    public static final BiasAlignmentValue columnAlignment = b4.t;
    public static final BiasAlignmentValue noticeRowAlignment = b4.r;
    public static final BiasAlignmentValue boxAlignment = b4.l;
    public static final BiasAlignmentValue rowAlignment = b4.r;
    public static final BiasAlignmentValue center = b4.l;
    public static final BiasAlignmentValue centerHorizontally = b4.q;
}
