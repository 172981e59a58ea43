/* Stands in for kotlinx.coroutines' ReadonlyStateFlow under its obfuscated name; the code is in StateView. */
package unnamed;

public class ya2 extends StateView {
    public ya2(StateHolder flow) {
        super(flow);
    }
}
