/*
 * Keeps one cx0 in a final field fixed at construction.
 */
package unnamed;

public final class ContentHolder {

    public final cx0 content;

    public ContentHolder(cx0 content) {
        this.content = content;
    }
}
