/* Stands in for protobuf's Utf8.UnpairedSurrogateException (renamed): a lone surrogate at an index of a string. */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
