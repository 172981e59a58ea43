/*
 * The record JSON codec under the name the decoy, media import and legacy backup code use;
 * EntrySerializer holds the code.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FolderSerializer extends EntrySerializer {
    private FolderSerializer() {
    }

    public static byte[] serialize(Timestamped item) {
        return toJsonBytes(item);
    }

    public static VaultItem fromJson(JSONObject jsonObject) throws JSONException {
        return (VaultItem) EntrySerializer.fromJson(jsonObject);
    }

    /** Compose's nested-scroll parent of a node (the name also stands for it): the nearest ancestor that is one. */
    public static NestedScrollParent parentOf(ModifierNode node) {
        for (ModifierNode p = node.parent; p != null; p = p.parent) {
            if (p instanceof NestedScrollParent) {
                return (NestedScrollParent) p;
            }
        }
        return null;
    }
}
