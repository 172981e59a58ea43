/*
 * Declares the operations a vault session offers: state and flag queries, routes, tags and naming,
 * and attaching a mutex, options or a transport.
 */
package unnamed;

import java.util.Set;

public interface VaultSession {
    boolean isActive();

    void attach(Mutex2 mutex);

    Set getTags();

    void setTitle(String title);

    int getState();

    boolean isEnabled();

    Route[] getRoutes();

    void reset();

    void setOptions(ResultCallback2 options);

    String getName();

    boolean isClosed();

    void connect(Transport transport, Set set);
}
