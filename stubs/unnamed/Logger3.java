/* Stands in for androidx.work.Logger under another renamed name; Logger holds the code. */
package unnamed;

public class Logger3 extends Logger {
    protected Logger3() {
    }
}
