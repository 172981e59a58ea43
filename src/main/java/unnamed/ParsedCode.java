/* A code typed into MainActivity's code dialog, trimmed, with whether it has the expected shape. */
package unnamed;

public final class ParsedCode {
    public final String code;
    public final boolean valid;

    public ParsedCode(String code, boolean valid) {
        this.code = code;
        this.valid = valid;
    }
}
