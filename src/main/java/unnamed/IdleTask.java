/*
 * Scheduled vz2 task whose a() does one job picked by kind and returns a long: -1 for kinds 0 and
 * default, and a delay or 0 for kind 1. Kind 0 calls x(2, 0, false) on a p31 session's B and hands
 * any IOException to the session's e. Kind 1 evicts idle connections from a gb2 pool. Any other
 * kind runs a yw0.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class IdleTask extends vz2 {
    public final int kind;
    public final Object target;

    public IdleTask(String str, Object obj, int i) {
        super(str, true);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final long a() {
        int kind = this.kind;
        int idleCount = 0;
        long result = -1L;
        switch (kind) {
            case 0:
                p31 session = (p31) this.target;
                session.getClass();
                try {
                    session.B.x(2, 0, false);
                } catch (IOException e) {
                    session.e(e);
                }
                return -1L;
            case 1:
                // Closes the longest idle connection when due, else returns the delay until the next run.
                gb2 pool = (gb2) this.target;
                long now = System.nanoTime();
                long longestIdle = Long.MIN_VALUE;
                fb2 pooledConnection = null;
                int inUseCount = 0;
                for (fb2 connection : (ConcurrentLinkedQueue<fb2>) pool.d) {
                    connection.getClass();
                    // Each connection is locked while pool.b and its q field are read, so its
                    // in-use count and idle start are taken together.
                    synchronized (connection) {
                        // A positive pool.b result counts the connection as in use; otherwise its
                        // idle time, now minus q, competes for longest idle.
                        if (pool.b(connection, now) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idle = now - connection.q;
                            if (idle > longestIdle) {
                                pooledConnection = connection;
                                longestIdle = idle;
                            }
                        }
                    }
                }
                // pool.a is compared with nanoTime differences, so it is in nanoseconds.
                long keepAlive = pool.a;
                // Take keepAlive 300 s, a longest idle of 120 s and at most five idle connections:
                // the result is the remaining 180 s. With no idle but some in-use connections it
                // is a full keepAlive, and with none at all it stays -1.
                if (longestIdle < keepAlive && idleCount <= 5) {
                    if (idleCount > 0) {
                        result = keepAlive - longestIdle;
                    } else if (inUseCount > 0) {
                        result = keepAlive;
                    }
                } else {
                    // Getting here means an idle connection was found, because longestIdle starts
                    // at Long.MIN_VALUE, so pooledConnection is set. The branch runs when that
                    // connection has been idle at least keepAlive, or when more than five
                    // connections are idle.
                    pooledConnection.getClass();
                    synchronized (pooledConnection) {
                        boolean empty = pooledConnection.p.isEmpty();
                        result = 0L;
                        if (!empty) {
                            return result;
                        }
                        // q plus longestIdle equals now only if q is unchanged since the scan. If
                        // p is not empty or q moved, the connection is kept and 0 is returned.
                        if (pooledConnection.q + longestIdle != now) {
                            return result;
                        }
                        // Flag j is set and the connection removed under its lock; the socket is
                        // closed only after the lock is released.
                        pooledConnection.j = true;
                        pool.d.remove(pooledConnection);
                    }
                    Socket socket = pooledConnection.d;
                    socket.getClass();
                    l93.e(socket);
                    // When the last connection is gone, pool.b.a() is called; either way this path
                    // returns 0.
                    if (pool.d.isEmpty()) {
                        pool.b.a();
                    }
                }
                return result;
            default:
                ((yw0) this.target).b();
                return -1L;
        }
    }

    /**
     * Shortcut for the pool form, fixing kind 1.
     */
    public IdleTask(gb2 pool, String str) {
        this(str, pool, 1);
    }
}
