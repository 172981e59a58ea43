/* The secondary screens shown over the main tabs in their own surface. */
package unnamed;

public interface SecondaryContent {
}
