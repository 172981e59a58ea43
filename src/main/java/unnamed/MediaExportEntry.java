/*
 * One media item of an export: its media and thumbnail files with the sizes and digests measured
 * when the manifest was built.
 */
package unnamed;

import java.io.File;

public final class MediaExportEntry {
    public final String mediaId;
    public final File mediaFile;
    public final long mediaSize;
    public final String mediaSha256;
    public final File thumbFile;
    public final long thumbSize;
    public final String thumbSha256;
    public final int chunkCount;

    public MediaExportEntry(String mediaId, File mediaFile, long mediaSize, String mediaSha256, File thumbFile, long thumbSize, String thumbSha256, int chunkCount) {
        this.mediaId = mediaId;
        this.mediaFile = mediaFile;
        this.mediaSize = mediaSize;
        this.mediaSha256 = mediaSha256;
        this.thumbFile = thumbFile;
        this.thumbSize = thumbSize;
        this.thumbSha256 = thumbSha256;
        this.chunkCount = chunkCount;
    }
}
