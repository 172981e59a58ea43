/*
 * Parsed content before it is frozen into ParsedContent: a format version and four lists.
 */
package unnamed;

import java.util.ArrayList;

public final class RawContent {
    public int version;
    public final ArrayList items = new ArrayList();
    public final ArrayList tags = new ArrayList();
    public final ArrayList links = new ArrayList();
    public final ArrayList attachments = new ArrayList();

    public RawContent(int version) {
        this.version = version;
    }
}
