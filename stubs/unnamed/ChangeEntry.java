/* Stands in for a pointer input change (renamed): its id and whether it is flagged (down). */
package unnamed;

public class ChangeEntry {
    public long id;
    public boolean flag;
}
