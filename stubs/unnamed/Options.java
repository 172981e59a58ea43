/* Stands in for an unidentified options value (renamed) a state is reset to. */
package unnamed;

public final class Options {
}
