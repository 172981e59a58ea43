/* Stands in for Compose runtime's operation argument reader under another renamed name. */
package unnamed;

public interface OperationArgs {
    Object getObject(int index);

    int getInt(int index);
}
