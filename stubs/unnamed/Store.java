/* Stands in for an unidentified library interface (renamed): a store handed to Store.runSync/fetch. */
package unnamed;

public interface Store {
}
