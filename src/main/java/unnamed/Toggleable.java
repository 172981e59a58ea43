/*
 * Reports whether it is checked and which ToggleShape it has.
 */
package unnamed;

public interface Toggleable {
	boolean isChecked();

	ToggleShape getShape();
}
