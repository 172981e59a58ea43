/* Stands in for kotlin.text.MatcherMatchResult (a successful full match) under the renamed name the files use. */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    private final Matcher matcher;
    private final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The group texts, index 0 the whole match; a group that did not take part is "". */
    public GroupValues groupValues() {
        GroupValues values = new GroupValues();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
