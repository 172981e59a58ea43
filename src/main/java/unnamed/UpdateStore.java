/*
 * The downloaded update's store, as the update paths name it (UpdateCache is the store).
 */
package unnamed;

public interface UpdateStore {
}
