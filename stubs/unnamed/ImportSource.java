/* Stands in for kotlin.jvm.internal.Ref.LongRef under the renamed name the files use. */
package unnamed;

public class ImportSource {
    public long value;

    public ImportSource() {
    }
}
