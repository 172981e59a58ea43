/* Stands in for the data-class hashCode/toString helpers R8 outlined under a renamed holder. */
package unnamed;

import java.util.List;

public final class RecordHelpers {
    private RecordHelpers() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return JsonUtils.combineHash(hash, multiplier, value);
    }

    public static int mixList(List value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return JsonUtils.startBuilder(first, second, third, fourth, fifth);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
