/*
 * What buildExportManifest hands to the writers: the manifest bytes and the checked media and
 * document files in stream order.
 */
package unnamed;

import java.util.ArrayList;

public final class ManifestBundle {
    public final byte[] manifestBytes;
    public final ArrayList mediaEntries;
    public final ArrayList docEntries;

    public ManifestBundle(byte[] manifestBytes, ArrayList mediaEntries, ArrayList docEntries) {
        this.manifestBytes = manifestBytes;
        this.mediaEntries = mediaEntries;
        this.docEntries = docEntries;
    }
}
