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
}
