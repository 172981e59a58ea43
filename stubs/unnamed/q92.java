/* Stands in for kotlin.jvm.internal.PropertyReference1Impl (renamed). */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class q92 extends PropertyReference1Impl {
    public q92(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
