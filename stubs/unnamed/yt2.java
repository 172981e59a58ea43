/* Stands in for kotlinx.coroutines' StateFlowImpl under its obfuscated name; the code is in StateHolder. */
package unnamed;

public class yt2 extends StateHolder {
    public yt2(Object initial) {
        super(initial);
    }
}
