/*
 * Wraps a (section, id) selection callback as an item callback for one section's list: kinds 1 and
 * 2 are photos & videos, 3 and 4 documents, 0 and 5 secure links.
 */
package unnamed;

public final class SectionItemLambda implements ax0 {
    public final cx0 callback;
    public final int kind;

    public SectionItemLambda(cx0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object l(Object item) {
        DeleteMode section;
        String id;
        switch (kind) {
            case 1:
            case 2:
                section = DeleteMode.PHOTOS_VIDEOS;
                id = ((MediaRecord) item).id;
                break;
            case 3:
            case 4:
                section = DeleteMode.DOCUMENTS;
                id = ((DocumentRecord) item).id;
                break;
            default:
                section = DeleteMode.SECURE_LINKS;
                id = ((CardItem) item).id;
                break;
        }
        return callback.g(section, id);
    }
}
