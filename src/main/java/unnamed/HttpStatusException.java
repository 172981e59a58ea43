/*
 * Exception holding an HTTP status code, with a message joined from "HTTP status " and that code.
 */
package unnamed;

public class HttpStatusException extends Exception {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super(Formats.concat("HTTP status ", statusCode));
        this.statusCode = statusCode;
    }
}
