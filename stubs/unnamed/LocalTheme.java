/* Stands in for material3's LocalColorScheme under a renamed holder (the colour chain also carries the text styles the files read from it); t00.a. */
package unnamed;

public final class LocalTheme {
    public static final LocalProvider INSTANCE = t00.a;

    private LocalTheme() {
    }
}
