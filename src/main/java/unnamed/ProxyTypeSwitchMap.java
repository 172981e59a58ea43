/*
 * Maps Proxy.Type ordinals to switch cases: DIRECT is 1, HTTP is 2, and any other type stays 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] iArr = new int[Proxy.Type.values().length];
        iArr[Proxy.Type.DIRECT.ordinal()] = 1;
        iArr[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = iArr;
    }
}
