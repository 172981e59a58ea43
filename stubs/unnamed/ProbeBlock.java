/* Stands in for the snapshotFlow { probe() } producer lambda under a renamed name; BlockFlow runs it. */
package unnamed;

public final class ProbeBlock {
    public final kotlin.jvm.functions.Function0<Object> probe;

    public ProbeBlock(kotlin.jvm.functions.Function0<Object> probe, Object continuation) {
        this.probe = probe;
    }
}
