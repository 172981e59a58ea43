/* Stands in for Room's transaction scope (the receiver of a connection's transaction block) under a renamed name. */
package unnamed;

public interface TransactionScope {
}
