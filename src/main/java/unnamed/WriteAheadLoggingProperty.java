/*
 * Property reference singleton named isWriteAheadLoggingEnabled; get casts the receiver to ax2 and
 * returns its L(), so any other receiver type fails the cast.
 */
package unnamed;

public final class WriteAheadLoggingProperty extends q92{
    public static final WriteAheadLoggingProperty instance = new WriteAheadLoggingProperty(ax2.class, "isWriteAheadLoggingEnabled", "isWriteAheadLoggingEnabled()Z", 0);
    public WriteAheadLoggingProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
    @Override
    public Object get(Object receiver) {
        return((ax2) (receiver)).L();
    }
}
