/*
 * Holds a default buffer size read through StateFactory.readLongProperty from the named property,
 * with 64 as the default and 1 to 2147483646 as the range.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    public static final int DEFAULT_BUFFER_SIZE = ((int) StateFactory.readLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L));
}
