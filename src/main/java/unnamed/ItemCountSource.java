/*
 * Extends ix0 with one accessor returning an integer count.
 */
package unnamed;

public interface ItemCountSource extends ix0 {
    int getCount();
}
