/* Stands in for an unidentified item type (renamed) a visibility rule and a screen branch name; a plain type here. */
package unnamed;

public interface Item {
}
