/* Stands in for the PaddingValues a material3 Scaffold hands its content: the stand-in lays nothing out, so all four sides are 0. */
package unnamed;

public final class ScaffoldPadding implements FrameInput, InsetPadding, PaddingValues, PaddingSpec, f12, ContentPadding {
    public static final ScaffoldPadding ZERO = new ScaffoldPadding();

    private ScaffoldPadding() {
    }
}
