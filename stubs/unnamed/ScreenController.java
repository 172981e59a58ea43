/* Stands for a type the files name ScreenController (captured by a screen's list content); it is not in the first commit and no member of it is used. */
package unnamed;

public interface ScreenController {
}
