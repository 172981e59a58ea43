/* Stands in for the display cutout a WindowInsetsCompat implementation is given (renamed). */
package unnamed;

public interface CutoutSource {
}
