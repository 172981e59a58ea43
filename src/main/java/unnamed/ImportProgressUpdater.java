/*
 * Progress adapter for one asset of a V3 restore: reports the chunk reader's container byte count
 * against the expected container length.
 */
package unnamed;

public final class ImportProgressUpdater implements ValueProvider {
    public final ImportProgressListener listener;
    public final BackupChunkReader reader;
    public final long total;
    public final int kind;

    public ImportProgressUpdater(ImportProgressListener listener, BackupChunkReader reader, long total, int kind) {
        this.listener = listener;
        this.reader = reader;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        listener.onProgress(reader.bytesRead, total);
        return kotlin.Unit.INSTANCE;
    }
}
