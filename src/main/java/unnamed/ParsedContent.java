/*
 * Copies the version number and the four list references from a RawContent. The lists are shared
 * with the source object rather than copied, so changes through either one are seen by both.
 */
package unnamed;

import java.util.ArrayList;

public final class ParsedContent {
    public final ArrayList attachments;
    public final ArrayList items;
    public final ArrayList links;
    public final ArrayList tags;
    public final int version;

    public ParsedContent(RawContent rawContent) {
        this.version = rawContent.version;
        this.items = rawContent.items;
        this.tags = rawContent.tags;
        this.links = rawContent.links;
        this.attachments = rawContent.attachments;
    }
}
