/* Stands in for Play services' tracked service connection under a renamed name (a ServiceConnection). */
package unnamed;

public interface TrackedConnection extends android.content.ServiceConnection {
}
