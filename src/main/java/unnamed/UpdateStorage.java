/*
 * The update download store as the download job uses it: the update cache's directory, where the
 * package of a version code is written and, once it verifies, its manifest is kept (the same
 * update.json restoreState reads back).
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateStorage {
    public final UpdateCache cache;

    public UpdateStorage(UpdateCache cache) {
        this.cache = cache;
    }

    public void clearDownloads() {
        cache.clear();
    }

    public File fileFor(int versionCode) {
        return cache.apkFile(versionCode);
    }

    public void saveVerified(UpdateInfo info) throws IOException, JSONException {
        PolicyResponse manifest = (PolicyResponse) (Object) info;
        JSONObject json = new JSONObject();
        json.put("schemaVersion", manifest.schemaVersion);
        json.put("applicationId", manifest.applicationId);
        json.put("versionCode", manifest.versionCode);
        json.put("versionName", manifest.versionName);
        json.put("apkUrl", manifest.apkUrl);
        json.put("sha256", manifest.sha256);
        json.put("sizeBytes", manifest.sizeBytes);
        json.put("publishedAt", manifest.publishedAt);
        json.put("releaseNotes", manifest.releaseNotes);
        json.put("signingCertSha256", manifest.signingCertSha256);
        cache.writeMetadata(json.toString());
    }
}
