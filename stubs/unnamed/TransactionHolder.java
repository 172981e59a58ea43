/* Stands in for Room's transactor (a TransactionScope over one connection) under a renamed name: getDatabase is the connection. */
package unnamed;

public interface TransactionHolder extends TransactionScope {
    Database2 getDatabase();
}
