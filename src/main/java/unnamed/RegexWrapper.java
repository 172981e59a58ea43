/*
 * Serializable wrapper around a compiled Pattern that offers full-input matching and returns the
 * source pattern as its text form.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
    public final Pattern pattern;

    public RegexWrapper(String str) {
        // Invalid syntax throws PatternSyntaxException at construction.
        Pattern compile = Pattern.compile(str);
        compile.getClass();
        this.pattern = compile;
    }

    /**
     * Requires the whole sequence to match, not just a substring. A null input throws.
     */
    public final boolean matches(CharSequence charSequence) {
        charSequence.getClass();
        return this.pattern.matcher(charSequence).matches();
    }

    public final String toString() {
        String pattern2 = this.pattern.toString();
        pattern2.getClass();
        return pattern2;
    }
}
