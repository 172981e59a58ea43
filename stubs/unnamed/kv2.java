/* Stands in for an R8-merged holder of kotlin text functions under its obfuscated name: u is String.repeat, s is Intrinsics.areEqual. */
package unnamed;

public final class kv2 {
    private kv2() {
    }

    public static String u(String text, int count) {
        return text.repeat(count);
    }

    /** kotlin's Intrinsics.areEqual. */
    public static boolean s(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
