/* Stands in for androidx.work.Logger under another renamed name; Logger holds the code. */
package unnamed;

public class yh1 extends Logger {
    protected yh1() {
    }
}
