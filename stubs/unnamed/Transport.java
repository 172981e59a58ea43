/* Stands in for Play services' IAccountAccessor (the account a client connects with) under a renamed name. */
package unnamed;

public interface Transport {
}
