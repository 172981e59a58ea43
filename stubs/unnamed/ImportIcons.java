/* Holds the cached Filled.UploadFile icon its caller builds (a material-icons lazy field under a renamed holder). */
package unnamed;

public final class ImportIcons {
    public static IconImage cachedUploadIcon;

    private ImportIcons() {
    }
}
