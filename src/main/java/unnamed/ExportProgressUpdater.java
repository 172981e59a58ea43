/*
 * Progress adapter for one asset of a V2 export: adds the bytes written of the current file to
 * the container bytes already written and reports the sum against the expected total.
 */
package unnamed;

public final class ExportProgressUpdater implements UnaryCallback {
    public final ExportProgressSink sink;
    public final ImportSource written;
    public final long total;
    public final int kind;

    public ExportProgressUpdater(ExportProgressSink sink, ImportSource written, long total, int kind) {
        this.sink = sink;
        this.written = written;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fileBytes) {
        sink.invoke(written.value + ((Number) fileBytes).longValue(), total);
        return kotlin.Unit.INSTANCE;
    }
}
