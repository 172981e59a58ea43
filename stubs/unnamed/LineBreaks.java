/* Stands in for Compose's LineBreak: LineBreak.Simple packs strategy 1, strictness 2, word break 1. */
package unnamed;

public final class LineBreaks {
    public static final int DEFAULT = 0x010201;

    private LineBreaks() {
    }
}
