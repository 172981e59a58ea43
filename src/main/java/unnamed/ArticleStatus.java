/*
 * Three article states, each carrying the lowercase apiName passed to its constructor, plus a
 * Companion created at class load.
 */
package unnamed;

public enum ArticleStatus {
    DRAFT("draft"),
    PUBLISHED("published"),
    ARCHIVED("archived");
    
    public static final Companion Companion = new Companion(0);
    public final String apiName;

    private ArticleStatus(String str) {
        this.apiName = str;
    }
}
