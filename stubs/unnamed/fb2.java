/* Stands in for OkHttp's RealConnection under its obfuscated name: d the socket, j noNewExchanges, p its calls, q when it became idle (nanoTime). */
package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class fb2 {
    public final Socket d;
    public boolean j;
    public final List<Object> p = new ArrayList<>();
    public long q;

    public fb2(Socket socket) {
        this.d = socket;
    }
}
