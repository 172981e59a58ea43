/* Stands in for a renamed checked exception: bytes a text codec cannot decode. */
package unnamed;

public class DecodingException extends Exception {
    public DecodingException(String message) {
        super(message);
    }
}
