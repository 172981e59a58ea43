/* Stands in for an R8-outlined string concatenation (StringBuilder appends) under a renamed holder. */
package unnamed;

public final class MessageText {
    private MessageText() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
