/* Stands in for an unidentified edit value (renamed) a ReplaceSelectionAction is built with. */
package unnamed;

public interface Edit {
}
