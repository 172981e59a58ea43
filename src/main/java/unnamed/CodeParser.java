/* Parses the code dialog's input: the trimmed text, valid when it is not blank. */
package unnamed;

public final class CodeParser {
    private CodeParser() {
    }

    public static ParsedCode parse(String input) {
        String code = input.trim();
        return new ParsedCode(code, !code.isEmpty());
    }
}
