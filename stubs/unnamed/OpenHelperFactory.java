/* Stands in for what RoomDatabase.createOpenDelegate returns: the delegate that creates and checks the schema. */
package unnamed;

public interface OpenHelperFactory {
}
