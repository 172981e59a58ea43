/* Whether an overlay (selection, search) is open over the unlocked screens; back closes it first. */
package unnamed;

public enum OverlayMode {
    NONE,
    SELECTION,
    SEARCH
}
