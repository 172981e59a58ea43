/* Stands in for okio's Timeout under a third renamed name (the runtime class of every timeout here); NONE never fires. */
package unnamed;

public class Timeout extends IoTimeout {
    public static final Timeout NONE = new Timeout();
}
