/*
 * What the update screen shows of a release: its version name, notes and download size.
 */
package unnamed;

public abstract class ReleaseInfo {
    public final String version;
    public final String releaseNotes;
    public final long downloadSize;

    protected ReleaseInfo(String version, String releaseNotes, long downloadSize) {
        this.version = version;
        this.releaseNotes = releaseNotes;
        this.downloadSize = downloadSize;
    }
}
